/*
 * Both fields are final and protected, so subclasses read them directly; title is fixed when the
 * bridge is built and does not follow later title changes.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.app.Activity;

/**
 * Base of the objects the web screens expose to their pages as "winhc": the hosting activity and
 * the page title. Each screen adds its own @JavascriptInterface methods.
 */
public class JsBridgeBase {

    protected final Activity activity;
    protected final String title;

    public JsBridgeBase(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
}
