/*
 * Binds one chat team to a list row: name, ID, creation time and a round header image. The header
 * shows the teamNameKey text from the team's server extension JSON when it is present. Without it,
 * the header shows the first character of the team name. Only when both are empty does it fall
 * back to the SDK's own team icon.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.minevan.base.util.Logger2;

import org.json.JSONObject;

public class CaseTeamsItemViewHolder extends BaseViewHolder<Team> {
    private Activity activity;
    private TextView teamNameView;
    private TextView teamIdView;
    private TextView createTimeView;
    private HeadImageView headImageView;

    public CaseTeamsItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_teams);
        this.activity = activity;
        teamNameView = $(R.id.team_name);
        teamIdView = $(R.id.team_id);
        createTimeView = $(R.id.team_create_time);
        headImageView = $(R.id.imageViewHeader);


    }

    @Override
    public void setData(Team team) {
        super.setData(team);
        if (!StringUtils.isNull(team)) {
            teamNameView.setText(team.getName());
            teamIdView.setText(team.getId());
            createTimeView.setText(TimeUtil.getTimeShowString(team.getCreateTime(), true));
            String extServer = team.getExtServer();

            String teamName = "";
            // Missing, null or malformed extension data lands in the catch and leaves teamName
            // empty, which selects the name-based header below.
            try {
                JSONObject jsonObject = new JSONObject(extServer);
                teamName = jsonObject.getString("teamNameKey");
            }catch (Exception e){
                e.printStackTrace();
            }
            Logger2.error(teamName);
            // Both text branches set the background drawable as well as the bitmap; the icon
            // branch sets neither.
            if (TextUtils.isEmpty(teamName)) {
                if(TextUtils.isEmpty(team.getName())){
                    headImageView.loadTeamIconByTeam(team);
                }else {
                    // Draws the first character of the name in white on a 50dp square bitmap, over
                    // the shared header background drawable.
                    headImageView.setImageBitmap(BitmapUtil.textAsBitmap(team.getName().substring(0, 1),headImageView.getContext().getResources().getColor(R.color.white), ScreenUtil.dip2px(50), ScreenUtil.dip2px(50)));
                    headImageView.setBackground(headImageView.getContext().getResources().getDrawable(R.drawable.nim_header_img_bg));
                }
            }else {
                // Draws the whole teamNameKey text, not only its first character, at the same 50dp
                // size.
                headImageView.setImageBitmap(BitmapUtil.textAsBitmap(teamName, headImageView.getContext().getResources().getColor(R.color.white), ScreenUtil.dip2px(50), ScreenUtil.dip2px(50)));
                headImageView.setBackground(headImageView.getContext().getResources().getDrawable(R.drawable.nim_header_img_bg));
            }
        }
    }

}
