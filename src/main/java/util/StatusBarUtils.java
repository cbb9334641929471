package util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen draw behind a transparent status bar; the callers set the bar's colour.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setTransparentStatusBar(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
