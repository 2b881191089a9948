/*
 * Shows an image message as a thumbnail, with an optional action button below it that is driven by
 * the "action" JSON in the remote extension. applyImageSize reads actionUrl to choose between a
 * plain image and an image with a button strip 152 tall. Tapping the picture collects every image
 * message in the adapter and opens the viewer at the tapped one.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.activity.WatchMessagePictureActivity;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.LinkHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.util.image.size.ImageSize;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 图片消息
 */
public class PictureMessageViewHolder extends ThumbnailMessageViewHolder {
    protected TextView thumbButton;
    
    protected View.OnClickListener actionClickListener;
    protected String actionUrl;

    public PictureMessageViewHolder() {
        // One listener is created per holder and reads actionUrl at tap time, so it follows
        // whichever message was bound last.
        actionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHelper.openLink(context, actionUrl, "");

            }
        };
    }

    private void bindActionButton() {
        // With no extension or no action entry, the button is hidden and actionUrl cleared, so a
        // reused holder drops the previous message's link.
        if (message.getRemoteExtension() == null || message.getRemoteExtension().get("action") == null) {
            actionUrl = null;
            thumbButton.setOnClickListener(null);
            thumbButton.setVisibility(View.GONE);
            return;
        }

        // The cast requires the action value to be a JSONObject; any other type throws a
        // ClassCastException.
        JSONObject action = (JSONObject) message.getRemoteExtension().get("action");

        if (action == null) {
            thumbButton.setOnClickListener(null);
            thumbButton.setVisibility(View.GONE);
        }

        thumbButton.setVisibility(View.VISIBLE);

        // 解析 action 数据
        if (!TextUtils.isEmpty(JSONHelper.getString(action,"label"))) {
            thumbButton.setText(JSONHelper.getString(action,"label"));
        } else {
            thumbButton.setText("知道了");
        }
        actionUrl = JSONHelper.getString(action,"url");

        if (!TextUtils.isEmpty(actionUrl)) {
            thumbButton.setOnClickListener(actionClickListener);
        } else {
            thumbButton.setOnClickListener(null);
        }
    }

    @Override
    protected void bindContent() {
        // The button is bound first, as super.bindContent sizes the image by this message's url.
        bindActionButton();
        super.bindContent();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_picture;
    }

    @Override
    protected void findContentViews() {
        super.findContentViews();

        thumbButton = (TextView) findViewById(R.id.tv_nim_message_item_thumb_button);
    }

    @Override
    protected int[] getThumbnailSize() {
        // 图片原始尺寸
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();

        // The image's original width and height from the attachment, returned to the base class
        // for sizing.
        return new int[] { attachment.getWidth(), attachment.getHeight() };
    }

    @Override
    protected String resolveThumbPath(String thumbPath) {
        return thumbPath;
    }

    @Override
    protected void applyImageSize(ImageSize info) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a url the image is centered vertically at its computed size. With one, it is
        // aligned to the top, the thumbnail view grows by 152, and the button gets the same width
        // and a height of 152; a 200x300 image becomes 200x452 above a 200x152 button.
        if (TextUtils.isEmpty(actionUrl)) {
            params.gravity = Gravity.CENTER_VERTICAL;
            thumbnailLayout.setLayoutParams(params);
            setViewSize(info.width, info.height, thumbnailView);
        } else {
            params.gravity = Gravity.TOP;
            thumbnailLayout.setLayoutParams(params);
            setViewSize(info.width, info.height + 152, thumbnailView);
            setViewSize(info.width, 152, thumbButton);

        }
    }

    @Override
    protected void onContentClick() {
        // Builds the list of image messages in adapter order and records the tapped one's
        // position; for items text, image A, image B with B tapped, the index is 1. If the message
        // is not found, the viewer opens at 0.
        ArrayList<IMMessage> items = new ArrayList<>();
        int clickIndex = 0;
        for (IMMessage item : getAdapter().getItems()) {
            if (item.getMsgType() == MsgTypeEnum.image) {
                if (item.isTheSame(message)) {
                    clickIndex = items.size();
                }
                items.add(item);
            }
        }
        WatchMessagePictureActivity.start(context, items, clickIndex);
    }
}
