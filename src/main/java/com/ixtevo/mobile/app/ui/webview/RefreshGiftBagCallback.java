/*
 * Logs the string a page script hands back to the full-screen web screen; the value goes to the
 * info log and nowhere else.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.webkit.ValueCallback;

import com.minevan.base.util.Logger2;

/**
 * Result of callBackRefreshGiftBag() on resume; only logged.
 */
class RefreshGiftBagCallback implements ValueCallback<String> {
    final FullScreenWebViewActivity activity;

    RefreshGiftBagCallback(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        Logger2.info("callBackRefreshGiftBag: " + value);
    }
}
