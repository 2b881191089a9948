/*
 * Shows a team message's content and an unread count, taken as the team's member count minus one.
 */
package com.ixtevo.mobile.app.netease.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群已读回执消息的详情：消息内容与群内需要回执的人数
 */
public class AckMsgInfoActivity extends UI {

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, AckMsgInfoActivity.class);
        // onCreate reads this back with getSerializableExtra and casts it, so the message must
        // travel as a Serializable extra.
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMMessage message = (IMMessage) getIntent().getSerializableExtra("message");
        Team team = NimUIKit.getTeamProvider().getTeamById(message.getSessionId());
        // An unknown team gives 0; otherwise one member is subtracted, so 5 members show 4. The
        // result never goes below 0.
        int others = team == null ? 0 : Math.max(team.getMemberCount() - 1, 0);
        TextView view = new TextView(this);
        view.setText(message.getContent() + "\n未读 " + others + " 人");
        setContentView(view);
    }
}
