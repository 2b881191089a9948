/*
 * Checks that CMSBaseWebViewActivity.start sends an intent carrying a URL and a title. It also
 * checks that the page started from that intent loads the URL in its WebView and shows the title.
 * The intent captured from the caller's shadow is used to build the page, so the two halves meet
 * only through the extras that start puts on it.
 */
package com.minevan.base.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CMSBaseWebViewActivityTest {

    @Test
    public void customerServicePageOpensWithItsTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CMSBaseWebViewActivity.start(caller, "https://kefu.example/chat?uid=7", "联系客服");

        Intent started = shadowOf(caller).getNextStartedActivity();
        CMSBaseWebViewActivity page = Robolectric.buildActivity(CMSBaseWebViewActivity.class, started).setup().get();

        // The WebView is the first child of the content frame.
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric's WebView shadow records the last URL passed to it instead of fetching it.
        assertEquals("https://kefu.example/chat?uid=7", shadowOf(webView).getLastLoadedUrl());
        assertEquals("联系客服", page.getTitle().toString());
    }
}
