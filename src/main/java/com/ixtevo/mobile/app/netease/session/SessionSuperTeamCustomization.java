/*
 * Customises super-team chat screens with two action-bar buttons, sticker messages and handling of
 * results returned to the chat activity. The listener passed to the constructor receives
 * history-button clicks and account-selection results, so it must be non-null before either
 * happens. onActivityResult acts only on request codes 4 and 32 and ignores any other code.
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
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.superteam.SuperTeam;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionSuperTeamCustomization extends SessionCustomization {

    private SessionSuperTeamCustomization.SessionSuperTeamCustomListener sessionSuperTeamCustomListener;

    public interface SessionSuperTeamCustomListener extends Serializable {
        abstract void initPopupWindow(Context context, View view, String account, SessionTypeEnum sessionTypeEnum);
        abstract void onSelectedAccountsResult(ArrayList<String> selectedAccounts);
        abstract void onSelectedAccountFail();
    }

    public SessionSuperTeamCustomization(SessionSuperTeamCustomListener sessionSuperTeamCustomListener) {
        this.sessionSuperTeamCustomListener = sessionSuperTeamCustomListener;

        // function buttons
        ArrayList<OptionsButton> buttons = new ArrayList<>();

        // Hands the context, the clicked view and the session id, passed as the account argument,
        // to the listener, with SUPER_TEAM as the type.
        OptionsButton history = new OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                SessionSuperTeamCustomization.this.sessionSuperTeamCustomListener.initPopupWindow(context,view,sessionId, SessionTypeEnum.SUPER_TEAM);
            }
        };
        history.iconId = R.drawable.nim_ic_messge_history;

        OptionsButton team = new OptionsButton() {

            @Override
            public void onClick(Context context, View view, String sessionId) {
                SuperTeam t = NimUIKit.getSuperTeamProvider().getTeamById(sessionId);
                // Opens team info only if the super team is found and isMyTeam is true; otherwise
                // it shows the invalid-team toast.
                if (t == null || !t.isMyTeam()) {
                    ToastHelper.showToast(context, R.string.team_invalid_tip);
                    return;
                }
                NimUIKit.startSuperTeamInfo(context, sessionId);
            }
        };
        team.iconId = R.drawable.nim_ic_message_actionbar_team;


        buttons.add(history);
        buttons.add(team);

        // Replaces the inherited buttons list with these two, history first.
        this.buttons = buttons;

        // sticker support
        this.withSticker = true;
    }

    /**
     * Stickers sent from this session use a StickerAttachment built from the chosen category and
     * item.
     */
    @Override
    public MsgAttachment createStickerAttachment(String category, String item) {
        return new StickerAttachment(category, item);
    }



    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, the activity finishes only when RESULT_EXTRA_REASON equals the dismiss
        // or quit value; a missing or different reason keeps it open. A RESULT_OK reply is
        // expected to carry an Intent.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("RESULT_EXTRA_REASON");
                boolean finishNow = result != null
                        && (result.equals("RESULT_EXTRA_REASON_DISMISS") || result
                        .equals("RESULT_EXTRA_REASON_QUIT"));
                if (finishNow) {
                    activity.finish();
                }
            }
        } else if (requestCode == 32) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> selected = data
                        .getStringArrayListExtra("RESULT_DATA");
                // Passes the RESULT_DATA string list to the listener. Any result other than
                // RESULT_OK reports failure instead.
                sessionSuperTeamCustomListener.onSelectedAccountsResult(selected);
            } else {
                sessionSuperTeamCustomListener.onSelectedAccountFail();
            }
        }
    }
}
