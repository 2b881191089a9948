/*
 * Shows a list of solution items that arrive in the launching intent, and opens a detail screen
 * for whichever item is tapped. initView reads the "data" and "type" extras, binds the views and
 * builds the adapter plus recyclerHelper. initData then pushes the list into the recycler, so it
 * relies on initView having already run. Tapping the close icon or the empty-state view closes the
 * screen.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.DepositSolutionDetailActivity;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.main.adapter.DeptMessureAdapter;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseWithDialogActivity;

import java.util.ArrayList;

public class AllMessureActivity extends BaseWithDialogActivity {
    @BindView(R.id.iv_close)
    ImageView    ivClose;
    @BindView(R.id.tv_type)
    TextView     tvType;
    @BindView(R.id.null_view)
    View         nullView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DeptMessureAdapter adapter;
    private DiagnoseListResposeBean diagnoseResponse;
    private int type;
    private RecycleViewUtil         recyclerHelper;

    @Override
    protected void initData() {
        super.initData();
        // The list is shown only when the response exists and its list is non-empty; otherwise the
        // adapter keeps the empty list it was created with.
        if (diagnoseResponse != null && !StringUtils.isListEmpty(diagnoseResponse.getSolutionCompleteMap())) {
            // reset every item's state before handing the list to the recycler
            for (int i = 0; i < diagnoseResponse.getSolutionCompleteMap().size(); i++) {
                diagnoseResponse.getSolutionCompleteMap().get(i).setItemState(0);
            }
            // The whole list is handed over in one call, because the load callback below fetches
            // nothing more.
            recyclerHelper.onDataLoaded(diagnoseResponse.getSolutionCompleteMap());
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The extras are read by these exact keys, so the launching screen must put the response
        // under "data" and the int under "type"; a missing "type" gives 0.
        diagnoseResponse = (DiagnoseListResposeBean) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra("type", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeptMessureAdapter(this, new ArrayList<>());
        // The empty load callback means no further pages are requested; the recycler shows only
        // what came in the intent.
        recyclerHelper = new RecycleViewUtil<>(null, recyclerview, adapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int skip, int length) {
            }
        });
        adapter.setOnItemClickListener((view, position) -> {
            // The position indexes adapter.dataList, and the cast requires every item there to be
            // a SolutionListBean.
            DepositCaseDetailBean.SolutionListBean solutionListBean = (DepositCaseDetailBean.SolutionListBean) adapter.dataList.get(position);
            Bundle options = new Bundle();
            options.putString("title", solutionListBean.getTitle());
            options.putString("desc", solutionListBean.getDesc());
            options.putSerializable("data", solutionListBean);
            // The response's debtor list is attached to the tapped item only when it is non-empty,
            // so the item carries it into the detail screen.
            if (!StringUtils.isListEmpty(diagnoseResponse.getDebtorDTOList())) {
                solutionListBean.setDebtorInfoBeans(diagnoseResponse.getDebtorDTOList());
            }
            readyGo(DepositSolutionDetailActivity.class, options);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.null_view, R.id.iv_close})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Both the close icon and the empty-state view end the activity in the same way.
        if (i == R.id.iv_close || i == R.id.null_view) {
            finish();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_all_messure;
    }

    @Override
    public ActivityListener initPresenter() {
        // There is no presenter; the screen works only from the intent data.
        return null;
    }
}
