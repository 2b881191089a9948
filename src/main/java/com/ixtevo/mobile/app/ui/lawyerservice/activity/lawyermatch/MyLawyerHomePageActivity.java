/*
 * Shows the lawyer's own home page titled in the top bar. Its single action button starts the
 * lawyer-certification flow through UserStatusHelper and then closes this page.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.ruffian.library.widget.RTextView;

public class MyLawyerHomePageActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.goAuthen)
    RTextView goAuthen;

    @Override
    protected void initView() {
        // Must run before the top bar is used, because the bind call is what assigns topBar and
        // goAuthen.
        ButterKnife.bind(this);
        topBar.setTv_middle("我的主页");
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used. The screen has no data loading of its own.
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_lawyer_home_page;
    }

    @OnClick(R.id.goAuthen)
    public void onViewClicked() {
        // Passes the current lawyer certification state and a fixed source label, so the auth flow
        // can pick its target screen.
        UserStatusHelper.navigateToAuth(this,
                UserStatusHelper.getLawyerCertify(),"我的_个人信息");
        // Finishing after navigation removes this page from the back stack, so going back from the
        // auth flow skips it.
        finish();
    }
}
