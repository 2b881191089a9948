/*
 * Opens BusinessMultyAnswerFragment in the shared fragment host under a fixed title, with a
 * serviceType argument of 0.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.os.Bundle;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.fragment.BusinessMultyAnswerFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * The multiple-answer questions as a user browses them (BusinessMultyAnswerFragment).
 */
public class BusinessMultiansListAcy extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.acy_consult_fragment_host;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is created; this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initView() {
        TopBar topBar = findViewById(R.id.topBar);
        topBar.setTv_middle("一问多答");
        // The fragment gets its arguments before the transaction, because a fragment's arguments
        // must be set before it is added.
        BusinessMultyAnswerFragment fragment = new BusinessMultyAnswerFragment();
        Bundle args = new Bundle();
        args.putInt("serviceType", 0); // no filter
        fragment.setArguments(args);
        fragment.setUserVisibleHint(true); // shown at once, so it loads as a pager's current page does
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).commit();
    }
}
