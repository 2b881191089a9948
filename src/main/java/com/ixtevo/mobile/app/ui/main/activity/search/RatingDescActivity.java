/*
 * Displays a rating description layout with a close control that finishes the activity. There is
 * no presenter and no data loading beyond the base class.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseWithDialogActivity;

public class RatingDescActivity extends BaseWithDialogActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_rating_desc;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // Binding here is what makes the @OnClick on the close view take effect.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
