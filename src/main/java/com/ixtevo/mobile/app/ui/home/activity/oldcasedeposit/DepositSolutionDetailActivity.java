/*
 * Shows one solution passed in the data extra: a description text and a non-scrolling list of
 * company names, where each name can open a detail screen. initView binds the views and sets the
 * title from the title extra. initData reads the extras, builds the list and installs the click
 * handler, and it depends on the views that initView has bound. Tapping a name looks for
 * DebtorInfoBean entries with the same litigant name and, depending on each entry's litigant type,
 * opens either an enterprise detail screen or a legal person detail screen. No presenter is used.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.adapter.DepositSolutionDetailItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

public class DepositSolutionDetailActivity extends BaseActivity {

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.desc)
    RTextView desc;
    @BindView(R.id.solutionList)
    EasyRecyclerView solutionList;

    /**
     * Read from the data extra in initData; it stays null when the extra is absent, and then
     * nothing is set up.
     */
    private DepositCaseDetailBean.SolutionListBean solution;
    private RecyclerArrayAdapter<String> litigantAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_solution_detail;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter: this screen only displays data taken from its intent.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        solution = (DepositCaseDetailBean.SolutionListBean) getIntent().getSerializableExtra("data");
        String desc = getIntent().getStringExtra("desc");
        if (solution == null) {
            // Without a solution nothing below runs, so the list and the description stay
            // unfilled.
            return;
        }

        ArrayList<String> exectuedList = solution.getCompNameList();
        // The list does not scroll on its own, and setFocusable(false) below keeps it from taking
        // focus.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        solutionList.setLayoutManager(layoutManager);
        solutionList.setFocusable(false);
        // One-pixel light divider between names, with none after the last name.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#F8FAFC"), 1, 0, 0);
        decoration.setDrawLastItem(false);
        solutionList.addItemDecoration(decoration);
        solutionList.setAdapterWithProgress(litigantAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row holder receives the solution's full debtor info list along with its
                // name.
                return new DepositSolutionDetailItemViewHolder(parent, DepositSolutionDetailActivity.this, solution.getDebtorInfoBeans());
            }
        });

        if (!StringUtils.isListEmpty(exectuedList)) {
            litigantAdapter.addAll(exectuedList);
        }
        // A missing or empty desc extra shows a fixed placeholder text instead.
        this.desc.setText(StringUtils.isStringEmpty(desc) ? "暂无" : desc);

        litigantAdapter.setOnItemClickListener(position -> {
            // Negative positions are ignored.
            if (position > -1) {
                // Without debtor info no name can be matched, so a toast is shown instead of
                // opening a screen.
                if (StringUtils.isListEmpty(solution.getDebtorInfoBeans())) {
                    ToastHelper2.showToast("数据解析出错~");
                    return;
                }
                Bundle bundle = new Bundle();
                for (DebtorInfoBean bean : solution.getDebtorInfoBeans()) {
                    // Every bean whose litigant name exactly equals the tapped name is handled.
                    if (bean.getLitigantName().equals(litigantAdapter.getItem(position))) {
                        // Type "1" opens the enterprise screen by company name with an empty
                        // keyNo; any other type opens the legal person screen with the related
                        // company and the tapped name.
                        if ("1".equals(bean.getLitigantType())) {
                            // Names containing XX are not opened, and a toast is shown instead.
                            if (!litigantAdapter.getItem(position).contains("XX")) {
                                bundle.putString("compName", litigantAdapter.getItem(position));
                                bundle.putString("keyNo", "");
                                readyGo(EnterpriseDetailActivity.class, bundle);
                            } else {
                                ToastHelper2.showToast("样例公司暂不支持查看~");
                            }
                        } else {
                            bundle.putString("compName", bean.getRelatedCompany());
                            bundle.putString("operName", litigantAdapter.getItem(position));
                            bundle.putString("title", "详情");
                            readyGo(LegalPersonDetailActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(getIntent().getStringExtra("title"));
    }

    @OnClick(com.minevan.base.R.id.ll_title_left)
    public void onViewClicked(View view) {
        // ClickThrottle drops rapid repeat clicks; only the title-left id is handled, and a click
        // on it closes the screen.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case com.minevan.base.R.id.ll_title_left:
                    finish();
                    break;
            }
        }
    }
}
