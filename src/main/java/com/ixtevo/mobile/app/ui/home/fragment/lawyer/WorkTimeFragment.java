/*
 * Shows a lawyer's work timeline in pages, optionally filtered to one day picked on a week
 * calendar. Every load goes to the presenter's getNoteTimeLineList with selectedDate (null means
 * unfiltered), page and PAGE_SIZE. The answer comes back in showTimeLine, which replaces or
 * appends rows depending on isRefreshing and sets hasMore from the last-page flag. EventBus events
 * restart from page 1, and showTimeLine, showNetWorkError and a logged-out requestTimeLine post
 * WorkRefreshFinishBean so listeners can stop waiting. initView registers with EventBus and binds
 * views, and onDestroyView undoes both.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.SelectWorkTypeActivity;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.WorkPlaceTypeTimeLineYearViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.DeleteToRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkDataRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkRefreshFinishBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract;
import com.ixtevo.mobile.app.ui.home.presenter.WorkPlacePresenter;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.ActivityStackUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.WeekCalendarView;
import com.ixtevo.mobile.app.widget.adapter.WeekDateAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：时间流的记录
 */

public class WorkTimeFragment extends BaseFragment<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {
    @BindView(R.id.weekCalendarView)
    WeekCalendarView weekCalendarView;
    @BindView(R.id.null_view)
    NestedScrollView null_view;
    @BindView(R.id.txt_btn)
    TextView txt_btn;
    @BindView(R.id.monthTv)
    TextView monthTv;
    @BindView(R.id.timeDataRecycler)
    EasyRecyclerView timeDataRecycler;
    Unbinder unbinder;

    /**
     * Rows are year-grouped timeline beans, each drawn by a WorkPlaceTypeTimeLineYearViewHolder.
     */
    private RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean> adapter;
    /**
     * Static, so every instance of this fragment shares it and it outlives the view; initView and
     * each refresh set it to 1, load-more raises it, and a failed load-more lowers it again.
     */
    private static int page = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * isRefreshing true means the next result replaces the list, false means it is appended;
     * hasMore stays false until a non-empty page reports it is not the last.
     */
    private boolean isRefreshing = true, hasMore;
    /**
     * Static so the static showMonthIndicator can reach it; it holds the tvMonth view from the
     * latest initView and must be set before showMonthIndicator runs.
     */
    private static TextView monthLabel;
    /**
     * Picked day as a yyyy-MM-dd string, or null for the unfiltered list.
     */
    private String selectedDate;

    //代表该Fragment是否对用户可见
    private boolean isVisibleToUser2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_time;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding comes first because every @BindView field used below is null until it runs; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The @Subscribe handlers receive events only between this register and the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        monthLabel = view.findViewById(R.id.tvMonth);

        // Returning false leaves the touch unconsumed, so the calendar still handles its own
        // touches.
        weekCalendarView.setOnTouchListener((v, event) -> {
            return false;
        });

        weekCalendarView.setMonthTv(monthTv);
        // A null date is ignored. When logged in, a pick switches to replace mode at page 1, shows
        // loading and calls the presenter directly, bypassing requestTimeLine; when logged out it
        // opens the login screen unless LoginActivity is already on the stack.
        weekCalendarView.setDateListener(date -> {
            if (date != null) {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    isRefreshing = true;
                    page = 1;
                    selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                    ProgressHelper.showLoading(getActivity());
                    presenter.getNoteTimeLineList(selectedDate, page, PAGE_SIZE);
                } else {
                    if (!ActivityStackUtils.isActivityInStack(getActivity(), "com.ixtevo.mobile.app.ui.login.activity.LoginActivity")) {
                        LoginActivity.start(getActivity());
                    }
                }
            }
        });

        // The adapter must exist before the first request, because showTimeLine writes into it.
        setupRecyclerView();
        // page is static and may still hold a later page from an earlier instance, so it is reset
        // here; with selectedDate null and isRefreshing initially true, the first result replaces
        // the list unfiltered.
        page = 1;
        selectedDate = null;
        requestTimeLine();

        txt_btn.setOnClickListener(view1 -> startTargetActivity(SelectWorkTypeActivity.class));
    }

    private void setupRecyclerView() {
        // Vertical list with an 8dp white divider, also drawn after the last item, and a load-more
        // footer.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        timeDataRecycler.setLayoutManager(layoutManager);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#ffffff"), ScreenUtil.dip2px(8), 0, 0);
        divider.setDrawLastItem(true);
        timeDataRecycler.addItemDecoration(divider);
        adapter = new RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkPlaceTypeTimeLineYearViewHolder(parent, WorkTimeFragment.this.getActivity(), 0);
            }
        };
        timeDataRecycler.setAdapterWithProgress(adapter);
        // When the footer comes into view with hasMore true, the list switches to append mode and
        // asks for the next page. For example, after page 1 reported that it is not the last page,
        // page 2 is requested and appended. Otherwise the footer is stopped.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    page++;
                    requestTimeLine();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A click only switches to append mode and sends no request.
                isRefreshing = false;
            }
        });
    }


    /**
     * Shows the month number followed by the character 月, so 3 becomes "3月", fades the label in
     * over 500 ms and then fades it out over another 500 ms. The label stays VISIBLE at alpha 0
     * afterwards.
     */
    public static void showMonthIndicator(int monthNum) {
        monthLabel.setText(monthNum + "月");
        monthLabel.setVisibility(View.VISIBLE);
        monthLabel.animate().alphaBy(0).alpha(1).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared so the end of the fade-out does not call back here and
                // start another fade-out.
                monthLabel.animate().alpha(0).setDuration(500).setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Loads the current page, filtered to selectedDate when one is set. When logged out, it still posts
     * WorkRefreshFinishBean so listeners waiting on a refresh can stop.
     */
    private void requestTimeLine() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            // A null selectedDate asks for the unfiltered timeline.
            presenter.getNoteTimeLineList(selectedDate, page, PAGE_SIZE);
        } else {
            EventBus.getDefault().post(new WorkRefreshFinishBean());
            if (!ActivityStackUtils.isActivityInStack(getActivity(), "LoginActivity")) {
                LoginActivity.start(getActivity());
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null; the unregister that follows stops further
        // events from reaching this fragment.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public LawyerWorkContract.LawyerWorkPresenter createPresenter() {
        // The presenter reports back through the LawyerWorkView callbacks below, and only
        // showTimeLine acts on what it gets.
        return new WorkPlacePresenter(getActivity(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkPlaceDataBean workPlaceDataBean) {
        // Only scrolls the list to the top when setUserVisibleHint last reported this fragment as
        // visible.
        if (isVisibleToUser2) {
            timeDataRecycler.scrollToPosition(0);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Gates the WorkPlaceDataBean and WorkRefreshBean handlers; it stays false until the host
        // calls this method.
        isVisibleToUser2 = isVisibleToUser;
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Posted on every error so refresh indicators stop. With a failed load-more of page 3,
        // page goes back to 2, so the next onMoreShow asks for 3 again; a failed refresh leaves
        // page at 1.
        EventBus.getDefault().post(new WorkRefreshFinishBean());
        // A failed load-more steps the page back and stops the footer.
        if (!isRefreshing && page > 1) {
            page--;
            adapter.stopMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkRefreshBean workRefreshBean) {
        // Only when visible: reloads the unfiltered first page, then resets the calendar and
        // attaches a new date listener, which calls the presenter without checking the login
        // state.
        if (isVisibleToUser2) {
            isRefreshing = true;
            page = 1;
            selectedDate = null;
            requestTimeLine();
            // unbind sets weekCalendarView to null, so after the view is gone the reload still
            // runs but the calendar reset is skipped.
            if (weekCalendarView != null) {
                weekCalendarView.reset();
                weekCalendarView.setMonthTv(monthTv);
                weekCalendarView.setDateListener(new WeekDateAdapter.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        if (date != null) {
                            isRefreshing = true;
                            page = 1;
                            selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                            ProgressHelper.showLoading(getActivity());

                            presenter.getNoteTimeLineList(selectedDate, page, PAGE_SIZE);
                        }
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkDataRefreshBean workDataRefreshBean) {
        // Same reload and calendar reset as the WorkRefreshBean handler, but it runs whether or
        // not the fragment is visible.
        isRefreshing = true;
        page = 1;
        selectedDate = null;
        requestTimeLine();
        if (weekCalendarView != null) {
            weekCalendarView.reset();
            weekCalendarView.setMonthTv(monthTv);
            weekCalendarView.setDateListener(new WeekDateAdapter.OnDateSelectListener() {
                @Override
                public void onDateSelected(Date date) {
                    if (date != null) {
                        isRefreshing = true;
                        page = 1;
                        selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                        ProgressHelper.showLoading(getActivity());
                        presenter.getNoteTimeLineList(selectedDate, page, PAGE_SIZE);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteToRefreshBean SelectDateBean) {
        // Reloads the unfiltered first page whatever the visibility, and leaves the calendar
        // selection and its listener as they are.
        isRefreshing = true;
        page = 1;
        selectedDate = null;
        requestTimeLine();
    }

    /**
     * Only the timeline callback is used here; this and the other LawyerWorkView callbacks through
     * onNoteDetailChecked are left empty.
     */
    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps workPlaceAllDataReps) {

    }

    @Override
    public void showIndexCard(IndexCardBean indexCardBean) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean workPlaceTypeBeans) {

    }

    @Override
    public void onAddNoteSuccess(AddNoteBean bean) {

    }

    @Override
    public void onEditNoteSuccess(AddNoteBean bean) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps workTimeLineReps) {
        // Posted first, so waiting listeners stop even for a null response, which changes nothing
        // else.
        EventBus.getDefault().post(new WorkRefreshFinishBean());
        if (workTimeLineReps != null) {
            if (!StringUtils.isListEmpty(workTimeLineReps.getList())) {
                timeDataRecycler.setVisibility(View.VISIBLE);
                null_view.setVisibility(View.GONE);
                if (isRefreshing) {
                    // In replace mode the old rows are dropped before the new page is added; in
                    // append mode they stay.
                    adapter.clear();
                }
                adapter.addAll(workTimeLineReps.getList());
                // For example, a page with rows and isLastPage true is appended and sets hasMore
                // to false, so the next onMoreShow calls stopMore instead of requesting more.
                hasMore = !workTimeLineReps.isIsLastPage();
            } else {
                if (isRefreshing) {//搜索无数据,展示空页面
                    timeDataRecycler.setVisibility(View.GONE);
                    null_view.setVisibility(View.VISIBLE);
                } else {
                    // An empty page during load-more ends paging and keeps the existing rows on
                    // screen.
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }


    @Override
    public void addCaiBaoRecord(AddCaiBaoBean bean) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean bean) {

    }

    @Override
    public void showCourtNames(ArrayList<String> courtNames) {
    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> workFlagBeans) {
    }

    @Override
    public void onAddSessionSuccess(Object obj) {
    }

    @Override
    public void onAddPropertySuccess(Object obj) {
    }

    @Override
    public void onCourtSessionAdded(Object obj) {
    }

    @Override
    public void onNoteDetailChecked(Object obj) {
    }
}
