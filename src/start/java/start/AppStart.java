/*
 * Every step runs on the test thread in a fixed order. The server and its property come first,
 * then the splash is built and its looper drained. Next the dialog is found by tag and its OK
 * button clicked, and the intent that click recorded is built into the next activity. Each screen
 * is captured only after idle, so work queued during setup has reached the views.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garvodex.app.SplashActivity;
import com.green.monitor.bpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.RecordsServer;

/**
 * The app's start: starts the records server on this machine and points the app at it (the
 * setting server.url), then launches SplashActivity inside Robolectric as a user's first start
 * does, agrees to the privacy dialog and goes on to MainActivity, printing what each screen shows
 * and saving a picture of it under target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        RecordsServer server = RecordsServer.start();
        // The property is set before SplashActivity is built, so code that reads server.url while
        // the app starts sees this server.
        System.setProperty("server.url", server.url());
        System.out.println("records server: " + server.url());
        // The device's android id, as a phone has it
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-start");

        // setup runs create, start, post-create, resume and visible, so the window has a decor
        // view that can be laid out and drawn.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        show("SplashActivity", splash.getWindow().getDecorView());
        // If the splash has not shown the dialog under that tag by now, findFragmentByTag returns
        // null and the run stops here with a NullPointerException.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        View dialogView = dialog.requireDialog().getWindow().getDecorView();
        show("Privacy agreement dialog", dialogView);

        System.out.println("-> tap " + ((TextView) dialogView.findViewById(R.id.privacy_btn_ok)).getText());
        dialogView.findViewById(R.id.privacy_btn_ok).performClick();
        // Robolectric only records the started intent, so the code builds that activity itself
        // from the intent's component class.
        Intent next = shadowOf(splash).getNextStartedActivity();
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(next), next).setup().get();
        idle();
        show(main.getClass().getSimpleName() + " (" + main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main).getClass().getSimpleName() + ")",
                main.getWindow().getDecorView());
        server.stop();
    }

    /**
     * A missing class is rethrown as an IllegalStateException, so start need not declare
     * ClassNotFoundException.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fifty rounds of 20 ms, about one second in all, give work that other threads post to the
     * main looper time to arrive before the next drain.
     */
    private static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void show(String title, View root) throws IOException {
        System.out.println("== " + title);
        print(root, "  ");
        // A view that has not been laid out has zero size, which createBitmap rejects. Such a
        // screen is printed but not pictured.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Each run of other characters becomes one underscore, so "MainActivity
            // (HomeFragment)" gives MainActivity_HomeFragment_.png.
            File file = new File("target/screens", title.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + file.getPath() + ")");
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null && ((Toolbar) view).getTitle().length() > 0) {
            System.out.println(indent + "[toolbar] " + ((Toolbar) view).getTitle());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the parent's indent, so the output is a flat list in child order.
                // A titled Toolbar's children are still walked.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
