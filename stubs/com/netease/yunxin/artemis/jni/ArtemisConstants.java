// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.artemis.jni;

public class ArtemisConstants {
    /** Marks a native result that is reported as it is, unparsed. */
    public static final String RAW_MESSAGE_PREFIX = "raw_message:";
}
