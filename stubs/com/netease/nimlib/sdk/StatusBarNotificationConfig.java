// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public String notificationSound;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean hideContent;
    public boolean highImportance = true;
    public int notificationColor;
    public int notificationSmallIconId;
    public String customTitleWhenTeamNameEmpty;
    public Class<? extends android.app.Activity> notificationEntrance;
    public NotificationFoldStyle notificationFoldStyle;
    public boolean titleOnlyShowAppName;
}
