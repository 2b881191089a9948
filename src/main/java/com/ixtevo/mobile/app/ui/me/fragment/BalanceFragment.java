/*
 * Shows one of two balance record lists in a pull-to-refresh list and opens the matching detail
 * screen when a row is tapped. The "position" argument is read once in initView and picks
 * everything else: which presenter call loads the data, the adapter mode, and which row type the
 * click handler casts to. Position 0 calls moneyBalanceRecord and expects DataListBean rows. Any
 * other value calls getRecordedBalance and expects DataListBean1 rows. Presenter results come back
 * through showBalanceList or showBalanceDetails and are handed to the shared RecycleViewUtil,
 * which fills the adapter.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.ixtevo.mobile.app.ui.me.activity.adapter.BanlanceAdapter;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.BalanceDetailActivity;
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.ixtevo.mobile.app.ui.contract2.WalletContract;
import com.ixtevo.mobile.app.ui.pay.presenter.WalletPresenter;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class BalanceFragment extends BaseFragment<WalletContract.WalletPresenter> implements WalletContract.WalletView {

    /**
     * Injected by ButterKnife.bind in initView, so it is null until then.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    /**
     * Row list handed to RecycleViewUtil; the click handler reads its dataList directly.
     */
    private BanlanceAdapter balanceAdapter;
    private RecycleViewUtil listHelper;
    /**
     * Tab index from the fragment arguments; 0 selects the first list, and every other value
     * selects the second.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_balance;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding has to come first, because the lines below pass recyclerView and
        // pcfRefreshLayout to RecycleViewUtil.
        ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        position = bundle.getInt("position");
        List<BalanceListBean.DataListBean> dataList = new ArrayList<>();
        // The adapter starts with an empty list. Its last argument is 0 for position 0 and 2 for
        // every other position.
        balanceAdapter = new BanlanceAdapter(getActivity(), dataList, 1, position==0 ? 0 :2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The load callback chooses its request by position each time it runs. Refresh and any
        // later reload therefore always stay on this tab's endpoint.
        listHelper = new RecycleViewUtil<>(pcfRefreshLayout, recyclerView, balanceAdapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int pageNo, int pageSize) {
                if (position == 0) {
                    presenter.moneyBalanceRecord(pageNo,pageSize);
                } else {
                    presenter.getRecordedBalance(pageNo,pageSize);
                }

            }
        });
        // With load-more turned off, only refresh() and pull-to-refresh start a load, so each list
        // shows a single page.
        listHelper.setLoadMoreEnabled(false);
        // position here is the tab field, and position1 is the tapped row index. The two names
        // must not be swapped.
        balanceAdapter.setOnItemClickListener((view1, position1) -> {
           if (position ==0) {
               // This cast assumes the adapter was filled with DataListBean rows. That matches the
               // load chosen for position 0.
               BalanceListBean.DataListBean dataListBean = (BalanceListBean.DataListBean) balanceAdapter.dataList.get(position1);
               // A cdSign of "1" opens an order. With a cashRecordType it goes through
               // openOrderByType; without one, sourceTraceNo is passed as the order id. Every
               // other cdSign opens the balance detail screen with the whole row serialized.
               if ("1".equals(dataListBean.getCdSign())) {
                   if (dataListBean.getCashRecordType()!=null){
                       openOrderByType(dataListBean.getCashRecordType(), dataListBean.getLawyerServiceId());
                   }else {
                       Bundle orderBundle = new Bundle();
                       orderBundle.putString("orderId", dataListBean.getSourceTraceNo());
                       startTargetActivity(MyOrderDetailActivity.class, orderBundle);
                   }
               }else {
                   Bundle detailBundle = new Bundle();
                   detailBundle.putSerializable("data", dataListBean);
                   startTargetActivity(BalanceDetailActivity.class, detailBundle);
               }



           }else {
               // Rows on the non-zero tab are DataListBean1. Routing for them is handled in
               // openBalanceItem.
               BalanceListBean.DataListBean1 dataListBean1 = (BalanceListBean.DataListBean1) balanceAdapter.dataList.get(position1);
               openBalanceItem(dataListBean1);

           }
        });
        // The first load runs as soon as the view is built; pull-to-refresh repeats it later.
        listHelper.refresh();

    }

    @Override
    public WalletContract.WalletPresenter createPresenter() {
        return new WalletPresenter(getActivity(),this);
    }

    /**
     * The view contract requires these callbacks, but this fragment does not use them, so they are
     * left empty.
     */
    @Override
    public void showMoneyBalance(Number clientAmount) {

    }

    @Override
    public void showBalanceList(BalanceListBean data) {
        // Rows from the presenter are handed to the list helper, which fills the adapter.
        listHelper.onDataLoaded(data.getDataList());
    }

    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> data) {
        listHelper.onDataLoaded(data.getDataList());
    }

    @Override
    public void showCouponCount(int couponNumber) {

    }

    @Override
    public void showCouponList(CoupoyListBean data) {

    }

    @Override
    public void showCoinCount(WinCoinCountBean data) {

    }

    @Override
    public void showCoinCountDetail(WinCoinCountBean data) {

    }

    @Override
    public void showCoinList(WinCoinListBean data) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Passing null tells the list helper that a load ended with no data, so the refresh state
        // does not stay stuck after a failure.
        listHelper.onDataLoaded(null);
    }

    /**订单的跳转**/
    private void openOrderByType(Integer type, Integer serviceId){
        if(serviceId == null){
            return;
        }
        if(type == null){
            return;
        }
        Bundle bundle = new Bundle();
        switch (type){
            case 1:
            case 10:
                // The consult order screen receives the id as a string, so the Integer is joined
                // with "" here. For example, 42 becomes "42".
                bundle.putString("id", serviceId + "");
                startTargetActivity(ConsultOrderAcy.class, bundle);
                break;
            case 2:
                bundle.putInt("lawyerServiceId", serviceId);
                startTargetActivity(CaseEntrustAcy.class, bundle);
                break;
            case 3:
                bundle.putInt("lawyerServiceId", serviceId);
                startTargetActivity(LawyerCooperationOrderDetailAcy.class, bundle);
                break;
            case 4:
                bundle.putString("id", serviceId + "");
                bundle.putInt("type",LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                // For type 4 the screen depends on identity: lawyers get the lawyer detail view
                // and everyone else gets the user view. Type 5 always uses the user view.
                if (UserStatusHelper.isLawyerIdentity()){
                    startTargetActivity(MultiansLawyerDetailsAcy.class, bundle);
                }else {
                    startTargetActivity(MultiansUserDetailsAcy.class, bundle);
                }
                break;
            case 5:
                bundle.putString("id", serviceId + "");
                bundle.putInt("type",LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
                startTargetActivity(MultiansUserDetailsAcy.class, bundle);
                break;

        }

    }

    /**
     * Routes a DataListBean1 row. A null row does nothing. A settleType of 5 only shows a toast.
     * Otherwise lawyerServiceType 1 opens consult order and 8 opens cooperation detail. All other
     * service types are split by subtype: the multi-answer subtype opens the lawyer or user
     * question screen, the expert-question subtype opens nothing, and every other subtype opens
     * case entrust.
     */
    private void openBalanceItem(BalanceListBean.DataListBean1 item) {
        if (item == null) {
            return;
        }
        // This check comes before any navigation, so settleType 5 rows never open a screen,
        // whatever their service type.
        if (item.getSettleType() == 5){
            ToastHelper2.showToast("请前往云法务微信小程序查看详情～");
            return;
        }

        Bundle bundle = new Bundle();
        if(item.getLawyerServiceType() == 1){
            bundle.putString("id",item.getLawyerServiceId() + "");
            startTargetActivity(ConsultOrderAcy.class, bundle);
        }else if(item.getLawyerServiceType() == 8){
            bundle.putInt("lawyerServiceId", item.getLawyerServiceId());
            startTargetActivity(LawyerCooperationOrderDetailAcy.class, bundle);
        }else {
            if (item.getLawyerServiceSubType() == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()){
                bundle.putString("id",item.getLawyerServiceId() + "");
                bundle.putInt("type",LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                if (UserStatusHelper.isLawyerIdentity()){
                    startTargetActivity(MultiansLawyerDetailsAcy.class, bundle);
                }else {
                    startTargetActivity(MultiansUserDetailsAcy.class, bundle);
                }
            }
            else if(item.getLawyerServiceSubType() == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()){
                // 专家问题不跳转
            }else{
                bundle.putInt("lawyerServiceId", item.getLawyerServiceId());
                startTargetActivity(CaseEntrustAcy.class, bundle);
            }
        }
    }


}
