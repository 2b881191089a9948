/*
 * Shows the case execution screen: a title bar, an apply entry, a link to more news of type "8",
 * an application records link, and up to two news slots. initData asks the presenter for a news
 * list. showNews is the only View2 callback with a body; it shows or hides the slots and attaches
 * click handlers that pick an action from each entry's titleDesc. onViewClicked handles the fixed
 * buttons. Apply and records check the login session first and open LoginActivity when no user is
 * logged in. Several of the news actions call finish() right after readyGo.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.activity.MyCaseActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.MoreNewsActivity;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.ui.main.contract.MainDataContract;
import com.ixtevo.mobile.app.ui.main.presenter.MainPresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

import java.util.List;

public class CaseExecuteDescActivity extends BaseActivity<MainDataContract.Presenter> implements MainDataContract.View2 {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * apply1, zhishiTile and textView44 make up the first news slot, and apply2, zhishiTile1 and
     * textView45 make up the second. showNews toggles each group together, and only apply1 and
     * apply2 get click listeners.
     */
    @BindView(R.id.apply_1)
    ImageView apply1;
    @BindView(R.id.apply_2)
    ImageView apply2;
    @BindView(R.id.zhishi_tile)
    TextView zhishiTile;
    @BindView(R.id.zhishi_tile1)
    TextView zhishiTile1;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView45)
    TextView textView45;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_execute_desc;
    }

    @Override
    protected void initData() {
        super.initData();
        // The second argument "8" is the same value the executeKnowledge click passes as newsType
        // to MoreNewsActivity. showNews below fills at most two slots from a news list.
        mPresenter.queryNewsList("10", "8", "0", "1", "2");
    }

    @Override
    protected void initView() {
        // Fields annotated with @BindView stay null until this bind call, so it must run before
        // any view is touched below.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("案件执行");

        tvTitleRight.setText("申请记录");
    }

    @OnClick({R.id.iv_title_left, R.id.apply, R.id.executeKnowledge, R.id.ll_title_right})
    public void onViewClicked(View view) {
        // When ClickThrottle reports a fast repeat click, the whole switch is skipped. This is on
        // top of the debouncing the binding class already applies to these views.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.iv_title_left:
                    finish();
                    break;

                case R.id.apply:
                    // Applying requires a logged-in session; otherwise this click only opens
                    // LoginActivity. This screen sends the "imgStr" extra as "zx", while the
                    // litigation screen sends "st".
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgStr", "zx");
                        readyGo(CaseApplyActivity.class, bundle);
                    } else {
                        LoginActivity.launch(this);
                    }

                    break;
                case R.id.executeKnowledge:
                    // Unlike apply and records, the knowledge link needs no login.
                    Bundle bundle = new Bundle();
                    bundle.putString("newsType", "8");
                    readyGo(MoreNewsActivity.class, bundle);
                    break;

                case R.id.ll_title_right:
                    // Records opens MyCaseActivity with isJump set to true, and only for a
                    // logged-in user.
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isJump", true);
                        readyGo(MyCaseActivity.class, bundle2);
                    } else {
                        LoginActivity.launch(this);
                    }
                    break;
            }
        }
    }

    /**
     * This activity is passed as both constructor arguments, and it implements
     * MainDataContract.View2, whose callbacks follow.
     */
    @Override
    public MainDataContract.Presenter initPresenter() {
        return new MainPresenterImpl(this, this);
    }

    /**
     * Every View2 callback from here on has an empty body except showNews.
     */
    @Override
    public void showCompanies(List<CompanyBean> beans) {

    }

    @Override
    public void showLawyerFirms(List<LawyerFirmBean> beans) {

    }

    @Override
    public void showCaseNo(String caseNo) {

    }

    @Override
    public void showCaseDetail(CaseAllDetailBean bean) {

    }

    @Override
    public void showProgress(String json) {

    }

    @Override
    public void showCompany(CompanyBean bean) {

    }

    @Override
    public void showSaveResult(String result) {

    }

    @Override
    public void showBannerList(List<BannerBean> perfectlyLawsList) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean bean) {

    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> list) {
    }


    @Override
    public void showActivitySwitch(String activitySwitch) {

    }

    /**
     * Visibility follows the list size. When StringUtils.isListEmpty reports the list empty, all
     * six slot views are hidden. One entry shows only the first slot, and two entries show both.
     * Three or more entries match neither size branch, so visibility and titles keep their earlier
     * state, but both click listeners below are still attached.
     */
    @Override
    public void showNews(List<WinhcNewsBean> list) {
        if (StringUtils.isListEmpty(list)) {
            apply1.setVisibility(View.GONE);
            apply2.setVisibility(View.GONE);
            zhishiTile.setVisibility(View.GONE);
            zhishiTile1.setVisibility(View.GONE);
            textView44.setVisibility(View.GONE);
            textView45.setVisibility(View.GONE);
        } else {
            if (list.size() == 1) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.GONE);
                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.GONE);
                textView44.setVisibility(View.VISIBLE);
                textView45.setVisibility(View.GONE);
                zhishiTile.setText(list.get(0).getTitle());

            } else if (list.size() == 2) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.VISIBLE);
                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.VISIBLE);
                textView44.setVisibility(View.VISIBLE);
                textView45.setVisibility(View.VISIBLE);
                zhishiTile.setText(list.get(0).getTitle());
                zhishiTile1.setText(list.get(1).getTitle());
            }
            // The lambda captures list and reads index 0 only when clicked. titleDesc is first
            // mapped to a number, and the number then picks the action. For example, "url" gives
            // type 1, which opens the web view only when getUrl is not empty. An unrecognised
            // value gives -1, matches no case, and the click does nothing.
            apply1.setOnClickListener(v -> {
                WinhcNewsBean bean = list.get(0);
                // The entry is written as JSON at error level on every click, before the null
                // check.
                Logger2.error(JsonUtils.getGson().toJson(bean));
                if (null != bean && !TextUtils.isEmpty(bean.getTitleDesc())) {
                    String titleDesc = bean.getTitleDesc();
                    int type;
                    switch (titleDesc) {
                        case "html":
                            type = 0;
                            break;
                        case "url":
                            type = 1;
                            break;
                        case "susong":
                            type = 2;
                            break;
                        case "zhixing":
                            type = 3;
                            break;
                        case "zhengduan":
                            type = 4;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        // For "html", the entry's content rather than a URL goes into the first
                        // argument of CommonWebViewActivity.launch, with the title as the second.
                        case 0:
                            CommonWebViewActivity.launch(this, bean.getContent(), bean.getTitle());

                            break;
                        case 1:
                            if (!TextUtils.isEmpty(bean.getUrl())) {
                                CommonWebViewActivity.launch(this, bean.getUrl(), bean.getTitle());
                            }
                            break;
                        // Types 2 to 4 open a description screen via readyGo and then finish this
                        // one, so this instance leaves the back stack.
                        case 2:
                            readyGo(CaseLitigationDescActivity.class);
                            finish();
                            break;

                        // For "zhixing", this same activity class is started again and the current
                        // instance is finished.
                        case 3:
                            readyGo(CaseExecuteDescActivity.class);
                            finish();
                            break;

                        case 4:
                            readyGo(CaseDiagnosisDescActivity.class);
                            finish();
                            break;
                    }
                }
            });
            // This uses the same mapping as the first slot but reads index 1. apply2 is made
            // visible only in the two-entry branch, which is where index 1 exists.
            apply2.setOnClickListener(v -> {
                WinhcNewsBean bean = list.get(1);
                Logger2.error(JsonUtils.getGson().toJson(bean));
                if (null != bean && !TextUtils.isEmpty(bean.getTitleDesc())) {
                    String titleDesc = bean.getTitleDesc();
                    int type;
                    switch (titleDesc) {
                        case "html":
                            type = 0;
                            break;
                        case "url":
                            type = 1;
                            break;
                        case "susong":
                            type = 2;
                            break;
                        case "zhixing":
                            type = 3;
                            break;
                        case "zhengduan":
                            type = 4;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                            CommonWebViewActivity.launch(this, bean.getContent(), bean.getTitle());
                            break;
                        case 1:
                            if (!TextUtils.isEmpty(bean.getUrl())) {
                                CommonWebViewActivity.launch(this, bean.getUrl(), bean.getTitle());
                            }
                            break;
                        case 2:
                            readyGo(CaseLitigationDescActivity.class);
                            finish();
                            break;

                        case 3:
                            readyGo(CaseExecuteDescActivity.class);
                            finish();
                            break;

                        case 4:
                            readyGo(CaseDiagnosisDescActivity.class);
                            finish();
                            break;
                    }

                }
            });
        }
    }

    @Override
    public void showGladReports(List<GladReportsBean> list) {

    }

    @Override
    public void showCaseList(List<CaseCenterBean> list) {

    }
}
