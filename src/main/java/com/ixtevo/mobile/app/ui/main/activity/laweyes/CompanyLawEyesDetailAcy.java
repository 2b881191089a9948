/*
 * Shows a company's legal-risk detail screen. It reads a company id and name from the launching
 * intent, asks the presenter for the basic company info, and loads the newest dynamic news item on
 * its own. When showCompanyInfo is called back, it fills the header: logo, name, phone, legal
 * representative, capital, start date and tags. Below the header, a two-page ViewPager holds a
 * legal-risk fragment and a debt-risk fragment. Both are built from the activity's id,
 * operator-name and company-name fields, so these fields are state shared between the data
 * callback and the pager adapter. Header clicks lead to enterprise or legal-person pages, the
 * dialer, a web page or a tip dialog, and a capture of the app bar is posted over EventBus.
 */
package com.ixtevo.mobile.app.ui.main.activity.laweyes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseService;
import com.ixtevo.mobile.app.ui.main.contract.LawEyesContract;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.TopSearchEntity;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.LawRiskEyesFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.ZhaiQuanRiskFragment;
import com.ixtevo.mobile.app.ui.main.presenter.LawEyesPresenter;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ShareAndBitmapDialog;
import com.ixtevo.mobile.app.widget.dialog.MessageTipDialog;
import com.ixtevo.mobile.app.widget.dialog.MoreTelDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.EventMessage;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the contract's view callbacks shown here, only showCompanyInfo has a body, so every other
 * presenter result leaves the screen unchanged.
 */
public class CompanyLawEyesDetailAcy extends BaseActivity<LawEyesContract.Presenter> implements LawEyesContract.View2 {

    @BindView(R.id.app_barlayout)
    AppBarLayout app_barlayout;

    @BindView(R.id.cl_top)
    ConstraintLayout cl_top;

    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.logo)
    ImageView logo;


    @BindView(com.netease.nim.uikit.R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.marqTv)
    TextView marqTv;
    @BindView(R.id.opDesc)
    TextView opDesc;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.setupDate)
    TextView setupDate;

    @BindView(R.id.updateTime)
    TextView updateTime;

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;

    @BindView(R.id.rll_tips)
    RLinearLayout rll_tips;

    /**
     * Set by the tab listener and read by captureAppBar, which tags the posted bitmap with the
     * visible tab. It starts at 0, which matches the pager's first page.
     */
    private int currentTabIndex;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Its length gives the adapter's page count of two. The order must match getItem: position 0
     * builds the legal-risk fragment and every other position builds the debt-risk fragment.
     */
    private String[] tabTitles = new String[]{"法律风险", "债权债务风险"};
    /**
     * Taken from the intent extra "cid" and possibly empty, in which case loadDynamicNews falls
     * back to the company name.
     */
    private String companyId;
    /**
     * Starts as a non-empty default and is rewritten while tags are rendered. An "a_099" tag
     * stores its desc here, and any other "a" tag restores the default. The company-name click
     * does nothing while this is empty.
     */
    private String lawFirmId = "律所Id";
    @BindView(R.id.seeMoreTel)
    TextView seeMoreTel;
    /**
     * Starts as the intent's "compName" and is replaced by the loaded name only when that name is
     * non-empty. It feeds the fragment bundles, the web URL, the detail pages and the news query.
     */
    private String companyNameStr;
    /**
     * Assigned only when the loaded phone list is non-empty, so it can still be null. The
     * empty-list check in the seeMoreTel click covers both null and empty.
     */
    private List<EciBean.TellInfoBean> telInfos;
    /**
     * Created on the first share request and then reused, so later requests show the same dialog
     * instance.
     */
    private ShareAndBitmapDialog shareDialog;
    /**
     * Stays null until showCompanyInfo runs; it is passed to the fragments as "operName".
     */
    private String opName;

    @Override
    protected int initContentView() {
        return R.layout.activity_company_law_eyes_detail;
    }

    /**
     * Queries news by companyId, or by companyNameStr when the id is empty; the other request
     * arguments are fixed. A non-empty result shows the tip row with the first item's text. An
     * empty list, a null-data callback or a failure all hide the row, so the row is visible only
     * when there is something to scroll.
     */
    private void loadDynamicNews() {
        String name = StringUtils.isStringEmpty(companyId) ? companyNameStr : companyId;
        HttpClientManager.getInstance().createService(EnterpriseService.class)
                .getDynamicNew("", name, 10, 1, 2)
                .compose(bindToLife())
                .compose(RxTransformers.applySchedulers()).subscribe(new HttpObserver<List<NewDynamicInfoBean>>() {

            @Override
            public void onDataCallback(List<NewDynamicInfoBean> data) {
                if (!StringUtils.isListEmpty(data)) {
                    rll_tips.setVisibility(View.VISIBLE);
                    // The regex removes newline characters, so the first item's text stays on a
                    // single scrolling line.
                    marqTv.setText(data.get(0).getDynamicInfo().replaceAll("\\n", ""));
                    // A marquee-ellipsized TextView scrolls only while it is selected, so
                    // selecting it starts the scrolling.
                    marqTv.setSelected(true);
                } else {
                    rll_tips.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNullDataCallBack() {
                rll_tips.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                rll_tips.setVisibility(View.GONE);
            }
        });
    }


    private void setupTabs() {
        // Links each tab to a pager page; the tab labels come from the adapter's getPageTitle.
        tablayout.setupWithViewPager(viewpager);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the selected position so that a later screen capture reports which tab was
                // showing.
                currentTabIndex = tab.getPosition();
                viewpager.setCurrentItem(currentTabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Builds one chip per tag and picks its colours by the first letter of tagCode. For "b", b_800
     * is green, b_801 is orange and any other b code is blue. "c" is red, "a" is purple and
     * anything else is blue. A trailing " › " marks tags that react to a click, meaning those with
     * a routing or a desc, but b_800 and b_801 never get it. For example, "c_100" with no routing
     * and a desc shows red text as "name › ".
     */
    private void setupTagFlow(List<EciBean.TagsEntitiesBean> entities) {
        tagFlow.setAdapter(new TagAdapter<EciBean.TagsEntitiesBean>(entities) {

            @Override
            public View getView(FlowLayout parent, int position, EciBean.TagsEntitiesBean bean) {


                RTextView tv = (RTextView) LayoutInflater.from(CompanyLawEyesDetailAcy.this).inflate(R.layout.tag_flow_layout, tagFlow, false);
                String tagCode = bean.getTagCode();
                if (tagCode.startsWith("b")) {
                    switch (tagCode) {
                        case "b_800":
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A00B729"));//普通绿色
                            tv.setTextColor(Color.parseColor("#00B729"));
                            tv.setText(bean.getTagName());
                            break;
                        case "b_801":
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFF6200"));//普通橙色
                            tv.setTextColor(Color.parseColor("#FF6200"));
                            tv.setText(bean.getTagName());
                            break;
                        default:
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));//普通蓝色
                            tv.setTextColor(Color.parseColor("#1775FF"));
                            if (StringUtils.isStringEmpty(bean.getRouting()) && StringUtils.isStringEmpty(bean.getDesc())) {
                                tv.setText(bean.getTagName());
                            } else {
                                tv.setText(bean.getTagName() + " › ");
                            }
                            break;
                    }
                } else if (tagCode.startsWith("c")) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));//普通红色
                    tv.setTextColor(Color.parseColor("#ED4033"));
                    if (StringUtils.isStringEmpty(bean.getRouting()) && StringUtils.isStringEmpty(bean.getDesc())) {
                        tv.setText(bean.getTagName());
                    } else {
                        tv.setText(bean.getTagName() + " › ");
                    }

                } else if (tagCode.startsWith("a")) {
                    tv.setTextColor(Color.parseColor("#986EE7"));//字体颜色 #986EE7
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#F0EAFC"));//背景颜色 #F0EAFC
                    if (StringUtils.isStringEmpty(bean.getRouting()) && StringUtils.isStringEmpty(bean.getDesc())) {
                        tv.setText(bean.getTagName());
                    } else {
                        tv.setText(bean.getTagName() + " › ");
                    }

                    // This side effect runs inside getView, so the lawFirmId left behind depends
                    // on which "a" tags are rendered and in what order.
                    if ("a_099".equals(tagCode)) {
                        lawFirmId = bean.getDesc();
                    } else {
                        lawFirmId = "律所Id";
                    }

                } else {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));//普通蓝色
                    tv.setTextColor(Color.parseColor("#1775FF"));
                    if (StringUtils.isStringEmpty(bean.getRouting()) && StringUtils.isStringEmpty(bean.getDesc())) {
                        tv.setText(bean.getTagName());
                    } else {
                        tv.setText(bean.getTagName() + " › ");
                    }
                }
                return tv;
            }

        });

        // Routing takes precedence: a tag with a routing opens the web page, a tag with only a
        // desc shows it in a tip dialog titled with the tag name, and a tag with neither does
        // nothing. Returning true consumes the click either way.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            if (!StringUtils.isStringEmpty(entities.get(position).getRouting())) {
                openRoutePage(entities.get(position).getRouting());

            } else if (!StringUtils.isStringEmpty(entities.get(position).getDesc())) {
                DialogUtils.showTipDialog(this,
                        entities.get(position).getTagName(), entities.get(position).getDesc(), "确定", "", true, false, new CompanyLawEyesConfirmListener(this));
            }
            return true;
        });


    }

    /**
     * Appends the routing path to a fixed base and adds query values for the company name, the
     * legal representative shown in operName, the company id, the user's session id and the app
     * version. Because operName is read from the view, a click before the info loads sends
     * whatever that view holds, such as "-". The right-hand view of the web page is hidden.
     */
    private void openRoutePage(String routing) {

        CommonWebViewActivity.launchWithRightVisibility(
                this,
                "https://m.lawapp.example/wx-mobile/newMobile/#/" + routing + "?companyName=" + companyNameStr + "&personName="
                        + operName.getText().toString()
                        + "&companyId=" + companyId
                        + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                        + "&version=" + AndroidUtils.getVersionName(), "", View.GONE
        );
    }


    @Override
    protected void initView() {
        // Binding must come first, because every view field below is null until ButterKnife fills
        // it. The extras read next are used by initData and by the pager adapter.
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("cid");
        companyNameStr = getIntent().getStringExtra("compName");


        topBar.setRightLogoVisible(true);
        // The top bar's onViewHidden callback is used as the share trigger. It builds the share
        // dialog once, with mode argument 4, and shows the same dialog on later calls.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                if (shareDialog == null) {
                    shareDialog = new ShareAndBitmapDialog(CompanyLawEyesDetailAcy.this, 4);
                    shareDialog.show();
                } else {
                    shareDialog.show();
                }

            }
        });
        // The adapter is attached before any company info has arrived; the adapter's getItem
        // comment explains what that means for the fragment arguments.
        pagerAdapter = new SearchAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive once they are created, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(2);
        setupTabs();
    }

    /**
     * Offers to open this app's system details page, where the user can grant the denied
     * permission. It uses request code 16061, the same code as the all-files-access request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();

    }


    @OnClick({
            R.id.companyName,
            R.id.rightIv,
            R.id.marqTv,
            R.id.seeMoreTel,
            R.id.cl_phone
    })
    public void onViewClicked(View view) {
        // The rightIv and marqTv clicks open the same enterprise page as the company-name click,
        // but with jumpPos 1. The company-name click also needs a non-empty lawFirmId and records
        // an analytics event. The seeMoreTel click logs and stops when there are no numbers, opens
        // a picker for two or more, and dials directly for exactly one.
        switch (view.getId()) {
            case R.id.cl_phone:
                callTel();
                break;
            case R.id.companyName:
                if (TextUtils.isEmpty(companyNameStr) || StringUtils.isStringEmpty(lawFirmId)) {
                    return;
                }
                AnalyticsEvents.trackCorporateLawButtonClick("企业详情");
                Bundle bundle = new Bundle();
                bundle.putString("compName", companyNameStr);
                bundle.putString("keyNo", companyId);
                readyGo(EnterpriseDetailActivity.class, bundle);
                break;

            case R.id.rightIv:
            case R.id.marqTv:
                if (TextUtils.isEmpty(companyNameStr)) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("jumpPos", 1);
                bundle2.putString("compName", companyNameStr);
                bundle2.putString("keyNo", companyId);
                readyGo(EnterpriseDetailActivity.class, bundle2);
                break;
            case R.id.seeMoreTel:
                if (StringUtils.isListEmpty(telInfos)) {
                    Logger2.error("没有更多号码了");
                    return;
                }
                if (telInfos.size() > 1) {
                    new MoreTelDialog(this, telInfos).show();
                } else {
                    Logger2.error("没有更多号码了");
                    callTel();
                }

                break;
        }
    }

    /**
     * Chooses the storage-permission path by SDK level. From 30 up, all-files access is required,
     * and without it a dialog leads to that settings page for this package. From 23 to 29, a
     * runtime permission request is made and the capture runs in its callback. At 22 and below,
     * runtime permissions do not exist, so it captures at once.
     */
    public void checkAndCaptureScreen() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 30) {
            if (Environment.isExternalStorageManager()) {
                captureAppBar();
            } else {
                new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setMessage(R.string.perm_tip_11)
                        .setPositiveButton(R.string.setting, (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 16061);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            }
        } else if (sdkVersion > 22) {
            checkPermission(() ->
                    captureAppBar(), "保存长图，需允许律云APP获取文件存储使用权限", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            captureAppBar();
        }
    }

    /**
     * Dials the number currently shown. The "暂无" text is the placeholder showCompanyInfo sets when
     * there is no phone number, and in that case a toast is shown instead of starting a call.
     */
    private void callTel() {
        String phoneNum = tel.getText().toString();
        if (!"暂无".equals(phoneNum)) {
            startActivity(IntentUtils.getCallIntent(phoneNum));
        } else {
            ToastHelper2.showToast("暂无联系方式");
        }
    }

    //截取顶部区域并通过事件发送
    private void captureAppBar() {
        // Draws the whole app bar at its current laid-out size. The event carries code 99, the tab
        // index as a string and the bitmap, so subscribers can tell which tab the capture came
        // from.
        Bitmap allImg = BitmapUtils.createBitmapFromView(app_barlayout, app_barlayout.getWidth(), app_barlayout.getHeight());
        EventMessage eventMessage = new EventMessage(99, "" + currentTabIndex, allImg);
        EventBus.getDefault().post(eventMessage);
    }


    @Override
    protected void initData() {
        super.initData();
        // The presenter receives both the id and the name, so either can identify the company. The
        // news request starts right after and runs independently of it.
        ProgressHelper.showLoading(this);
        mPresenter.getBasicCompanyInfo(companyId, companyNameStr);
        loadDynamicNews();
    }

    @Override
    public void showTopSearch(ArrayList<TopSearchEntity> data) {

    }

    @Override
    public void showNotice(String data) {

    }

    @Override
    public void showWarning(String data) {

    }

    @Override
    public LawEyesContract.Presenter initPresenter() {
        return new LawEyesPresenter(this, this);
    }

    @Override
    public void showCaseInfo(LawEyesCaseInfoReps data) {

    }

    @Override
    public void showStatistics(LawEyesTongJiReps data) {

    }

    @Override
    public void showMessage(String info) {

    }

    @Override
    public void showCourtList(String list) {

    }

    @Override
    public void showCompanyInfo(LawEyesCompanyInfoReps data) {
        // Null data leaves the header as it was, without clearing it.
        if (data == null) {
            return;
        }


        opName = data.getOperName();


        //历史名称处理
        historyNames.clear();
        // A value containing ";" is split into one name per part, so "A;B" gives two entries.
        // Trailing empty parts are dropped by String.split, so "A;B;" also gives two. A value
        // without ";" becomes a single entry, and an empty value leaves the list cleared.
        String historyNameStr = data.getHistoryNames();
        if (!StringUtils.isStringEmpty(historyNameStr)) {
            if (historyNameStr.indexOf(";") != -1) {
                try {
                    String[] historyNames1 = historyNameStr.split(";");
                    for (int i = 0; i < historyNames1.length; i++) {
                        historyNames.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(historyNames1[i]));
                    }
                } catch (Exception e) {
                    Logger2.error("数据解析出错~");
                }
            } else {
                historyNames.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(historyNameStr));
            }
        }

        // The logo address is derived from the loaded keyNo rather than from the intent's
        // companyId, and a default company icon is passed for the loader to use.
        String logoUrl = "https://oss.lawapp.example/bigdata/companyLogo/" + data.getKeyNo() + ".jpg";
        ImageLoader2.loadImage(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);

        // Keeps the intent's name when the loaded name is empty, so the header never goes blank
        // because of missing data.
        companyNameStr = TextUtils.isEmpty(data.getCompanyName()) ? companyNameStr : data.getCompanyName();
        companyName.setText(companyNameStr);

        // No numbers gives the placeholder and an empty "more" link. Two or more numbers show the
        // first and a count, so three numbers show "更多号码 (3)". Exactly one number shows that
        // number alone. telInfos is updated only in the non-empty cases.
        if (StringUtils.isListEmpty(data.getTelInfo())) {
            tel.setText("暂无");
            seeMoreTel.setText("");
        } else {
            if (data.getTelInfo().size() > 1) {
                tel.setText(data.getTelInfo().get(0).getTel());
                seeMoreTel.setText("更多号码 (" + data.getTelInfo().size() + ")");

            } else {
                tel.setText(data.getTelInfo().get(0).getTel());
                seeMoreTel.setText("");
            }
            this.telInfos = data.getTelInfo();
        }

        // The role label falls back to the default legal-representative wording when the loaded
        // appellation is empty.
        opDesc.setText(com.minevan.base.util.StringUtils.defaultIfEmpty(data.getLegalAppellation(), "法定代表人"));

        if (StringUtils.isListEmpty(data.getLegalEntityVOList())) {
            operName.setText("-");
        } else {
            // Picks the first legal entity whose deleted flag is "0"; if there is none, or the
            // list is empty, "-" is shown and no click handler is set.
            LegalEntityVOList selectLegal = null;
            for (LegalEntityVOList legal : data.getLegalEntityVOList()) {
                if ("0".equals(legal.getDeleted())) {
                    selectLegal = legal;
                    break;
                }
            }
            if (selectLegal == null) {
                operName.setText("-");
            } else {
                // A lambda can capture only effectively final locals, and selectLegal is
                // reassigned in the loop, so a final copy is captured instead.
                final LegalEntityVOList finalSelectLegal = selectLegal;
                operName.setText(selectLegal.getName());
                operName.setOnClickListener(v -> {
                    // Throttles the click: isSlowClick returning false means the tap came too soon
                    // after the previous one, and it is ignored.
                    if (!ClickThrottle.isSlowClick()) {
                        return;
                    }
                    // Type "4" only shows a warning dialog and never navigates. Other types
                    // navigate by id length, and ids that are neither 32 nor 33 characters long do
                    // nothing.
                    if (!StringUtils.isStringEmpty(finalSelectLegal.getType()) && "4".equals(finalSelectLegal.getType())) {
                        new MessageTipDialog(CompanyLawEyesDetailAcy.this, "提醒", "原法定代表人可能存在违法行为、不履行职责、损害公司利益等行为", "确定").show();
                        return;
                    }
                    if (!StringUtils.isStringEmpty(finalSelectLegal.getId())) {
                        // 32位为企业ID，33位为自然人ID
                        if (finalSelectLegal.getId().length() == 32) {
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", companyNameStr);
                            bundle.putString("keyNo", finalSelectLegal.getId());
                            readyGo(EnterpriseDetailActivity.class, bundle);
                        } else if (finalSelectLegal.getId().length() == 33) {
                            Bundle bundle = new Bundle();
                            bundle.putString("compName", companyNameStr);
                            bundle.putString("operName", finalSelectLegal.getName());
                            bundle.putString("humanId", finalSelectLegal.getId());
                            bundle.putString("title", "详情");
                            readyGo(LegalPersonDetailActivity.class, bundle);
                        }
                    }
                });
            }
        }

        // Missing values show "-" as a placeholder, and the update-time line is hidden entirely
        // when no date is given.
        money.setText(TextUtils.isEmpty(data.getRegistCapi()) ? "-" : data.getRegistCapi());
        if (!TextUtils.isEmpty(data.getUpdatedDate())) {
            updateTime.setVisibility(View.VISIBLE);
            updateTime.setText("更新于" + data.getUpdatedDate());
        } else {
            updateTime.setVisibility(View.GONE);
        }


        // Reformats a full timestamp so that only its year-month-day part is shown.
        setupDate.setText(TextUtils.isEmpty(data.getStartDate()) ? "-" : DateUtils.reformatDate(data.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Each call replaces the tag adapter and click listener, so a repeated callback redraws
        // the chips from the new list.
        setupTagFlow(data.getTags());
        // The risk tab was built before this arrived; it reads operName from its arguments when used.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only the legal-risk fragment gets the loaded operName here. The debt-risk fragment
            // keeps whatever value it was built with.
            if (fragment instanceof LawRiskEyesFragment) {
                fragment.getArguments().putString("operName", opName);
            }
        }
    }

    /**
     * Cleared and refilled on each showCompanyInfo call, so repeated callbacks do not pile up old
     * names.
     */
    private List<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> historyNames = new ArrayList<>();

    @Override
    public void showCompanyNotFound(String companyName) {

    }

    @Override
    public void showCompanyError(String message) {

    }

    /**
     * Declared as an inner class so that getItem reads the activity's current companyId, opName
     * and companyNameStr whenever a fragment is built.
     */
    public class SearchAdapter extends FragmentStatePagerAdapter {

        public SearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * Fragments are built once per position and may be rebuilt after state restore, so the
         * bundle holds whatever opName and companyNameStr are at that moment. Because the adapter
         * is set in initView, before showCompanyInfo runs, the first fragments usually get a null
         * operName and the intent's company name; showCompanyInfo then puts the loaded operName in
         * the risk tab's arguments.
         */
        @Override
        public Fragment getItem(int position) {
            // Both branches fill the same three argument keys; only the fragment class differs
            // between position 0 and the rest.
            if (position == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", companyId);
                bundle.putString("operName", opName);
                bundle.putString("compName", companyNameStr);
                return Fragment.instantiate(CompanyLawEyesDetailAcy.this, LawRiskEyesFragment.class.getName(), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cid", companyId);
                bundle.putString("operName", opName);
                bundle.putString("compName", companyNameStr);
                return Fragment.instantiate(CompanyLawEyesDetailAcy.this, ZhaiQuanRiskFragment.class.getName(), bundle);
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow tabTitles by position, so the tab labels stay in step with the page
            // order set in getItem.
            return tabTitles[position];
        }
    }

}
