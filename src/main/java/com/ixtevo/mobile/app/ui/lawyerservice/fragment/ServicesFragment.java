/*
 * Shows the lawyer-services menu and sends each tapped entry to its screen. Entries for credit
 * investigation, company check, lawyer matching, case source, entrust list, rewards, case
 * retrieval and law retrieval open the login screen first when no user is logged in. The other
 * handled entries open their description screens or a web tool page right away. It uses no
 * presenter, and it releases its view bindings when the view is destroyed.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CheckCompanyListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.CreditInvestigateActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalIndexActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorDescActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardListActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 律师服务
 */

public class ServicesFragment extends BaseFragment {
    /**
     * Holds the binding made in initView so that onDestroyView can release it. It is null until
     * initView has run.
     */
    Unbinder unbinder;
    @BindView(R.id.recommendImg)
    ImageView recommendImg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_services;
    }

    @Override
    public ActivityListener createPresenter() {
        // Returns null, so the fragment has no presenter. Nothing here calls through a presenter.
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding also attaches the click listeners that call onViewClicked.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases views and listeners bound for this view. A second unbind on the same Unbinder
        // throws.
        unbinder.unbind();
    }

    /**
     * Every id listed here gets a click listener that routes to this method. The switch then picks
     * the action by the clicked view's id.
     */
    @OnClick({R.id.recommendImg, R.id.rl_zxdc, R.id.rl_zqgx, R.id.rl_zqjc, R.id.rl_lspp, R.id.ll_ajzd, R.id.ll_ssjsq,
            R.id.ll_lsjsq, R.id.ll_sstz, R.id.ll_zqjsq, R.id.ll_ajzx, R.id.rl_ayk, R.id.rl_wtcd, R.id.rl_xsl,
            R.id.rl_zccz, R.id.rl_zcb, R.id.rl_caseRetrieval, R.id.rl_lawRetrieval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zxdc:
                // Gated entries follow one rule: a logged-in user opens the target screen, and
                // anyone else is sent to LoginActivity and does not return to the target on their
                // own.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    // The "2" flag is passed as a string extra to the credit investigation screen.
                    bundle.putString("flag", "2");
                    startTargetActivityWithExtras(CreditInvestigateActivity.class, bundle);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rl_zqgx:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(CheckCompanyListActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            // This entry and the other plain startTargetActivity cases skip the login check.
            case R.id.rl_zqjc:
                startTargetActivity(ClaimsMonitorDescActivity.class);
                break;
            case R.id.rl_lspp:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(LawyerListActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.ll_ajzd:
                startTargetActivity(CaseDiagnosisDescActivity.class);
                break;
            case R.id.ll_ssjsq:
                // The three calculator entries open fixed web pages with an empty third argument
                // and the right-side control set to View.GONE.
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), "https://m.app.example/wx-mobile/lawyerTool/ssf.html", "", View.GONE);
                break;
            case R.id.ll_lsjsq:
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "", View.GONE);
                break;
            case R.id.ll_sstz:
                startTargetActivity(CaseLitigationDescActivity.class);
                break;
            case R.id.ll_zqjsq:
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), "https://m.app.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                break;
            case R.id.ll_ajzx:
                startTargetActivity(CaseExecuteDescActivity.class);
                break;
            case R.id.rl_ayk:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    //案源库
                    startTargetActivity(CaseSourceActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rl_wtcd:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(EntrustListActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rl_xsl:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(RewardListActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rl_caseRetrieval:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(CaseRetrievalIndexActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rl_lawRetrieval:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(LawRetrievalIndexActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
        }
    }
}
