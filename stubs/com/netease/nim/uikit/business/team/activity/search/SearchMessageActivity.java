// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.team.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Searches a session's messages: those whose text holds the typed keyword. */
public class SearchMessageActivity extends UI {

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, SearchMessageActivity.class);
        intent.putExtra("intent_extra_uid", sessionId);
        intent.putExtra("intent_extra_session_type", sessionType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sessionId = getIntent().getStringExtra("intent_extra_uid");
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra("intent_extra_session_type");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText keyword = new EditText(this);
        ListView results = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        results.setAdapter(adapter);
        root.addView(keyword);
        root.addView(results);
        setContentView(root);
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.clear();
                String word = s.toString().trim();
                if (word.isEmpty()) {
                    return;
                }
                for (IMMessage message : NIMClient.getService(MsgService.class).queryMessages(sessionId, sessionType)) {
                    if (message.getContent() != null && message.getContent().contains(word)) {
                        adapter.add(message.getContent());
                    }
                }
            }
        });
    }
}
