// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

import android.util.Pair;

import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;

/** How the app authorises downloads from the file storage (set in SDKOptions). */
public interface FcsDownloadAuthStrategy {

    HAvailableDownloadAuthType getDownloadAuthType();

    /** The token for a URL, when the type is custom. */
    String getCustomAuthToken(String url);

    /** Referer and user agent sent with downloads; null for none. */
    Pair<String, String> getAuthRefer();
}
