package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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
