// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public int titleId = 0;
    public String titleString;
    public boolean isNeedNavigate = true;
}
