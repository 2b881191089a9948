package com.ixtevo.mobile.app.netease.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.minevan.base.util.Logger2;

/**
 * Row holder for one team member in a remove-members list. Each change to the check box is
 * reported to the callback together with the member.
 */
public class RemoveMemberItemViewHolder extends BaseViewHolder<TeamMember> {


    private HeadImageView headImageView;
    private TextView nameTextView;

    private CheckBox checkBox;
    private LinearLayout member_layout;

    private Activity activity;
    private RemoveMembersCallBack removeMembersCallBack;

    public RemoveMemberItemViewHolder(ViewGroup parent, Activity activity, RemoveMembersCallBack removeMembersCallBack) {
        super(parent, R.layout.item_remove_member_layout);

        this.activity = activity;
        this.removeMembersCallBack = removeMembersCallBack;

        this.checkBox = $(R.id.checkbox);
        this.headImageView = $(R.id.imageViewHeader);
        this.nameTextView = $(R.id.nameTextView);
        this.member_layout = $(R.id.member_layout);
    }

    @Override
    public void setData(final TeamMember data) {
        super.setData(data);

        if (!StringUtils.isNull(data)) {
            headImageView.loadBuddyAvatar(data.getAccount());
            nameTextView.setText(TeamHelper.getTeamMemberDisplayName(data.getTid(), data.getAccount()));

            // The old listener is removed and the check box set to this member's selection on
            // each bind, so a recycled view does not show or report the previous member's state.
            // The listener for the current member is attached afterwards.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(removeMembersCallBack.isRemoveMember(data));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Logger2.info(data.getAccount() + "  " + TeamHelper.getTeamMemberDisplayName(data.getTid(), data.getAccount()));
                    removeMembersCallBack.onRemoveMemberItem(isChecked,data);
                }
            });

            // Tapping anywhere on the row toggles the check box. This goes through setChecked, so
            // the change listener above fires and the callback receives the new state.
            member_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            });

        }
    }

    /**
     * Receives isChecked together with the member each time the row's check box changes, and
     * tells a row being bound whether its member is selected.
     */
    public interface RemoveMembersCallBack {
        void onRemoveMemberItem(boolean isChecked,TeamMember member);

        boolean isRemoveMember(TeamMember member);
    }
}
