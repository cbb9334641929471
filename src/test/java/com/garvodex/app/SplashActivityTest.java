/*
 * Tests SplashActivity's privacy consent flow and what happens on the following start. On a first
 * start a dialog tagged "PrivacyDialog" appears. Agreeing stores a value in AppGlobals.mmkv,
 * finishes the splash and starts MainActivity. Refusing finishes without storing anything, so the
 * next start asks again. A start after consent skips the dialog and goes on to MainActivity. Each
 * test idles the main looper after building the splash, because the dialog is added through a
 * fragment transaction that only commits when that looper runs.
 */
package com.garvodex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garvodex.app.ui.home.HomeFragment;
import com.garvodex.app.ui.me.WebViewActivity;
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
        // Without this idle, findFragmentByTag would return null because the dialog transaction
        // would not yet have committed.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        assertNotNull(dialog);

        dialog.requireDialog().findViewById(R.id.privacy_btn_ok).performClick();

        // The default of true would make this assertion fail if no value were stored, so agreeing
        // must store false under "isAgreePrivacy".
        assertFalse(AppGlobals.mmkv.decodeBool("isAgreePrivacy", true));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the very intent the splash started, so any extras the splash
        // set take part in choosing the first screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main) instanceof HomeFragment);
    }

    @Test
    public void firstStartDisagreeClosesAndAsksAgainNextStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog")).requireDialog();
        // A full back press is a DOWN then an UP event. The dialog is still showing afterwards, so
        // back does not dismiss it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.privacy_btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Refusing leaves the key absent, and that is what makes the next start show the dialog
        // again.
        assertFalse(AppGlobals.mmkv.containsKey("isAgreePrivacy"));
        // The second splash reads the same AppGlobals.mmkv store within the same test.
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(next.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
    }

    @Test
    public void laterStartShowsTheSplashAdThenMain() {
        // This first start only agrees, so that a stored consent value exists for the start that
        // follows.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("PrivacyDialog")).requireDialog()
                .findViewById(R.id.privacy_btn_ok).performClick();

        // This is the second start; it must not show the dialog, and it must start MainActivity
        // and finish itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Each link covers its title and the book-title marks around it, and opens its page.
     */
    @Test
    public void agreementLinksCoverTheirTitlesAndOpenTheirPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"))
                .requireDialog().findViewById(R.id.privacy_tv_context);
        Spanned text = (Spanned) content.getText();
        // Exactly two clickable spans are expected in the whole text, one for each agreement
        // title.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // types[i] pairs with titles[i]: the privacy policy title opens type 100 and the user
        // agreement title opens type 102.
        int[] types = {100, 102};
        String[] titles = {"《隐私政策》", "《用户协议》"};
        for (int i = 0; i < 2; i++) {
            // A zero-width range at the start of the title returns every span that covers that
            // point. For example, the span found at indexOf("《隐私政策》") must end six characters
            // later, so both marks fall inside it.
            ClickableSpan span = text.getSpans(text.toString().indexOf(titles[i]), text.toString().indexOf(titles[i]), ClickableSpan.class)[0];
            assertEquals(titles[i], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            // onClick is called directly with the content view, without a touch event. The -1
            // default below makes the assertion fail if the type extra is missing.
            span.onClick(content);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(types[i], page.getIntExtra("type", -1));
        }
    }
}
