/*
 * A second ValueCallback<String> with an empty onReceiveValue, keeping a reference to the
 * FullScreenWebViewActivity given to it.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.webkit.ValueCallback;

/**
 * Result of saveAddressAppNativeCall() on resume; the page's answer is not used.
 */
class FullScreenNoopCallbackB implements ValueCallback<String> {
    final FullScreenWebViewActivity activity;

    FullScreenNoopCallbackB(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
