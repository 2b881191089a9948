// Stand-in for NetEase NERTC (com.netease.lava, not served).
package com.netease.lava.nertc.sdk;

public class NERtcVersion {
    /**
     * Fixed text in this stub, whereas the SDK reports the version name of its own build.
     */
    public final String versionName = "0.0.0-local";
}
