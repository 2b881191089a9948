// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.netease.nimlib.ysf.YsfMessageBuilder;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.BotAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.CardRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayoutTemplate;

import java.util.List;

/**
 * A card's floating screen: asks the bot for the card list of the action's target and params, and
 * lists the rows of the bot's answer (their text elements) under its label.
 */
public class CardPopupActivity extends Activity {

    private static final String EXTRA_SESSION_ID = "session_id";
    private static final String EXTRA_TARGET = "target";
    private static final String EXTRA_PARAMS = "params";

    private TextView titleView;

    private ArrayAdapter<String> adapter;

    private final Observer<CustomNotification> observer = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            Attachment attachment = Attachment.parse(notification.getContent());
            if (attachment instanceof BotAttachment
                    && ((BotAttachment) attachment).getTemplate() instanceof CardLayoutTemplate) {
                show((CardLayoutTemplate) ((BotAttachment) attachment).getTemplate());
            }
        }
    };

    public static void start(Context context, String sessionId, String target, String params) {
        Intent intent = new Intent(context, CardPopupActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_TARGET, target);
        intent.putExtra(EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_card_popup);
        titleView = findViewById(R.id.ysf_card_popup_title);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.ysf_card_popup_list)).setAdapter(adapter);
        findViewById(R.id.ysf_card_popup_close).setOnClickListener(v -> finish());
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(observer, true);
        CardRequest request = new CardRequest();
        request.setTarget(getIntent().getStringExtra(EXTRA_TARGET));
        request.setParams(getIntent().getStringExtra(EXTRA_PARAMS));
        request.setTemplateId("card_layout");
        NIMClient.getService(YsfService.class).sendCustomNotification(YsfMessageBuilder.createCustomNotification(request, getIntent().getStringExtra(EXTRA_SESSION_ID)));
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(observer, false);
        super.onDestroy();
    }

    private void show(CardLayoutTemplate template) {
        titleView.setText(template.getLabel());
        adapter.clear();
        for (CardLayoutTemplate.CardRow row : template.getList()) {
            StringBuilder text = new StringBuilder();
            for (List<CardLayoutTemplate.CardElement> line : row.getList()) {
                for (CardLayoutTemplate.CardElement element : line) {
                    if (CardLayoutTemplate.CardElement.TYPE_TEXT.equals(element.getType())) {
                        text.append(text.length() > 0 ? " " : "").append(element.getValue());
                    }
                }
            }
            adapter.add(text.toString());
        }
    }
}
