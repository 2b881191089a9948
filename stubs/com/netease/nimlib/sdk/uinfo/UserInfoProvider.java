// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** The host's users as the SDK shows them: their info, and the name, title and avatar of a notification. */
public interface UserInfoProvider {

    UserInfo getUserInfo(String account);

    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    String getDisplayTitleForMessageNotifier(IMMessage message);

    Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account);
}
