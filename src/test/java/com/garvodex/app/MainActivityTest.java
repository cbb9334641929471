/*
 * Clicks MainActivity's bottom navigation items and checks which fragment ends up in the nav host
 * container. It also checks that a view from that fragment is on screen.
 */
package com.garvodex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garvodex.app.ui.home.HomeFragment;
import com.garvodex.app.ui.trends.TrendsFragment;
import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * The helper clicks the menu item view and idles the main looper so the fragment switch
     * completes. It then returns whatever fragment the manager finds under the host container id.
     */
    private static Fragment shown(MainActivity main, int item) {
        main.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    @Test
    public void bottomNavigationSwitchesBetweenHomeAndTrends() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test switches to trends first and then back to home, so both directions of the
        // switch are covered.
        assertTrue(shown(main, R.id.navigation_dashboard) instanceof TrendsFragment);
        // isShown is true only when the view and all its ancestors are visible and attached, so it
        // proves the trends list is actually displayed.
        assertTrue(main.findViewById(R.id.today_rv).isShown());
        assertTrue(shown(main, R.id.navigation_home) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.home_current_grade_view).isShown());
    }
}
