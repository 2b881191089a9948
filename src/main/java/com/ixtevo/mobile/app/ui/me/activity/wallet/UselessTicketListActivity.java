/*
 * Lists coupons fetched through WalletPresenter.coupoyList with status "1" and no product, count
 * or vip filters, loaded once when the screen is set up. Tapping a row does nothing. The top bar's
 * onViewHidden callback sends a clear request through WalletService when the list has rows, then
 * refreshes the list on success. Every request error ends in showNetWorkError, which reports an
 * empty result to the list helper.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.WalletContract;
import com.ixtevo.mobile.app.ui.pay.presenter.WalletPresenter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.CoupoyAdapter;
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

/**
 * 失效优惠卷列表
 */
public class UselessTicketListActivity extends BaseActivity<WalletPresenter>
        implements WalletContract.WalletView {
    /**
     * This id comes from the imported uikit R class; the other ids and the layout are fully
     * qualified to the app's R class.
     */
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(com.ixtevo.mobile.app.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.ixtevo.mobile.app.R.id.pcf_refreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private CoupoyAdapter adapter;
    private RecycleViewUtil listHelper;

    @Override
    protected void initData() {
        super.initData();
        // Loaded only here, not in onResume, so the list is not refetched when the user comes back
        // to the screen.
        listHelper.startRefresh(true);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new CoupoyAdapter(this, new ArrayList(), 1, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listHelper = new RecycleViewUtil(pcfRefreshLayout, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                // Status "1" with every filter null, unlike the available-coupon screen, which
                // sends "0" and its Intent filters.
                mPresenter.coupoyList(page, pageSize, "1", null, null,null);
            }
        });
        listHelper.setLoadMoreEnabled(false);
        // The click handler is empty, so tapping a row has no effect.
        adapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {

        });
        // The callback named onViewHidden is the one that starts the clear request.
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                // With no rows shown, there is nothing to clear, so no request is sent.
                if (!StringUtils.isListEmpty(adapter.dataList)) {
                    HttpClientManager.getInstance().create(WalletService.class).coupoyClear()
                            .compose(RxTransformers.singleIoToMain())
                            .subscribe(new HttpObserver<Boolean>() {
                                @Override
                                public void onDataCallback(Boolean data) {
                                    // Only a true result refreshes the list; false or a null-data
                                    // callback shows the failure toast and leaves the rows
                                    // unchanged.
                                    if (data) {
                                        ToastHelper2.showToast("清除成功");
                                        // Reloading through the helper removes the cleared coupons
                                        // from the screen.
                                        listHelper.refresh();
                                    } else {
                                        ToastHelper2.showToast("清除失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Both error paths end in showNetWorkError, which also hands
                                    // the list helper an empty result.
                                    super.onError(e);
                                    showNetWorkError();
                                }

                                @Override
                                public void onFailure(Throwable e, String code) {
                                    showNetWorkError();
                                }

                                @Override
                                public void onNullDataCallBack() {
                                    ToastHelper2.showToast("清除失败");
                                }
                            });
                }
            }
        });
    }

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_useless_ticket_list;
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Passing null tells the list helper the load produced no data.
        listHelper.onDataLoaded(null);
    }

    @Override
    public void showCouponList(CoupoyListBean list) {
        // Rows are passed on unchanged, without the usability and checked processing done on the
        // available-coupon screen.
        listHelper.onDataLoaded(list.getDataList());
    }

    /**
     * These callbacks have empty bodies; this screen uses only the coupon list and the error
     * callback.
     */
    @Override
    public void showBalanceList(BalanceListBean list) {

    }

    @Override
    public void showCoinCount(WinCoinCountBean dataBean) {

    }

    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> listBeanBaseBodyBean) {

    }

    @Override
    public void showCoinCountDetail(WinCoinCountBean dataBean) {

    }

    @Override
    public void showCoinList(WinCoinListBean list) {

    }

    @Override
    public void showMoneyBalance(Number data) {

    }

    @Override
    public void showCouponCount(int couponCount) {

    }

}
