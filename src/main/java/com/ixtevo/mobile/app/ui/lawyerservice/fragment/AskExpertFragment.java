/*
 * Lists up to ten expert questions asked by one user, fetched once when the view is built.
 * newInstance puts the user id into the arguments, and initView reads it back after binding the
 * views. initView then sets up the list and its tap handler and requests page 1 of size 10 through
 * loadList. A non-empty response fills the adapter; an empty or null one switches to
 * showEmptyState, whose text depends on whether the id is the logged-in user's. When more than ten
 * questions exist, the checkAllData image opens the full list.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.activity.expert.MyExpertAnsListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask.AskItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

/**
 * @desc 提问专家 - 提问列表
 */
public class AskExpertFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    /**
     * Bound with an id from the com.netease.nim.uikit resources rather than the app's R class, so
     * the shared fragment_answer_ask layout must provide it.
     */
    @BindView(com.netease.nim.uikit.R.id.emptyDesc)
    TextView emptyDesc;
    @BindView(R.id.checkAllData)
    ImageView checkAllData;

    /**
     * Assigned in setupRecycler; loadList and the tap handler both read it, so setupRecycler has
     * to run first in initView.
     */
    private RecyclerArrayAdapter<AskRepsEntity> adapter;
    private LawyerServiceBuild lawyerServiceBuild;

    /**
     * Remains 0 without arguments, since Bundle.getInt returns 0 for a missing "userId" key.
     */
    private int userId;

    public static AskExpertFragment newInstance(int userId) {
        AskExpertFragment fragment = new AskExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_ask;
    }

    private void setupRecycler() {
        // Disabling vertical scrolling keeps the list from scrolling on its own.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(manager);

        adapter = new RecyclerArrayAdapter<AskRepsEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AskItemViewHolder(parent, getActivity());
            }
        };
        recycler.setAdapter(adapter);

        // A tap is ignored on a fast click reported by ClickThrottle, at position -1 (which
        // getItem could not resolve), or once the fragment has no activity. Unlike the answer
        // list, the extra "id" carries the question's own getId, and the target is the user-side
        // detail screen.
        adapter.setOnItemClickListener(position -> {
            if (ClickThrottle.isFastClick()) return;
            if (position == -1 || getActivity() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + adapter.getItem(position).getId());
            bundle.putString("type", "" + LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
            startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);
        });
    }

    private void showEmptyState() {
        // Integer.parseInt throws NumberFormatException for a non-numeric session id. With session
        // id "42" and userId 42, the first-person message appears; any other value gets the
        // third-person one. checkAllData and the list are hidden so only the empty view shows.
        if (Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId) == userId) {
            emptyDesc.setText("您还没有相关提问数据~");
        } else {
            emptyDesc.setText("TA还没有相关提问数据~");
        }
        checkAllData.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt("userId");
        }
        setupRecycler();
        loadList(userId, 1, 10);

        checkAllData.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            // "from" set to 1 marks this as the question entry into MyExpertAnsListAcy, where the
            // answer list passes 0.
            bundle1.putInt("from", 1);
            startTargetActivityWithExtras(MyExpertAnsListAcy.class, bundle1);
        });
    }

    /**
     * A null body leaves the views as they are, and an empty list or onNullDataCallBack leads to
     * the empty state. Data replaces the adapter contents, so repeating the call would not
     * duplicate rows.
     */
    private void loadList(int userId, int pageNum, int pageSize) {
        if (lawyerServiceBuild == null) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }
        lawyerServiceBuild.queryAskList(userId, pageNum, pageSize).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BaseBodyBean<AskRepsEntity>>() {
            @Override
            public void onDataCallback(BaseBodyBean<AskRepsEntity> baseBean) {
                if (baseBean != null) {
                    if (!StringUtils.isListEmpty(baseBean.getDataList())) {
                        adapter.clear();
                        adapter.addAll(baseBean.getDataList());
                        // totalNum is the overall question count: 12 makes checkAllData visible,
                        // while 10 or fewer means this page already shows everything, so it stays
                        // hidden.
                        if (baseBean.getTotalNum() > 10) {
                            checkAllData.setVisibility(View.VISIBLE);
                        } else {
                            checkAllData.setVisibility(View.GONE);
                        }
                    } else {
                        showEmptyState();
                    }
                }
            }

            @Override
            public void onNullDataCallBack() {
                showEmptyState();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
