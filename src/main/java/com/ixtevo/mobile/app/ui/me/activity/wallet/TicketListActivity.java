/*
 * Lists coupons fetched through WalletPresenter.coupoyList with status "0", filtered by the
 * product code, count and vip type taken from the Intent. The "type" extra selects the mode: type
 * 0 reloads on every onResume, other types load once from initData, and only type 2 handles taps
 * by returning the picked coupon to the caller via setResult. Each successful load starts a
 * one-second timer whose running total is subtracted from the picked coupon's remaining validity
 * before it is returned. showCouponList marks the coupon matching the "id" extra as checked and
 * decides which coupons are usable.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.WalletContract;
import com.ixtevo.mobile.app.ui.pay.presenter.WalletPresenter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.CoupoyAdapter;
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠卷列表
 */
public class TicketListActivity extends BaseWithDialogActivity<WalletPresenter>
        implements WalletContract.WalletView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pcf_refreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;

    private CoupoyAdapter adapter;
    private RecycleViewUtil listHelper;
    /**
     * Type 0 loads from onResume and skips initData; any other value loads once in initData; only
     * 2 reacts to item taps.
     */
    private int type = 0;// 2：选择优惠券
    private String id, productCode;
    /**
     * A null value is sent to the request as "no filter"; count stays 0 and is turned into null at
     * the call.
     */
    private Integer count, companyVipType;


    @Override
    protected void initData() {
        super.initData();
        // Type 0 is loaded in onResume instead, so loading here too would issue a second request.
        if (type != 0) {
            listHelper.startRefresh(true);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        companyVipType = getIntent().getIntExtra("companyVipType",0);
        // A missing or 0 extra becomes null, so the request carries no vip type.
        if (companyVipType.intValue() == 0) {
            companyVipType = null;
        }
        id = getIntent().getStringExtra("id");
        productCode = getIntent().getStringExtra("productCode");
        count = getIntent().getIntExtra("count", 0);
        adapter = new CoupoyAdapter(this, new ArrayList(), 1, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listHelper = new RecycleViewUtil(pcfRefreshLayout, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                // Status "0" selects this list; UselessTicketListActivity requests the same call
                // with "1" and no filters.
                mPresenter.coupoyList(page, pageSize, "0", productCode, count.intValue() == 0 ? null : count,companyVipType);
            }
        });
        // Load-more on the helper is switched off for this list.
        listHelper.setLoadMoreEnabled(false);
        adapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
            if (2 == type) {
                CoupoyBean item = adapter.dataList.get(position);

                // Both flags must hold; canUse is set in showCouponList from the voucher kind and
                // cost.
                if (item.isValidity() && item.isCanUse()) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The countdown is corrected only when the coupon has a positive remaining
                    // time; a null or 0 value is returned untouched.
                    if (item.getOverdueSeconds() != null && item.getOverdueSeconds() > 0L) {
                        // subtract the seconds spent on this page from the remaining validity
                        long now = item.getOverdueSeconds() - elapsedSeconds;
                        Logger2.error("original: "+item.getOverdueSeconds() + " now: "+now);
                        // E.g. 600 seconds left and 45 seconds elapsed gives 555; 700 seconds
                        // elapsed clamps to 0. The bean in the adapter's list is changed in place.
                        item.setOverdueSeconds(now>0L?now:0L);
                    }
                    // The whole bean, checked flag and adjusted seconds included, goes back to the
                    // caller under "data".
                    bundle.putSerializable("data", item);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastHelper2.showToast("该优惠券暂不可用");
                }
            }
        });
        // Types 0 and 2 get one placeholder footer row; clearing first keeps it to a single
        // footer.
        if (type == 0 || 2 == type) {
            adapter.clearFooter();
            adapter.addFooter(new Object());
        }
    }

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_ticket_list;
    }

    /**
     * Runs the timer on the main thread; it is set to null in onDestroy, which is why startTimer
     * checks it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Never reset, so it keeps counting across refreshes from the first successful load onward.
     */
    private long elapsedSeconds;

    /**
     * Adds one second and reposts itself, so it runs until its callbacks are removed.
     */
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            Logger2.error("停留时间: " + elapsedSeconds + " s");
            handler.postDelayed(this, 1000);
        }
    };

    private void startTimer() {
        if (handler != null) {
            // Removing pending posts first means repeated loads restart a single chain instead of
            // running several in parallel, which would count several seconds per real second.
            handler.removeCallbacks(timerTask);
            handler.postDelayed(timerTask, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callbacks are removed before the handler is dropped; otherwise the self-posting task
        // would keep running and hold the activity.
        if (handler != null) {
            handler.removeCallbacks(timerTask);
        }
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type == 0) {
            listHelper.startRefresh(true);
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Type 0 gets its placeholder footer reset on error, then every type reports an empty
        // result to the list helper.
        if (type == 0) {
            adapter.clearFooter();
            adapter.addFooter(new Object());
        }
        listHelper.onDataLoaded(null);
    }

    @Override
    public void showCouponList(CoupoyListBean list) {
        // Each successful load restarts the one-second schedule without resetting elapsedSeconds.
        startTimer();
        // Shows the server's total count, not the number of rows in this response.
        tvNum.setText(list.getTotalNum() + "");
        List<CoupoyBean> dataList = list.getDataList();

        if (!StringUtils.isListEmpty(dataList)) {
            for (CoupoyBean coupoyBean : dataList) {
                BigDecimal cost = coupoyBean.getCost();
                // Only in selection mode with a known id is the previously chosen coupon marked,
                // by matching its voucher code.
                if (StringUtils.isNotNull(type) && 2 == type && !TextUtils.isEmpty(id)) {
                    coupoyBean.setCheck(id.equals(coupoyBean.getVoucherCode()));
                }
                // A kind "1" voucher with a null or non-positive cost is unusable, e.g. cost 0
                // gives false and cost 5 gives true; every other kind is usable whatever its cost.
                if("1".equals(coupoyBean.getVoucherKind()) && (cost == null || cost.compareTo(BigDecimal.ZERO) <= 0)){
                    coupoyBean.setCanUse(false);
                }else{
                    coupoyBean.setCanUse(true);
                }
            }

        }
        listHelper.onDataLoaded(dataList);
    }

    /**
     * The remaining view callbacks have empty bodies; this screen uses only the coupon list and
     * the error callback.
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
