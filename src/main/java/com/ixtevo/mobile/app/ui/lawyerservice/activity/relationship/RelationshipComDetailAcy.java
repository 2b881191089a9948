/*
 * Shows a company's relationship detail as four stacked lists, each with its own adapter, and lets
 * the user add or cancel monitoring on a row. initView reads the intent extras and builds the
 * lists. initData then asks the presenter for the detail, and showRelationshipDetail fills each
 * list or shows an empty view. Rows call back onAddMonitor and onCancelMonitor. When enterType is
 * 1 or 9 the page calls the monitor service itself, re-queries the detail and posts EventBus
 * events carrying outerPos; otherwise it posts the chosen condition and closes. enterType,
 * companyName and selectData are handed to every row holder of all four lists.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.RelationshipContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship.RelationshipComDetailViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorService;
import com.ixtevo.mobile.app.ui.presenter.RelationshipPresenter;
import com.ixtevo.mobile.app.ui.tabsync.TabScrollSync;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 查询通用详情
 */

public class RelationshipComDetailAcy extends BaseActivity<RelationshipContract.RelationshipPresenter> implements
        RelationshipContract.RelationshipView, RelationshipComDetailViewHolder.MonitorListener {
    /**
     * When companyId is empty, initData skips the detail query, so the lists are never filled.
     */
    private String companyId, companyName;
    /**
     * Never null after initView; the same list instance is passed to every row holder in all four
     * lists.
     */
    private ArrayList<String> selectData;
    private int enterType;//进入类型,为1或9时在本页添加监控
    /**
     * Defaults to -1 when the extra is absent, and is copied unchanged into each
     * RelationshipConditionReq posted after an add or a cancel.
     */
    private int outerPos;//随监控事件回传的外部列表下标

    @BindView(R.id.r1)
    EasyRecyclerView r1;
    @BindView(R.id.r2)
    EasyRecyclerView r2;
    @BindView(R.id.r3)
    EasyRecyclerView r3;
    @BindView(R.id.r4)
    EasyRecyclerView r4;

    /**
     * Assigned inside setupRecyclerViews and matched one to one with r1..r4 and with the basic,
     * holder, staff and investment lists of RelationshipDetailItemBean.
     */
    private RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean> basicInfoAdapter, holderInfoAdapter,
            staffInfoAdapter, investmentInfoAdapter;

    //    tab配置导航
    @BindView(R.id.outside_tab)
    TabLayout mOutside_tab;
    @BindView(R.id.sv_aiming_point)
    ObservableScrollView mScrollView;
    @BindView(R.id.l1)
    LinearLayout ll_1;
    @BindView(R.id.l2)
    LinearLayout ll_2;
    @BindView(R.id.l3)
    LinearLayout ll_3;
    @BindView(R.id.l4)
    LinearLayout ll_4;
    /**
     * Four entries, the same count as the four section views in tabViews, and passed to
     * TabScrollSync alongside them in the same order.
     */
    private String[] tabTitles = {"", "",
            "", ""};
    /**
     * The section layouts ll_1..ll_4 in display order; filled in initView and read by
     * TabScrollSync in initData.
     */
    private List<View> tabViews;

    @Override
    protected int initContentView() {
        return R.layout.acy_relationship_com_detail;
    }

    @Override
    protected void initView() {
        // Binding must come first, because r1..r4 and the section layouts are null until this call
        // assigns them.
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        enterType = getIntent().getIntExtra("enterType", 0);
        outerPos = getIntent().getIntExtra("outerPos", -1);
        companyName = getIntent().getStringExtra("companyName");
        selectData = getIntent().getStringArrayListExtra("selectData");
        // A missing extra yields null here, so an empty list is substituted and the row holders
        // never receive null.
        if (selectData == null) {
            selectData = new ArrayList<>();
        }
        // The adapters are created here, before initData runs the query whose callback writes into
        // them.
        setupRecyclerViews();

        tabViews = new ArrayList<>();
        tabViews.add(ll_1);
        tabViews.add(ll_2);
        tabViews.add(ll_3);
        tabViews.add(ll_4);
    }

    private void setupRecyclerViews() {
        // Each list reports that it cannot scroll vertically, so the lists never scroll on their
        // own and vertical scrolling is left to the page around them.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        r1.setLayoutManager(layoutManager1);
        r2.setLayoutManager(layoutManager2);
        r3.setLayoutManager(layoutManager3);
        r4.setLayoutManager(layoutManager4);

        // A single decoration is shared by all four lists: a 1dp line in the given colour, inset
        // 36dp on the left and 0 on the right, with dp converted to pixels.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#E9EAEB"),
                ScreenUtil.dip2px(1), ScreenUtil.dip2px(36), 0);
        // No divider is drawn after the last row of each list.
        dividerDecoration.setDrawLastItem(false);
        r1.addItemDecoration(dividerDecoration);
        r2.addItemDecoration(dividerDecoration);
        r3.addItemDecoration(dividerDecoration);
        r4.addItemDecoration(dividerDecoration);

        // The holder's boolean argument is true for r1 and r3 and false for r2 and r4. The
        // activity is passed twice, and as the MonitorListener it receives the rows' add and
        // cancel taps.
        r1.setAdapterWithProgress(basicInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, true,
                        RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });
        r2.setAdapterWithProgress(holderInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, false,
                        RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });
        r3.setAdapterWithProgress(staffInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, true,
                        RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });
        r4.setAdapterWithProgress(investmentInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, false,
                        RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The second argument is true only for enterType 1 or 9, the same test onAddMonitor uses
        // to decide whether to monitor from this page.
        if (!StringUtils.isStringEmpty(companyId))
            mPresenter.queryRelationshipComDetail(companyId, enterType == 1 || enterType == 9);
        //设置联动
        new TabScrollSync(ll_1, mOutside_tab, mScrollView, tabViews, Arrays.asList(tabTitles), this, 0, 50);
    }

    @Override
    public void showRelationshipDetail(RelationshipDetailItemBean result) {
        if (result != null) {
            if (!StringUtils.isListEmpty(result.getBasicInfoList())) {
                basicInfoAdapter.clear();
                basicInfoAdapter.addAll(result.getBasicInfoList());
            } else {
                showEmptyView(r1);
            }
            if (!StringUtils.isListEmpty(result.getHolderInfoList())) {
                holderInfoAdapter.clear();
                holderInfoAdapter.addAll(result.getHolderInfoList());
            } else {
                showEmptyView(r2);
            }
            if (!StringUtils.isListEmpty(result.getStaffInfoList())) {
                staffInfoAdapter.clear();
                staffInfoAdapter.addAll(result.getStaffInfoList());
            } else {
                showEmptyView(r3);
            }
            if (!StringUtils.isListEmpty(result.getInvestmentInfoList())) {
                investmentInfoAdapter.clear();
                investmentInfoAdapter.addAll(result.getInvestmentInfoList());
            } else {
                showEmptyView(r4);
            }
        }
    }

    @Override
    public void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> result) {

    }



    /**
     * Sets the empty layout on each call before showing it, so it works for any of the four lists.
     */
    private void showEmptyView(EasyRecyclerView easyRecyclerView) {
        easyRecyclerView.setEmptyView(R.layout.relation_empty_layout);
        easyRecyclerView.showEmpty();
    }

    @Override
    public void showRelationshipHistory(List<RelationHistoryBean> historyData) {

    }

    @Override
    public void showRelationshipResult(Object result) {

    }

    @Override
    public RelationshipContract.RelationshipPresenter initPresenter() {
        return new RelationshipPresenter(this, this);
    }

    //    添加监控
    @Override
    public void onAddMonitor(int position, int type, RelationshipDetailItemBean.DetailItemBean data) {
        RelationshipConditionReq conditionReq = new RelationshipConditionReq();
        if (type == 1) {
            conditionReq.setName(data.getName());
            conditionReq.setId(data.getId());
            conditionReq.setType(1);
            conditionReq.setCompanyId(data.getId());
            conditionReq.setCompanyName(data.getName());
        } else {
            conditionReq.setName(data.getName());
            conditionReq.setId(data.getId());
            conditionReq.setType(2);
            conditionReq.setLegalEntityId(data.getId());
            conditionReq.setLegalEntityName(data.getName());
        }

        if (enterType == 1 || enterType == 9) {
            ProgressHelper.showLoading(this);
            addCompanyToMonitor(data, type == 1 ? "1" : "0");
        } else {
//        发送选择条件并关闭页面
            EventBus.getDefault().post(conditionReq);
            finish();
        }
    }

    //    对某个人（企业）进行监控
    private void addCompanyToMonitor(RelationshipDetailItemBean.DetailItemBean data, String type) {
        AddCompanyBean addCompanyBean = new AddCompanyBean();
        AddCompanyBean.NameKeyBean nameKeyBean = new AddCompanyBean.NameKeyBean();
        nameKeyBean.setKeyno(data.getId());
        nameKeyBean.setName(data.getName());
        nameKeyBean.setType(type);
        List<AddCompanyBean.NameKeyBean> nameKeyBeanList = new ArrayList<>();
        nameKeyBeanList.add(nameKeyBean);
        addCompanyBean.setNameKeynos(nameKeyBeanList);

        ClaimsMonitorService claimsMonitorService = HttpClientManager.getInstance().getService(ClaimsMonitorService.class);
        claimsMonitorService.addMonitorCompany_v1(addCompanyBean)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<MonitorBean>>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {

            }

            @Override
            public void onDataCallback(List<MonitorBean> monitorBeen) {
                //                添加监控成功,刷新详情
                mPresenter.queryRelationshipComDetail(companyId, enterType == 1 || enterType == 9);
                EventBus.getDefault().post(new MonitorBean());
                if (enterType == 1 || enterType == 9) {
                    // Only the first returned MonitorBean is used; an empty list still refreshes
                    // and posts the MonitorBean, but posts no condition event.
                    if (!StringUtils.isListEmpty(monitorBeen)) {
                        long monitorId = monitorBeen.get(0).getId();
                        Logger2.info("monitorId:" + monitorId);
                        EventBus.getDefault().post(new RelationshipConditionReq(monitorBeen.get(0).getMonitorCompName(), data.getId(), true, monitorId, outerPos));
                    }
                }
            }
        });
    }

    @Override
    public void onCancelMonitor(int position, int type, RelationshipDetailItemBean.DetailItemBean data) {
//        取消监控
        ProgressHelper.showLoading(this);
        updateMonitorStatus2(data, type == 1 ? "1" : "0");
    }

    private void updateMonitorStatus2(RelationshipDetailItemBean.DetailItemBean data, String modelType) {
        // The request body is a single property, status set to 1, sent together with the row's
        // monitorId.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("status", 1);
        } catch (Exception e) {
            Logger2.info(e.getMessage());
        }
        ClaimsMonitorService claimsMonitorService = HttpClientManager.getInstance().getService(ClaimsMonitorService.class);
        claimsMonitorService.updateMonitorStatus(jsonObject, data.getMonitorId())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object integerBaseBodyBean) {

            }

            @Override
            public void onNullDataCallBack() {
//                去除添加到监控的状态,需要刷新数据
                mPresenter.queryRelationshipComDetail(companyId, enterType == 1 || enterType == 9);
                EventBus.getDefault().post(new MonitorBean());

                if (enterType == 1 || enterType == 9) {
                    EventBus.getDefault().post(new RelationshipConditionReq(data.getName(), data.getId(), false, 0, outerPos));
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {

            }
        });
    }
}
