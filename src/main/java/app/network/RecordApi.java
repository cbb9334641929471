/*
 * Builds one Retrofit client in a static initializer and exposes the generated RecordService for
 * saving, updating and reading blood-pressure records. The base URL passes through
 * HttpConfig.backendUrl, and the OkHttpClient comes from HttpConfig.client at the moment this
 * class initializes.
 */
package app.network;

import api.ApiResponse;

import com.garvodex.app.model.HomeDataInfo;
import com.garvodex.app.model.TrendsDataInfo;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public final class RecordApi {
    public static final RecordApi INSTANCE = null;
    public static RecordService service;

    /**
     * Each method ends in a Continuation parameter, the form of a Kotlin suspend function, which
     * Retrofit runs as a coroutine call that returns the ApiResponse.
     */
    public interface RecordService {
        @POST("/sphygmusRecord/save")
        Object saveRecord(@Body RequestBody requestBody, Continuation<? super ApiResponse<Object>> continuation);

        @POST("/sphygmusRecord/update")
        Object updateRecord(@Body RequestBody requestBody, Continuation<? super ApiResponse<Object>> continuation);

        /**
         * The home and trends requests both identify the device through the query parameters
         * android and googleId.
         */
        @GET("/sphygmusRecord/home")
        Object getHomeData(@Query("android") String androidId, @Query("googleId") String googleId, Continuation<? super ApiResponse<HomeDataInfo>> continuation);

        @GET("/sphygmusRecord/lately")
        Object getRecentTrends(@Query("endDate") String endDate, @Query("android") String androidId, @Query("googleId") String googleId, Continuation<? super ApiResponse<TrendsDataInfo>> continuation);
    }

    static {
        // Retrofit.Builder.client rejects null, so HttpConfig.client must be assigned before this
        // class is first used. Converters are consulted in order: scalars handle String and
        // primitive bodies, and Gson handles the rest.
        Retrofit retrofitBuild = new Retrofit.Builder().baseUrl(HttpConfig.backendUrl("https://api.bloodpressure.example/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpConfig.client).build();
        service = retrofitBuild.create(RecordService.class);
    }
}
