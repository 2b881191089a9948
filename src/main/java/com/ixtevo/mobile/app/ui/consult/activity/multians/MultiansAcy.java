/*
 * Passes the "type" extra, which defaults to 0, unchanged to MultiansFragment and uses it here
 * only to pick the title. The title check and the fragment therefore always see the same value.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.os.Bundle;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.fragment.MultiansFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Open questions a lawyer can answer (MultiansFragment). Extra "type" 1 is the expert-ask board,
 * any other value the multiple-answer board.
 */
public class MultiansAcy extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.acy_consult_fragment_host;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // For example, type 2 gets the 一问多答 title and still reaches the fragment as 2.
        int type = getIntent().getIntExtra("type", 0);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.setTv_middle(type == 1 ? "行家请教" : "一问多答");
        MultiansFragment fragment = new MultiansFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
