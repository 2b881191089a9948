/*
 * Shows every consult case type the server returns in a vertical list and opens the lawyer list
 * for the type the user taps. Views are bound in initView. initData then sets the title, wires an
 * adapter whose rows report taps back to this activity, and requests the type list once.
 * onCaseTypeClick handles the taps, and onDestroy releases the bindings made in initView.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.adapter.ConsultItemViewHolder;
import com.ixtevo.mobile.app.ui.consult.bean.AllRecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class AllConsultTypeActivity extends BaseActivity implements ConsultItemViewHolder.OnCaseTypeClickListener {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;

    private RecyclerArrayAdapter<AllRecentCaseTypeRes> recyclerAdapter;

    @Override
    protected int initContentView() {
        // The layout must contain views whose ids match R.id.topBar and R.id.recycler from the
        // uikit R, or binding fails when initView runs.
        return com.ixtevo.mobile.app.R.layout.activity_all_function;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; the screen calls ConsultService directly in initData.
        return null;
    }

    @Override
    protected void initView() {
        // The returned Unbinder is kept so onDestroy can clear the bound view fields.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        topBar.setTv_middle("全部类型");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new RecyclerArrayAdapter<AllRecentCaseTypeRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row gets this activity as both context and OnCaseTypeClickListener, so taps
                // land in onCaseTypeClick.
                return new ConsultItemViewHolder(parent, AllConsultTypeActivity.this, AllConsultTypeActivity.this);
            }
        };
        recycler.setAdapter(recyclerAdapter);

        // The list is fetched in a single request with no paging, and the whole result is appended
        // to the adapter on the main thread.
        HttpClientManager.getInstance().createService(ConsultService.class).getAllConsultType()
                .compose(RxTransformers.singleIoToMain()).compose(bindToLife())
                .subscribe(new HttpObserver<List<AllRecentCaseTypeRes>>() {
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onDataCallback(List<AllRecentCaseTypeRes> datas) {
                        // A null or empty list, a null-data response and a failure all leave the
                        // list empty, and no message is shown.
                        if (!StringUtils.isListEmpty(datas))
                            recyclerAdapter.addAll(datas);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears topBar and recycler; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onCaseTypeClick(RecentCaseTypeRes recentCaseTypeRes) {
        // The tapped item's search word is logged first, then the item itself is passed serialized
        // under the key caseTypeBean.
        AnalyticsEvents.trackCustomPropertyEvent("find_lawyer_whole_click", "types_name", recentCaseTypeRes.getSearchWord());
        Bundle bundle = new Bundle();
        bundle.putSerializable("caseTypeBean", recentCaseTypeRes);
        readyGo(LawyerListActivity.class, bundle);
    }
}
