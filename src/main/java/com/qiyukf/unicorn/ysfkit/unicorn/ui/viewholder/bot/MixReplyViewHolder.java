/*
 * Shows a bot reply as a label above a column of tappable question options, with one TextView
 * inflated per option. Tapping an option builds a QuestionAttachment from the option's text and
 * action. It then attaches a SessionInfo built from the option's fields, wraps both in a custom
 * message on this message's session, and sends it asynchronously.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfoProvider;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionHelper3;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.request.QuestionAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.bot.reply.MixReplyAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;

import java.util.List;

public class MixReplyViewHolder extends BaseMessageViewHolder {

    private TextView labelView;

    private LinearLayout questionContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_mix_reply;
    }

    @Override
    protected void findContentViews() {
        labelView = (TextView) findViewById(R.id.ysf_tv_mix_reply_label);
        questionContainer = (LinearLayout) findViewById(R.id.ysf_ll_mix_reply_question_container);
    }

    @Override
    protected void bindContent() {
        MixReplyAttachment attachment = (MixReplyAttachment) message.getAttachment();
        labelView.setText(attachment.getLabel());
        // Options are rebuilt on every bind, so a recycled holder shows only the current message's
        // options.
        questionContainer.removeAllViews();
        List<MixReplyAttachment.Option> options = attachment.getOptions();
        // The option is final so each click listener captures its own option.
        for (final MixReplyAttachment.Option option : options) {
            TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_tv_mix_reply, questionContainer, false);
            view.setText(option.getText());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a message that fails isMessageValid() only shows a toast and sends
                    // nothing.
                    if (!isMessageValid()) {
                        ToastUtil.showShort(R.string.ysf_robot_msg_invalid);
                        return;
                    }
                    QuestionAttachment attachment = new QuestionAttachment();
                    attachment.setText(option.getText());
                    attachment.setAction(option.getAction());

                    SessionInfo a = new SessionInfo();
                    // A null session id or title becomes an empty string, while the text and url
                    // fields take the option's text and action as they are.
                    a.setSessionId(option.getSessionId() == null ? "" : option.getSessionId());
                    a.setTitle(option.getTitle() != null ? option.getTitle() : "");
                    a.setText(option.getText());
                    a.setUrl(option.getAction());
                    // This reads the action just copied onto the QuestionAttachment, so the type
                    // equals option.getAction(), the same value passed to setUrl.
                    a.setType(attachment.getAction());
                    ((SessionInfoProvider) attachment).setSessionInfo(a);
                    // The outgoing message reuses the displayed message's session id, reached
                    // through MixReplyViewHolder.this because the local message variable shadows
                    // the field.
                    IMMessage message = MessageBuilder.createCustomMessage(MixReplyViewHolder.this.message.getSessionId(),
                            SessionTypeEnum.Ysf, attachment);
                    SessionHelper3.sendMessageAsync(message);
                }
            });
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The top margin is forced to zero, which overrides whatever the inflated option
            // layout set.
            p.topMargin = ScreenUtils.dpToPx(0);
            questionContainer.addView(view, p);
        }
    }

}
