/*
 * Shows one person's profile header (avatar, initial, name, introduction, tags) above a paged,
 * pull-to-refresh list of dynamic entries. initView reads the intent extras, wires the list and
 * the expand toggle, and registers for EventBus events. initData then loads the profile directly
 * through IndexSearchService and starts an auto refresh, whose onRefresh fetches page 1 through
 * the presenter. Results come back through showDynamicInfo, which uses needRefresh to decide
 * between replacing and appending and sets hasMore, which the load-more footer reads before
 * fetching another page. Bus events either reset paging and reload, or close the screen.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.adapter.V8ClaimsDynamicItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchService;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMonitorDetailActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener {

    @BindView(R.id.ivUp)
    ImageView ivUp;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    @BindView(R.id.nameIcon)
    RTextView nameIcon;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.detailRecycler)
    EasyRecyclerView detailRecycler;
    /**
     * Tracks the expand toggle; false matches the three-line collapsed state the pre-draw listener
     * applies.
     */
    private boolean descExpanded;
    /**
     * personName and entityId start as intent extras and are overwritten by the profile response,
     * so requests made after it arrives use the server values.
     */
    private String personName;
    private String compName;
    private String entityId;
    /**
     * One-based page index, reset to 1 on every reload path and incremented only by the load-more
     * footer.
     */
    private int pageNo = 1;
    /**
     * Doubles as the threshold for hasMore: a page of exactly this size suggests another may
     * follow.
     */
    private final int pageSize = 20;
    private boolean hasMore;
    private String rtaId;
    private RecyclerArrayAdapter<NewDynamicInfoBean> adapter;
    /**
     * When true the next showDynamicInfo result replaces the list, when false it is appended;
     * every request path sets it before calling requestHttp.
     */
    private boolean needRefresh = true;

    private void renderTags(List<String> tagList) {
        // Each tag view is inflated with tagFlow as parent but not attached, leaving the layout to
        // add it itself.
        tagFlow.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RTextView tv = (RTextView) LayoutInflater.from(PersonMonitorDetailActivity.this).inflate(R.layout.tag_flow_oronge_layout,
                        tagFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        tagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Returning true consumes the tap, so tags react to nothing.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_person_monitor_detail;
    }

    @Override
    protected void initData() {
        // The profile load and the auto refresh run concurrently, so the first page request can
        // use the intent's personName and entityId before the profile replaces them.
        super.initData();
        loadPersonDetail();
        mRefreshLayout.autoRefresh();
    }

    /**
     * Reads pageNo at call time, so callers set pageNo and needRefresh first.
     */
    private void requestHttp() {
        mPresenter.queryClaimsFiltered(rtaId, null, personName, entityId, 10, pageNo, pageSize);
    }

    private void loadPersonDetail() {
        HttpClientManager.getInstance().create(IndexSearchService.class).getPersonDetail(compName, personName, entityId).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<SearchPersonDetilsBean>() {
                    @Override
                    public void onDataCallback(SearchPersonDetilsBean data) {
                        // A null body leaves the header untouched.
                        if (data != null) {
                            entityId = data.getHumanId();
                            personName = data.getHumanName();
                            // The emptiness check keeps substring(0, 1) from throwing; the first
                            // character serves as the text avatar.
                            if (!StringUtils.isStringEmpty(personName)) {
                                nameIcon.setText(personName.substring(0, 1));
                                operName.setText(personName);
                            }
                            Glide.with(PersonMonitorDetailActivity.this)
                                    .load("https://oss.app-host.example/bigdata/humanLogo/" + data.getHumanId() + ".jpg")
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    ivImage.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                                    ivImage.setVisibility(View.VISIBLE);
                                    ivImage.setImageDrawable(resource);
                                    return true;
                                }
                            }).into(ivImage);
                            desc.setText(data.getIntroduction());
                            // Lifting the limit first lets the pre-draw listener measure the full
                            // line count of the new text.
                            desc.setMaxLines(50);
                            // Once laid out, collapse long introductions to three lines and offer the expand toggle.
                            desc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Removing itself makes the check run once per response; left
                                    // registered, every redraw would re-clamp to three lines and
                                    // undo the expand toggle. Example: five measured lines clamp
                                    // to three and show ivUp; two lines hide it.
                                    desc.getViewTreeObserver().removeOnPreDrawListener(this);
                                    if (desc.getLineCount() > 3) {
                                        desc.setMaxLines(3);
                                        ivUp.setVisibility(View.VISIBLE);
                                    } else {
                                        ivUp.setVisibility(View.GONE);
                                    }
                                    return true;
                                }
                            });
                            renderTags(data.getTags());
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both failure paths go through showNetWorkError, which also stops the
                        // refresh animation.
                        PersonMonitorDetailActivity.this.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        PersonMonitorDetailActivity.this.showNetWorkError();
                    }
                });
    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them; the EventBus registration here
        // is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        compName = getIntent().getStringExtra("compName");
        personName = getIntent().getStringExtra("operName");

        entityId = getIntent().getStringExtra("entityId");
        rtaId = getIntent().getStringExtra("rtaId");
        initRecyclerView();
        // Flips between the 50-line and 3-line limits and swaps the arrow icon to match.
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!descExpanded) {
                    ivUp.setImageResource(R.drawable.iv_case_source_public_up);
                    descExpanded = true;
                    desc.setMaxLines(50);
                } else {
                    descExpanded = false;
                    ivUp.setImageResource(R.drawable.iv_case_source_public_down);
                    desc.setMaxLines(3);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean event) {
        if (event.getAcyCode() == 8) {
            if (event.isUse()) {
                needRefresh = true;
                pageNo = 1;
                requestHttp();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean event) {
        if (event != null) {
            if (event.getAcyCode() == 8 || event.getAcyCode() == 9) {
                if (event.isUse()) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        needRefresh = true;
                        pageNo = 1;
                        requestHttp();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        needRefresh = true;
        pageNo = 1;
        requestHttp();
    }

    /**
     * Contract callbacks this screen does not use are left empty.
     */
    @Override
    public void showError(String mess) {

    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        detailRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48.0f);
        adapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new V8ClaimsDynamicItemViewHolder(parent, PersonMonitorDetailActivity.this ,1);
            }
        };
        detailRecycler.setAdapter(adapter);
        // onMoreShow fires when the footer scrolls into view: with hasMore it requests the next
        // page in append mode, otherwise it stops the footer. onMoreClick only switches to append
        // mode and sends no request.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    needRefresh = false;
                    pageNo++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                needRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {

            // Items without a route open nothing.
            if (StringUtils.isStringEmpty(adapter.getItem(position).getRoute()))
                return;
            // vipSign "0" maps to "Y" and any other value to "N".
            String isVip = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
            // The page address carries the item's route, tn, rowkey and id plus the session id.
            CommonWebViewActivity.launch(this, "https://m.app-host.example/wx-mobile/newMobile/#/" + adapter.getItem(position).getRoute() + "?tn=" + adapter.getItem(position).getTn() + "&rowkey=" + adapter.getItem(position).getRowkey() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + adapter.getItem(position).getId() + "&isVip=" + isVip + "&fromBusiness=dynamic", "");
        });
    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitorBeans) {

    }

    @Override
    public void showDynamicInfo(ArrayList<NewDynamicInfoBean> dynamicInfoBeans) {
        // Example: a refresh returning 20 rows clears, adds 20 and sets hasMore; the next page
        // with 7 rows appends and clears hasMore; an empty refresh shows the empty view, an empty
        // load-more stops the footer.
        mRefreshLayout.finishRefresh();
        if (!StringUtils.isListEmpty(dynamicInfoBeans)) {
            if (needRefresh) {
                adapter.clear();
            }
            adapter.addAll(dynamicInfoBeans);
            // A full page means another page may follow.
            hasMore = dynamicInfoBeans.size() == pageSize;
        } else {
            if (needRefresh) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }

        }
    }

    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        // The empty layout is set before showEmpty so getEmptyView returns the inflated view whose
        // image and text are filled in below.
        detailRecycler.setEmptyView(R.layout.case_center_empty_layout);
        detailRecycler.showEmpty();
        View emptyView = detailRecycler.getEmptyView();
        TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无此人员的监测动态");
    }

    @Override
    public void showTip(String mess) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean bean) {

    }

    @Override
    public void showClaimsEci(ArrayList<ClaimsECIBean> bean) {

    }

    @Override
    public void showClaimsDynamics(ArrayList<ClaimsDynamicBean> dynamicBeans) {

    }

    @Override
    public void showMonitor(MonitorBean bean) {

    }

    @Override
    public void showResult(Object msg)
    {

    }

    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        // The presenter receives this activity in both arguments; its results return through the
        // show callbacks.
        return new ClaimsMonitorPresenter(this, this);
    }

    @Override
    public void showNetWorkError() {
        // Stops the refresh spinner after the base error handling, so a failed request does not
        // leave it spinning.
        super.showNetWorkError();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showResultWithMessage(Object object, String message) {

    }

    @Override
    public void showMonitorHistory(ArrayList<MonitorBean> monitorHistoryBean) {

    }
}
