/*
 * Loads candidate cases through the presenter and records the case ids that the row view holders
 * report as ticked. Those ids are sent with teamId in one setRelativeWithCase call. Replies come
 * back through the TeamManageView callbacks, and only the list and link callbacks do anything on
 * this screen.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.SelectRelativeCaseViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.TeamManageContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.TeamPresenterImpl;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the creditor's cases not yet linked to the team (extras teamId, creditorName); the ticked
 * ones are linked, then the team's case list reloads through a RelativeWithCaseBean event.
 */
public class SelectRelativeCaseActivity extends BaseActivity<TeamManageContract.TeamManagePresenter>
        implements TeamManageContract.TeamManageView {
    /**
     * Keeps the order of ticking; an untick removes the first matching id.
     */
    private final ArrayList<String> checkedIds = new ArrayList<>();
    private RecyclerArrayAdapter<CaseDetailBean> adapter;
    private String teamId;

    @Override
    protected int initContentView() {
        return R.layout.activity_select_relative_case;
    }

    @Override
    public TeamManageContract.TeamManagePresenter initPresenter() {
        return new TeamPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        // Null when the extra is absent; it is passed on unchanged to both presenter calls.
        teamId = getIntent().getStringExtra("teamId");
        ((TextView) findViewById(R.id.tv_center)).setText("关联案件");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EasyRecyclerView list = findViewById(R.id.relativeCaseRV);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<CaseDetailBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row reports its checkbox state together with its bean; the selection lives
                // only in checkedIds and is never read back from the rows.
                return new SelectRelativeCaseViewHolder(parent, SelectRelativeCaseActivity.this, (checked, bean) -> {
                    if (checked) {
                        checkedIds.add(bean.getCaseId());
                    } else {
                        checkedIds.remove(bean.getCaseId());
                    }
                });
            }
        };
        list.setAdapterWithProgress(adapter);
        findViewById(R.id.relativeCaseBtn).setOnClickListener(v -> {
            if (checkedIds.isEmpty()) {
                ToastHelper2.showToast("请选择要关联的案件");
            } else {
                // A copy is sent, so later ticks cannot change the request already handed to the
                // presenter. For example, ticking A and B and then unticking A sends [B].
                mPresenter.setRelativeWithCase(new RelativeWithCaseBean(new ArrayList<>(checkedIds), teamId));
            }
        });
    }

    @Override
    protected void initData() {
        // The creditor's cases that are not related to the team yet ("N"), all on one page.
        mPresenter.updateTeamInfo(getIntent().getStringExtra("creditorName"), "N", teamId, "1", "999");
    }

    @Override
    public void getRelativeCaseListSuccess(List<CaseDetailBean> list) {
        adapter.clear();
        // A null reply becomes an empty list, so the adapter is cleared instead of failing.
        adapter.addAll(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void setRelativeWithCaseSuccess() {
        // Posted before finish; the empty bean only serves as a signal to subscribers.
        EventBus.getDefault().post(new RelativeWithCaseBean());
        finish();
    }

    /**
     * This callback and the two below are contract methods that this screen leaves empty.
     */
    @Override
    public void updateTeamInfoSuccess() {
    }

    @Override
    public void getInviteMemberDataSuccess(List<InviteMemberBean> list) {
    }

    @Override
    public void dissolutionTeamSuccess() {
    }
}
