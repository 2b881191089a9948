/*
 * Shows one tab of a user's content as a paged pull-to-refresh list of either Q&A records or
 * comments. initView reads the tab arguments, styles the list and wires a RecycleViewUtil whose
 * load callback asks the presenter for getMyQaList in Q&A mode (position 0 and type not 2) or
 * getCommentList otherwise. The presenter answers through showQaPage or showCommentPage, which
 * hand the page's list to refreshHelper and post a DiscoverRefreshTabCount event carrying this
 * tab's position and the total. The other DiscoverView callbacks are left empty.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.adapter.AnswerAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverRefreshTabCount;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract.DiscoverPresenter;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract.DiscoverView;
import com.ixtevo.mobile.app.ui.main.presenter.DiscoverPresenterImpl;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 问答
 */

public class AnswerOrCommentFragment extends BaseFragment<DiscoverPresenter> implements DiscoverView {
    /**
     * Defaults to 0 when no arguments are given; the value 2 forces comment mode whatever the
     * position.
     */
    private int contentType = 0;
    /**
     * Read from the argument key "postion" as spelled there, so callers must use that key; it is
     * also sent in every tab count event.
     */
    private int position;
    private String userId;
    @BindView(R.id.rll_root)
    RLinearLayout rll_root;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcf_refresh_layout;

    private AnswerAdapter adapter;
    /**
     * Created in initView; the show*Page callbacks dereference it, so they must not arrive before
     * initView has run.
     */
    private RecycleViewUtil refreshHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_or_comment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first because the styling below touches rll_root and recyclerview.
        ButterKnife.bind(this, view);

        // Without arguments all three fields keep their defaults (0, 0, null), which selects Q&A
        // mode.
        if (getArguments() != null){
            contentType = getArguments().getInt("type");
            position = getArguments().getInt("postion");
            userId = getArguments().getString("userId");
        }

        int amount = 1;

        // Passed to AnswerAdapter: 1 in Q&A mode, 2 otherwise; for example type 0 at position 3
        // gives 2, type 2 at position 0 gives 2, type 0 at position 0 gives 1.
        if (contentType == 2 || position != 0)amount = 2;

        DividerDecoration divider;
        // Same test as in load below, so the look always matches the data source: Q&A gets a light
        // grey page with transparent 12dp gaps, comments a white page with 1dp lines inset 4dp on
        // each side.
        if (position == 0 && contentType != 2){
            rll_root.getHelper().setBackgroundColorNormal(Color.parseColor("#f2f3f4"));
            divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12),0 ,0);
            //设置分割线宽度
        }else {
            rll_root.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            divider =  new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1),ScreenUtil.dip2px(4) ,ScreenUtil.dip2px(4));
        }

        // 使用线性布局
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // No separator is drawn after the final row.
        divider.setDrawLastItem(false);

        recyclerview.addItemDecoration(divider);
        // Starts with an empty list; rows arrive only through refreshHelper.onDataLoaded in the
        // result callbacks.
        adapter = new AnswerAdapter(getActivity(),new ArrayList<>(),amount);
        /**
         * 将 RecycleViewUtil 与 AnswerAdapter 绑定
         */
        refreshHelper = new RecycleViewUtil<>(pcf_refresh_layout, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                if (position == 0 && contentType != 2){
                    //问答
                    presenter.getMyQaList(userId,page,pageSize);
                }else {
                    //评论
                    presenter.getCommentList(userId,page,pageSize);
                }
            }
        });
        // Starts the first load through the load callback above.
        refreshHelper.refresh();
    }

    /**
     * The presenter reports results back to this fragment as its view.
     */
    @Override
    public DiscoverPresenter createPresenter() {
        return new DiscoverPresenterImpl(getActivity(), this);
    }

    /**
     * Left empty: this fragment only requests Q&A and comment pages.
     */
    @Override
    public void showDiscover(DiscoverReps discoverReps) {

    }

    @Override
    public void showResult(Boolean result) {

    }

    @Override
    public void showDiscoverList(BaseBodyBean<DiscoverReps> discoverReps) {

    }

    @Override
    public void showHotSpotPage(BaseBodyBean<DiscoverReps> discoverReps) {

    }


    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> discoverReps) {

    }

    @Override
    public void showCommentPage(BaseBodyBean<DiscoverCommentReps> discoverReps) {
        // Only a non-null response updates the tab count; a null one still reaches onDataLoaded,
        // with null as the list.
        if (discoverReps != null){
            //回调成功
            refreshHelper.onDataLoaded(discoverReps.getDataList());
            EventBus.getDefault().post(new DiscoverRefreshTabCount(position,discoverReps.getTotalNum()));
        }else {
            //为null 也回调
            refreshHelper.onDataLoaded(null);
        }
    }

    @Override
    public void showQaPage(BaseBodyBean<AnswerRecordsBean> discoverReps) {
        // Same handling as showCommentPage, applied to Q&A records.
        if (discoverReps != null){
            //回调成功
            refreshHelper.onDataLoaded(discoverReps.getDataList());
            EventBus.getDefault().post(new DiscoverRefreshTabCount(position,discoverReps.getTotalNum()));
        }else {
            //为null 也回调
            refreshHelper.onDataLoaded(null);
        }
    }

    @Override
    public void showFollows(FollowsBean user) {

    }

    @Override
    public void showDeleteResult(Object object) {

    }
}
