/*
 * Judicial auction home screen. initView binds the views, hooks a scroll listener that fades the
 * title bar in, and builds two lists: a grid of asset types and a list of saved smart-push
 * subscriptions. initData fills the grid with ten fixed categories. Each onResume refreshes the
 * push list through pageLoader. Its load listener asks the presenter for a page, and the presenter
 * answers through showJudicialPushList, or through showNetWorkError on failure. Taps on the title
 * bar, search, add-push, web entry, grid cells and push rows each open another screen, several of
 * them recording an analytics event.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.contract.JudicialSaleContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JudicialSaleAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.main.adapter.IndexServiceItemViewHolder;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.presenter.JudicialSalePresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;

/**
 * 司法拍卖
 */
public class JudicialSaleIndexActivity extends BaseActivity<JudicialSaleContract.JudicialSalePresenter>
        implements JudicialSaleContract.JudicialSaleView {


    @BindView(R.id.topView)
    View topView;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.dataRecycler)
    RecyclerView dataRecycler;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.biaogeRecycler)
    EasyRecyclerView biaogeRecycler;
    /**
     * Grid of asset-type cells. Each cell's title is the search filter sent to the result screen.
     */
    private RecyclerArrayAdapter<MenuEntity> menuAdapter;
    /**
     * Drives loading for the push list. It must exist before onResume and the data callbacks,
     * since they use it without a null check.
     */
    private RecycleViewUtil<JudicialSalePushBean> pageLoader;
    private JudicialSaleAdapter pushAdapter;

    /**
     * All five bound ids arrive here. A tap inside ClickThrottle's fast-click window is dropped
     * before any branch runs.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.ll_web_sfpm, R.id.addIntelligencePush, R.id.searchBtn})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                //公告
                readyGo(JudicialSaleNoticeActivity.class);
                break;
            case R.id.searchBtn:
                readyGo(JudicialSaleResultActivity.class);
                break;
            case R.id.addIntelligencePush:
                //增加埋点
                AnalyticsEvents.trackJudicialPushClick("智能推送模块");
                readyGo(JudicialSalePushAddActivity.class);
                break;
            case R.id.ll_web_sfpm:
                // Opens a web page, passing the current session id and the user's identity as
                // query parameters.
                CommonWebViewActivity.launch(JudicialSaleIndexActivity.this,
                        "https://m.judicial-app.example/wx-mobile/todayStory/index.html"
                        + "?id="
                        + 129
                        + "&from="
                        + "sfpm"
                        + "&sessionId="
                        + UserSessionManager.getInstance().getSessionId()+"&identity="+ UserStatusHelper.getIdentity(), "");
                break;
        }

    }

    /**
     * These contract callbacks take no action here. Of the presenter's results, this screen only
     * shows the push list.
     */
    @Override
    public void showJudicialSaleNotice(String message) {

    }

    @Override
    public void showJudicialSaleError(String error) {

    }

    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> list) {

    }

    @Override
    public void showJudicialSaleMessage(String message) {

    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> list) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_index;
    }

    /**
     * Five columns. Vertical scrolling is disabled so the grid is laid out at full height and
     * moves with the surrounding NestedScrollView instead of scrolling on its own.
     */
    private void setupMenuGrid() {
        //筛选栏
        GridLayoutManager layoutManager = new GridLayoutManager(JudicialSaleIndexActivity.this, 5) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        biaogeRecycler.setLayoutManager(layoutManager);
        menuAdapter = new RecyclerArrayAdapter<MenuEntity>(JudicialSaleIndexActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new IndexServiceItemViewHolder(parent, JudicialSaleIndexActivity.this);
            }
        };
        biaogeRecycler.setAdapter(menuAdapter);
        // -1 is rejected so that getItem is only called with a real position.
        menuAdapter.setOnItemClickListener(position -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (position != -1) {
                Bundle bundle = new Bundle();
                // The tapped cell's title is the filter value. For example, the first cell sends
                // "机动车" under the "auctionTypeTwo" key.
                bundle.putString("auctionTypeTwo", menuAdapter.getItem(position).getTitle());
                readyGo(JudicialSaleResultActivity.class, bundle);
                //增加埋点
                AnalyticsEvents.trackJudicialSearchListClick("点击拍品类型");
            }
        });

    }

    /**
     * Built like the grid: its own scrolling is turned off so the page's NestedScrollView does all
     * the scrolling.
     */
    private void setupPushList() {
        //智能推送列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(JudicialSaleIndexActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dataRecycler.setLayoutManager(layoutManager);
        pushAdapter = new JudicialSaleAdapter(this, new ArrayList<JudicialSalePushBean>(),
                3, 0);
        pageLoader = new RecycleViewUtil<JudicialSalePushBean>(null,
                dataRecycler,
                pushAdapter,
                true, new ListLoader.LoadListener() {
            @Override
            public void load(int currentPage, int totalPage) {
                // Forwards the requested page numbers to the presenter. The result comes back
                // through showJudicialPushList or showNetWorkError.
                mPresenter.pushList(currentPage, totalPage);
            }
        });
        pushAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            //跳转往智能推送列表
            public void onItemClick(View view, int position) {
                //增加埋点
                JudicialSalePushBean pushBean = (JudicialSalePushBean) pushAdapter.dataList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("judicialSalePushData", pushBean);
                readyGo(JudicialSaleIntelligencePushListActivity.class, bundle);
                // The location label joins province, city and county with no separator. For
                // example, "A" + "B" + "C" gives "ABC", and a null part appears as "null" under
                // Java string concatenation.
                AnalyticsEvents.trackSmartCaseDetails(pushBean.getKeyWord(),
                        pushBean.getProvince() + pushBean.getCity() + pushBean
                                .getCounty());//智能推送中进入详情
            }
        });
        // Paging past the first load is switched off for this list.
        pageLoader.setLoadMoreEnabled(false);
    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> list) {
        // Network failures send null down this same path, so pageLoader receives both real lists
        // and null.
        pageLoader.onDataLoaded(list);
    }

    @Override
    protected void initData() {
        super.initData();

        // Ten fixed categories in display order, filling two rows of the five-column grid. The
        // last one, "全部", covers all types.
        ArrayList<MenuEntity> saleTypeMenus = new ArrayList<>();
        saleTypeMenus.add(new MenuEntity("", "机动车", "ic_judicial_sale_jdc"));
        saleTypeMenus.add(new MenuEntity("", "住宅用房", "ic_judicial_sale_zzyf"));
        saleTypeMenus.add(new MenuEntity("", "商业用房", "ic_judicial_sale_syyf"));
        saleTypeMenus.add(new MenuEntity("", "工业用房", "ic_judicial_sale_gyyf"));
        saleTypeMenus.add(new MenuEntity("", "其他用房", "ic_judicial_sale_qtyf"));
        saleTypeMenus.add(new MenuEntity("", "股权", "ic_judicial_sale_gq"));
        saleTypeMenus.add(new MenuEntity("", "债权", "ic_judicial_sale_zq"));
        saleTypeMenus.add(new MenuEntity("", "土地", "ic_judicial_sale_td"));
        saleTypeMenus.add(new MenuEntity("", "无形资产", "ic_judicial_sale_zc"));
        saleTypeMenus.add(new MenuEntity("", "全部", "ic_judicial_sale_quanbu"));

        // The adapter only exists after setupMenuGrid has run from initView. If initData runs
        // first, the grid is left unfilled.
        if (menuAdapter != null) {
            menuAdapter.clear();
            menuAdapter.addAll(saleTypeMenus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Alpha 0 makes the bar and the strip above it fully see-through at the initial scroll
        // position.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.setOnScrollChangeListener exists only from API 23. On older devices the bar stays
        // transparent whatever the scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY is the new vertical scroll offset. At the top the bar is see-through with
                    // white icons and no centre title.
                    if (scrollY <= 0) {
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        //向下滚动到头
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvTitleRight.setTextColor(Color.parseColor("#FFFFFF"));
                        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_judicial_sale_message),
                                null, null, null);
                        tvCenter.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY <= 189) {
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        int maxDistance = 189;
                        // scale * maxDistance just gives back scrollY, so alpha equals the offset: for
                        // example an offset of 94 gives alpha 94 of 255.
                        float scale = (float) scrollY * 1.0f / maxDistance;
                        int alpha = (int) (scale * maxDistance);
                        titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tvTitleRight.setTextColor(Color.parseColor("#242A32"));
                        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_judicial_sale_message_black),
                                null, null, null);
                        tvCenter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The grid must be built before initData can fill it. The push list must be built before
        // onResume calls pageLoader.
        setupMenuGrid();
        setupPushList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, so subscriptions added in JudicialSalePushAddActivity
        // appear when the user returns.
        pageLoader.refresh();//刷新
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        pageLoader.onDataLoaded(null);
    }

    @Override
    public JudicialSaleContract.JudicialSalePresenter initPresenter() {
        return new JudicialSalePresenterImpl(this, this);
    }

    @Override
    public void showJudicialPushResult(int result) {

    }
}
