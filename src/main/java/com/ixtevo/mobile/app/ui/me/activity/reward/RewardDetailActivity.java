/*
 * Shows one reward's details, fetched by the id from the launching intent, and handles the follow,
 * submit-clue, share and dynamics actions on it. initView binds the views, registers with EventBus
 * and creates the debtor and dynamic adapters. initData asks the presenter for the detail, and
 * showRewardDetail fills every section from the response, keeping the detail bean in a field.
 * Click handlers and the presenter's follow result read that shared bean. They also use the
 * current text of the follow and commit labels as the state that decides which action to run, so
 * those labels must stay in step with the bean.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardCompanyAdapter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardDynamicAdapter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.RewardPersonAdapter;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.DebtorNameBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 悬赏详情
 */

public class RewardDetailActivity extends BaseActivity<RewardContract.RewardPresenter> implements RewardContract.RewardView {
    @BindView(R.id.rewardTitle)
    TextView rewardTitle;
    @BindView(R.id.rewardTag)
    TagFlowLayout rewardTag;
    @BindView(R.id.rewardAmt)
    TextView rewardAmt;
    @BindView(R.id.favorNum)
    TextView favorNum;
    @BindView(R.id.case_lbs)
    TextView caseLbs;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.rewardReason)
    TextView rewardReason;
    @BindView(R.id.rewardRequire)
    TextView rewardRequire;
    @BindView(R.id.dynamicRecycleView)
    RecyclerView dynamicRecycleView;
    @BindView(R.id.clue)
    TextView clue;
    @BindView(R.id.clueTag)
    TagFlowLayout clueTag;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.showAllDynamic)
    TextView showAllDynamic;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.outside_tab)
    TabLayout outsideTab;
    @BindView(R.id.commitIv)
    ImageView commitIv;
    @BindView(R.id.commitTv)
    TextView commitTv;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.isSuccess)
    ImageView isSuccess;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.sv_aiming_point)
    ObservableScrollView svAimingPoint;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.ll_dynamic_null)
    LinearLayout ll_dynamic_null;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.ll_clue)
    LinearLayout llClue;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.caseNo)
    TextView caseNo;
    @BindView(R.id.refeCaseNo)
    TextView refeCaseNo;
    @BindView(R.id.ll_caseNo)
    LinearLayout llCaseNo;
    @BindView(R.id.ll_debtorName)
    LinearLayout llDebtorName;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    // 标签页标题
    private String[] tabTitles = {"悬赏详情", "被告人", "线索动态"};
    /**
     * Read from the "id" intent extra in initView, with -1 when absent. It is sent to the
     * presenter for the detail request and passed on to the all-dynamics screen.
     */
    private int rewardId;//悬赏ID
    /**
     * A new window is built on each showCluePopup call. The popup's click listener dismisses
     * whatever window this field holds at that moment.
     */
    private CustomPopupWindow cluePopup;//线索详情
    // 被告人（个人）
    @BindView(R.id.personRecycleView)
    RecyclerView personRecycleView;
    private RewardPersonAdapter personAdapter;
    /**
     * This same list instance is given to the person adapter at setup. showRewardDetail clears and
     * refills it with debtors whose litigant type is "2" before handing it to the adapter again.
     */
    private List<DebtorNameBean> personList = new ArrayList<>();
    // 被告人公司
    @BindView(R.id.companyRecycleView)
    RecyclerView companyRecycleView;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    private RewardCompanyAdapter companyAdapter;
    /**
     * Holds debtors with litigant type "1". It is cleared and refilled on each detail response,
     * the same way as personList.
     */
    private List<DebtorNameBean> companyList = new ArrayList<>();

    /**
     * Builds the company-debtor list. Its layout manager turns off vertical scrolling and the view
     * is non-focusable, so the list does not scroll by itself or take focus. The adapter must
     * exist before showRewardDetail calls setDebtors on it.
     */
    private void setupCompanyList() {
        companyRecycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        companyRecycleView.setFocusable(false);
        companyRecycleView.setItemAnimator(new DefaultItemAnimator());
        companyAdapter = new RewardCompanyAdapter(companyList, this);
        companyRecycleView.setAdapter(companyAdapter);
    }

    // 动态
    private RewardDynamicAdapter dynamicAdapter;
    /**
     * Only the initial backing list for the dynamic adapter. Later contents arrive through
     * setItems in showRewardDetail, not through this field.
     */
    private List<RewardDetailResp.DynamicBeanBean.ListBean> dynamicList = new ArrayList<>();
    /**
     * Stays null until a detail response with a non-null detail part arrives. Click paths check it
     * before use, and showRewardDetailUrl and onMessageEvent write into it.
     */
    private RewardDetailResp.DetailBeanBean detailBean;

    /**
     * Same setup as the debtor lists, for the dynamics section. The adapter created here is the
     * one showRewardDetail later feeds with at most three items.
     */
    private void setupDynamicList() {
        dynamicRecycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dynamicRecycleView.setFocusable(false);
        dynamicRecycleView.setItemAnimator(new DefaultItemAnimator());
        dynamicAdapter = new RewardDynamicAdapter(dynamicList, this);
        dynamicRecycleView.setAdapter(dynamicAdapter);
    }

    /**
     * Person-debtor counterpart of setupCompanyList, built over personList.
     */
    private void setupPersonList() {
        personRecycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        personRecycleView.setFocusable(false);
        personRecycleView.setItemAnimator(new DefaultItemAnimator());
        personAdapter = new RewardPersonAdapter(personList, this);
        personRecycleView.setAdapter(personAdapter);
    }

    /**
     * Inflates the clue layout and fills its text from detailBean through bindPopupViews, so
     * detailBean must be non-null; the only caller checks this first. The window spans full width,
     * is 195dp tall, dims the background to 0.7 alpha and is anchored to the bottom of rl_root.
     */
    private void showCluePopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_clue_layout, null);
        bindPopupViews(popupView);
        cluePopup = new CustomPopupWindow.Builder(this).setView(popupView).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(195))
                .setFocusable(true).setBackgroundAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public RewardContract.RewardPresenter initPresenter() {
        // The presenter gets this activity both as its context and as the view that receives
        // callbacks.
        return new RewardPresenter(this, this);
    }

    /**
     * Does nothing; this screen shows no reward list. The other empty callbacks below are also
     * no-ops.
     */
    @Override
    public void showRewardList(List<RewardBean> datas) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void showRewardSubmitted() {

    }

    @Override
    public void showRewardDetailUrl(String result) {
        // Handles the presenter's follow/unfollow result. Only the exact string "collect" counts
        // as followed; any other value is treated as unfollowed. The count is updated locally
        // instead of refetched, so it relies on detailBean already being set. Example: favorNum 7
        // with "collect" becomes 8 and the label reads 已收藏; any other result turns 7 into 6.
        int count = detailBean.getFavorNum();
        if (result.equals("collect")) {
            ivAttention.setImageResource(R.drawable.icon_case_attentioned);
            tvAttention.setText("已收藏");
            count++;
            detailBean.setFavorNum(count);
            favorNum.setText(detailBean.getFavorNum() + "");
        } else {
            ivAttention.setImageResource(R.drawable.icon_case_attention);
            tvAttention.setText("收藏");
            count--;
            detailBean.setFavorNum(count);
            favorNum.setText(detailBean.getFavorNum() + "");
        }
        // Broadcasts a RefreshAttentionBean with argument 0 so other EventBus subscribers can
        // reload their follow data.
        EventBus.getDefault().post(new RefreshAttentionBean(0));
    }

    @Override
    public void showSubmitResult(String result) {

    }

    @Override
    public void showRewardError(String error) {

    }

    @Override
    public void showBankInfo(BankInfoBean bankInfo) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> datas) {

    }


    @Override
    protected void initData() {
        // The loading indicator shown here is expected to be cleared once the presenter answers. A
        // logged-out user sends null as the user id; a logged-in user's string id is parsed to an
        // int.
        ProgressHelper.showLoading(this);
        mPresenter.getRewardDetailInfo(rewardId, UserSessionManager.getInstance().isLogin() ?
                Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId) : null);
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every later line and each @BindView field depends on
        // it.
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy. It lets onMessageEvent
        // receive posts while the activity is alive.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);
        ivTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("悬赏详情");
        // rewardId is read here, so this must run before initData sends the request.
        rewardId = getIntent().getIntExtra("id", -1);
        // Records an analytics page-view event for this screen.
        MobclickAgent.onEvent(RewardDetailActivity.this, "propertyCueDetailPagePV");
        // All three adapters are created here. showRewardDetail calls methods on them and assumes
        // they already exist.
        setupCompanyList();
        setupPersonList();
        setupDynamicList();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_reward_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops EventBus from delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread after a clue submission is posted. It switches the commit button to
     * "view my submitted clue" mode and sets isApply to "Y" on the shared bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestRewardBean bean) {
        detailBean.setIsApply("Y");
        commitIv.setImageResource(R.drawable.icon_reward_checkout);
        // This exact text is what onViewClicked compares against to open the submitted-clue
        // screen.
        commitTv.setText("查看我提交的线索");
    }

    @Override
    public void showRewardDetail(RewardDetailResp datas) {
        // A null response changes nothing. The detail part and the dynamics part are handled on
        // their own, so either may be missing.
        if (datas != null) {
            RewardDetailResp.DetailBeanBean detailBean = datas.getDetailBean();
            RewardDetailResp.DynamicBeanBean dynamicBean = datas.getDynamicBean();
            if (detailBean != null) {
                // The local detailBean shadows the field, so it has to be copied here for the
                // click handlers and callbacks to see it.
                this.detailBean = detailBean;
                rewardTitle.setText(detailBean.getRewardTitle());
                // 隐藏底部按钮
                if (detailBean.getStatus() == 2) {
                    isSuccess.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                } else {
                    isSuccess.setVisibility(View.GONE);
                    ll_operate.setVisibility(View.VISIBLE);
                    commitIv.setVisibility(View.VISIBLE);
                    // "N" gives the submit-clue label; any other value gives the view-my-clue
                    // label. onViewClicked later dispatches on these label texts.
                    if (detailBean.getIsApply().equals("N")) {
                        commitIv.setImageResource(R.drawable.icon_reward_commit);
                        commitTv.setText("提交线索凭证");
                    } else {
                        commitIv.setImageResource(R.drawable.icon_reward_checkout);
                        commitTv.setText("查看我提交的线索");
                    }
                }
                // A null isFavor is treated the same as not followed.
                if (detailBean.getIsFavor() != null) {
                    if (detailBean.getIsFavor().equals("Y")) {
                        ivAttention.setImageResource(R.drawable.icon_case_attentioned);
                        tvAttention.setText("已收藏");
                    } else {
                        ivAttention.setImageResource(R.drawable.icon_case_attention);
                        tvAttention.setText("收藏");
                    }
                } else {
                    ivAttention.setImageResource(R.drawable.icon_case_attention);
                    tvAttention.setText("收藏");
                }
                // The trailing drawable is added to the title when the emergency sign equals 0 and
                // removed for any other value.
                if (detailBean.getEmergencySign() == 0) {
                    rewardTitle.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, getResources().getDrawable(R.drawable.icon_reward_ji), null);
                } else {
                    rewardTitle.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null);
                }
                // Example: min 1000 and max 5000 show "¥ " followed by the two formatted amounts
                // joined by "-". Equal values show only the formatted max.
                if (detailBean.getRewardAmtMin() != detailBean.getRewardAmtMax()) {
                    rewardAmt.setText("¥ " + AppHelper.formatMoney(detailBean.getRewardAmtMin()) + "-" + AppHelper.formatMoney(detailBean.getRewardAmtMax()));
                } else {
                    rewardAmt.setText("¥ " + AppHelper.formatMoney(detailBean.getRewardAmtMax()));
                }
                favorNum.setText(detailBean.getFavorNum() + "");
                // Any zone description other than "全国" (nationwide) is replaced by the formatted
                // zone list.
                if (!detailBean.getZoneSignDesc().equals("全国")) {
                    caseLbs.setText(AppHelper.formatAreas(detailBean.getZones()));
                } else {
                    caseLbs.setText("全国");
                }
                // An empty end date is shown as 不详 (unknown).
                if (TextUtils.isEmpty(detailBean.getEndDate())) {
                    endTime.setText("不详");
                } else {
                    endTime.setText(detailBean.getEndDate());
                }
                clue.setText(TextUtils.isEmpty(detailBean.getHaveClues()) ? "暂无" : detailBean.getHaveClues());
                rewardReason.setText(detailBean.getRewardReason());
                rewardRequire.setText(detailBean.getRewardRequire());
                // The case-number row is hidden only when both numbers are empty. Otherwise each
                // number's line is shown only if that number is non-empty.
                if (TextUtils.isEmpty(detailBean.getCaseNo()) && TextUtils.isEmpty(detailBean.getRefeCaseNo())) {
                    llCaseNo.setVisibility(View.GONE);
                } else {
                    llCaseNo.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(detailBean.getCaseNo())) {
                        caseNo.setVisibility(View.GONE);
                    } else {
                        caseNo.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(detailBean.getRefeCaseNo())) {
                        refeCaseNo.setVisibility(View.GONE);
                    } else {
                        refeCaseNo.setVisibility(View.VISIBLE);
                    }
                }
                // Both texts are set even when hidden, so a hidden line still holds a "label:
                // value" string built from an empty or null value.
                caseNo.setText("执行案号: " + detailBean.getCaseNo());
                refeCaseNo.setText("依据案号: " + detailBean.getRefeCaseNo());
                // debtorName holds a JSON array of debtor objects, which is parsed into beans
                // here.
                List<DebtorNameBean> debtorNameList = JsonUtils.getGson().fromJson(detailBean.getDebtorName(), new TypeToken<List<DebtorNameBean>>() {
                }.getType());
                Logger2.error(JsonUtils.getGson().toJson(debtorNameList));
                Logger2.error(debtorNameList.size() + "");
                if (debtorNameList.size() > 0) {
                    llDebtorName.setVisibility(View.VISIBLE);
                    companyList.clear();
                    personList.clear();
                    // Sorts debtors by litigant type: "1" goes to the company list and "2" to the
                    // person list. Any other type is dropped, so a non-empty array can still leave
                    // both sections hidden.
                    for (DebtorNameBean bean : debtorNameList) {
                        if (bean.getLitigantType().equals("1")) {
                            companyList.add(bean);
                        } else if (bean.getLitigantType().equals("2")){
                            personList.add(bean);

                        }
                    }
                    // Each sub-section is hidden when its list is empty, while the parent debtor
                    // row stays visible.
                    if (StringUtils.isEmpty(companyList)){
                        llCompany.setVisibility(View.GONE);
                    }else {
                        llCompany.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.isEmpty(personList)){
                        llPerson.setVisibility(View.GONE);
                    }else {
                        llPerson.setVisibility(View.VISIBLE);
                    }
                    Logger2.error(companyList.size() + "");
                    Logger2.error(personList.size() + "");
                    // The same list instances are passed back so each adapter shows the refilled
                    // contents.
                    personAdapter.setDebtors(personList);
                    companyAdapter.setDebtors(companyList);
                } else {
                    llDebtorName.setVisibility(View.GONE);
                }
                // Header tags combine clue type names with the JSON reward tags, clue types first;
                // a null clue type list adds none.
                List<String> lbs = new ArrayList<>();
                if (detailBean.getClueTypeNames() != null) {
                    lbs.addAll(detailBean.getClueTypeNames());
                }
                if (!TextUtils.isEmpty(detailBean.getRewardTag())) {
                    List<String> rewardTags = JsonUtils.getGson().fromJson(detailBean.getRewardTag(), new TypeToken<List<String>>() {
                    }.getType());
                    lbs.addAll(rewardTags);
                }
                List<String> tagList = new ArrayList<>();
                // The header shows at most four tags. Example: three clue types plus two JSON
                // reward tags make five, and only the first four (the three clue types and the
                // first reward tag) are shown.
                if (lbs.size() > 4) {
                    // subList is a view backed by lbs, not a copy. That works here because lbs is
                    // not changed afterwards.
                    tagList = lbs.subList(0, 4);
                } else {
                    tagList.addAll(lbs);
                }
                // With no tags at all, no adapter is set, so the header tag view keeps whatever it
                // showed before.
                if (!StringUtils.isEmpty(tagList)) {
                    rewardTag.setAdapter(new TagAdapter<String>(tagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tagView = (TextView) LayoutInflater.from(RewardDetailActivity.this).inflate(R.layout.clue_tv, rewardTag, false);
                            tagView.setText(s);
                            return tagView;
                        }
                    });
                }
                // Placeholder list with the single tag 暂无 (none), used when there are no clue type
                // names.
                List<String> tags = new ArrayList<>();
                tags.add("暂无");
                //线索类型
                clueTag.setAdapter(new TagAdapter<String>(StringUtils.isEmpty(detailBean.getClueTypeNames()) ? tags : detailBean.getClueTypeNames()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tagView = (TextView) LayoutInflater.from(RewardDetailActivity.this).inflate(R.layout.clue_tv, clueTag, false);
                        tagView.setText(s);
                        return tagView;
                    }
                });
            }
            if (dynamicBean != null) {
                // An empty dynamics list shows the empty-state layout in place of the recycler
                // view.
                if (dynamicBean.getList().size() > 0) {
                    ll_dynamic_null.setVisibility(View.GONE);
                    dynamicRecycleView.setVisibility(View.VISIBLE);
                    // At most three dynamics are shown inline. Example: a list of 5 shows the
                    // first 3, and the link reads 查看全部（5）, giving the full count.
                    if (dynamicBean.getList().size() > 3) {
                        List<RewardDetailResp.DynamicBeanBean.ListBean> listBeans = dynamicBean.getList().subList(0, 3);
                        dynamicAdapter.setItems(listBeans);
                        showAllDynamic.setText("查看全部（" + dynamicBean.getList().size() + "）");
                        showAllDynamic.setVisibility(View.VISIBLE);
                    } else {
                        dynamicAdapter.setItems(dynamicBean.getList());
                        showAllDynamic.setVisibility(View.GONE);
                    }
                } else {
                    ll_dynamic_null.setVisibility(View.VISIBLE);
                    dynamicRecycleView.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_attention, R.id.ll_commit, R.id.showAllDesc, R.id.showAllDynamic, R.id.iv_title_right, R.id.clue, R.id.phone})
    public void onViewClicked(View view) {
        // Rapid repeated taps are ignored for every button here, back included.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Back is handled before the network check, so the screen can be left while offline.
        if (view.getId() == R.id.ll_title_left) {
            finish();
            return;
        }
        // Offline, every other button only shows a "network is poor" toast and does nothing else.
        if (!NetworkUtil.isNetAvailable(RewardDetailActivity.this)) {
            ToastHelper3.info("当前网络不给力，请检查你的网络设置").show();
        } else {
            Bundle bundle;
            switch (view.getId()) {
                case R.id.clue:
                    if (detailBean != null) {
                        showCluePopup();
                    }
                    break;
                case R.id.iv_title_right:
                    MobclickAgent.onEvent(RewardDetailActivity.this, "propertyCueSharePV");
                    // Sharing needs the loaded detail. Before the first response, the tap only
                    // logs the analytics event.
                    if (!StringUtils.isNull(detailBean)) {
                        // The share link carries the reward id, the title and the amount followed
                        // by 元. The amount is "min-max" when the two differ, for example
                        // "1000-5000元", and otherwise just the max.
                        String url = "https://m.app.example/wx-mobile/propertyClue.html?id="
                                + detailBean.getRewardId() + "&rewardTitle=" + detailBean.getRewardTitle() +
                                "&rewardAmt=" + (detailBean.getRewardAmtMin() != detailBean.getRewardAmtMax() ?
                                (detailBean.getRewardAmtMin() + "-" + detailBean.getRewardAmtMax()) :
                                detailBean.getRewardAmtMax()) + "元&type=share";
                        String des = detailBean.getRewardTitle();
                        // The share board is configured with the link, the title as description, a
                        // fixed slogan and a fixed image. showShareBoard then displays it.
                        ShareUtils.openShareBoard(RewardDetailActivity.this, new ShareListener(RewardDetailActivity.this), "链接", url, des, "你的消息，可能很值钱！星桥有奖征集财产线索，百万元佣金等待瓜分", "https://oss.app.example/shareImg/ccxs.jpg");

                        ShareUtils.showShareBoard();

                    }
                    break;
                case R.id.showAllDynamic:
                    //线索动态
                    if (UserSessionManager.getInstance().isLogin()) {
                        bundle = new Bundle();
                        bundle.putInt("id", rewardId);
                        readyGo(RewardAllDynamicActivity.class, bundle);
                    } else {
                        LoginActivity.launch(RewardDetailActivity.this);
                    }
                    break;
                case R.id.ll_attention:
                    MobclickAgent.onEvent(RewardDetailActivity.this, "propertyCueFollowBtnClickPV");
                    if (UserSessionManager.getInstance().isLogin()) {
                        if (detailBean != null) {
                            // The follow action is chosen from the label text, not from isFavor.
                            // showRewardDetailUrl keeps this label updated after each result.
                            if (tvAttention.getText().toString().equals("已收藏")) {
                                mPresenter.cancelReward(detailBean.getRewardId());
                            } else {
                                mPresenter.collect(detailBean.getRewardId());
                            }
                        }
                    } else {
                        LoginActivity.launch(RewardDetailActivity.this);
                    }
                    break;
                case R.id.ll_commit:
                    if (UserSessionManager.getInstance().isLogin()) {
                        if (detailBean != null) {
                            // The commit action depends on the label text set in showRewardDetail
                            // or onMessageEvent. Any other text does nothing. Both targets receive
                            // the whole detail bean as a serializable extra.
                            if (commitTv.getText().toString().equals("提交线索凭证")) {
                                MobclickAgent.onEvent(RewardDetailActivity.this, "cueSubmitBtnClickPV");
                                bundle = new Bundle();
                                bundle.putSerializable("mDetailBean", detailBean);
                                readyGo(ApplyRewardActivity.class, bundle);
                            } else if (commitTv.getText().toString().equals("查看我提交的线索")) {
                                MobclickAgent.onEvent(RewardDetailActivity.this, "myCueClickPV");
                                bundle = new Bundle();
                                bundle.putSerializable("mDetailBean", detailBean);
                                readyGo(CheckoutApplyRewardActivity.class, bundle);
                            }
                        }
                    } else {
                        LoginActivity.launch(RewardDetailActivity.this);
                    }
                    break;
                case R.id.showAllDesc:
                    //查看全部介绍
                    CommonWebViewActivity.launch(RewardDetailActivity.this, "https://m.app.example/wx-mobile/clueInstruction.html", "");
                    break;
                case R.id.phone:
                    // 拨打电话
                    startActivity(IntentUtils.getCallIntent());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the popup's content from detailBean's clues, showing 暂无 when empty. The close and
     * submit views share one listener, so either one only dismisses the popup.
     */
    private void bindPopupViews(View view) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click dismisses the popup here, so the dismiss calls in the switch run a
                // second time on the same window.
                if (cluePopup != null)
                    cluePopup.dismiss();
                switch (v.getId()) {
                    case R.id.close:
                        cluePopup.dismiss();
                        break;
                    case R.id.submit:
                        cluePopup.dismiss();
                        break;
                }
            }
        };
        TextView submit = view.findViewById(R.id.submit);
        TextView content = view.findViewById(R.id.content);
        ImageView close = view.findViewById(R.id.close);
        content.setText(TextUtils.isEmpty(detailBean.getHaveClues()) ? "暂无" : detailBean.getHaveClues());
        close.setOnClickListener(click);
        submit.setOnClickListener(click);
    }

}
