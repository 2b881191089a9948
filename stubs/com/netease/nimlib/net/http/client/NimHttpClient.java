// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.http.client;

import android.content.Context;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

import java.io.IOException;
import java.util.Map;

/**
 * The SDK's HTTP client for its own services (LBS and the like). The stand-in reaches no server:
 * each request is answered with the "disconnected" code.
 */
public class NimHttpClient {

    /** Gets the answer of a request: its body, code and failure. */
    public interface ResponseCallback {
        void onResponse(String response, int code, Throwable exception);
    }

    private static final NimHttpClient instance = new NimHttpClient();

    public static NimHttpClient getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void request(String url, Map<String, String> headers, String body, boolean post, ResponseCallback callback) {
        // Answers before request returns and sends nothing, while the SDK's client sends the
        // request and reports the server's reply.
        if (callback != null) {
            callback.onResponse(null, V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(), new IOException("no server for " + url));
        }
    }
}
