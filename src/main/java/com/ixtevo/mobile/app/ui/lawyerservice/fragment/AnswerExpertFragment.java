/*
 * Lists up to ten expert answers written by one user, fetched once when the view is built.
 * initView binds the views and reads the user id from the arguments set by newInstance. It then
 * builds the list and its tap handler and calls loadList for page 1 with page size 10. loadList
 * either fills the adapter or calls showEmptyState, whose wording depends on whether that id is
 * the logged-in user's. The checkAllData image is shown only when more than ten answers exist, and
 * it opens the full answer list.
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
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask.AnswerItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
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
 * @desc 回答专家 - 回答列表
 */
public class AnswerExpertFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    /**
     * This id comes from the com.netease.nim.uikit resources, not the app's own R class, so
     * fragment_answer_ask must contain a view with that id.
     */
    @BindView(com.netease.nim.uikit.R.id.emptyDesc)
    TextView emptyDesc;
    @BindView(R.id.checkAllData)
    ImageView checkAllData;

    /**
     * Created in setupRecycler and used by both loadList and the tap handler, which is why
     * initView calls setupRecycler before loadList.
     */
    private RecyclerArrayAdapter<AnswerRepsEntity> adapter;
    private LawyerServiceBuild lawyerServiceBuild;

    /**
     * Stays 0 when the fragment has no arguments, and Bundle.getInt also returns 0 when the
     * "userId" key is missing.
     */
    private int userId;

    public static AnswerExpertFragment newInstance(int userId) {
        AnswerExpertFragment fragment = new AnswerExpertFragment();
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
        // Vertical scrolling is switched off, so the list never scrolls by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(manager);

        adapter = new RecyclerArrayAdapter<AnswerRepsEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnswerItemViewHolder(parent, getActivity());
            }
        };
        recycler.setAdapter(adapter);

        // A tap is dropped when ClickThrottle reports a fast click, when the position is -1
        // (getItem could not resolve it), or when the fragment has no activity. The detail screen
        // gets the item's lawyer service id as the string extra "id" and the expert-question
        // service code as "type".
        adapter.setOnItemClickListener(position -> {
            if (ClickThrottle.isFastClick()) return;
            if (position == -1 || getActivity() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + adapter.getItem(position).getLawyerServiceId());
            bundle.putString("type", "" + LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
            startTargetActivityWithExtras(MultiansLawyerDetailsAcy.class, bundle);
        });
    }

    private void showEmptyState() {
        // Integer.parseInt throws NumberFormatException if the session user id is not a decimal
        // string. If the session id is "42" and userId is 42, the first-person text is shown;
        // otherwise the third-person text is shown. The list and checkAllData are hidden so that
        // only the empty view remains.
        if (Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId) == userId) {
            emptyDesc.setText("您还没有相关回答数据~");
        } else {
            emptyDesc.setText("TA还没有相关回答数据~");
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
            // Passing "from" as 0 marks this as the answer entry into MyExpertAnsListAcy.
            bundle1.putInt("from", 0);
            startTargetActivityWithExtras(MyExpertAnsListAcy.class, bundle1);
        });
    }

    /**
     * A null body changes nothing, while an empty data list or onNullDataCallBack shows the empty
     * state. A non-empty page replaces the adapter contents instead of appending to them.
     */
    private void loadList(int userId, int pageNum, int pageSize) {
        if (lawyerServiceBuild == null) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }
        lawyerServiceBuild.queryAnswerList(userId, pageNum, pageSize).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BaseBodyBean<AnswerRepsEntity>>() {
            @Override
            public void onDataCallback(BaseBodyBean<AnswerRepsEntity> baseBean) {
                if (baseBean != null) {
                    if (!StringUtils.isListEmpty(baseBean.getDataList())) {
                        adapter.clear();
                        adapter.addAll(baseBean.getDataList());
                        // totalNum counts all answers, not just this page. With 11, checkAllData
                        // becomes visible; with 10 or fewer, the first page already holds
                        // everything, so it stays hidden.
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
