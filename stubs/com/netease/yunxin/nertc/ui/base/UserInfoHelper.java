// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.ui.base;

/** Supplies the call screens with user names and avatars. */
public interface UserInfoHelper {
}
