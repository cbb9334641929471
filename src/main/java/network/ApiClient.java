/*
 * Issues asynchronous HTTP GETs through one shared OkHttp client. It turns a sorted parameter map
 * into a query string on the backend base URL, then passes the response body or the I/O error to a
 * ResultCallback, which OkHttp invokes on its own worker thread.
 */
package network;

import kotlin.text.StringsKt;

import common.AppGlobals;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiClient {
   public final OkHttpClient client;

   public ApiClient() {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      // Both the connect phase and the whole call are capped at five seconds, so a slow backend
      // ends in onFailure.
      this.client = builder.connectTimeout(5L, unit).callTimeout(5L, unit).build();
   }

   public final void sendRequest(String url, TreeMap<String, Object> params, ResultCallback callback) {
      String requestUrl = app.network.HttpConfig.backendUrl("https://api.records.example/") + url + "?";

      Map.Entry entry;
      // Keys come out in TreeMap's sorted order, and values are joined by string concatenation, so
      // a null value becomes the text null.
      for(Iterator iterator = params.entrySet().iterator(); iterator.hasNext(); requestUrl = requestUrl + (String)entry.getKey() + "=" + entry.getValue() + "&") {
         entry = (Map.Entry)iterator.next();
         AppGlobals.checkNotNull(entry);
      }

      Request.Builder builder = new Request.Builder();
      // drop the trailing '?' or '&'
      int lastIndex = requestUrl.length() - 1;
      // For path list and params {a=1, b=2}, the string ends list?a=1&b=2&, and take keeps all but
      // its last character; with no params only the ? is removed.
      String trimmedUrl = StringsKt.take(requestUrl, lastIndex >= 0 ? lastIndex : 0);
      builder = builder.url(trimmedUrl).addHeader("Connection", "Keep-Alive").get();
      builder = builder.addHeader("Content-Type", "application/json");
      Request request = builder.build();
      this.client.newCall(request).enqueue((Callback)(new Callback() {
         @Override
         public void onResponse(Call call, Response response) throws IOException {
            AppGlobals.checkNotNullParameter(call, "call");
            AppGlobals.checkNotNullParameter(response, "response");
            // The status code is not inspected, so any response whose body reads as text goes to
            // onSuccess.
            if (callback != null) {
               String body = response.body().string();
               if (body != null) {
                  callback.onSuccess(body);
               }

            }
         }

         @Override
         public void onFailure(Call call, IOException e) {
            AppGlobals.checkNotNullParameter(call, "call");
            AppGlobals.checkNotNullParameter(e, "e");
            if (callback != null) {
               callback.onError((Exception)e);
            }

         }
      }));
   }

   public static final class Companion {
      public static final ApiClient.Companion INSTANCE = null;
      /**
       * Built once when Companion loads, and reused by callers such as RecordListApi.
       */
      public static ApiClient instance = new ApiClient();
   }
}
