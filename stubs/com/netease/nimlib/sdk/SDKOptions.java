// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public String appKey;
    public boolean consoleLogEnabled;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public int linkOption;
    /** Whether read receipts of sessions are synced. */
    public boolean sessionReadAck;
    /** Whether sticky-top changes of sessions are announced. */
    public boolean notifyStickTopSession;
    public LogDesensitizationConfig logDesensitizationConfig;
    public UserInfoProvider userInfoProvider;
    public MessageNotifierCustomization messageNotifierCustomization;
    /** Whether files go through the high-availability file storage (FCS). */
    public boolean enableFcs;
    public FcsDownloadAuthStrategy fcsDownloadAuthStrategy;

    public int getLinkOption() {
        return linkOption;
    }
}
