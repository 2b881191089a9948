// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/** What a session screen offers: its more-actions, title-bar buttons and message hooks. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public ArrayList<BaseAction> lawyerActions;
    public ArrayList<BaseAction> otherActions;
    public ArrayList<OptionsButton> buttons;
    public boolean withSticker;

    public static abstract class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }

    public String getMessageDigest(IMMessage message) {
        return message.getContent();
    }

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }
}
