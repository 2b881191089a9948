/*
 * Lets the user write a group message that asks for read receipts and hands the text back to the
 * chat page. startActivity opens this screen for a result under the caller's requestCode. The send
 * button returns RESULT_OK with the text under "extra_content", so the caller's result handling
 * must read that key.
 */
package com.ixtevo.mobile.app.netease.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;

/**
 * 编写需要已读回执的群消息，确定后把内容（extra_content）交回会话页发送
 */
public class SendAckMsgActivity extends UI {

    public static void startActivity(Activity activity, String sessionId, int requestCode) {
        Intent intent = new Intent(activity, SendAckMsgActivity.class);
        intent.putExtra("session_id", sessionId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText(R.string.input_panel_ack_msg);
        root.addView(input);
        root.addView(send);
        setContentView(root);
        send.setOnClickListener(v -> {
            String content = input.getText().toString();
            // Whitespace-only input counts as empty because the check trims, but the text sent
            // back is the untrimmed original, e.g. "  hi " returns with its spaces.
            if (TextUtils.isEmpty(content.trim())) {
                ToastHelper.showToast(this, "消息内容不能为空");
                return;
            }
            // Leaving with back instead finishes without this call, so the caller gets
            // RESULT_CANCELED and no content.
            setResult(RESULT_OK, new Intent().putExtra("extra_content", content));
            finish();
        });
    }
}
