/*
 * Team chat customisation for NIM UIKit. It adds a history button that delegates to the listener's
 * popup and a team button that opens the team profile only for teams the user belongs to. It also
 * turns on stickers built as StickerAttachment and routes results for request codes 4 and 32 to
 * the activity or the listener.
 */
package com.ixtevo.mobile.app.netease.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.StickerAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 群聊会话定制：历史按钮交给监听器，群按钮打开群资料（非群成员时提示）
 */
public class SessionTeamCustomization extends SessionCustomization {

    /**
     * Called without a null check by the history button and by onActivityResult, so it must be
     * non-null.
     */
    private SessionTeamCustomListener sessionTeamCustomListener;

    /**
     * Extends Serializable, so implementations, and anything they capture, must be serializable.
     */
    public interface SessionTeamCustomListener extends Serializable {

        void initPopupWindow(Context context, View view, String account, SessionTypeEnum sessionTypeEnum);

        void onSelectedAccountsResult(ArrayList<String> selectedAccounts);

        void onSelectedAccountFail();
    }

    public SessionTeamCustomization(SessionTeamCustomListener sessionTeamCustomListener) {
        this.sessionTeamCustomListener = sessionTeamCustomListener;
        ArrayList<OptionsButton> buttons = new ArrayList<>();
        OptionsButton history = new OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                // The session id is passed as the account argument, with type Team.
                SessionTeamCustomization.this.sessionTeamCustomListener.initPopupWindow(context, view, sessionId, SessionTypeEnum.Team);
            }
        };
        history.iconId = R.drawable.nim_ic_messge_history;
        OptionsButton info = new OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
                // A missing team, or one the user no longer belongs to, shows the invalid-team
                // toast instead of opening the profile.
                if (team == null || !team.isMyTeam()) {
                    ToastHelper.showToast(context, R.string.team_invalid_tip);
                    return;
                }
                AdvancedTeamInfoActivity.start(context, sessionId);
            }
        };
        info.iconId = R.drawable.nim_ic_message_actionbar_team;
        buttons.add(history);
        buttons.add(info);
        this.buttons = buttons;
        // Turns on stickers in the inherited customization; each sticker picked becomes a
        // StickerAttachment through createStickerAttachment.
        this.withSticker = true;
    }

    @Override
    public MsgAttachment createStickerAttachment(String category, String item) {
        return new StickerAttachment(category, item);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // For request 4, the chat activity finishes only on RESULT_OK with reason
        // RESULT_EXTRA_REASON_DISMISS or RESULT_EXTRA_REASON_QUIT. Any other reason, a null reason
        // or a non-OK result leaves it open.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("RESULT_EXTRA_REASON");
                boolean finishNow = result != null
                        && (result.equals("RESULT_EXTRA_REASON_DISMISS") || result.equals("RESULT_EXTRA_REASON_QUIT"));
                if (finishNow) {
                    activity.finish();
                }
            }
        } else if (requestCode == 32) {
            // Request 32 forwards the selected accounts on RESULT_OK and otherwise reports
            // failure. Other request codes are ignored.
            if (resultCode == Activity.RESULT_OK) {
                sessionTeamCustomListener.onSelectedAccountsResult(data.getStringArrayListExtra("RESULT_DATA"));
            } else {
                sessionTeamCustomListener.onSelectedAccountFail();
            }
        }
    }
}
