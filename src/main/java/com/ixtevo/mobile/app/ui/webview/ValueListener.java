/*
 * A single-method callback; the implementation decides what the key and value pair does.
 */
package com.ixtevo.mobile.app.ui.webview;

/**
 * Receives a CustomActionWebView menu choice: the item's title and the text selected in the page.
 */
public interface ValueListener {
    void onResult(String key, String value);
}
