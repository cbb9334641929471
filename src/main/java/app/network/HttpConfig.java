package app.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * These are plain static holders with no initializers. The client is null until something assigns
 * it.
 */
public final class HttpConfig {
    public static OkHttpClient client;
    public static Interceptor[] interceptors;
    public static boolean loggingEnabled;
}
