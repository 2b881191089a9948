/*
 * Handles taps on push notifications. It reads sessionID and sessionType from the intent's URI
 * query, or from its extras when there is no URI, opens the matching team or P2P session, and
 * finishes at once.
 */
package com.ixtevo.mobile.app.netease.main.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 厂商推送点击入口：链接 pushscheme://...?sessionID=x&sessionType=n（OPPO 则以 extras 传 action_parameters 的
 * sessionID、sessionType）打开对应会话
 */
public class MixPushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sessionId = param("sessionID");
        // Without a sessionID nothing opens, but the activity still finishes.
        if (sessionId != null) {
            // sessionType must come with sessionID as a decimal integer. Any type other than Team
            // opens a one-to-one session.
            SessionTypeEnum type = SessionTypeEnum.typeOfValue(Integer.parseInt(param("sessionType")));
            if (type == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(this, sessionId);
            } else {
                SessionHelper.startP2PSession(this, sessionId);
            }
        }
        finish();
    }

    private String param(String name) {
        Uri data = getIntent().getData();
        if (data != null) {
            return data.getQueryParameter(name);
        }
        // Extras of any type are turned into text, so an int extra 1 becomes "1".
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get(name);
        return extra == null ? null : String.valueOf(extra);
    }
}
