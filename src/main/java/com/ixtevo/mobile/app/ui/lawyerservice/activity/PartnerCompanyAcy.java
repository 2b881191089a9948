/*
 * Loads a group's member companies page by page. initData fetches page 1, and loadPage fetches the
 * next page each time the adapter's load-more footer comes into view. pageNum is the only paging
 * state: it advances after each successful page, and a short, empty or failed page stops further
 * loading. A tap on a row passes the company name and keyNo on to the detail screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerCompReq;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

/**
 * The member enterprises of a group (extra "id"), a page at a time; a tap opens the company.
 */
public class PartnerCompanyAcy extends BaseActivity<ActivityListener> {

    private static final int PAGE_SIZE = 20;

    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    /**
     * pageNum starts at 1 and is the page to request next, not the last page loaded.
     */
    private int pageNum = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_partner_company;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        EasyRecyclerView recyclerView = findViewById(R.id.easyRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, PartnerCompanyAcy.this);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // onMoreShow fires when the footer scrolls into view; onMoreClick is empty, so tapping the
        // footer does nothing.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                loadPage();
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The item is read from the adapter at tap time, so the position must still match what
            // the adapter holds.
            bundle.putString("compName", adapter.getItem(position).getName());
            bundle.putString("keyNo", adapter.getItem(position).getKeyNo());
            readyGo(EnterpriseDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        loadPage();
    }

    private void loadPage() {
        PartnerCompReq request = new PartnerCompReq();
        // The group id is read from the intent on every call; if the extra "id" is absent, the
        // request carries null.
        request.setEnterpriseGroupId(getIntent().getStringExtra("id"));
        request.setPageNum(pageNum);
        request.setPageSize(PAGE_SIZE);
        // The response is moved to the main thread by singleIoToMain before any callback touches
        // the adapter.
        HttpClientManager.getInstance().getService(ApiService.class).queryGroupMembers(request)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(List<EciBean.ResultBean> list) {
                        adapter.addAll(list);
                        // pageNum advances only after a page with data, so the next onMoreShow
                        // asks for the following page.
                        pageNum++;
                        // Example with PAGE_SIZE 20: a page of 20 keeps the footer, and the next
                        // scroll requests the next page, while a page of 7 stops loading. A last
                        // page of exactly 20 leaves the footer on, so one more request is made,
                        // and its empty or null result stops loading through one of the branches
                        // below.
                        if (list.size() < PAGE_SIZE) {
                            adapter.stopMore();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorCode) {
                        // On failure, loading stops and pageNum stays the same, so this screen
                        // does not retry the page.
                        adapter.stopMore();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        adapter.stopMore();
                    }
                });
    }
}
