/*
 * Shows a home screen made of a banner carousel loaded from the network, a horizontal chair list,
 * a non-scrolling vertical wenshu list and a set of entry views that open other activities.
 * initView builds both adapters and wraps each in a RecycleViewUtil. initData then starts the
 * banner request and asks the presenter for lecture and document data, and the presenter's results
 * reach the recyclers through showChairList and showWenshuList. The banner list is kept in a field
 * so a later tap can be resolved by position. Several callbacks of the shared view contract do
 * nothing on this screen.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram.ServiceProgramCreateActivity;
import com.ixtevo.mobile.app.ui.home.adapter.LawsuitAdapter;
import com.ixtevo.mobile.app.ui.home.bean.ChairBean;
import com.ixtevo.mobile.app.ui.home.bean.ShareDataBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList;
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean;
import com.ixtevo.mobile.app.ui.home.contract.VisitContract;
import com.ixtevo.mobile.app.ui.home.presenter.LawsuitPresenter;
import com.ixtevo.mobile.app.ui.main.GlideImageLoader;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.request.NewsListService;
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class LawsuitMainActivity extends BaseActivity<VisitContract.VisitPresenter> implements VisitContract.VisitView, OnBannerListener {
    @BindView(R.id.photoBanner)
    Banner photoBanner;
    /**
     * Last non-empty list returned by the banner request; showBanners reads it to build the
     * carousel, and OnBannerClick passes it on with the tapped position. It stays null until a
     * request returns data.
     */
    private List<BannerBean> banners;
    @BindView(R.id.chairRecycler)
    RecyclerView chairRecycler;
    private RecycleViewUtil chairRecycleUtil;
    private RecycleViewUtil wenshuRecycleUtil;
    private LawsuitAdapter chairAdapter;
    @BindView(R.id.wenshuRecycler)
    RecyclerView wenshuRecycler;
    private LawsuitAdapter wenshuAdapter;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rl_gz)
    RelativeLayout rl_gz;
    /**
     * One bundle reused for every navigation that carries extras; each tap on a more link
     * overwrites its type key before AllListActivity is started.
     */
    Bundle bundle = new Bundle();

    /**
     * Required by VisitContract.VisitView; this screen has no search hint, so it is a no-op, as
     * are the other empty contract callbacks below.
     */
    @Override
    public void showSearchHint(String hint) {

    }

    @Override
    protected void initData() {
        super.initData();
        loadBannerList();
        // Both presenter requests start right after the banner request, and none of the three
        // waits for another; each result arrives on its own callback.
        mPresenter.lecture(1, 3);
        mPresenter.document(1, 5);
    }

    /**
     * 获取banner图
     */
    private void loadBannerList() {
        NewsListService listService = HttpClientManager.getInstance().create(NewsListService.class);
        int type = 2;
        // The identity defaults to the string 2 when nothing is stored; a stored value that is not
        // an integer makes parseInt throw a NumberFormatException before any request is sent.
        int identity = Integer.parseInt(LocalConfig.getString("key_identity_value", "2"));
        // A non-empty list is stored and shown, and an empty or missing list hides the banner. An
        // error, a failure or a null-data response all call showNetWorkError instead and leave the
        // banner as it was.
        listService.getAppBannerInfo(type, identity).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<BannerBean>>() {
            @Override
            public void onDataCallback(List<BannerBean> t) {
                if (!StringUtils.isListEmpty(t)) {
                    banners = t;
                    photoBanner.setVisibility(View.VISIBLE);
                    showBanners();
                } else {
                    photoBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LawsuitMainActivity.this.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorEvent) {
                LawsuitMainActivity.this.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                LawsuitMainActivity.this.showNetWorkError();
            }
        });
    }

    /**
     * 展示banner图
     */
    private void showBanners() {
        // Only banners with a non-empty picture become carousel images. For example, with three
        // banners where the second has no picture, the carousel shows two images.
        if (!StringUtils.isListEmpty(banners)) {
            photoBanner.setVisibility(View.VISIBLE);
            List<String> selectImages = new ArrayList<>();
            for (BannerBean bean : banners) {
                if (!TextUtils.isEmpty(bean.getPicture())) {
                    selectImages.add(bean.getPicture());
                }

            }
            // Any exception from setting up or starting the carousel is logged and swallowed, so a
            // bad image list does not crash the screen.
            try {
                if (photoBanner != null)
                    photoBanner.setImages(selectImages).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else {
            photoBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVisitCheckList(ArrayList<VisitCheckList> list) {

    }

    @Override
    public void showVisitCheckInfo(VisitCheckInfoBean info) {

    }

    @Override
    public void showChairList(ArrayList<ChairBean> list) {
        chairRecycleUtil.onDataLoaded(list);
    }

    @Override
    public void showWenshuList(ArrayList<WenshuBean> list) {
        wenshuRecycleUtil.onDataLoaded(list);
    }

    @Override
    public void queryVisitByKeyword(String result) {

    }

    @Override
    public void showUploadResult(String result) {

    }


    @Override
    protected int initContentView() {
        return R.layout.activity_lawsuit_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        chairAdapter = new LawsuitAdapter(this, new ArrayList(), 3, 0);
        wenshuAdapter = new LawsuitAdapter(this, new ArrayList(), 3, 1);
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        chairRecycler.setLayoutManager(layoutManager);
        // This manager refuses vertical scrolling, so the wenshu list never scrolls by itself and
        // moves only with the views that contain it.
        wenshuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Data is pushed in through onDataLoaded from the presenter callbacks. The load listeners
        // are empty, so any request from RecycleViewUtil for another page does nothing.
        chairRecycleUtil = new RecycleViewUtil(null, chairRecycler, chairAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {

            }
        });
        wenshuRecycleUtil = new RecycleViewUtil(null, wenshuRecycler, wenshuAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {

            }
        });
        chairAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes straight into the adapter's data list, so it must match a
                // row chairAdapter currently holds.
                ChairBean bean = (ChairBean) chairAdapter.dataList.get(position);
                String url = "https://m.lawapp.example/wx-mobile//nolawsuit/chair.html?id=" + ((ChairBean) chairAdapter.dataList.get(position)).getId();
                ImmerseWebViewActivity.startWithImmersion(LawsuitMainActivity.this, url, "", 0, true);
                // The share link differs from the opened link only by a type=share parameter. The
                // share image asks the picture URL for a 200 by 200 fill resize, and the
                // description puts a fixed label before the start time.
                String newUrl = "https://m.lawapp.example/wx-mobile//nolawsuit/chair.html?type=share&id=" + bean.getId();
                ImmerseWebViewActivity.setShareData(new
                        ShareDataBean(newUrl, bean.getName(), "直播时间" + bean.getStartTime(), bean.getPicture() + "?x-oss-process=image/resize,m_fill,h_200,w_200"));
            }
        });
        wenshuAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds the page link from the document id of the tapped row rather than from its
                // position.
                String url = "https://m.lawapp.example/wx-mobile//nolawsuit/wenshu.html?id=" + ((WenshuBean) wenshuAdapter.dataList.get(position)).getDocumentId();
                ImmerseWebViewActivity.startWithImmersion(LawsuitMainActivity.this, url, "", 8, true);
            }
        });
        // Lawyers and agencies keep the labels from the layout; every other user gets the
        // replacement texts set here.
        tv1.setText(UserStatusHelper.isLawyerOrAgency() ? tv1.getText().toString() : "大数据智能分析");
        tv2.setText(UserStatusHelper.isLawyerOrAgency() ? tv2.getText().toString() : "智能法律事务规划方案");
        tv3.setText(UserStatusHelper.isLawyerOrAgency() ? tv3.getText().toString() : "智能分析企业状况,定制专属方案");
        // rl_gz, which opens the debt assessment form, is shown only when UserStatusHelper reports
        // the lawyer identity.
        if (UserStatusHelper.isLawyerIdentity()) {
            rl_gz.setVisibility(View.VISIBLE);
        } else {
            rl_gz.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @OnClick({R.id.llXinxi, R.id.llsj, R.id.tv_chair_more, R.id.tv_wenshu_more, R.id.ll_service_program, R.id.rl_gz})
    public void onViewClicked(View view) {
        // A fast repeat tap, as judged by ClickThrottle, is ignored before any analytics event is
        // sent or any screen is opened.
        if (ClickThrottle.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.llXinxi:
                AnalyticsUtils.reportEvent(this, "NonLitigationAssistantOneTouchPV", "", "");
                readyGo(LawsuitXinxiCreateActivity.class);
                break;
            case R.id.llsj:
                AnalyticsUtils.reportEvent(this, "NonLitigationAssistantEstablishPV", "", "");
                readyGo(VisitCheckActivity.class);
                break;
            case R.id.tv_chair_more:
                AnalyticsUtils.reportEvent(this, "NonLitigationAssistantRegularLecturesPV", "", "");
                // AllListActivity receives type 4 in the shared bundle from the chair more link,
                // and type 3 from the wenshu more link.
                bundle.putInt("type", 4);
                readyGo(AllListActivity.class, bundle);
                break;
            case R.id.tv_wenshu_more:
                AnalyticsUtils.reportEvent(this, "NonLitigationAssistantPersonalGrowthPV", "", "");
                bundle.putInt("type", 3);
                readyGo(AllListActivity.class, bundle);
                break;
            // Unlike the other cases, this one tracks the tap through AnalyticsEvents rather than
            // reportEvent.
            case R.id.rl_gz:
                AnalyticsEvents.trackTopButtonClick("账款风险评估");
                readyGo(DebtAssessmentApplyActivity.class);
                break;
            case R.id.ll_service_program:
                // 跳转服务计划书录入页面
                readyGo(ServiceProgramCreateActivity.class);
                break;
        }
    }

    @Override
    public VisitContract.VisitPresenter initPresenter() {
        return new LawsuitPresenter(this, this);
    }

    @Override
    public void OnBannerClick(int position) {
        // Passes the stored banners and the tapped position to AppHelper.openBanner along with a
        // fixed page label.
        AppHelper.openBanner(this, banners, position, "非诉攻略");
    }
}
