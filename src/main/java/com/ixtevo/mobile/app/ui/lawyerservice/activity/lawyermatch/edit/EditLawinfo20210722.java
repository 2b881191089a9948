/*
 * Shows a guide screen listing which parts of the signed-in lawyer's profile are still unfinished.
 * Each time the screen resumes, it shows a loading indicator and queries tip info through
 * LawyerServiceBuild. The callback stores the result in lawTips, shows one row per unfinished item
 * and counts those rows for the subtitle, or offers only the home-page row when nothing is left.
 * Tapping a row opens the matching editor, passing the session user's id and name where needed.
 * The history row also forwards the stored firm list once a result has arrived.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.IntroduceLawFirmAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

/**
 * 完善引导首页
 */
public class EditLawinfo20210722 extends BaseActivity {

    @BindView(R.id.t1)
    TextView titleText;
    @BindView(R.id.t2)
    TextView subtitleText;
    @BindView(R.id.l1)
    LinearLayout historyFirmsLayout;
    @BindView(R.id.l2)
    LinearLayout industryLayout;
    @BindView(R.id.l3)
    LinearLayout personalInfoLayout;
    @BindView(R.id.l4)
    LinearLayout homePageLayout;
    @BindView(R.id.l5)
    LinearLayout caseCooperationLayout;


    /**
     * Created on the first load and reused on every later resume.
     */
    private LawyerServiceBuild lawyerService;
    /**
     * Last query result, read by the click handler. It is null until the first callback arrives,
     * and stays null if the server sends none.
     */
    private LawTipsEntity lawTips;

    @Override
    protected int initContentView() {
        return R.layout.acy_edit_law_info_0722;
    }

    /**
     * ButterKnife.bind fills the annotated fields and wires onViewClicked to the five rows, so
     * those fields are usable only after this runs.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the rows reflect edits made in the screens opened from
        // here.
        ProgressHelper.showLoading(this);
        loadLawTips();
    }

    @OnClick({R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.l1:
                //执业轨迹
                Bundle bundle = new Bundle();
                bundle.putString("lawyerId", UserSessionManager.getInstance().getUserInfo().userId);
                bundle.putString("lawyerName", UserSessionManager.getInstance().getUserInfo().userName);
                bundle.putInt("showType", 1);
                bundle.putBoolean("isFromIndex", true);
                // Before the first response lawTips is null, so the firm editor opens without a
                // history list.
                if (lawTips != null) {
                    bundle.putStringArrayList("historyData", lawTips.getHistoryLawFirms());
                }
                readyGo(IntroduceLawFirmAcy.class, bundle);
                break;
            case R.id.l2:
                bundle = new Bundle();
                bundle.putInt("enterType", 1);
                readyGo(SelectAdvIndustryActivity.class, bundle);

                break;
            case R.id.l3:
                bundle = new Bundle();
                bundle.putInt("enterType", 1);
                readyGo(EditPersonalInfoActivity.class, bundle);
                break;
            case R.id.l4:
                bundle = new Bundle();
                bundle.putString("lawyerId", UserSessionManager.getInstance().getUserInfo().userId);
                bundle.putString("lawyerName", UserSessionManager.getInstance().getUserInfo().userName);
                bundle.putBoolean("isAuthen", true);
                readyGo(EditLawyerHomePageActivity.class, bundle);
                // Unlike the other rows, opening the home-page editor also closes this guide, so
                // going back does not return here.
                finish();
                break;
            case R.id.l5:
                // Opens case cooperation in a full-screen web view, appending the session id to
                // the page address.
                FullScreenWebViewActivity.start(this, "https://m.cloudlegal.example/wx-mobile/cloudLegal/#/caseCooperation?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId);
                break;
        }
    }


    //加载完善提示接口
    private void loadLawTips() {
        if (lawyerService == null) {
            lawyerService = new LawyerServiceBuild();
        }

        lawyerService.queryLawyerTipInfo().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<LawTipsEntity>() {

            @Override
            public void onDataCallback(LawTipsEntity lawTipsEntity) {

                lawTips = lawTipsEntity;
                if (lawTipsEntity != null) {
                    // The bound fields are nulled when bindings are cleared, so a response
                    // arriving after that is dropped here.
                    if (historyFirmsLayout == null) {
                        return;
                    }
                    // Counts visible to-do rows. For example, unfinished industry and case
                    // cooperation with an empty firm list give num 2, and the subtitle then
                    // reports 2 items.
                    int num = 0;
                    if (lawTipsEntity.isUnComplete()) {
                        num++;
                        personalInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        personalInfoLayout.setVisibility(View.GONE);
                    }

                    if (lawTipsEntity.isUnCompleteIndustry()) {
                        num++;
                        industryLayout.setVisibility(View.VISIBLE);

                    } else {
                        industryLayout.setVisibility(View.GONE);
                    }

                    if (lawTipsEntity.isUnCompleteCaseCooperation()) {
                        num++;
                        caseCooperationLayout.setVisibility(View.VISIBLE);
                    } else {
                        caseCooperationLayout.setVisibility(View.GONE);
                    }

                    // The history row is shown only when the server returns a non-empty firm list.
                    if (!StringUtils.isListEmpty(lawTipsEntity.getHistoryLawFirms())) {
                        num++;
                        historyFirmsLayout.setVisibility(View.VISIBLE);
                    } else {
                        historyFirmsLayout.setVisibility(View.GONE);
                    }

                    // With nothing left, the completed title and subtitle are shown and only the
                    // home-page row is offered. Otherwise the home-page row is hidden and the
                    // title is left as it was.
                    if (num == 0) {
                        titleText.setText("卓越的人都是天生的行动派");
                        subtitleText.setText("您已完善律师基本信息，平台将会提高您的推荐权重，感谢您的支持！");

                        homePageLayout.setVisibility(View.VISIBLE);
                    } else {
                        subtitleText.setText("以下" + num + "项有待完善，完善后会提升您的信息被推荐和咨询概率！");

                        homePageLayout.setVisibility(View.GONE);
                    }

                } else {
                    // A null result is treated like a fully completed profile, with the same guard
                    // against cleared bindings.
                    if (homePageLayout == null) {
                        return;
                    }

                    titleText.setText("卓越的人都是天生的行动派");
                    subtitleText.setText("您已完善律师基本信息，平台将会提高您的推荐权重，感谢您的支持！");

                    homePageLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String errMsg) {

            }
        });


    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is attached to this screen.
        return null;
    }
}
