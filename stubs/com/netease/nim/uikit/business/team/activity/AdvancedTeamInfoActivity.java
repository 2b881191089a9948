// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/** A team's info: its name and its members. */
public class AdvancedTeamInfoActivity extends UI {

    public static void start(Context context, String tid) {
        Intent intent = new Intent(context, AdvancedTeamInfoActivity.class);
        intent.putExtra("EXTRA_ID", tid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Team team = NimUIKit.getTeamProvider().getTeamById(getIntent().getStringExtra("EXTRA_ID"));
        List<String> rows = new ArrayList<>();
        if (team != null) {
            setTitle(team.getName());
            for (TeamMember member : team.getMembers()) {
                rows.add(member.getAccount());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
