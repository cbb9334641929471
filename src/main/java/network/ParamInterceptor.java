/*
 * Rewrites each outgoing request so it carries a fixed set of common parameters before passing it
 * down the chain. addCommonParams fills a map with the device id, the stored ad id and two
 * constant app values. intercept calls it for GET requests, where the parameters join the query
 * string, and for POST requests, where they join a form body or a JSON body. Multipart POSTs and
 * every other method go through unchanged.
 */
package network;

import okio.Buffer;

import kotlin.text.StringsKt;

import app.export.DeviceIdHelper;

import common.AppGlobals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvodex.app.App;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the app's common parameters to outgoing GET query strings and POST bodies.
 */
public final class ParamInterceptor implements Interceptor {
    /**
     * Writes into the caller's map, so each key it sets replaces any value already stored under
     * that name; the two ids are added only when they are present.
     */
    public final void addCommonParams(HashMap<String, Object> params) {
        String androidId = DeviceIdHelper.getAndroidId(App.holder.getContext());
        if (androidId != null) {
            params.put("android", androidId);
        }

        MMKV mmkv = AppGlobals.mmkv;
        // When the store exists, the empty default makes googleId non-null, so the key is always
        // set in that case, possibly to an empty string.
        String googleId = mmkv != null ? mmkv.decodeString("setGoogleAdId", "") : null;
        if (googleId != null) {
            params.put("googleId", googleId);
        }
        params.put("appCode", "2");
        params.put("appid", "YOUR_APP_ID");
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String str;

        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl url = request.url();
        if ("GET".equals(request.method())) {
            HashMap<String, Object> params = new HashMap<>();
            addCommonParams(params);

            // Query values are put after the common ones, so a name the caller already sent keeps
            // the caller's value; queryParameter returns only the first value of a repeated name.
            Iterator<String> iterator = url.queryParameterNames().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String queryValue = url.queryParameter(key);
                if (queryValue != null) {
                    params.put(key, queryValue);
                }
            }
            str = "";
            // HashMap iteration order decides the order of the pairs, so the original query order
            // is not kept.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if ((str.length() > 0 ? 1 : 0) != 0) {
                    str = str + "&";
                }
                // Names and values go back in their encoded form, so a decoded '&', '=' or space
                // does not split or break the rebuilt query.
                str = new StringBuilder(str).append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8")).toString();
            }
            // Rebuild the URL without its original query string.
            String urlStr = url.toString();
            int strIndex = StringsKt.indexOf(urlStr, "?", 0, false);
            if (strIndex > 0) {
                urlStr = urlStr.substring(0, strIndex);
            }
            requestBuilder.url(urlStr + '?' + str);
        } else if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody2 = (FormBody) body;
                int size = formBody2.size();
                for (int i = 0; i < size; i++) {
                    // Existing pairs are copied in their already encoded form, while common values
                    // go through add, which encodes them. A name already in the form is not
                    // replaced, so both pairs are sent.
                    builder.addEncoded(formBody2.encodedName(i), formBody2.encodedValue(i));
                }
                HashMap<String, Object> common = new HashMap<>();
                addCommonParams(common);
                for (Map.Entry<String, Object> entry : common.entrySet()) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
                requestBuilder.post(builder.build());
            } else if (body instanceof MultipartBody) {
                // Multipart bodies are sent unchanged.
            } else {
                // A null body leaves the buffer empty; any other body is read in full as UTF-8
                // text and is expected to hold a flat JSON object of strings.
                Buffer buffer = new Buffer();
                if (body != null) {
                    body.writeTo(buffer);
                }
                String bodyStr = buffer.readUtf8();
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                Object fromJson = new Gson().fromJson(bodyStr, type);
                // An empty body parses to null and stands for an empty object.
                HashMap params2 = fromJson != null ? (HashMap) fromJson : new HashMap();
                // Common parameters overwrite body fields with the same name before the map is
                // serialized back to JSON.
                addCommonParams(params2);
                String bodyStr3 = new Gson().toJson(params2);
                RequestBody.Companion companion = RequestBody.Companion;
                MediaType mt = MediaType.Companion.get("application/json");
                requestBuilder.post(companion.create(mt, bodyStr3));
            }
        }
        // Requests that matched no branch are sent as the builder's unchanged copy of the
        // original.
        return chain.proceed(requestBuilder.build());
    }
}
