/*
 * Lists a session's messages as "sender: content" rows in a ListView, built once in onCreate. The
 * session is given by the account and session-type extras that start() puts in.
 */
package com.ixtevo.mobile.app.netease.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话的历史消息：发送者与内容，按时间先后
 */
public class MessageHistoryActivity extends UI {

    public static void start(Context context, String account, SessionTypeEnum sessionType, boolean persistClear) {
        Intent intent = new Intent(context, MessageHistoryActivity.class);
        intent.putExtra("EXTRA_DATA_ACCOUNT", account);
        // The session type goes in as an enum extra and is cast back with getSerializableExtra in
        // onCreate.
        intent.putExtra("EXTRA_DATA_SESSION_TYPE", sessionType);
        intent.putExtra("EXTRA_PERSIST_CLEAR", persistClear);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra("EXTRA_DATA_ACCOUNT");
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra("EXTRA_DATA_SESSION_TYPE");
        List<String> rows = new ArrayList<>();
        // Rows keep the order the query returns. The list is read once at creation and never
        // refreshed while the page is open.
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessages(account, sessionType)) {
            // Concatenation turns a null sender or null content into the text "null".
            rows.add(message.getFromAccount() + ": " + message.getContent());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
