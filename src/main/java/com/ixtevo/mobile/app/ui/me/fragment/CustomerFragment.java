/*
 * Shows up to five answers for the item id passed under "id", and cycles through further pages
 * with the huanyipi button. initView builds the list and loads the current pageNo. The presenter
 * then reports results through showAnswerList and showSolveResult. showSolveResult moves pageNo
 * forward, wraps it back to 1, and decides whether huanyipi is visible. Tapping a row opens a web
 * page for that answer.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.me.adapter.CusAnswerViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusAnswerListReps;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusTypeReps;
import com.ixtevo.mobile.app.ui.contract2.CusAnswerContract;
import com.ixtevo.mobile.app.ui.pay.CustomerPresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;

import java.util.List;

public class CustomerFragment extends BaseFragment<CusAnswerContract.CusAnswerPresenter> implements CusAnswerContract.CusAnswerView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.huanyipi)
    TextView huanyipi;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Read from the arguments with a default of -1 when "id" is missing. It is sent with every
     * answerList request.
     */
    private int dataId;
    /**
     * Next page to request. It is changed only by showSolveResult.
     */
    private int pageNo = 1;
    private  RecyclerArrayAdapter<CusAnswerListReps> answerAdapter;//热点回答

    public static CustomerFragment newInstance(int dataId) {
        CustomerFragment fragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", dataId);
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

    private void initList() {
        // Vertical scrolling is turned off, so the list does not scroll its own rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), 0, 0);
        // A 1dp divider is also drawn after the last row.
        dividerDecoration.setDrawLastItem(true);
        recycler.addItemDecoration(dividerDecoration);
        answerAdapter = new RecyclerArrayAdapter<CusAnswerListReps>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CusAnswerViewHolder(parent, getActivity());
            }
        };
        recycler.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                // The page address includes the tapped answer's id and the current session id.
                String url = "https://m.app.example/wx-mobile/todayStory/issue.html?id=" + answerAdapter.getItem(position).getId() +
                        "&sessionId=" + UserSessionManager.getInstance().getSessionId();
                CommonWebViewActivity.launch(getActivity(), url, "");
            }
        });

    }

    @Override
    public void showAnswerDetail(CusAnswerListReps rep) {
    }

    /**
     * Treats result as a page count. An empty result resets to page 1 and hides huanyipi.
     * Otherwise pageNo advances and wraps: with "3", pageNo goes 1, 2, 3 and then back to 1.
     * huanyipi is visible only when the count is above 1. A non-empty result has to be numeric for
     * parseInt.
     */
    @Override
    public void showSolveResult(String result) {
        if (StringUtils.isStringEmpty(result)) {
            pageNo = 1;
            huanyipi.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(result) == pageNo) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            if (Integer.parseInt(result) > 1) {
                huanyipi.setVisibility(View.VISIBLE);
            } else {
                huanyipi.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showTypeList(List<CusTypeReps> lists) {

    }

    @Override
    public void showAnswerList(List<CusAnswerListReps> lists) {
        // A non-empty page replaces the previous rows completely. An empty one hides the list and
        // huanyipi and shows the empty layout.
        if (!StringUtils.isListEmpty(lists)) {
            answerAdapter.clear();
            answerAdapter.addAll(lists);
            recycler.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            huanyipi.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showAnswerSubmitted(Object data) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initList();
        Bundle bundle = getArguments();
        dataId = bundle.getInt("id", -1);
        // The first load uses pageNo 1 and a page size of 5. Later pages come from huanyipi
        // clicks.
        presenter.answerList(dataId, UserStatusHelper.getIdentity(), pageNo, 5);
        huanyipi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a loading dialog, then asks for whatever page showSolveResult last set,
                // also with 5 rows.
                ProgressHelper.showLoading(getActivity());
                presenter.answerList(dataId, UserStatusHelper.getIdentity(), pageNo, 5);
            }
        });

    }

    @Override
    public CusAnswerContract.CusAnswerPresenter createPresenter() {
        return new CustomerPresenterImpl(getActivity(), this);
    }
}
