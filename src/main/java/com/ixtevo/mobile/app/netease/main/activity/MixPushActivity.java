package com.ixtevo.mobile.app.netease.main.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 厂商推送点击入口：链接 pushscheme://...?sessionID=x&sessionType=n 打开对应会话
 */
public class MixPushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (data != null && data.getQueryParameter("sessionID") != null) {
            String sessionId = data.getQueryParameter("sessionID");
            SessionTypeEnum type = SessionTypeEnum.typeOfValue(Integer.parseInt(data.getQueryParameter("sessionType")));
            if (type == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(this, sessionId);
            } else {
                SessionHelper.startP2PSession(this, sessionId);
            }
        }
        finish();
    }
}
