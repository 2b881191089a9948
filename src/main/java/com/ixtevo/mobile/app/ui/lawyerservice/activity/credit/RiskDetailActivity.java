/*
 * Shows a company's risk counts, split into its own risks and its related risks. initView binds
 * the ButterKnife fields, reads compName and cid from the intent, shows the VIP banner for users
 * without valid VIP and builds two identical adapters. initData requests the risk summary by
 * company name, sorts the returned groups between the two adapters and sums each side's totals.
 * onClick switches which list is visible, opens the enterprise detail, the VIP purchase dialog or
 * the home screen, or closes this screen. cid plays no part in the request; it is only forwarded
 * to EnterpriseDetailActivity.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseService;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Risk summary of one company (compName, optional company id cid): the risk groups from the
 * enterprise risk summary, the company's own risks in riskRecycler and the related ("关联") ones in
 * lawRecycler, each with its total.
 */
public class RiskDetailActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.selfRisk)
    TextView selfRisk;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.relateRisk)
    TextView relateRisk;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.risk_recycler)
    EasyRecyclerView riskRecycler;
    @BindView(R.id.law_recycler)
    EasyRecyclerView lawRecycler;
    @BindView(R.id.rl_need_vip)
    RelativeLayout rl_need_vip;
    @BindView(R.id.ll_fenxian)
    LinearLayout ll_fenxian;

    /**
     * The company name from the intent serves as both the request key and the header text.
     */
    private String compName;
    /**
     * An optional id that may be null; it is only forwarded as keyNo when opening the enterprise
     * detail.
     */
    private String cid;
    private BaseQuickAdapter<RiskReponse, BaseViewHolder> selfAdapter;
    private BaseQuickAdapter<RiskReponse, BaseViewHolder> relateAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_risk_detail;
    }

    @Override
    protected void initView() {
        // This must come before any use of the bound fields below, since it is the call that fills
        // them.
        ButterKnife.bind(this);
        compName = getIntent().getStringExtra("compName");
        cid = getIntent().getStringExtra("cid");
        tvCenter.setText("风险详情");
        companyName.setText(compName);
        // The banner shows only for users whose VIP status is not valid; the lists are filled for
        // every user regardless.
        rl_need_vip.setVisibility(UserStatusHelper.isVipSignValid() ? View.GONE : View.VISIBLE);
        selfAdapter = newRiskAdapter();
        relateAdapter = newRiskAdapter();
        riskRecycler.setLayoutManager(new LinearLayoutManager(this));
        riskRecycler.setAdapter(selfAdapter);
        lawRecycler.setLayoutManager(new LinearLayoutManager(this));
        lawRecycler.setAdapter(relateAdapter);
        // The own-risk list shows first; the related list stays hidden until ll_guanlianfengxian
        // is tapped.
        lawRecycler.setVisibility(View.GONE);
    }

    /**
     * Both lists use the platform's two-line row, with the group description above and its total
     * below. Each call returns a new adapter, so the two lists never share data.
     */
    private BaseQuickAdapter<RiskReponse, BaseViewHolder> newRiskAdapter() {
        return new BaseQuickAdapter<RiskReponse, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, RiskReponse item) {
                helper.setText(android.R.id.text1, item.getRiskScanTypeDesc());
                helper.setText(android.R.id.text2, String.valueOf(item.getTotal()));
            }
        };
    }

    @Override
    protected void initData() {
        // entityType 2 is a company, as on the enterprise detail screen.
        HttpClientManager.getInstance().create(EnterpriseService.class)
                .getEnterpriseRiskInfo(2, compName)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<ArrayList<RiskReponse>>() {
                    @Override
                    public void onDataCallback(ArrayList<RiskReponse> risks) {
                        // A group counts as related when its description contains 关联; otherwise,
                        // including when the description is null, it counts as an own risk. For
                        // example, groups [A 3, A关联 2, B 1] give an own total of 3 + 1 = 4 and a
                        // related total of 2.
                        ArrayList<RiskReponse> self = new ArrayList<>();
                        ArrayList<RiskReponse> related = new ArrayList<>();
                        int selfTotal = 0;
                        int relatedTotal = 0;
                        for (RiskReponse risk : risks) {
                            if (risk.getRiskScanTypeDesc() != null && risk.getRiskScanTypeDesc().contains("关联")) {
                                related.add(risk);
                                relatedTotal += risk.getTotal();
                            } else {
                                self.add(risk);
                                selfTotal += risk.getTotal();
                            }
                        }
                        selfRisk.setText(String.valueOf(selfTotal));
                        relateRisk.setText(String.valueOf(relatedTotal));
                        // setNewData replaces the whole list, so a repeated load does not append
                        // to the old rows.
                        selfAdapter.setNewData(self);
                        relateAdapter.setNewData(related);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // With no payload both totals read 0, and the lists keep whatever they
                        // already held, which is nothing on the first load.
                        selfRisk.setText("0");
                        relateRisk.setText("0");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorCode) {
                        showNetWorkError();
                    }
                });
    }

    public void onClick(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The back row's id comes from the base library's R class, so the layout's title bar is
        // the one from that library.
        if (id == com.minevan.base.R.id.ll_title_left) {
            finish();
        } else if (id == R.id.goBackHome) {
            readyGo(HomeActivity.class);
            finish();
        } else if (id == R.id.companyName || id == R.id.goEnterpriseDetail) {
            Bundle bundle = new Bundle();
            bundle.putString("compName", compName);
            bundle.putString("keyNo", cid);
            readyGo(EnterpriseDetailActivity.class, bundle);
        } else if (id == R.id.rl_need_vip) {
            // The purchase dialog gets its heading through titleStr. Its result is not awaited,
            // and the banner's visibility is set only in initView.
            Intent intent = new Intent(this, BuyVipDialogAcy.class);
            intent.putExtra("titleStr", "购买VIP，查看风险详情");
            startActivity(intent);
        } else if (id == R.id.ll_zishenfengxian) {
            // Each tab shows its own list and hides the other, so exactly one list is visible at a
            // time.
            riskRecycler.setVisibility(View.VISIBLE);
            lawRecycler.setVisibility(View.GONE);
        } else if (id == R.id.ll_guanlianfengxian) {
            riskRecycler.setVisibility(View.GONE);
            lawRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
