/*
 * Renders a voice message in the chat list. When the attachment has auto transform on and text
 * present, it shows the recognised text instead of the audio bubble. In audio mode the bubble
 * width grows with duration along an arctangent curve between 18.75% and 60% of the screen width.
 * The status icons follow the message and attachment states, and the playing animation is driven
 * by callbacks from the shared AudioController. The callback is added on each audio bind and
 * removed when the view detaches or the holder is reclaimed. Colours, drawables and text size come
 * from UICustomization when it is set, otherwise from built-in defaults.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.util.TimeUtil;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.audio.player.AbstractAudioPlayer;
import com.qiyukf.unicorn.ysfkit.uikit.audio.player.AudioItem;
import com.qiyukf.unicorn.ysfkit.uikit.session.audio.AudioController;
import com.qiyukf.unicorn.ysfkit.uikit.session.audio.AudioMessageEvent;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmojiParser;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.LinkTouchHelper;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.RichTextHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.cache.BottomHeightCache;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;

public class AudioMessageViewHolder extends BaseMessageViewHolder {

    /**
     * Durations above this many seconds get the maximum bubble width without going through the
     * curve.
     */
    private static final int MAX_DURATION_SECONDS = 120;

    private static final int PLAY_DELAY_MS = 500;

    private TextView durationView;

    private View containerView;

    private View unreadIndicator;

    private ImageView animationView;

    private TextView textBody;

    private AudioController audioController;

    /**
     * Set when the message is seen in the sending state. In the fail state it makes an
     * auto-transform message show the translation-failed toast once, and then it is cleared.
     */
    private boolean waitingTranslate;

    /**
     * The controller reports every played item. isCurrentItem keeps only this holder's message.
     * When playback ends, the duration text is restored and the animation is parked on its last
     * frame.
     */
    private AbstractAudioPlayer.PlayCallback playCallback = new AbstractAudioPlayer.PlayCallback() {
        @Override
        public void onPlayEnd(AudioItem item) {
            if (isCurrentItem(item)) {
                setDurationText(item.getDuration());
                stopAnimation();
            }
        }

        @Override
        public void onPlayStart(AudioItem item) {
            if (isCurrentItem(item)) {
                startAnimation();
            }
        }

        @Override
        public void onPlayProgress(AudioItem item, long current) {

        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_audio;
    }

    @Override
    protected void findContentViews() {
        durationView = (TextView) findViewById(R.id.message_item_audio_duration);
        containerView = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
        animationView = (ImageView) findViewById(R.id.message_item_audio_playing_animation);
        textBody = (TextView) findViewById(R.id.nim_message_item_text_body);
        audioController = AudioController.getInstance(context);
    }

    @Override
    public void onDetached() {
        audioController.removeCallback(playCallback);
        stopAnimation();
        super.onDetached();
    }

    @Override
    public void reclaim() {
        audioController.removeCallback(playCallback);
        stopAnimation();
        super.reclaim();
    }

    /**
     * Ignored in text mode, where the container is hidden. An incoming message can play only after
     * its attachment is transferred. The unread dot is hidden at once, but the message status is
     * not changed here. In earphone mode the voice-call stream is used, so the sound comes from
     * the earpiece.
     */
    @Override
    protected void onContentClick() {
        if (containerView.getVisibility() != View.VISIBLE || audioController == null) {
            return;
        }
        if (isIncoming() && message.getAttachStatus() != AttachStatusEnum.transferred) {
            ToastUtil.showShort(R.string.ysf_no_permission_audio_error);
            return;
        }
        if (message.getStatus() != MsgStatusEnum.read) {
            unreadIndicator.setVisibility(View.GONE);
        }
        boolean isUseEarphoneForPlayAudio = BottomHeightCache.isEarphoneMode();
        int streamType = isUseEarphoneForPlayAudio ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
        audioController.play(PLAY_DELAY_MS, message, streamType);
        audioController.playOnAdapter(true, adapter, message);
    }

    /**
     * The unread and read states show a read label only when the session's staff read switch is
     * "1". In the read state with the switch off, no view is touched. Seeing the sending state
     * arms waitingTranslate for a later failure.
     */
    @Override
    protected void updateStatus() {
        MsgStatusEnum status = message.getStatus();

        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertView.setVisibility(View.VISIBLE);
                // The attachment is cast to AudioAttachment, so this holder must only be bound to
                // audio messages.
                if (((AudioAttachment) message.getAttachment()).getAutoTransform() && waitingTranslate) {
                    ToastUtil.showShort(R.string.ysf_audio_translate_to_text_failed);
                    waitingTranslate = false;
                }
                break;
            case unread:
                if (SessionManager.getInstance().getSessionInfo(message.getSessionId()) != null && "1".equals(SessionManager.getInstance().getSessionInfo(message.getSessionId()).getStaffReadSwitch())) {
                    progressBar.setVisibility(View.GONE);
                    alertView.setVisibility(View.GONE);
                    readStatusView.setVisibility(View.VISIBLE);
                    readStatusView.setText("未读");
                    readStatusView.setTextColor(Color.rgb(51, 136, 255));
                } else {
                    progressBar.setVisibility(View.GONE);
                    alertView.setVisibility(View.GONE);
                    readStatusView.setVisibility(View.GONE);
                }
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertView.setVisibility(View.GONE);
                waitingTranslate = true;
                break;
            case read:
                if (SessionManager.getInstance().getSessionInfo(message.getSessionId()) != null && "1".equals(SessionManager.getInstance().getSessionInfo(message.getSessionId()).getStaffReadSwitch())) {
                    progressBar.setVisibility(View.GONE);
                    alertView.setVisibility(View.GONE);
                    readStatusView.setVisibility(View.VISIBLE);
                    readStatusView.setText("已读");
                    readStatusView.setTextColor(Color.rgb(177, 177, 177));
                }
                break;
            default:
                progressBar.setVisibility(View.GONE);
                alertView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Converts milliseconds to whole seconds with TimeUtil and shows them with a trailing quote
     * mark, for example 7"; a negative result clears the text.
     */
    private void setDurationText(long duration) {
        long seconds = TimeUtil.getSecondsByMilliseconds(duration);
        if (seconds >= 0) {
            durationView.setText(seconds + "\"");
        } else {
            durationView.setText("");
        }
    }

    /**
     * Switches between the text body and the audio container. In audio mode the unread dot is
     * shown here, but updateStatusIcons then decides its final visibility.
     */
    private void setTranslateMode(boolean showText) {
        textBody.setVisibility(showText ? View.VISIBLE : View.GONE);
        containerView.setVisibility(showText ? View.GONE : View.VISIBLE);
        unreadIndicator.setVisibility(showText ? View.GONE : View.VISIBLE);
    }

    /**
     * The text form is used only when auto transform is on and the text is non-null. Otherwise the
     * order matters: layout first, then the status icons, which override the unread dot set by
     * setTranslateMode, then the audio binding, which registers the playback callback.
     */
    @Override
    protected void bindContent() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();

        if (attachment.getAutoTransform() && attachment.getText() != null) {
            setTranslateMode(true);
            bindTextLayout();
            textBody.setText(getTextContent());
            textBody.setLinkTextColor(getLinkColor(textBody));
            textBody.setOnTouchListener(LinkTouchHelper.getTouchListener());
        } else {
            setTranslateMode(false);
            bindAudioLayout();
            updateStatusIcons();
            bindAudio();
        }
    }

    private void bindTextLayout() {
        if (isIncoming()) {
            textBody.setBackgroundResource(getBubbleBackgroundLeft());
            textBody.setTextColor(getTextColorLeft());
        } else {
            textBody.setBackgroundResource(getBubbleBackgroundRight());
            textBody.setTextColor(getTextColorRight());
            UIConfigManager.getInstance().applyBackgroundFilter(textBody);
        }

        applyTextSize();
    }

    /**
     * Emoji are parsed first, and rich-text handling is applied to the result.
     */
    private CharSequence getTextContent() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        SpannableString text = EmojiParser.parse(context, attachment.getText());
        return RichTextHelper.apply(context, text);
    }

    /**
     * Returns 0; this class sets the bubble drawables itself on textBody and containerView.
     */
    @Override
    protected int getLeftBackground() {
        return 0;
    }

    @Override
    protected int getRightBackground() {
        return 0;
    }

    /**
     * Mirrors the animation and the duration by side. Outgoing bubbles never show the unread dot
     * and get the configured background filter.
     */
    private void bindAudioLayout() {
        if (isIncoming()) {
            setLayoutGravity(animationView, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setLayoutGravity(durationView, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            containerView.setBackgroundResource(getBubbleBackgroundLeft());
            animationView.setBackgroundResource(getAudioAnimationLeft());
            durationView.setTextColor(getTextColorLeft());
        } else {
            setLayoutGravity(animationView, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            setLayoutGravity(durationView, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            unreadIndicator.setVisibility(View.GONE);
            containerView.setBackgroundResource(getBubbleBackgroundRight());
            UIConfigManager.getInstance().applyBackgroundFilter(containerView);
            animationView.setBackgroundResource(getAudioAnimationRight());
            durationView.setTextColor(getTextColorRight());
        }
    }

    /**
     * The alert view is adjusted only when the attachment has no local path; otherwise its
     * visibility is left as it was. The progress bar shows while sending or while the attachment
     * transfers. The unread dot shows only for incoming, transferred, not yet read messages.
     */
    private void updateStatusIcons() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        MsgStatusEnum status = message.getStatus();
        AttachStatusEnum attachStatus = message.getAttachStatus();

        if (TextUtils.isEmpty(attachment.getPath())) {
            if (attachStatus == AttachStatusEnum.fail || status == MsgStatusEnum.fail) {
                alertView.setVisibility(View.VISIBLE);
            } else {
                alertView.setVisibility(View.GONE);
            }
        }

        if (status == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        if (isIncoming() && attachStatus == AttachStatusEnum.transferred && status != MsgStatusEnum.read) {
            unreadIndicator.setVisibility(View.VISIBLE);
        } else {
            unreadIndicator.setVisibility(View.GONE);
        }

    }

    private static int getMinBubbleWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.1875);
    }

    private static int getMaxBubbleWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.6);
    }

    /**
     * While this message is the one playing, the animation keeps running and the duration text is
     * not reset. Otherwise the animation is stopped on its last frame.
     */
    private void bindAudio() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        long duration = attachment.getDuration();

        bindBubbleWidth(duration);

        if (!isPlayingMessage(audioController, message)) {
            setDurationText(duration);
            stopAnimation();
        } else {
            startAnimation();
        }

        audioController.addCallback(playCallback);
    }

    private void startAnimation() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).start();
        }
    }

    /**
     * Selecting the last frame after stopping gives an idle bubble the same look every time,
     * whatever frame playback stopped on.
     */
    private void stopAnimation() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
            animation.stop();
            // 选择要显示的帧
            animation.selectDrawable(animation.getNumberOfFrames() - 1);
        }
    }

    /**
     * A custom drawable id counts only when it is positive; otherwise the bundled drawable is
     * used.
     */
    private int getAudioAnimationLeft() {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.audioMsgAnimationLeft > 0) {
            return uiCustomization.audioMsgAnimationLeft;
        }
        return R.drawable.ysf_audio_animation_list_left;
    }

    private int getAudioAnimationRight() {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.audioMsgAnimationRight > 0) {
            return uiCustomization.audioMsgAnimationRight;
        }
        return R.drawable.ysf_audio_animation_list_right;
    }

    private int getBubbleBackgroundLeft() {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.msgItemBackgroundLeft > 0) {
            return uiCustomization.msgItemBackgroundLeft;
        }
        return R.drawable.ysf_msg_back_left_selector;
    }

    private int getBubbleBackgroundRight() {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.msgItemBackgroundRight > 0) {
            return uiCustomization.msgItemBackgroundRight;
        }
        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    /**
     * A configured colour of 0 counts as unset, so fully transparent black cannot be chosen.
     */
    private int getTextColorLeft() {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.textMsgColorLeft != 0) {
            return uiCustomization.textMsgColorLeft;
        }
        return Color.BLACK;
    }

    private int getTextColorRight() {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.textMsgColorRight != 0) {
            return uiCustomization.textMsgColorRight;
        }
        return Color.WHITE;
    }

    /**
     * The default text size is kept unless a positive custom size is configured.
     */
    private void applyTextSize() {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null && uiCustomization.textMsgSize > 0) {
            textBody.setTextSize(uiCustomization.textMsgSize);
        }
    }

    /**
     * A per-side custom link colour wins when it is non-zero. Otherwise the current text colour is
     * used, unless its RGB part is black (alpha is ignored), in which case the bundled blue is
     * used. For example, 0xFF000000 masks to 0 and gives blue, while white is kept.
     */
    private int getLinkColor(TextView textView) {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null) {
            if (isIncoming() && uiCustomization.hyperLinkColorLeft != 0) {
                return uiCustomization.hyperLinkColorLeft;
            }
            if (!isIncoming() && uiCustomization.hyperLinkColorRight != 0) {
                return uiCustomization.hyperLinkColorRight;
            }
        }
        int textColor = textView.getCurrentTextColor();
        return (textColor & 0xffffff) == 0 ? textView.getContext().getResources().getColor(R.color.ysf_text_link_color_blue) : textColor;
    }

    /**
     * Converts the duration to seconds before sizing and writes the width straight into the
     * container's layout params.
     */
    private void bindBubbleWidth(long duration) {
        long seconds = TimeUtil.getSecondsByMilliseconds(duration);
        int bubbleWidth = calcBubbleWidth(seconds, MAX_DURATION_SECONDS);

        ViewGroup.LayoutParams params = containerView.getLayoutParams();
        params.width = bubbleWidth;
        containerView.setLayoutParams(params);
    }

    /**
     * Width = min + (max − min) × (2/π) × atan(seconds / 10), so 10 s sits halfway between the
     * limits. On a 1080 px screen (min 202, max 648), 10 s gives 425 and 120 s gives about 624.
     * Anything over 120 s jumps to 648, and zero or negative durations get 202. The final clamp
     * keeps the result inside the limits.
     */
    private int calcBubbleWidth(long duration, int maxDurationInSecond) {
        int width;
        int maxWidth = getMaxBubbleWidth();
        int minWidth = getMinBubbleWidth();
        if (duration <= 0) {
            width = minWidth;
        } else if (duration > 0 && duration <= maxDurationInSecond) {
            width = (int) ((maxWidth - minWidth) * (2.0 / Math.PI) * Math.atan(duration / 10.0) + minWidth);
        } else {
            width = maxWidth;
        }

        if (width < minWidth) {
            width = minWidth;
        } else if (width > maxWidth) {
            width = maxWidth;
        }

        return width;
    }

    /**
     * Compares with isTheSame against the message the shared controller currently holds, so it
     * matches even when the instance is a different object.
     */
    private boolean isPlayingMessage(AudioController audioController, IMMessage message) {
        return (audioController.getCurrentMessage() != null && audioController.getCurrentMessage().isTheSame(message));
    }

    /**
     * Matches only an AudioMessageEvent that carries this exact message instance; any other
     * AudioItem never matches.
     */
    private boolean isCurrentItem(AudioItem audioItem) {
        if (audioItem instanceof AudioMessageEvent) {
            AudioMessageEvent event = (AudioMessageEvent) audioItem;
            return event.getMessage() == message;
        }

        return false;
    }

}
