/*
 * Renders one chat message row inside a shared frame layout and leaves the message body to
 * subclasses. initViews finds the frame's views, inflates the subclass layout from getLayoutResId
 * into the content container, then calls findContentViews. On every bind, bindData runs a fixed
 * sequence: avatars, nickname, quick container, time, send and read status, listeners, body
 * placement and background, violation tips, SDK UI customization, and last the subclass's
 * bindContent. The bound message is kept in a field that listeners and subclass hooks read, so
 * they act on whichever message was bound last. Overridable boolean hooks let subclasses switch
 * frame features off.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.util.TimeUtil;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.UIKit;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.ViewHolder;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.ysfkit.uikit.session.module.list.BaseMultiItemFetchLoadAdapter;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.request.QuestionAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionHelper3;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.MessageAuditUtil;

public abstract class BaseMessageViewHolder extends ViewHolder {
    protected TextView timeView;
    private HeadImageView leftAvatar;
    private HeadImageView rightAvatar;
    protected TextView nicknameView;
    /**
     * Container that receives the subclass layout; each bind moves it to the sender's side of the
     * body row and gives it the bubble background.
     */
    protected MsgContainerLayout contentLayout;
    private LinearLayout quickContainer;

    protected View alertView;
    protected TextView readStatusView;
    protected ProgressBar progressBar;
    private View trashIcon;
    private TextView trashTips;

    /**
     * Replaced on every bind; being protected, subclasses can attach the same long-press handling
     * to their own views.
     */
    protected View.OnLongClickListener longClickListener;
    /**
     * Message from the last bindData call; it stays null until the first bind, which refresh
     * checks before rebinding.
     */
    protected IMMessage message;

    @Override
    protected final void initViews() {
        timeView = (TextView) findViewById(R.id.ysf_message_item_time);
        leftAvatar = (HeadImageView) findViewById(R.id.ysf_message_item_portrait_left);
        rightAvatar = (HeadImageView) findViewById(R.id.ysf_message_item_portrait_right);
        alertView = findViewById(R.id.ysf_message_item_alert);
        progressBar = (ProgressBar) findViewById(R.id.ysf_message_item_progress);
        nicknameView = (TextView) findViewById(R.id.ysf_message_item_nickname);
        contentLayout = (MsgContainerLayout) findViewById(R.id.ysf_message_item_content);
        contentLayout.setDetachListener(this);

        trashIcon = findViewById(R.id.ysf_message_item_trash_icon);
        trashTips = (TextView) findViewById(R.id.ysf_message_item_trash_tips);
        readStatusView = findViewById(R.id.tv_message_item_read_status);

        quickContainer = (LinearLayout) findViewById(R.id.ysf_ll_message_item_quick_container);

        // The subclass body is inflated into contentLayout before findContentViews runs, so its
        // views can already be found; lookups go through rootView and search the whole row.
        View.inflate(rootView.getContext(), getLayoutResId(), contentLayout);
        findContentViews();

    }

    /**
     * Generic lookup on the row's root view, so callers need no cast at the call site; a wrong
     * target type fails with a ClassCastException at the assignment.
     */
    protected <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.ysf_message_item;
    }

    /**
     * Layout for the message body, inflated once per holder into contentLayout.
     */
    protected abstract int getLayoutResId();

    /**
     * Called once after inflation to cache body views; bindContent later fills them for each
     * message.
     */
    protected abstract void findContentViews();

    @Override
    protected final BaseMultiItemFetchLoadAdapter getAdapter() {
        return (BaseMultiItemFetchLoadAdapter) adapter;
    }

    @Override
    protected final void bindData(Object data) {
        // The cast requires the adapter to supply IMMessage items; every later step reads this
        // field.
        this.message = (IMMessage) data;

        // 初始化两边头像控件及昵称布局
        updateAvatars();
        hideNickname();
        updateQuickContainer();

        // 显示收发状态或推送时间
        updateTimeView();
        updateStatus();

        // 触屏监听(点击键处理事件)
        setClickListeners();
        setLongClickListeners();

        // 消息体内容展示
        layoutMessageBody();

        // 增加点击监听器
        setClickListeners();

        updateTrashTips();

        // Customization runs after updateAvatars, so avatars it hides stay hidden even when
        // updateAvatars made them visible.
        applyUiCustomization();

        // Body content is bound last, so changes a subclass makes here to frame views are not
        // undone by the steps above.
        bindContent();
    }

    /**
     * Only the avatar on the sender's side may show: left for incoming, right for outgoing. The
     * opposite one is hidden on every bind.
     */
    private void updateAvatars() {
        HeadImageView myAvatar = isIncoming() ? leftAvatar : rightAvatar;
        ImageView otherAvatar = isIncoming() ? rightAvatar : leftAvatar;

        if (!shouldShowAvatar()) {
            myAvatar.setVisibility(View.GONE);
        } else {
            myAvatar.setVisibility(View.VISIBLE);
            myAvatar.loadAvatar(message.getFromAccount(), message.getUuid());
        }

        otherAvatar.setVisibility(View.GONE);
    }

    // 隐藏昵称视图
    private void hideNickname() {
        nicknameView.setVisibility(View.GONE);
    }

    private void updateQuickContainer() {
        if (hasQuickContainer()) {
            quickContainer.setVisibility(View.VISIBLE);
        } else {
            quickContainer.setVisibility(View.GONE);
        }
    }

    // 消息时间
    private void updateTimeView() {
        // The time shows only when the subclass allows it and the adapter's needShowTime accepts
        // this message.
        if (isTimeShown() && getAdapter().needShowTime(message)) {
            timeView.setVisibility(View.VISIBLE);
            String time = TimeUtil.getTimeShowString(message.getTime(), false);
            timeView.setText(time);
        } else {
            timeView.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the message status to the spinner, the retry alert and the read label. A failed message
     * shows the alert; a sending one shows the spinner. Read and unread messages show a text label
     * only when session info exists and its staff-read switch is "1".
     */
    protected void updateStatus() {
        MsgStatusEnum status = message.getStatus();
        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertView.setVisibility(View.VISIBLE);
                readStatusView.setVisibility(View.GONE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertView.setVisibility(View.GONE);
                readStatusView.setVisibility(View.GONE);
                break;
            case read:
                // Session info is looked up by the message's session id; without it no read label
                // is shown.
                if (SessionManager.getInstance().getSessionInfo(message.getSessionId()) != null) {
                    String isshow = SessionManager.getInstance().getSessionInfo(message.getSessionId()).getStaffReadSwitch();
                    if ("1".equals(isshow)) {
                        progressBar.setVisibility(View.GONE);
                        alertView.setVisibility(View.GONE);
                        readStatusView.setVisibility(View.VISIBLE);
                        readStatusView.setText("已读");
                        readStatusView.setTextColor(Color.rgb(177,177,177));
                    }
                }
             break;
            case unread:
                if (SessionManager.getInstance().getSessionInfo(message.getSessionId()) != null) {
                    String isshow = SessionManager.getInstance().getSessionInfo(message.getSessionId()).getStaffReadSwitch();
                    if ("1".equals(isshow)) {
                        progressBar.setVisibility(View.GONE);
                        alertView.setVisibility(View.GONE);
                        readStatusView.setVisibility(View.VISIBLE);
                        readStatusView.setText("未读");
                        readStatusView.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
                        // This break leaves the switch with the label showing; when the switch is
                        // not "1", control falls to the lines below, which hide all three views.
                        break;
                    }
                }
                progressBar.setVisibility(View.GONE);
                alertView.setVisibility(View.GONE);
                readStatusView.setVisibility(View.GONE);
              break;
            default:
                progressBar.setVisibility(View.GONE);
                alertView.setVisibility(View.GONE);
                readStatusView.setVisibility(View.GONE);
                break;
        }
    }

    // 点击事件监听
    private void setClickListeners() {
        // The retry handler is attached only when the adapter has an event listener.
        if (getAdapter().getEventListener() != null) {
            alertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapter().getEventListener().onFailedBtnClick(message);
                }
            });
        }

        // Content taps go to onContentClick, which does nothing here; the file and picture holders
        // override it.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContentClick();
            }
        });

        // Taps on either avatar are passed to the session config together with the bound message.
        if (UIKit.getSessionConfig() != null) {
            View.OnClickListener avatarListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIKit.getSessionConfig().onAvatarClicked(context, message);
                }
            };
            leftAvatar.setOnClickListener(avatarListener);
            rightAvatar.setOnClickListener(avatarListener);
        }
    }

    protected void onContentClick() {

    }

    private void setLongClickListeners() {
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true, consuming the press, only when the subclass does not disable long
                // press and an event listener exists; returning false lets the press go on to
                // other handlers.
                if (!isLongClickDisabled() && getAdapter().getEventListener() != null) {
                    getAdapter().getEventListener().onViewHolderLongClick(contentLayout, rootView, message);
                    return true;
                }

                return false;
            }
        };
        contentLayout.setOnLongClickListener(longClickListener);

        if (UIKit.getSessionConfig() != null) {
            View.OnLongClickListener avatarListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    UIKit.getSessionConfig().onAvatarLongClicked(context, message);
                    // Avatar long presses are always consumed.
                    return true;
                }
            };
            leftAvatar.setOnLongClickListener(avatarListener);
            rightAvatar.setOnLongClickListener(avatarListener);
        }
    }

    // 设置控件宽高
    protected void setViewSize(int width, int height, View... views) {
        for (View view : views) {
            // Width and height are overwritten on the view's existing params, so each view must
            // already have layout params, as inflated views do.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    protected final void setLayoutGravity(View view, int gravity) {
        // The cast requires the view's parent to be a FrameLayout; the params object is changed in
        // place.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }

    protected boolean shouldShowAvatar() {
        return true;
    }

    protected boolean isIncoming() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    // 调整消息体位置及背景
    private void layoutMessageBody() {
        LinearLayout msgBodyLayout = (LinearLayout) rootView.findViewById(R.id.ysf_message_item_body);

        // The content goes first in the body row for incoming messages and last for outgoing ones,
        // so it sits next to the avatar on the correct side; with three children, an outgoing
        // message uses index 2.
        int index = isIncoming() ? 0 : msgBodyLayout.getChildCount() - 1;
        View tView = msgBodyLayout.getChildAt(index);
        // The view is moved only when it is not already in place, since the same holder may be
        // bound to messages of either direction.
        if (tView != contentLayout) {
            msgBodyLayout.removeView(contentLayout);
            msgBodyLayout.addView(contentLayout, index);
        }

        // Centered rows and rows without a bubble get no bubble background here.
        if (isCentered() || !isBubbleEnabled()) {
            setLayoutGravity(msgBodyLayout, Gravity.CENTER);
        } else if (isIncoming()) {
            // 对方来的消息
            setLayoutGravity(msgBodyLayout, Gravity.LEFT);
            contentLayout.setBackgroundResource(getLeftBackground());
        } else {
            // 自己发的消息
            setLayoutGravity(msgBodyLayout, Gravity.RIGHT);
            contentLayout.setBackgroundResource(getRightBackground());
            // Only the outgoing bubble gets the config manager's background filter.
            UIConfigManager.getInstance().applyBackgroundFilter(contentLayout);
        }
    }

    protected boolean isCentered() {
        return false;
    }

    protected boolean isBubbleEnabled() {
        return true;
    }

    protected boolean isTimeShown() {
        return true;
    }

    /** Asks the bot of this message's session for the target (a question, an action of a card). */
    public void sendRequest(String target) {
        sendRequest(target, null, null);
    }

    /** Asks the bot for the target with its params; the label is the text the customer sees sent. */
    public void sendRequest(String target, String params, String label) {
        // The request travels as a custom message of session type Ysf in the bound message's
        // session and is sent asynchronously through SessionHelper3.
        QuestionAttachment attachment = new QuestionAttachment();
        attachment.setAction(target);
        attachment.setParams(params);
        attachment.setText(label);
        SessionHelper3.sendMessageAsync(MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.Ysf, attachment));
    }
    protected abstract void bindContent();
    protected boolean isLongClickDisabled() { // 子类可覆写此方法，返回true时禁用长按事件
        return false;
    }

    protected boolean hasQuickContainer() {
        return false;
    }

    protected int getLeftBackground() {
        return R.drawable.ysf_msg_back_left_selector;
    }

    protected int getRightBackground() {
        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    /**
     * Rebinds the current message to redraw the whole row; does nothing before the first bind.
     */
    public void refresh() {
        if (message != null) {
            bindData(message);
        }
    }

    public void onDetached() {

    }

    /**
     * Parses the characters before the first '#' in the UUID as a long, so "12#abc" gives 12. A
     * UUID without '#' makes substring throw, and that, a non-numeric prefix or a null UUID all
     * give 0.
     */
    protected long parseUuidPrefix() {
        try {
            return Long.valueOf(message.getUuid().substring(0, message
                    .getUuid().indexOf('#')));
        } catch (Exception e) {
            return 0L;
        }
    }

    /** A bot message can be acted on only while its session is the current one (same UUID prefix). */
    protected boolean isMessageValid() {
        // When parsing fails the prefix is 0, so the message counts as valid only if the session's
        // prefix is also 0.
        return SessionManager.getInstance().getSessionUuidPrefix(message.getSessionId()) == parseUuidPrefix();
    }

    private void updateTrashTips() {
        // A non-empty hint shows the trash icon and text and hides the read label that
        // updateStatus set earlier in bindData; a null or empty hint hides both trash views.
        String tips = MessageAuditUtil.getViolationHint(message);

        trashIcon.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        trashTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        trashTips.setText(tips);
        if (!TextUtils.isEmpty(tips))
            readStatusView.setVisibility(View.GONE);
    }

    private void applyUiCustomization() {
        // Without a customization object the method returns early, leaving avatar shape and tip
        // styling as the layout defines them.
        UICustomization customization = UnicornSdk.getOptions().uiCustomization;
        if (customization == null) {
            return;
        }

        leftAvatar.setShape(customization.avatarShape);
        rightAvatar.setShape(customization.avatarShape);

        // With the UI config enabled and avatar mode 1, both avatars are hidden, overriding
        // updateAvatars.
        if (UIConfigManager.getInstance().isEnabled() && UIConfigManager.getInstance().getConfig().getAvatarMode() == 1) {
            leftAvatar.setVisibility(View.GONE);
            rightAvatar.setVisibility(View.GONE);
        }
        if (customization.hideLeftAvatar) {
            leftAvatar.setVisibility(View.GONE);
        }
        if (customization.hideRightAvatar) {
            rightAvatar.setVisibility(View.GONE);
        }

        // A size of zero or less and a color of 0 count as not set, so the time view keeps its
        // layout styling.
        if (customization.tipsTextSize > 0) {
            timeView.setTextSize(customization.tipsTextSize);
        }
        if (customization.tipsTextColor != 0) {
            timeView.setTextColor(customization.tipsTextColor);
        }
    }

    protected void downloadAttachmentIfNeeded() {
        // Messages without an attachment, or with one that is not a FileAttachment, are left
        // alone.
        if (message.getAttachment() == null) {
            return;
        }
        if (!(message.getAttachment() instanceof FileAttachment)) {
            return;
        }

        NIMClient.getService(MsgService.class).downloadAttachment(message, true);
    }

    /**
     * Gives subclasses the quick container, which is visible only when hasQuickContainer returns
     * true.
     */
    protected LinearLayout getQuickContainer() {
        return quickContainer;
    }
}
