// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nimlib.sdk.team.model.Team;

/** An avatar; without user pictures locally it shows the first letter of the name. */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        showInitial(account);
    }

    public void loadTeamIconByTeam(Team team) {
        showInitial(team != null ? team.getName() : null);
    }

    private void showInitial(String name) {
        int size = Math.max(getLayoutParams() != null ? getLayoutParams().width : 0, 48);
        String initial = TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
        setImageBitmap(BitmapUtil.textAsBitmap(initial, Color.GRAY, size, size));
    }
}
