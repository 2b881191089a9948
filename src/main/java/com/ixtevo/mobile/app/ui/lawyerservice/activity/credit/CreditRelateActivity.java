/*
 * Lists the companies related to one person of a company. initView sets up the title, the back
 * button and the list adapter. initData fills the list from ClaimsMonitorService.queryRelateInfo,
 * taking companyName and operName straight from the launching intent. The request runs off the
 * main thread, delivers its result on the main thread and is bound to the activity lifecycle
 * through bindToLife. Results replace the adapter data, a failure switches to the network error
 * view, and tapping a row opens CreditInvestigateDetailActivity for that row's company.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorService;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Companies related to a person (operName: legal person, partner or employee) of the searched
 * company (companyName). A tap opens that company's credit detail.
 */
public class CreditRelateActivity extends BaseActivity {
    private TextView tvCenter;
    private RecyclerView recyclerView;

    private BaseQuickAdapter<CreditRelateRepsBean.ResultBean, BaseViewHolder> relateAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_relate;
    }

    @Override
    protected void initView() {
        tvCenter = findViewById(R.id.tv_center);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the default heading.
        tvCenter.setText(TextUtils.isEmpty(title) ? "关联企业" : title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        relateAdapter = new BaseQuickAdapter<CreditRelateRepsBean.ResultBean, BaseViewHolder>(R.layout.item_credit_relate_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CreditRelateRepsBean.ResultBean item) {
                // Each row maps straight from the bean: name to compName, operName to opDesc,
                // status to duty, and date to time.
                helper.setText(R.id.compName, item.getName());
                helper.setText(R.id.opDesc, item.getOperName());
                helper.setText(R.id.duty, item.getStatus());
                helper.setText(R.id.time, item.getDate());
            }
        };
        relateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped row's name goes under companyName, the same key this screen itself is
            // launched with, so the next screen is keyed by name rather than by an id.
            bundle.putString("companyName", relateAdapter.getItem(position).getName());
            readyGo(CreditInvestigateDetailActivity.class, bundle);
        });
        recyclerView.setAdapter(relateAdapter);
    }

    @Override
    protected void initData() {
        // The loading view goes up before the request is made.
        showLoadingView();
        HttpClientManager.getInstance().create(ClaimsMonitorService.class)
                .queryRelateInfo(getIntent().getStringExtra("companyName"), getIntent().getStringExtra("operName"))
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<CreditRelateRepsBean>() {
                    @Override
                    public void onDataCallback(CreditRelateRepsBean data) {
                        // A null result list becomes an empty one, so setNewData always gets a
                        // list and old rows are replaced rather than left showing.
                        relateAdapter.setNewData(data.getResult() == null ? new ArrayList<>() : data.getResult());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A response with no payload is shown as zero related companies.
                        relateAdapter.setNewData(new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorCode) {
                        // A failure shows the network error view, and the adapter keeps whatever
                        // data it held.
                        showNetWorkError();
                    }
                });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
