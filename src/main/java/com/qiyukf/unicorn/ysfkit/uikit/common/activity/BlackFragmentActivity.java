/*
 * Activity base whose title bar always gets the black background, white back icon and white title,
 * replacing the customization-driven styling in w; titleBar must exist when it runs.
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;

public abstract class BlackFragmentActivity extends BaseFragmentActivity {

    @Override
    protected void w() {
        titleBar.setBackgroundResource(R.drawable.ysf_title_bar_bg_black);
        ImageView backView = findViewById(R.id.ysf_title_bar_back_view);
        TextView titleView = findViewById(R.id.ysf_title_bar_title);
        backView.setImageResource(R.drawable.ysf_title_bar_back_icon_white);
        titleView.setTextColor(Color.WHITE);
    }
}
