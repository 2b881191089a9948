/*
 * Shows the litigation screen with the same pattern as the execution screen: a title bar, an apply
 * entry, a link to more news of type "7", a records link, and up to two news slots. The layout
 * file is chosen from a stored identity value. initView sets the title and sends an analytics
 * event, and initData asks the presenter for news. showNews is the only View2 callback with a
 * body; it shows or hides the slots and attaches handlers to imageView22 and imageView32 that
 * route by each entry's titleDesc. onViewClicked handles the fixed buttons, checking login before
 * applying or viewing records.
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
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CaseLitigationDescActivity extends BaseActivity<MainDataContract.Presenter> implements MainDataContract.View2 {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Here apply1 and apply2 are TextViews, and the clickable slot views are imageView22 and
     * imageView32. apply1, zhishiTile and imageView22 form the first slot; apply2, zhishiTile1 and
     * imageView32 form the second.
     */
    @BindView(R.id.apply_1)
    TextView apply1;
    @BindView(R.id.apply_2)
    TextView apply2;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.imageView32)
    ImageView imageView32;
    @BindView(R.id.zhishi_tile)
    TextView zhishiTile;
    @BindView(R.id.zhishi_tile1)
    TextView zhishiTile1;

    @Override
    protected int initContentView() {
        // Reads "key_identity_value" with a default of "0", and only the exact string "2" selects
        // activity_law_case_litigation_desc. For example, with no stored value the result is "0",
        // which gives activity_case_litigation_desc. Both layouts need every id bound below, since
        // @BindView fields are required unless marked @Nullable.
        if("2".equals(LocalConfig.getString("key_identity_value", "0"))){
            return R.layout.activity_law_case_litigation_desc;

        }else{
            return R.layout.activity_case_litigation_desc;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The second argument "7" matches the newsType that the litigationKnowledge click sends to
        // MoreNewsActivity.
        mPresenter.queryNewsList("10", "7", "0", "1", "2");

    }

    @Override
    protected void initView() {
        // Bound fields stay null until this call, so it runs before any view access.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("诉讼投资");

        tvTitleRight.setText("申请记录");
        // Sends the Umeng event litigationInvestmentPV each time initView runs.
        MobclickAgent.onEvent(this, "litigationInvestmentPV");
    }

    /**
     * imageView22 and imageView32 are listed here but have no case in the switch, so they fall to
     * default. Once showNews calls setOnClickListener on them, its lambdas replace this handler,
     * because a view keeps only one click listener.
     */
    @OnClick({R.id.iv_title_left, R.id.apply, R.id.litigationKnowledge, R.id.ll_title_right, R.id.imageView22, R.id.imageView32})
    public void onViewClicked(View view) {
        // A click that ClickThrottle reports as too fast skips the whole switch.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.iv_title_left:
                    finish();
                    break;

                // Applying requires login; otherwise this click only opens LoginActivity. The
                // "imgStr" extra is "st" here, compared with "zx" on the execution screen.
                case R.id.apply:
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgStr", "st");
                        readyGo(CaseApplyActivity.class, bundle);
                    } else {
                        LoginActivity.launch(this);
                    }
                    break;
                // The knowledge link opens without a login check.
                case R.id.litigationKnowledge:
                    Bundle bundle = new Bundle();
                    bundle.putString("newsType", "7");
                    readyGo(MoreNewsActivity.class, bundle);
                    break;

                // Records opens MyCaseActivity with isJump true, and only for a logged-in user.
                case R.id.ll_title_right:
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isJump", true);
                        readyGo(MyCaseActivity.class, bundle2);
                    } else {
                        LoginActivity.launch(this);
                    }
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * This activity is passed as both constructor arguments, and it implements the View2 callbacks
     * that follow.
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
    public void showSuccessCases(List<SuccessCaseBean> list) {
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
    public void showActivitySwitch(String activitySwitch) {

    }

    /**
     * When StringUtils.isListEmpty reports the list empty, all six slot views are hidden. One
     * entry shows only the first slot and two entries show both. A list of three or more matches
     * neither branch and leaves visibility and titles unchanged, while the listeners below are
     * still attached.
     */
    @Override
    public void showNews(List<WinhcNewsBean> list) {
        if (StringUtils.isListEmpty(list)) {
            apply1.setVisibility(View.GONE);
            apply2.setVisibility(View.GONE);
            zhishiTile.setVisibility(View.GONE);
            zhishiTile1.setVisibility(View.GONE);
            imageView22.setVisibility(View.GONE);
            imageView32.setVisibility(View.GONE);
        } else {
            if (list.size() == 1) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.GONE);
                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.GONE);
                imageView22.setVisibility(View.VISIBLE);
                imageView32.setVisibility(View.GONE);
                zhishiTile.setText(list.get(0).getTitle());

            } else if (list.size() == 2) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.VISIBLE);
                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.VISIBLE);
                imageView22.setVisibility(View.VISIBLE);
                imageView32.setVisibility(View.VISIBLE);
                zhishiTile.setText(list.get(0).getTitle());
                zhishiTile1.setText(list.get(1).getTitle());
            }
            // The lambda reads index 0 only when clicked and maps titleDesc to a type before
            // acting. For example, "susong" gives type 2, which restarts this same class and
            // finishes the current instance. An unrecognised value gives -1 and the click does
            // nothing.
            imageView22.setOnClickListener(v -> {
                WinhcNewsBean bean = list.get(0);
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
                            // For "html", the entry's content, not a URL, is the first argument of
                            // CommonWebViewActivity.launch.
                            CommonWebViewActivity.launch(this, bean.getContent(), bean.getTitle());

                            break;
                        case 1:
                            // A "url" entry with an empty getUrl opens nothing.
                            if (!TextUtils.isEmpty(bean.getUrl())) {
                                CommonWebViewActivity.launch(this, bean.getUrl(), bean.getTitle());
                            }
                            break;
                        case 2:
                            readyGo(CaseLitigationDescActivity.class);
                            finish();
                            break;

                        // "zhixing" and "zhengduan" switch to the execution or diagnosis screen
                        // and finish this one.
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

            // This uses the same mapping for index 1. imageView32 is shown only in the two-entry
            // branch, which is where index 1 exists.
            imageView32.setOnClickListener(v -> {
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

    /**
     * Like the other callbacks apart from showNews, this has an empty body.
     */
    @Override
    public void showGladReports(List<GladReportsBean> list) {

    }

    @Override
    public void showCaseList(List<CaseCenterBean> list) {

    }
}
