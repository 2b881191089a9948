// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** The digest shown for a session in the recent list. */
public class DefaultRecentCustomization extends RecentCustomization {
    @Override
    public String getDefaultDigest(RecentContact recent) {
        return "[" + recent.getSessionType() + "]";
    }
}
