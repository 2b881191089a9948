/*
 * Shows the matches for one saved auction push setting as a paged list that the user can filter.
 * The push setting arrives as an intent extra or an EventBus event, and its id and region are
 * copied into one shared request bean. Dropdown popups for type, sort order and extra conditions,
 * plus a province/city/county picker, write further fields into that same bean. Every filter
 * change, pull-to-refresh and new push event restarts the query at page 1, and scrolling to the
 * end asks for the next page. The presenter answers through the view callbacks, which fill, append
 * to or empty the adapter.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.contract.JudicialSaleContract.JudicialSalePresenter;
import com.ixtevo.mobile.app.ui.contract.JudicialSaleContract.JudicialSaleView;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialListViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialPaixuViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.ixtevo.mobile.app.ui.presenter.JudicialSalePresenterImpl;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter created in initPresenter sends its results back through the JudicialSaleView
 * callbacks. The class is also the pull-to-refresh listener, so pulling down the list resets
 * paging.
 */
public class JudicialSaleIntelligencePushListActivity extends BaseActivity<JudicialSalePresenter>
        implements JudicialSaleView, OnRefreshListener {

    @BindView(R.id.judicialSaleRecyclerView)
    EasyRecyclerView judicialSaleRecyclerView;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ll_condition_type)
    LinearLayout llConditionType;
    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_condition_more)
    LinearLayout llConditionMore;
    @BindView(R.id.keyWordsTv)
    TextView keyWordsTv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressIv)
    ImageView addressIv;
    @BindView(R.id.ivTranslate)
    ImageView ivTranslate;
    @BindView(R.id.orderByTv)
    TextView orderByTv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.typeIv)
    ImageView typeIv;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.orderByIv)
    ImageView orderByIv;
    @BindView(R.id.ll_condition_address)
    LinearLayout llConditionAddress;
    @BindView(R.id.ll_condition_orderBy)
    LinearLayout llConditionOrderBy;
    @BindView(R.id.transBg)
    View transBg;

    /**
     * The push setting being shown; it comes from the intent extra or from the latest EventBus
     * event and can stay null if neither supplied one.
     */
    private JudicialSalePushBean pushBean;
    /**
     * Set from the intent; when true, the success dialog pops up shortly after initData.
     */
    private boolean isDialog;

    private RecyclerArrayAdapter<JudicialResponse> adapter;
    /**
     * 1-based page sent with each query; load-more raises it and a failed load-more lowers it
     * again.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * True only when the last non-empty page held exactly 20 items, so a page of 20 followed by an
     * empty page ends paging one request later.
     */
    private boolean hasMore;
    /**
     * Tells the response handlers whether to replace the list (refresh) or append to it
     * (load-more), and whether a network error must roll back pageNum.
     */
    private boolean isFirstPage = true;
    /**
     * One request bean shared by every filter control; fields left over from earlier choices stay
     * set until something clears them.
     */
    private JudicialSaleRequestBean request = new JudicialSaleRequestBean();

    private CustomPopupWindow typePopup;
    /**
     * Label of the chosen type chip, used to preselect that chip when the type popup is built
     * again.
     */
    private String selectedType;
    private CustomPopupWindow orderPopup;
    /**
     * Position in the sort list: 0 default, 1 auction time, 2 and 3 price ascending and
     * descending, 4 and 5 bid count ascending and descending; it picks the arrow icon.
     */
    private int orderIndex;
    private CustomPopupWindow conditionPopup;
    /**
     * Cleared while the region picker is loading or open so the other filter popups cannot open
     * over it; the picker's dismiss listener sets it back.
     */
    private boolean clickEnabled = true;

    /**
     * Built on first use and reused; it keeps its last selection through provinceIndex, cityIndex
     * and countyIndex.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView areaPicker;
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    /**
     * Positions the user last chose in the three picker columns, restored each time the picker
     * opens.
     */
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    /**
     * Column data for the picker, filled once by loadRegionData: city names per province, and
     * county names per city per province.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();

    /**
     * Message codes for the handler below: start loading, loading finished, loading failed.
     */
    private static final int MSG_LOAD_START = 1;
    private static final int MSG_PARSE_OK = 2;
    private static final int MSG_PARSE_FAIL = 3;
    /**
     * Non-null once region loading has started; later address taps skip loading and show the
     * picker directly.
     */
    private Thread loadThread;
    /**
     * Created on the main thread, so it runs on the main looper; the loader thread uses it to hand
     * its result back to the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // Sent by loadRegionData after the lists are built; it closes the loading
                // indicator and opens the picker on the main thread.
                case MSG_PARSE_OK:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showAreaPicker();
                    break;
                case MSG_PARSE_FAIL:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
                // The first tap starts a background thread that parses region data; later taps
                // find loadThread set and go straight to the picker.
                case MSG_LOAD_START:
                    if (loadThread == null)
                    {
                        loadThread = new Thread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                loadRegionData();
                            }
                        });
                        loadThread.start();
                    } else
                    {
                        ProgressHelper.dismissProgressHud();
                        showAreaPicker();
                    }
                    break;

            }
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_intelligence_push_list;
    }

    @Override
    protected void initView() {

        // Views must be bound before initRecyclerView and the top bar setup touch them, and
        // EventBus registration lets onMessageEvent receive later push settings.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initRecyclerView();

        // Read here and used by initData, so this method has to run before initData.
        pushBean = (JudicialSalePushBean) getIntent().getSerializableExtra("judicialSalePushData");
        isDialog = getIntent().getBooleanExtra("isDialog", false);

        // The top bar's onViewHidden callback is used as a delete action: after confirmation it
        // asks the presenter to delete the current push setting by id; with no push setting,
        // confirming only closes the dialog.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                DialogUtils.showDialog(JudicialSaleIntelligencePushListActivity.this, "确定删除智能推送设置的拍品信息？", "", "确定", "取消",
                        false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();

                                if (pushBean != null) {
                                    ProgressHelper.showLoading(JudicialSaleIntelligencePushListActivity.this);
                                    mPresenter.pushDelete(pushBean.getId());
                                }
                            }
                        });
            }
        });

    }

    /**
     * Sets up the result list with a 1px divider inset 16dp on both sides and none after the last
     * row, the pull-to-refresh header and the load-more footer.
     */
    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        judicialSaleRecyclerView.setLayoutManager(layoutManager);

        DividerDecoration itemDecoration = new
                DividerDecoration(Color.parseColor("#F6F6F6"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        itemDecoration.setDrawLastItem(false);

        judicialSaleRecyclerView.addItemDecoration(itemDecoration);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<JudicialResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JudicialListViewHolder(parent, JudicialSaleIntelligencePushListActivity.this);
            }
        };

        // The adapter variant with progress shows a loading state until the first response fills
        // or empties the list.
        judicialSaleRecyclerView.setAdapterWithProgress(adapter);

        // When the footer becomes visible, a new page is requested only if hasMore is set. For
        // example, after page 1 returned 20 items pageNum becomes 2 and is queried; otherwise the
        // footer is stopped.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isFirstPage = false;
                    pageNum++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isFirstPage = false;
            }
        });

        // Opens the auction's detail page in the app's web view; the URL carries the user's mobile
        // number, session id, the tapped item's auction id and the app version.
        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                String url = "https://m.auction.example/wx-mobile/newMobile/#/PaiMaiXiangQing?mobileNo=" + UserSessionManager.getInstance().getUserInfo().mobileNo +"&sessionId=" + UserSessionManager.getInstance().getSessionId()
                        +"&auctionId=" + adapter.getItem(position).getAuctionId() + "&version="+ AndroidUtils.getVersionName();
                CommonWebViewActivity.launch(this,url, "");
            }
        });

    }

    /**
     * Copies the push setting from the intent into the request and runs the first query; without a
     * push setting nothing is loaded here.
     */
    @Override
    protected void initData() {
        super.initData();

        if (pushBean != null) {

            // A push setting without a province leaves the address filter open for the user, so
            // the header shows only the keyword. One with a province locks the address chip and
            // shows keyword and region in the header.
            if (StringUtils.isEmpty(pushBean.getProvince())) {
                keyWordsTv.setText(pushBean.getKeyWord());
                llConditionAddress.setClickable(true);
            } else {
                llConditionAddress.setClickable(false);
                showKeyWords();
            }

            request.setId(pushBean.getId());

            request.setProvince(pushBean.getProvince());
            request.setCity(pushBean.getCity());
            request.setCounty(pushBean.getCounty());
            // Like onMessageEvent, this path also copies areaCode, so the first query uses the
            // saved area code.
            request.setAreaCode(pushBean.getAreaCode());

            // The refresh layout argument is ignored; onRefresh() resets to page 1 and sends the
            // request.
            onRefresh(null);
        }

        // The short delay lets the screen finish appearing before the dialog is shown.
        if (isDialog) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSuccessDialog();
                }
            }, 200);
        }
    }

    /**
     * Clearing handler tells a still-running region loader not to post its result to a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler = null;
    }

    /**
     * Delivered on the main thread when a push setting is saved elsewhere. It shows the success
     * dialog, adopts the new setting, resets id and region in the request and refreshes from page
     * 1, while type, sort and condition filters stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JudicialSalePushBean bean) {
        if (bean != null) {
            showSuccessDialog();
            this.pushBean = bean;

            if (StringUtils.isEmpty(bean.getProvince())) {
                keyWordsTv.setText(bean.getKeyWord());
                llConditionAddress.setClickable(true);
            } else {
                llConditionAddress.setClickable(false);
                showKeyWords();
            }

            request.setId(bean.getId());

            request.setProvince(bean.getProvince());
            request.setCity(bean.getCity());
            request.setCounty(bean.getCounty());
            request.setAreaCode(bean.getAreaCode());

            onRefresh(null);
        }
    }

    /**
     * Chip labels for the type popup; position 0 is the catch-all entry that the popup preselects
     * when nothing was chosen, and the chosen label itself is sent as auctionTypeTwo.
     */
    private ArrayList<String> buildTypeList() {
        ArrayList<String> types = new ArrayList<>();
        types.add("全部");
        types.add("住宅用房");
        types.add("商业用房");
        types.add("工业用房");
        types.add("其他用房");
        types.add("机动车");
        types.add("船舶");
        types.add("航空交通");
        types.add("其他交通");
        types.add("股权");
        types.add("债权");
        types.add("无形资产");
        types.add("其他资产");
        types.add("古玩字画");
        types.add("珠宝玉石首饰");
        types.add("林权");
        types.add("土地");
        types.add("矿权");
        types.add("机器设备");
        types.add("材料");
        types.add("工程");
        types.add("其他");

        return types;
    }


    /**
     * Price range chips; each bean's two numbers follow its label, for example 50 and 10 for the
     * 10–50 chip, with null on the open end of the first and last ranges.
     */
    private ArrayList<JudicialStatusBean> buildPriceOptions() {
        ArrayList<JudicialStatusBean> priceList = new ArrayList<>();

        priceList.add(new JudicialStatusBean("10万以内", "", 10, null));
        priceList.add(new JudicialStatusBean("10-50万", "", 50, 10));
        priceList.add(new JudicialStatusBean("50-100万", "", 100, 50));
        priceList.add(new JudicialStatusBean("100-500万", "", 500, 100));
        priceList.add(new JudicialStatusBean("500-1000万", "", 1000, 500));
        priceList.add(new JudicialStatusBean("1000-5000万", "", 5000, 1000));
        priceList.add(new JudicialStatusBean("5000万以上", "", null, 5000));


        return priceList;
    }

    /**
     * Confirm only closes the dialog, while the cancel action closes the whole screen.
     */
    private void showSuccessDialog() {
        DialogUtils.showDialog(this, "设置智能推送成功", Html.fromHtml("若有新的拍品上架，助手以短信方式提醒，第一时间为<font color='#0265d9'>" + UserSessionManager.getInstance().getUserInfo().mobileNo + "</font>发送相关拍品信息。"), "好的", "", true,false, new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
            }

            @Override
            public void onCancelListener() {
                finish();
            }
        });
    }

    /**
     * Joins the keyword with each non-empty region level using "·": keyword K with province P,
     * city C and empty county gives "K·P·C". The address chip shows the most specific level
     * present, C in that example. Expects pushBean to be non-null.
     */
    private void showKeyWords() {
        String keywords = "";

        keywords += pushBean.getKeyWord();

        if (com.minevan.base.util.StringUtils.isNotEmpty(pushBean.getProvince())) {
            keywords += "·" + pushBean.getProvince();
        }
        if (com.minevan.base.util.StringUtils.isNotEmpty(pushBean.getCity())) {
            keywords += "·" + pushBean.getCity();
        }
        if (com.minevan.base.util.StringUtils.isNotEmpty(pushBean.getCounty())) {
            keywords += "·" + pushBean.getCounty();
        }

        keyWordsTv.setText(keywords);


        if (com.minevan.base.util.StringUtils.isNotEmpty(pushBean.getCounty())) {
            address.setText(pushBean.getCounty());
        } else if (com.minevan.base.util.StringUtils.isNotEmpty(pushBean.getCity())) {
            address.setText(pushBean.getCity());
        } else {
            address.setText(pushBean.getProvince());
        }
    }

    /**
     * The first call builds and shows the popup and wires its chips; later calls only show it
     * again. Each chip tap writes straight into request, so Confirm only has to refresh.
     */
    private void showConditionPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);

        if (conditionPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_judicial_more_condition, null);

            conditionPopup = new CustomPopupWindow.Builder(this).setView(view).setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dip2px(460))
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        moreTv.setTextColor(Color.parseColor("#242A32"));
                        moreIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);

            RTextView resetTv = view.findViewById(R.id.reset);
            TextView confirmTv = (RTextView) view.findViewById(R.id.confirm);
            TagFlowLayout tagFlowLayout1 = view.findViewById(R.id.tagFlow1);
            TagFlowLayout tagFlowLayout2 = view.findViewById(R.id.tagFlow2);
            TagFlowLayout tagFlowLayout3 = view.findViewById(R.id.tagFlow3);
            TagFlowLayout tagFlowLayout4 = view.findViewById(R.id.tagFlow4);

            ArrayList<JudicialStatusBean> stageList = new ArrayList<>();
            ArrayList<JudicialStatusBean> statusList = new ArrayList<>();
            ArrayList<JudicialStatusBean> moneyList = new ArrayList<>();


            stageList.add(new JudicialStatusBean("一拍", "1"));
            stageList.add(new JudicialStatusBean("二拍", "2"));
            stageList.add(new JudicialStatusBean("三拍", "3"));
            stageList.add(new JudicialStatusBean("变卖", "4"));
            stageList.add(new JudicialStatusBean("重新拍卖", "5"));

            statusList.add(new JudicialStatusBean("拍卖中", "1"));
            statusList.add(new JudicialStatusBean("预告中", "2"));
            statusList.add(new JudicialStatusBean("已结束", "8"));
            statusList.add(new JudicialStatusBean("已中止", "5"));
            statusList.add(new JudicialStatusBean("已撤回", "6"));
            statusList.add(new JudicialStatusBean("已暂缓", "7"));


            moneyList.add(new JudicialStatusBean("可贷款", "0"));
            moneyList.add(new JudicialStatusBean("不限购", "1"));


            bindFlowLayout(tagFlowLayout1, stageList, 1);
            bindFlowLayout(tagFlowLayout2, statusList, 2);
            bindFlowLayout(tagFlowLayout3, buildPriceOptions(), 3);
            bindFlowLayout(tagFlowLayout4, moneyList, 4);


            View.OnClickListener onClickListener = view1 -> {
                if (conditionPopup != null) {
                    conditionPopup.dismiss();
                }

                switch (view1.getId()) {
                    case R.id.reset:
                        // Reset clears all six condition fields and refreshes. It drops the popup
                        // so the next open rebuilds it with no chips selected.
                        request.setCanLoan(null);
                        request.setUnlimitedPurchase(null);
                        request.setAuctionStage(null);
                        request.setAuctionStatus(null);
                        request.setMaxPrice(null);
                        request.setMinPrice(null);
                        onRefresh();

                        conditionPopup = null;
                        break;
                    case R.id.confirm:
                        onRefresh();
                        break;
                }
            };

            resetTv.setOnClickListener(onClickListener);
            confirmTv.setOnClickListener(onClickListener);
        } else {
            conditionPopup.showAsDropDown(llCondition);
        }
    }

    /**
     * Index picks which request fields a chip group drives: 1 stage, 2 status, 3 price range, 4
     * loan/purchase flags. Group 4 allows two chips at once, the others one.
     */
    private void bindFlowLayout(TagFlowLayout tagFlowLayout, ArrayList<JudicialStatusBean> list, int index) {
        tagFlowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<JudicialStatusBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialStatusBean judicialStatusBean) {
                TextView tv = (TextView) LayoutInflater.from(JudicialSaleIntelligencePushListActivity.this).inflate(R.layout.tabflow_justizsache,
                        tagFlowLayout, false);
                tv.setText(judicialStatusBean.getName());
                return tv;
            }
        });

        if (index == 4) {
            tagFlowLayout.setMaxSelectCount(2);
        } else {
            tagFlowLayout.setMaxSelectCount(1);
        }

        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            // With at most one chip allowed, the loop leaves the single selected position in pos;
            // an empty set leaves -1, which clears that filter.
            int pos = -1;
            for (Integer integer : selectPosSet) {
                pos = integer;
            }

            if (index == 1) {
                request.setAuctionStage(-1 != pos ? list.get(pos).getValue() : null);
            } else if (index == 2) {
                request.setAuctionStatus(-1 != pos ? list.get(pos).getValue() : null);
            } else if (index == 3) {
                if (-1 == pos) {
                    request.setMaxPrice(null);
                    request.setMinPrice(null);
                } else {
                    JudicialStatusBean price = list.get(pos);

                    request.setMaxPrice(price.getMaxPrice());

                    request.setMinPrice(price.getMinPrice());
                }
            } else {
                // Group 4 maps its chips to two fields. Both selected sets canLoan "0" and
                // unlimitedPurchase "1", the values of its two chips. One selected sets only its
                // own field and clears the other, for example position 0 sets canLoan to "0" and
                // unlimitedPurchase to null. None selected clears both.
                if (selectPosSet.isEmpty()) {
                    request.setCanLoan(null);
                    request.setUnlimitedPurchase(null);
                } else {
                    ArrayList<Integer> selectPos = new ArrayList<>();
                    selectPos.addAll(selectPosSet);

                    if (selectPos.size() == 2) {
                        request.setCanLoan("0");
                        request.setUnlimitedPurchase("1");
                    } else {
                        for (Integer integer : selectPosSet) {
                            int i = integer;
                            if (i == 0) {
                                request.setCanLoan(list.get(i).getValue());
                                request.setUnlimitedPurchase(null);
                            } else if (i == 1) {
                                request.setUnlimitedPurchase(list.get(i).getValue());
                                request.setCanLoan(null);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Builds the sort popup once and reuses it. On dismiss the arrow shows the chosen direction:
     * down for indexes 2 and 4, up for 3 and 5, the plain icon for 0 and 1.
     */
    private void showOrderPopup() {
        transBg.setVisibility(View.VISIBLE);

        if (orderPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            orderPopup = new CustomPopupWindow.Builder(this).setView(view).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        orderByTv.setTextColor(Color.parseColor("#242A32"));
                        if (orderIndex == 2 || orderIndex == 4) {
                            orderByIv.setImageResource(R.drawable.ic_judicial_down_grey);
                        } else if (orderIndex == 3 || orderIndex == 5) {
                            orderByIv.setImageResource(R.drawable.ic_judicial_up_grey);
                        } else {
                            orderByIv.setImageResource(R.drawable.ic_judicial_orderby);
                        }
                    })
                    .create()
                    .showAsDropDown(llCondition);

            EasyRecyclerView paixuRecycler = view.findViewById(R.id.paixuRecycler);
            ImageView closeIv = view.findViewById(com.netease.nim.uikit.R.id.close);
            closeIv.setOnClickListener(view1 -> {
                if (orderPopup != null) {
                    orderPopup.dismiss();
                }
            });

            // Scrolling is turned off so the popup sizes to show all six sort rows.
            paixuRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(itemDecoration);

            RecyclerArrayAdapter<JudicialPaixuBean> paixuAdapter = new RecyclerArrayAdapter<JudicialPaixuBean>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new JudicialPaixuViewHolder(parent, JudicialSaleIntelligencePushListActivity.this);
                }
            };
            paixuRecycler.setAdapter(paixuAdapter);

            ArrayList<JudicialPaixuBean> paixuList = new ArrayList<>();

            paixuList.add(new JudicialPaixuBean("默认排序", "", "", true));
            paixuList.add(new JudicialPaixuBean("拍卖时间排序", "start_time", "", false));
            paixuList.add(new JudicialPaixuBean("当前价格由低到高", "current_price", "asc", false));
            paixuList.add(new JudicialPaixuBean("当前价格由高到低", "current_price", "desc", false));
            paixuList.add(new JudicialPaixuBean("出价次数由低到高", "bid_times", "asc", false));
            paixuList.add(new JudicialPaixuBean("出价次数由高到低", "bid_times", "desc", false));

            paixuAdapter.clear();
            paixuAdapter.addAll(paixuList);

            // Marks only the tapped row as checked, copies its sort key and type into the request
            // and refreshes from page 1. The button text is cut to the first four characters of
            // the row name, for example "当前价格" from "当前价格由低到高".
            paixuAdapter.setOnItemClickListener(position -> {
                orderIndex = position;

                JudicialPaixuBean judicialPaixuBean = paixuAdapter.getItem(position);

                for (JudicialPaixuBean bean : paixuAdapter.getAllData()) {
                    if (!bean.getName().equals(judicialPaixuBean.getName())) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                }

                paixuAdapter.notifyDataSetChanged();

                orderByTv.setText(judicialPaixuBean.getName().substring(0, 4));

                request.setSortType(judicialPaixuBean.getSortType());
                request.setSortKey(judicialPaixuBean.getSortKey());
                onRefresh();
                if (orderPopup != null) {
                    orderPopup.dismiss();
                }
            });
        } else {
            orderPopup.showAsDropDown(llCondition);
        }
    }

    /**
     * Called on the main thread once the region lists exist. The picker is built once, but the
     * lists and the last selected positions are set again on every call.
     */
    private void showAreaPicker() {

        if (areaPicker == null) {
            // 省市区选择器
            areaPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(JudicialSaleIntelligencePushListActivity.this, (options1, option2, options3, v) -> {
                String pName;
                String cName;
                String qName;

                // Turns the three selected positions back into names; an empty list at any level
                // yields an empty name.
                pName = provinces.size() > 0 ?
                        provinces.get(options1)
                                .getPickerViewText() : "";

                //返回的分别是三个级别的选中位置
                cName = cityNames.size() > 0 && cityNames.get(options1).size() > 0 ?
                        cityNames.get(options1).get(option2) : "";

                qName = cityNames.size() > 0 && countyNames.get(options1).size() > 0 && countyNames.get(options1).get(option2).size() > 0
                        ? countyNames.get(options1).get(option2).get(options3) : "";

                String tx = pName + " " + cName + " " + qName;
                Logger2.error("所在地选择结果：" + tx);

                // 地区级别：1 省级，2 市级，3 县级

                if ("全部".equals(qName)) {
                    if ("全部".equals(cName)) {
                        List<OwnRegionCode> regionCodeList = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("1"),
                                        OwnRegionCodeDao.Properties.Province.eq(pName),
                                        OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();

                        request.setAreaCode(regionCodeList.get(0).getAreaCode());

                    } else {
                        List<OwnRegionCode> regionCodeList = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("2"),
                                        OwnRegionCodeDao.Properties.City.eq(cName),
                                        OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();

                        request.setAreaCode(regionCodeList.get(0).getAreaCode());
                    }
                } else {
                    List<OwnRegionCode> regionCodeList = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("3"),
                                    OwnRegionCodeDao.Properties.District.eq(qName),
                                    OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();

                    request.setAreaCode(regionCodeList.get(0).getAreaCode());
                }

                // Remembered so the next opening of the picker starts on the same choice.
                provinceIndex = options1;
                cityIndex = option2;
                countyIndex = options3;

                JudicialSaleIntelligencePushListActivity.this.onRefresh();
            }).setTitleText("所在地").setCancelText("全国")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .addOnCancelClickListener(view -> {
                        // The cancel button clears the region and area code so the query covers
                        // every region.
                        request.setProvince(null);
                        request.setCity(null);
                        request.setCounty(null);
                        request.setAreaCode(null);
                        JudicialSaleIntelligencePushListActivity.this.onRefresh();
                    })
                    .build();
        }

        // Runs however the picker closes, so the other filter popups can open again and the arrow
        // icon comes back.
        areaPicker.setOnDismissListener(picker -> {
            clickEnabled = true;
            ivTranslate.setVisibility(View.VISIBLE);
        });

        areaPicker.setPicker(provinces, cityNames, countyNames);
        areaPicker.setSelectOptions(provinceIndex, cityIndex, countyIndex);
        if (!areaPicker.isShowing()) {
            areaPicker.show();
        }

    }

    /**
     * Builds the type popup once. It preselects the chip that matches selectedType, or the first
     * chip when nothing was chosen, and reuses the popup afterwards.
     */
    private void showTypePopup() {
        transBg.setVisibility(View.VISIBLE);

        if (typePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_judicial_type, null);

            typePopup = new CustomPopupWindow.Builder(this).setView(view).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        typeTv.setTextColor(Color.parseColor("#242A32"));
                        typeIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);

            TagFlowLayout tagFlowLayout = view.findViewById(com.netease.nim.uikit.R.id.tagFlow);
            ImageView closeIv = view.findViewById(com.netease.nim.uikit.R.id.close);
            closeIv.setOnClickListener(view1 -> {
                if (typePopup != null) {
                    typePopup.dismiss();
                }
            });

            ArrayList<String> list = buildTypeList();

            tagFlowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(JudicialSaleIntelligencePushListActivity.this).inflate(R.layout.tabflow_judicial,
                            tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });

            if (!TextUtils.isEmpty(selectedType)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(selectedType)) {
                        tagFlowLayout.getAdapter().setSelectedList(new int[]{i});
                        break;
                    }
                }
            } else {
                tagFlowLayout.getAdapter().setSelectedList(new int[]{0});
            }


            tagFlowLayout.setMaxSelectCount(1);

            tagFlowLayout.setOnSelectListener(selectPosSet -> {
                // pos starts at 0, so deselecting the current chip selects the catch-all first
                // entry instead of leaving the type unset.
                int pos = 0;
                for (Integer integer : selectPosSet) {
                    pos = integer;
                }

                selectedType = list.get(pos);
                typeTv.setText(selectedType);
                request.setAuctionTypeTwo(selectedType);
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                onRefresh();
            });
        } else {
            typePopup.showAsDropDown(llCondition);
        }
    }


    /**
     * Taps closer together than ClickThrottle allows are dropped. Each dropdown closes the other
     * popups before opening, so only one shows at a time.
     */
    @OnClick({R.id.rl_keywords, R.id.ll_condition_address, R.id.ll_condition_type, R.id.ll_condition_orderBy, R.id.ll_condition_more})
    public void onViewClicked(View view) {

        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {

            case R.id.ll_condition_orderBy:
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (conditionPopup != null) {
                    conditionPopup.dismiss();
                }
                if (clickEnabled) {
                    orderByTv.setTextColor(Color.parseColor("#0265D9"));
                    // Blue arrow while the popup is open, using the same index-to-direction
                    // mapping as the dismiss listener.
                    if (orderIndex == 2 || orderIndex == 4) {
                        orderByIv.setImageResource(R.drawable.ic_judicial_down_blue);
                    } else if (orderIndex == 3 || orderIndex == 5) {
                        orderByIv.setImageResource(R.drawable.ic_judicial_up_blue);
                    } else {
                        orderByIv.setImageResource(R.drawable.ic_judicial_orderby_blue);
                    }

                    showOrderPopup();
                }
                break;
            case R.id.ll_condition_type:
                if (orderPopup != null) {
                    orderPopup.dismiss();
                }
                if (conditionPopup != null) {
                    conditionPopup.dismiss();
                }
                if (clickEnabled) {
                    typeTv.setTextColor(Color.parseColor("#0265D9"));
                    typeIv.setImageResource(R.drawable.ic_judicial_up);


                    showTypePopup();
                }
                break;
            case R.id.ll_condition_address:
                // The loading indicator shown here is closed by the handler once data is ready or
                // the picker is reused.
                clickEnabled = false;
                ivTranslate.setVisibility(View.GONE);

                ProgressHelper.showLoading(JudicialSaleIntelligencePushListActivity.this);
                handler.sendEmptyMessage(MSG_LOAD_START);
                break;
            case R.id.ll_condition_more:
                if (orderPopup != null) {
                    orderPopup.dismiss();
                }
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (clickEnabled) {
                    moreTv.setTextColor(Color.parseColor("#0265D9"));
                    moreIv.setImageResource(R.drawable.ic_judicial_up);
                    showConditionPopup();
                }
                break;
            // Opens the edit screen with the current push setting when there is one, otherwise an
            // empty one.
            case R.id.rl_keywords:
                if (pushBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("judicialSalePushData", pushBean);
                    readyGo(JudicialSalePushAddActivity.class, bundle);
                } else {
                    readyGo(JudicialSalePushAddActivity.class);
                }
                break;
        }

    }

    @Override
    public JudicialSalePresenter initPresenter() {
        return new JudicialSalePresenterImpl(this, this);
    }

    /**
     * Every query sends the current page and the fixed page size of 20 together with all filters
     * in request.
     */
    private void requestHttp() {
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);

        mPresenter.queryJudicialSaleDetail(request);
    }


    @Override
    public void showJudicialSaleMessage(String message) {
    }

    @Override
    public void showJudicialSaleError(String message) {
    }

    /**
     * On a failed load-more the page number steps back, so the next scroll retries the same page,
     * for example 3 back to 2.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A failed request ends the refresh, or steps back the page that load-more asked for.
        mRefreshLayout.finishRefresh();
        if (!isFirstPage) {
            pageNum--;
            adapter.stopMore();
        }
    }

    /**
     * The screen closes when the presenter reports a notice.
     */
    @Override
    public void showJudicialSaleNotice(String message) {
        finish();
    }

    /**
     * A non-empty page replaces the list when it is the first page and is appended otherwise. An
     * empty first page shows the empty view with its icon and text. An empty later page ends
     * paging.
     */
    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> judicialResponses) {
        //刷新完成
        mRefreshLayout.finishRefresh();

        if (!StringUtils.isEmptyList(judicialResponses)) {
            //第一页刷新调用
            if (isFirstPage) {
                adapter.clear();
            }

            adapter.addAll(judicialResponses);
            hasMore = (judicialResponses.size() == 20);
        } else {
            //没有更多数据了
            if (isFirstPage) {
                judicialSaleRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                judicialSaleRecyclerView.showEmpty();

                View emptyView = judicialSaleRecyclerView.getEmptyView();
                TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                emptyIv.setVisibility(View.VISIBLE);
                emptyIv.setImageResource(R.drawable.empty_wtx);
                emptyDesc.setText("暂无推送记录～");
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> judicialSalePushData) {

    }

    @Override
    public void showJudicialPushResult(int code) {

    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> noticeList) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Shared entry for every refresh: page 1, replace mode, then the request with whatever filters
     * are set.
     */
    private void onRefresh() {
        isFirstPage = true;
        pageNum = 1;
        requestHttp();
    }

    /**
     * Runs on the loader thread. It turns the region tree into the picker's column lists and posts
     * MSG_PARSE_OK if the screen still exists.
     */
    private void loadRegionData() {
        ArrayList<ProvinceJsonBean> options1Items = RegionDataLoader.loadRegionTree(true);
        this.provinces = options1Items;


        //省份
        for (int i = 0; i < options1Items.size(); i++) {
            //该省的所有城市列表（第二级）
            ArrayList<String> cityList = new ArrayList<>();

            //该省所有区县列表（第三级）
            ArrayList<ArrayList<String>> qxList = new ArrayList<>();

            String pName = options1Items.get(i).getName();
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                cityList.add(options1Items.get(i).getCityList().get(c).getName());

                // Every county column begins with "全部", so picking it selects the whole city.
                ArrayList<String> qxxList = new ArrayList<>();

                qxxList.add("全部");

                qxxList.addAll(options1Items.get(i).getCityList().get(c).getArea());

                qxList.add(qxxList);
            }

            // Provinces other than the four listed municipalities get a leading "全部" city whose
            // county column holds only "全部". A province with cities A and B becomes ["全部", A, B],
            // with county lists [["全部"], ["全部", A's areas], ["全部", B's areas]].
            if (!"北京".equals(pName) && !"上海".equals(pName) && !"天津".equals(pName) && !"重庆".equals(pName)) {
                cityList.add(0, "全部");

                ArrayList<String> qxxList = new ArrayList<>();
                qxxList.add("全部");

                qxList.add(0, qxxList);
            }

            /**
             * 添加城市数据
             */
            cityNames.add(cityList);

            /**
             * 添加区县数据
             */
            countyNames.add(qxList);
        }

        // 页面销毁后 handler 为空
        Handler currentHandler = handler;
        // The field is read once into a local, so a null written by onDestroy right after the
        // check cannot cause a null dereference.
        if (currentHandler != null) {
            currentHandler.sendEmptyMessage(MSG_PARSE_OK);
        }
    }
}
