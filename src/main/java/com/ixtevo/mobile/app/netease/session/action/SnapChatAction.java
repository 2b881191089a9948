/*
 * Input-panel action that takes a photo through PickImageActivity and sends it as a custom
 * SnapChatAttachment message. onClick starts the picker with a code from makeRequestCode.
 * onActivityResult builds the message with unread counting and roaming turned off, and sends it
 * only when the picker returns RESULT_OK with data.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.app.Activity;
import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.SnapChatAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 阅后即焚：拍一张照片，作为阅后即焚消息发出（不计未读、不存漫游）
 */
public class SnapChatAction extends BaseAction {

    private static final int REQ_SNAP_CHAT = 1;

    public SnapChatAction() {
        super(android.R.drawable.ic_menu_camera, R.string.input_panel_snapchat);
    }

    @Override
    public void onClick() {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        PickImageActivity.start(getActivity(), makeRequestCode(REQ_SNAP_CHAT), 2, option.outputPath,
                false, 1, false, false, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The check compares against the plain REQ_SNAP_CHAT, not the makeRequestCode value, so it
        // matches only when the caller passes the unwrapped code.
        if (requestCode != REQ_SNAP_CHAT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Path and size are taken from the picker's "file_path" extra. The size is read from disk
        // now, and File.length gives 0 for a missing file.
        File file = new File(data.getStringExtra("file_path"));
        SnapChatAttachment attachment = new SnapChatAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enableRoaming = false;
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "阅后即焚", attachment);
        message.setConfig(config);
        sendMessage(message);
    }
}
