// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.team.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.activity.UI;

/** A team member's card: the name shown in the team and the account. */
public class AdvancedTeamMemberInfoActivity extends UI {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra("EXTRA_ID");
        String tid = getIntent().getStringExtra("EXTRA_TID");
        TextView view = new TextView(this);
        view.setText(TeamHelper.getTeamMemberDisplayName(tid, account) + "\n" + account);
        setContentView(view);
    }
}
