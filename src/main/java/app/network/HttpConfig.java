package app.network;

import java.net.URI;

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

    /**
     * A backend URL as the code names it, or, when the setting server.url (a system property such
     * as http://127.0.0.1:8080/) is set, the same URL on that server's scheme, host and port.
     */
    public static String backendUrl(String url) {
        String setting = System.getProperty("server.url");
        if (setting == null || setting.isEmpty()) {
            return url;
        }
        URI server = URI.create(setting);
        String path = url.substring(url.indexOf('/', url.indexOf("://") + 3));
        return server.getScheme() + "://" + server.getHost() + (server.getPort() == -1 ? "" : ":" + server.getPort()) + path;
    }
}
