/*
 * Opens WebViewActivity with each "type" extra and checks the loaded URL, the toolbar title and
 * how the page closes. Types 0 to 5 load a page under the assets' recipe/ folder. After back or
 * the toolbar arrow, they finish only once the main looper has idled, after the ad. Types 101, 100
 * and 102 finish at once. open builds the activity with only the type extra and drives it to
 * resumed.
 */
package com.garvodex.app.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * WebView uses this prefix for bundled assets; stripping it leaves the path that
     * AssetManager.open takes.
     */
    private static final String ASSETS = "file:///android_asset/";

    @Rule
    public final Backend backend = new Backend();

    /** Article pages close after the ad, by the back key or (the last one) by the toolbar arrow. */
    @Test
    public void articlePagesShowTheirAssetAndCloseAfterTheAd() throws IOException {
        for (int type = 0; type <= 5; type++) {
            WebViewActivity web = open(type);
            String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(ASSETS + "recipe/"));
            // open throws IOException if no such asset is bundled, so this proves the loaded page
            // exists; close releases the stream.
            web.getAssets().open(url.substring(ASSETS.length())).close();

            if (type < 5) {
                web.onBackPressed();
            } else {
                tapArrow(web.findViewById(R.id.web_toolbar));
            }
            // Right after back or the arrow the page has not finished yet. Finishing happens only
            // once the queued main-looper work runs.
            assertFalse(web.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(web.isFinishing());
        }
    }

    /**
     * The grade page (101) and the two agreement pages (100, 102) close at once; the last one by
     * its toolbar arrow.
     */
    @Test
    public void gradeAndAgreementPagesCloseAtOnce() throws IOException {
        int[] types = {101, 100, 102};
        // Only the grade page is an asset; the two agreement pages are http URLs.
        String[] urls = {ASSETS + "recipe/Understanding_BP_Numbers.html", "http://app.example/privacy-agreement.html",
                "http://app.example/source-statement.html"};
        String[] titles = {"", "隐私政策", "用户协议"};
        for (int i = 0; i < types.length; i++) {
            WebViewActivity web = open(types[i]);
            Toolbar toolbar = web.findViewById(R.id.web_toolbar);
            assertEquals(titles[i], toolbar.getTitle().toString());
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            // Only index 0 can be opened from assets, because the other URLs are not under the
            // asset prefix.
            if (i == 0) {
                web.getAssets().open(urls[i].substring(ASSETS.length())).close();
            }
            // Indexes 0 and 1 close with back, and index 2 closes with the toolbar arrow; in each
            // case the page is finishing without any idle.
            if (i < 2) {
                web.onBackPressed();
            }
            if (i == 2) {
                tapArrow(toolbar);
            }
            assertTrue(web.isFinishing());
        }
    }

    private static void tapArrow(Toolbar toolbar) {
        // Toolbar adds its navigation arrow as an ImageButton child. Every ImageButton child gets
        // clicked, so the arrow is always among them.
        for (int c = 0; c < toolbar.getChildCount(); c++) {
            if (toolbar.getChildAt(c) instanceof ImageButton) {
                toolbar.getChildAt(c).performClick();
            }
        }
    }

    private static WebViewActivity open(int type) {
        return Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("type", type)).setup().get();
    }
}
