/*
 * Shows a paged list of TradeDescBean rows loaded through ApiService.getCaseReasonPage, filtered
 * by the keyNo, type and isSample values passed in the fragment arguments. initView reads those
 * arguments, builds the adapter and divider, then gives RecycleViewUtil a page callback that calls
 * loadPage. Each request hands its rows back to pagingHelper.onDataLoaded, or null when it fails
 * or returns no data. Tapping a row opens JustizsacheListActivity for that row's case reason and
 * name, except in sample mode, where only a toast is shown.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.main.adapter.TradeAssessmentAdapter;
import com.ixtevo.mobile.app.ui.main.bean.TradeDescBean;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

public class TradeAssessmentFragment extends BaseFragment {
    /**
     * Created at the end of initView. loadPage uses it in every callback, so it must exist before
     * the first page is requested.
     */
    private RecycleViewUtil pagingHelper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private TradeAssessmentAdapter adapter;
    /**
     * The next three fields are filled once from the arguments in initView. They are reused by
     * every page request and every row tap.
     */
    private String keyNo;
    private int type;
    private boolean isSample;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_assessment;
    }

    @Override
    public ActivityListener createPresenter() {
        // No presenter is used here. Data is fetched directly in loadPage.
        return null;
    }

    /**
     * Requests one page of 20 rows. isSample becomes 1 when true and null when false, so a
     * non-sample request sends null rather than 0 for that parameter.
     */
    private void loadPage(int page) {
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .getCaseReasonPage("合同纠纷", keyNo, type, page, 20, isSample ? 1 : null)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<TradeDescBean>>() {
                    @Override
                    public void onDataCallback(List<TradeDescBean> result) {
                        pagingHelper.onDataLoaded(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // A failure reports null, the same signal as an empty response. The helper
                        // gets one call per request whatever the outcome.
                        pagingHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        pagingHelper.onDataLoaded(null);
                    }
                });
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, contentView);
        // getArguments() must be non-null here, or this line throws. type defaults to 0 and
        // isSample to false when their keys are absent.
        keyNo = getArguments().getString("keyNo");
        type = getArguments().getInt("type",0);
        isSample = getArguments().getBoolean("isSample", false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list and also receives type. Rows are added later
        // through pagingHelper.
        adapter = new TradeAssessmentAdapter(getActivity(), new ArrayList(), type);
        adapter.setOnItemClickListener((view, position) -> {
            // Sample lists stop here, so JustizsacheListActivity is never opened for sample data.
            if(isSample){
                ToastHelper2.showToast("样例暂不支持查看纠纷详情");
                return;
            }
            // position indexes adapter.dataList directly, so it must be a valid index into the
            // rows currently loaded.
            TradeDescBean bean = adapter.dataList.get(position);
            Bundle bundle = new Bundle();
            // The names list always holds exactly one entry, this fragment's keyNo.
            ArrayList<String> objects = new ArrayList<>();
            objects.add(keyNo);
            bundle.putInt("enterType", 1);
            bundle.putInt("identity", type);
            bundle.putBoolean("isTrade", true);
            bundle.putStringArrayList("names", objects);
            bundle.putString("reasons", bean.getCaseReason());
            bundle.putString("otherName", bean.getName());
            startTargetActivityWithExtras(JustizsacheListActivity.class, bundle);
        });
        // A 1dp line, converted to pixels, is drawn between rows. setDrawLastItem(false) leaves no
        // line under the final row.
        final DividerDecoration divider = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1));
        divider.setDrawLastItem(false);
        recyclerview.addItemDecoration(divider);
        // The page callback ignores pageSize, so every request uses loadPage's fixed size of 20.
        // This must come after the layout manager, adapter and divider are set, because it is
        // handed the configured recyclerview and adapter.
        pagingHelper = new RecycleViewUtil<>(null, recyclerview, adapter, true, (page, pageSize) -> loadPage(page));
        pagingHelper.startRefresh(true);
    }
}
