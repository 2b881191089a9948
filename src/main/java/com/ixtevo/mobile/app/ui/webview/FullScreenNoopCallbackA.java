/*
 * ValueCallback<String> whose onReceiveValue does nothing, holding the FullScreenWebViewActivity
 * it was built with.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.webkit.ValueCallback;

/**
 * Result of signNativeAppCall() on resume; the page's answer is not used.
 */
class FullScreenNoopCallbackA implements ValueCallback<String> {
    final FullScreenWebViewActivity activity;

    FullScreenNoopCallbackA(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
