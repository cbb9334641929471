package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.export.OuterIdPrefs;
import mmkv.ShadowMMKV;
import server.RecordsServer;

/**
 * The jobs' fixture: the records server, started once on a free port of this machine with the
 * setting server.url pointing the app at it, and a device of the test's own (its android id is
 * the test's name), so that tests do not see each other's readings.
 */
public final class Backend extends TestWatcher {
    private static RecordsServer server;
    public String device;

    public static synchronized RecordsServer server() {
        if (server == null) {
            server = RecordsServer.start();
            System.setProperty("server.url", server.url());
        }
        return server;
    }

    @Override
    protected void starting(Description description) {
        server();
        device = "device-" + description.getMethodName();
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", device);
        // Each test is a fresh install on a new device: the app keeps the id it read first in a
        // process-wide holder, and Robolectric runs no resetter of a shadow given in its properties.
        OuterIdPrefs.instance = null;
        ShadowMMKV.reset();
    }

    /**
     * Saves a reading of this test's device on the server, as the app's save request does.
     */
    public void save(int sbp, int dbp, int pulse, String grade, String label, String measuredTime) {
        post("sphygmusRecord/save", "{\"android\":\"" + device + "\",\"sbp\":" + sbp + ",\"dbp\":" + dbp
                + ",\"pulse\":" + pulse + ",\"grade\":\"" + grade + "\",\"label\":\"" + label
                + "\",\"measuredTime\":\"" + measuredTime + "\"}");
    }

    /**
     * This test's device's readings as the server lists them, newest first (the list's JSON).
     */
    public String list() {
        return request("GET", "sphygmusRecord/list?pageNum=1&pageSize=1000&android=" + device, null);
    }

    public static String post(String path, String json) {
        return request("POST", path, json);
    }

    private static String request(String method, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server().url() + path).openConnection();
            connection.setRequestMethod(method);
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the action with the server out of reach (server.url on a closed port) until the app has
     * shown the toast that its failed request leads to.
     */
    public static void unreachable(Runnable action) {
        System.setProperty("server.url", "http://127.0.0.1:1/");
        try {
            action.run();
            await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            System.setProperty("server.url", server().url());
        }
    }

    /**
     * Runs the main looper until the condition holds: the app's requests answer on other threads.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
