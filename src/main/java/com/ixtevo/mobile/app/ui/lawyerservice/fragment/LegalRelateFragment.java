/*
 * Pages through the companies linked to a person (humanId), 20 at a time, filtered by a company
 * type picked in a horizontal tag row. newInstance packs the arguments that initView reads. With
 * no tags, the tag row is hidden and nothing is loaded. Tag clicks and the load-more footer both
 * go through loadPersonCompanys and share refreshing and pageIndex: a tag click restarts at page 1
 * and replaces the list, while load-more advances the page and appends. The result callback uses
 * refreshing to choose between clearing and appending, and between showing the empty view and
 * stopping the footer. A LocalUserInfo event hides the non-VIP panel and asks the presenter for
 * risk info.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.lib.paging.ListLoader.LoadListener;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyTagAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CreditRelateItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.bean.LegalPersonCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchService;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.contract.RiskRelateContract;
import com.ixtevo.mobile.app.ui.presenter.RiskPresenter;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.HttpClientManager;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LegalRelateFragment extends BaseFragment<RiskRelateContract.RiskRelatePresenter> implements RiskRelateContract.RiskRelateView {

    Unbinder unbinder;
    @BindView(R.id.ll_not_vip)
    View ll_not_vip;
    @BindView(R.id.ll_open_vip)
    LinearLayout openVip;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.null_view)
    View null_view;
    @BindView(R.id.tagRecy)
    RecyclerView tagRecy;

    private RecyclerArrayAdapter<LegalPersonCompanyBean> companyAdapter;
    private String compName;
    private String operName;

    private RecycleViewUtil tagHelper;

    /**
     * True means the next result replaces the list, resets the scroll and posts the first
     * company's name; false means it appends.
     */
    private boolean refreshing;
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Set true only when a page returns exactly pageSize items, for example 20 of 20, and false
     * for a short page such as 7. A full last page therefore triggers one more request, which
     * comes back empty.
     */
    private boolean hasNextPage;
    private String humanId;
    private ArrayList<SearchPersonDetilsBean.CompanyCountsBean> companyCountsBeans;
    private CompanyTagAdapter tagAdapter;
    /**
     * Holds the type of the last clicked tag. Before any click it is 0, the int default, and that
     * is the value the first load sends.
     */
    private int companyType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_legal_relate;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);
        // Assumes the fragment was built by newInstance; without arguments getArguments() is null
        // and this line throws.
        humanId = getArguments().getString("humanId");
        compName = getArguments().getString("compName");
        operName = getArguments().getString("operName");
        companyCountsBeans = (ArrayList<SearchPersonDetilsBean.CompanyCountsBean>) getArguments().getSerializable("companyCountsBeans");
        initRecycler();
        openVip.setOnClickListener(v -> {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                startTargetActivity(BuyVipDialogAcy.class);
            } else {
                LoginActivity.start(getActivity());
            }
        });
        if (!StringUtils.isListEmpty(companyCountsBeans)) {
            // Checks the first tag so the row shows a selection before any click.
            companyCountsBeans.get(0).setCheck(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);                         //设置RecyclerView 水平显示
            tagRecy.setLayoutManager(layoutManager);
            tagAdapter = new CompanyTagAdapter(getContext(), new ArrayList<>());
            // The listener is empty because the tag list is filled once from the arguments and
            // never paged.
            tagHelper = new RecycleViewUtil<>(null, tagRecy, tagAdapter, false, new LoadListener() {
                @Override
                public void load(int page, int size) {

                }
            });
            //初始化Tag List
            tagHelper.onDataLoaded(companyCountsBeans);

            tagAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
                @Override
                public void onItemClick(View v, int position) {
                    // Unchecks every tag and then checks the clicked one, so exactly one tag stays
                    // selected.
                    for (int i = 0; i < companyCountsBeans.size(); i++) {
                        tagAdapter.dataList.get(i).setCheck(false);
                    }
                    tagAdapter.dataList.get(position).setCheck(true);
                    tagAdapter.notifyDataSetChanged();
                    companyType = companyCountsBeans.get(position).getType();
                    refreshing = true;
                    // A new filter restarts at the first page, and refreshing makes the result
                    // replace the old list.
                    pageIndex = 1;
                    loadPersonCompanys();
                }
            });
            refreshing = true;
            loadPersonCompanys();
        } else {
            tagRecy.setVisibility(View.GONE);
        }
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager =  new LinearLayoutManager(getActivity()) ;
        recycler.setLayoutManager(layoutManager);
        companyAdapter = new RecyclerArrayAdapter<LegalPersonCompanyBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CreditRelateItemViewHolder(parent, LegalRelateFragment.this.getActivity());
            }
        };
        // The recycler shows its progress view until the adapter first receives data.
        recycler.setAdapterWithProgress(companyAdapter);
        companyAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Fires when the more footer comes into view. The page number advances before the
                // request, so pageIndex always names the page last asked for.
                if (hasNextPage) {
                    pageIndex += 1;
                    refreshing = false;
                    loadPersonCompanys();
                } else {
                    companyAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only clears the flag and does not request anything.
                refreshing = false;
            }
        });
        companyAdapter.setNoMore(R.layout.view_nomore);
        companyAdapter.setOnItemClickListener(position -> {
            LegalPersonCompanyBean item = companyAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("compName", item.getName());
            bundle.putString("keyNo", item.getKeyNo());
            startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle);
        });

    }

    private void loadPersonCompanys(){
        // Logged-out users get no request at all, so the list keeps whatever it showed before.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            HttpClientManager.getInstance().create(IndexSearchService.class).getPersonCompanys(humanId
                    , pageIndex, pageSize, companyType).compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<BaseBodyBean<LegalPersonCompanyBean>>() {
                        @Override
                        public void onDataCallback(BaseBodyBean<LegalPersonCompanyBean> data) {
                            isLoaded = true;
                            if (data != null && !StringUtils.isListEmpty(data.getDataList())) {
                                recycler.setVisibility(View.VISIBLE);
                                null_view.setVisibility(View.GONE);
                                if (refreshing) {
                                    companyAdapter.clear();
                                }
                                companyAdapter.addAll(data.getDataList());
                                // The page counts as full only at exactly pageSize, e.g. 20 gives
                                // true, 19 gives false.
                                hasNextPage = data.getDataList().size() != pageSize ? false : true;
                                if (refreshing) {
                                    // On a refresh, posts the first company's name on EventBus and
                                    // scrolls back to the top.
                                    EventBus.getDefault().post(new SearchPersonDetilsBean(data.getDataList().get(0).getName()));
                                    recycler.scrollToPosition(0);
                                }
                            } else {
                                // An empty page on a refresh shows the empty view. An empty later
                                // page ends paging instead, so the existing rows stay.
                                if (refreshing) {
                                    showEmptyView();
                                } else {
                                    hasNextPage = false;
                                    companyAdapter.stopMore();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) {
                            // Both failure paths go to the base class's showNetWorkError and leave
                            // the list and paging state unchanged.
                            showNetWorkError();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showNetWorkError();
                        }

                        @Override
                        public void onNullDataCallBack() {

                        }
                    });
        }
    }

    private void showEmptyView() {
        // Does nothing when the recycler field is null.
        if (null != recycler) {
            recycler.setVisibility(View.GONE);
            null_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RiskRelateContract.RiskRelatePresenter createPresenter() {
        return new RiskPresenter(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // Runs UserStatusHelper's VIP check each time the fragment becomes visible.
            UserStatusHelper.isVipSignValid();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered with the view, as initView registers again for each new view.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void showRiskRelateList(List<CreditRelateRepsBean.ResultBean> response) {

    }

    @Override
    public void showEnterpriseRisk(EnterpriseRiskResponse response) {

    }

    @Override
    public void showRiskDimensionCount(EnterpriseResponse.EciDimensionCountVOBean response) {

    }

    @Override
    public void showLegalPerson(LegalPersonResponse response) {

    }

    @Override
    public void showLegalPersonDetail(LegalPersonResponse item) {

    }

    @Override
    public void showRiskRelateResult(Object response) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo event) {
        // Shows the tag row and list even when there were no tags, then requests risk info for
        // compName and operName through the presenter.
        ll_not_vip.setVisibility(View.GONE);
        tagRecy.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.VISIBLE);
        presenter.getRiskInfo(compName, operName);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * The keys must match the ones initView reads. The tag list is stored as a Serializable
     * ArrayList.
     */
    public static LegalRelateFragment newInstance(String humanId, String compName, String operName,  ArrayList<SearchPersonDetilsBean.CompanyCountsBean> companyCountsBeans) {
        Bundle bundle = new Bundle();
        bundle.putString("humanId", humanId);
        bundle.putString("compName", compName);
        bundle.putString("operName", operName);
        bundle.putSerializable("companyCountsBeans", companyCountsBeans);
        LegalRelateFragment fragment = new LegalRelateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
