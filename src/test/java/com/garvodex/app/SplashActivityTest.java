package com.garvodex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.garvodex.app.ui.home.HomeFragment;
import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AppGlobals;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void firstStartAgreeOpensMainWithHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        assertNotNull(dialog);

        dialog.requireDialog().findViewById(R.id.privacy_btn_ok).performClick();

        assertFalse(AppGlobals.mmkv.decodeBool("isAgreePrivacy", true));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main) instanceof HomeFragment);
    }
}
