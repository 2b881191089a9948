/*
 * Shows a legal-service message as a single description line and, on tap, opens a mini-program
 * page for the referenced service record. The page depends on the user's team role held in
 * AppConfig.teamRole. Roles 1 and 2 get one path and program id, roles 3, 4 and 7 get another, and
 * any other role sees a no-permission toast.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.LegalMsgAttachment;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.app.AppConfig;
import com.minevan.base.model.TeamRoleReps;
import com.minevan.base.util.ToastHelper2;

public class MsgViewHolderLegalMsg extends MsgViewHolderBase {

    private TextView desc;

    private LegalMsgAttachment lma;

    public MsgViewHolderLegalMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Kept in a field because onItemClick reads the service id from it after binding.
        lma = (LegalMsgAttachment) message.getAttachment();
        desc.setText(lma.getFromStr());
    }

    @Override
    public void inflateContentView() {
        desc = findViewById(R.id.desc);
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        TeamRoleReps teamRoleReps = AppConfig.teamRole;
        // With no team role, or an empty role, nothing happens on tap, not even the toast.
        if (teamRoleReps != null && !TextUtils.isEmpty(teamRoleReps.getRole())) {
            // 按团队角色打开对应的小程序页面
            switch (AppConfig.teamRole.getRole()) {
                case "1":
                case "2":
                    // The service id is appended as the id query parameter. For example, a role of
                    // 2 opens pages/my/demandDetail?id= followed by that id.
                    ShareUtils.launchMiniProgramWithUserName(context, "pages/my/demandDetail?id=" + lma.getLegalCustomerServiceId(), "MINI_PROGRAM_ID_1");
                    break;
                case "3":
                case "4":
                case "7":
                    ShareUtils.launchMiniProgramWithUserName(context, "pages/demand/det?id=" + lma.getLegalCustomerServiceId(), "MINI_PROGRAM_ID_2");
                    break;
                default:
                    ToastHelper2.showToast("暂无权限查看");
            }
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_legal_msg;
    }
}
