/*
 * Shows the chat partner's account for a one-to-one chat: startActivity puts the account under the
 * extra key "EXTRA_ACCOUNT", and onCreate reads that same key back into a bare text view, so the
 * two keys must match.
 */
package com.ixtevo.mobile.app.netease.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.common.activity.UI;

/**
 * 单聊的聊天信息页：对方账号
 */
public class MessageInfoActivity extends UI {

    public static void startActivity(Context context, String account) {
        Intent intent = new Intent(context, MessageInfoActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        // A missing extra yields null, which leaves the text view empty.
        view.setText(getIntent().getStringExtra("EXTRA_ACCOUNT"));
        setContentView(view);
    }
}
