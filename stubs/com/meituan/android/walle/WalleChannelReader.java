// Stand-in for Walle (com.meituan.android.walle): reads the channel the packager wrote into the
// installed APK. The stand-in's builds are never channel-packed, so there is no channel to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** Null: the APK carries no channel. */
    public static String getChannel(Context context) {
        // Always null in this stub; Walle returns the channel packed into the APK, if any.
        return null;
    }
}
