/*
 * Lists coin history records for the "type" argument, which defaults to 0. RecycleViewUtil drives
 * pull-to-refresh and asks presenter.winCoinHistory for each page, and onResume triggers a refresh
 * every time. Replies come back through showCoinList, and a network error passes null to the
 * loader instead. Only for type 1 do item taps do anything: they open a full-screen web page or an
 * order detail screen, depending on the record's mall-order flag.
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
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.adapter.BanlanceAdapter;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.ixtevo.mobile.app.ui.contract2.WalletContract;
import com.ixtevo.mobile.app.ui.pay.presenter.WalletPresenter;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;

public class WinCoinRecordFragment  extends BaseFragment<WalletContract.WalletPresenter> implements WalletContract.WalletView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;

    private BanlanceAdapter adapter;
    private RecycleViewUtil listLoader;
    /**
     * Sent to the presenter as a string and also gates item clicks, which act only when it is 1.
     */
    private int pageType = 0;

    private void initView(){
        if (getArguments() != null) {
            pageType = getArguments().getInt("type", 0);
        }

        adapter = new BanlanceAdapter(getActivity(), new ArrayList<>(), 1, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The loader supplies the page number and limit for each request.
        listLoader = new RecycleViewUtil<>(pcfRefreshLayout, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int limits) {
                presenter.winCoinHistory(page, limits, pageType+"");
            }
        });
        listLoader.setLoadMoreEnabled(false);

        adapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                if (pageType == 1) {
                    // The cast holds as long as the adapter's rows are the DataListBean items that
                    // showCoinList hands to the loader.
                    WinCoinListBean.DataListBean bean = (WinCoinListBean.DataListBean) adapter.dataList.get(position);
                    // "1" opens a web page whose query carries the session id and the record's
                    // source trace number as orderId; "0" opens the order detail screen with the
                    // order form as the "bean" extra; any other value, or null, does nothing.
                    if ("1".equals(bean.getMallOrder())) {
                        String url = "https://m.mall-shop.example/wx-mobile/signInMall/#/SuccessPage?sessionId=" +
                                UserSessionManager.getInstance().getUserInfo().sessionId +
                                "&orderId=" + bean.getSourceTraceNo();
                        FullScreenWebViewActivity.start(getContext(), url);
                    }else if ("0".equals(bean.getMallOrder())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean.getWinCoinOrderFormVO());
                        startTargetActivityWithExtras(MyOrderDetailActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // listLoader is created in initView(View, Bundle), so that must run before the first
        // onResume.
        listLoader.refresh();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        listLoader.onDataLoaded(null);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views are bound before initView() because it configures recyclerView and
        // pcfRefreshLayout.
        ButterKnife.bind(this,view);
        initView();
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(getActivity(), this);
    }

    @Override
    public void showBalanceList(BalanceListBean result) {

    }

    @Override
    public void showCoinList(WinCoinListBean result) {
        // Only the record list is passed on; the loader fills the adapter from it.
        listLoader.onDataLoaded(result.getDataList());
    }

    @Override
    public void showMoneyBalance(Number result) {

    }

    @Override
    public void showCoinCount(WinCoinCountBean result) {

    }

    @Override
    public void showCouponCount(int result) {

    }

    @Override
    public void showCouponList(CoupoyListBean result) {

    }

    @Override
    public void showCoinCountDetail(WinCoinCountBean result) {

    }

    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }
}
