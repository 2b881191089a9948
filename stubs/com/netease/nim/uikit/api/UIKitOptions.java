// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
}
