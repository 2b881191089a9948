/*
 * Shows the logged-in user's notes as a paged list filtered by a chosen tag, with a horizontal row
 * of up to ten tags above it. Tags come from the local WorkFlagBean table, or from the presenter's
 * findFlag when that table is empty. Choosing a tag stores its id in keyword, resets to page one
 * and reloads. Note pages are requested through presenter.getNoteList and come back in
 * showWorkPlaceData, where isRefresh decides whether the list is replaced or appended and hasMore
 * gates the next load-more. EventBus events trigger reloads, row removal or a scroll to the top,
 * and a finished load, a failed load or a missing session posts WorkRefreshFinishBean.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.SearchNotesByKeywordsActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.SelectWorkTypeActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.WorkNoteDetailActivity;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.ClassifyFlagViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.WorkPlaceAdapter;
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
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract.LawyerWorkPresenter;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract.LawyerWorkView;
import com.ixtevo.mobile.app.ui.home.presenter.WorkPlacePresenter;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.ActivityStackUtils;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the contract callbacks, only showWorkPlaceData, showNetWorkError and showWorkFlagList act
 * here; the others are left empty.
 */
public class WorkClassifyFragment extends BaseFragment<LawyerWorkPresenter> implements LawyerWorkView {

    /**
     * Rows requested per page. hasMore comes from the server's isIsLastPage flag, not from
     * comparing a page's length with this value.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.allDataRecycler)
    EasyRecyclerView allDataRecycler;
    private WorkPlaceAdapter allDataAdapter;
    /**
     * Set from the last non-empty page; onMoreShow only requests another page while this is true.
     */
    private boolean hasMore;
    /**
     * Static, so every instance of this class shares one page counter. initView, tag taps and
     * refresh events reset it to 1, onMoreShow advances it, and showNetWorkError steps it back.
     */
    static private int pageNo = 1;
    Unbinder unbinder;
    /**
     * Tag id of the selected tag, or empty for no filter; it is passed as the keyword argument of
     * getNoteList.
     */
    private String keyword = "";
    /**
     * Set by setUserVisibleHint. While false, WorkPlaceDataBean and WorkRefreshBean are ignored,
     * and DeleteToRefreshBean reloads page one instead of removing a row.
     */
    private boolean isUserVisible;
    /**
     * 描述：是否属于刷新模式，true= 描述：刷新模式，false=描述：加载模式
     */
    private boolean isRefresh = true;

    @BindView(R.id.null_view)
    NestedScrollView null_view;

    @BindView(R.id.txt_btn)
    TextView txt_btn;

    @BindView(R.id.flagRecycler)
    EasyRecyclerView flagRecycler;

    private RecyclerArrayAdapter<WorkFlagBean> flagAdapter;

    @BindView(R.id.searchIv)
    ImageView searchIv;

    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Scrolls the note list back to its first row, but only while this page is the one the user
     * sees.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkPlaceDataBean event) {
        if (isUserVisible) {
            allDataRecycler.scrollToPosition(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_all_classify;
    }


    /**
     * Sets up the vertical note list with an 8dp white divider after every row, including the last
     * one. It also wires the click-through to the note detail screen and the load-more footer.
     */
    private void initAllDataList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        allDataRecycler.setLayoutManager(layoutManager);
        //设置itemDecoration
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#ffffff"), ScreenUtil.dip2px(8), 0, 0);
        itemDecoration.setDrawLastItem(true);
        allDataRecycler.addItemDecoration(itemDecoration);
        allDataAdapter = new WorkPlaceAdapter(getActivity(), false, true);
        allDataRecycler.setAdapterWithProgress(allDataAdapter);
        // Clicks are dropped while ClickThrottle reports a fast repeat. The detail screen receives
        // the row position together with that note's bizType and noteId.
        allDataAdapter.setOnItemClickListener(position -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (position > -1) {
                AnalyticsUtils.reportEvent(getActivity(), "workbenchEnterTheDetailsEntryPV", "EnterTheDetailsEntry", "随手记详情-从分类进入");
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putInt("bizType", allDataAdapter.getItem(position).getBizType());
                bundle.putLong("noteId", allDataAdapter.getItem(position).getNoteId());
                startTargetActivityWithExtras(WorkNoteDetailActivity.class, bundle);
            }
        });
        allDataAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                // When the footer is reached and more pages exist, this switches to append mode
                // and fetches the next page. For example, after a first page that was not the
                // last, pageNo becomes 2 and the new rows are appended. Without more pages, the
                // footer is stopped so it stops triggering.
                if (hasMore) {
                    isRefresh = false;
                    pageNo++;
                    loadNotes();
                } else {
                    allDataAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode; no page is requested here.
                isRefresh = false;
            }
        });


    }


    /**
     * With a user session, this requests page pageNo filtered by keyword. Without a session, it
     * posts WorkRefreshFinishBean so listeners see the load end, then opens login unless the full
     * login class name is already the top activity.
     */
    private void loadNotes() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            //随手记分页数据
            presenter.getNoteList(pageNo, PAGE_SIZE, keyword, null, 2);
        } else {
            EventBus.getDefault().post(new WorkRefreshFinishBean());
            if (!ActivityStackUtils.isTopActivity(getActivity(), "com.ixtevo.mobile.app.ui.login.activity.LoginActivity")) {
                LoginActivity.start(getActivity());
            }
        }
    }

    /**
     * Builds the horizontal tag row. Each call creates and attaches a new adapter, so every
     * loadFlags call starts from a fresh one.
     */
    private void initFlagList() {
        LinearLayoutManager flagLayoutManager = new LinearLayoutManager(getActivity());
        flagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        flagRecycler.setLayoutManager(flagLayoutManager);
        flagAdapter = new RecyclerArrayAdapter<WorkFlagBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClassifyFlagViewHolder(parent, getActivity());
            }
        };
        flagRecycler.setAdapterWithProgress(flagAdapter);
        // Tapping an unselected tag makes it the only selected one and filters by its id; tapping
        // the selected tag clears the filter. For example, with A selected and B not, tapping B
        // leaves A false, B true and keyword set to B's id. Either way, the list restarts from
        // page one in replace mode.
        flagAdapter.setOnItemClickListener(position -> {
            AnalyticsUtils.reportEvent(getActivity(), "workbenchClassificationLabelSelectionPV", "", "");
            if (!flagAdapter.getItem(position).getIsSelect()) {
                keyword = flagAdapter.getItem(position).getTagId().toString();
                // Selection is matched by tag id, so every bean sharing the tapped id is marked
                // and all others are cleared.
                for (WorkFlagBean flagBean : flagAdapter.getAllData()) {
                    if (flagBean.getTagId().equals(flagAdapter.getItem(position).getTagId())) {
                        flagBean.setSelect(true);
                    } else {
                        flagBean.setSelect(false);
                    }
                }

            } else {
                keyword = "";
                flagAdapter.getItem(position).setSelect(false);
            }
            flagAdapter.notifyDataSetChanged();
            isRefresh = true;
            pageNo = 1;
            loadNotes();
        });
    }


    /**
     * Shows the ten most recently updated tags from the local table. If the table is empty, the
     * tags are fetched through findFlag and answered in showWorkFlagList; without a session, the
     * login screen opens instead.
     */
    private void loadFlags() {
        initFlagList();
        List<WorkFlagBean> local = DataManager.getInstance().getWorkFlagBeanDao().loadAll();
        if (StringUtils.isListEmpty(local)) {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                presenter.findFlag();
            } else {
                if (!ActivityStackUtils.isTopActivity(getActivity(), "LoginActivity")) {
                    LoginActivity.start(getActivity());
                }
            }
        } else {
            // Sorts in descending updateTime order because to2 is compared with to1. A tag updated
            // at 200 therefore comes before one updated at 100.
            Collections.sort(local, new Comparator<WorkFlagBean>() {
                @Override
                public int compare(WorkFlagBean to1, WorkFlagBean to2) {
                    return Long.compare(to2.getUpdateTime(), to1.getUpdateTime());
                }
            });
            // Sorting happens before the cut, so the ten tags kept are the most recent. subList
            // returns a view backed by local.
            if (local.size() > 10) {
                local = local.subList(0, 10);
            }
            Logger2.error(JsonUtils.getGson().toJson(local));
            flagAdapter.clear();
            flagAdapter.addAll(local);
        }

    }

    @Override
    protected void initView(View v, Bundle b) {
        // The order matters here. Views must be bound before any field is used, and the subscriber
        // must be registered before events arrive. The list adapter must exist before
        // showWorkPlaceData can add rows to it.
        unbinder = ButterKnife.bind(this, v);
        //注册
        EventBus.getDefault().register(this);
        initAllDataList();
        // Resets the shared static counter, which may still hold a later page from an earlier
        // instance.
        pageNo = 1;
        loadFlags();
        loadNotes();
        // Search needs a session; without one, the login screen opens unless it is already on top.
        searchIv.setOnClickListener(v1 -> {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                startTargetActivity(SearchNotesByKeywordsActivity.class);
            } else {
                if (!ActivityStackUtils.isTopActivity(getActivity(), "LoginActivity")) {
                    LoginActivity.start(getActivity());
                }
            }
        });
        // Opens the work-type picker without a login check.
        txt_btn.setOnClickListener(v1 -> startTargetActivity(SelectWorkTypeActivity.class)
        );
    }

    @Override
    public void onDestroyView() {
        // Releases the views bound and the subscription registered in initView, so later events no
        // longer reach this fragment.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility for the event handlers in this class.
        isUserVisible = isVisibleToUser;
    }


    /**
     * 数据刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkRefreshBean event) {
        // Reloads the tags and the first page only while visible; the WorkDataRefreshBean handler
        // below does the same without that check.
        if (isUserVisible) {
            isRefresh = true;
            pageNo = 1;
            loadFlags();
            loadNotes();
        }

    }


    /**
     * 数据刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkDataRefreshBean event) {
        // Unconditional reload, even when the user cannot see this page.
        isRefresh = true;
        pageNo = 1;
        loadFlags();
        loadNotes();

    }

    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps value) {
        // Posted before the null check, so listeners learn the request ended even when value is
        // null.
        EventBus.getDefault().post(new WorkRefreshFinishBean());
        if (value != null) {

            // A non-empty page shows the list and, in replace mode, clears the old rows first.
            // hasMore is the inverse of isIsLastPage: a page flagged as last sets it to false, and
            // the next footer show stops loading.
            if (!StringUtils.isListEmpty(value.getList())) {
                allDataRecycler.setVisibility(View.VISIBLE);
                null_view.setVisibility(View.GONE);
                if (isRefresh) {
                    allDataAdapter.clear();
                }
                allDataAdapter.addAll(value.getList());
                hasMore = !value.isIsLastPage();

            } else {
                // For an empty page on refresh, the empty view replaces the list and hasMore keeps
                // its old value. For an empty page while appending, the footer stops and no
                // further pages are requested.
                if (isRefresh) {
                    allDataRecycler.setVisibility(View.GONE);
                    null_view.setVisibility(View.VISIBLE);
                } else {
                    hasMore = false;
                    allDataAdapter.stopMore();
                }
            }
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // For a failed append, pageNo is stepped back so the next footer show retries the same
        // page. For example, a failure on page 3 leaves pageNo at 2, and onMoreShow raises it to 3
        // again.
        EventBus.getDefault().post(new WorkRefreshFinishBean());
        if (!isRefresh && pageNo > 1) {
            pageNo--;
            allDataAdapter.stopMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteToRefreshBean event) {
        // While visible, this removes the row at event.getPos() and switches to the empty view
        // once no rows remain; a pos of -1 is ignored. While hidden, it reloads page one instead.
        if (isUserVisible) {
            if (event != null) {
                if (allDataAdapter != null && -1 != event.getPos()) {
                    allDataAdapter.remove(event.getPos());
                    if (allDataAdapter.getCount() == 0) {
                        allDataRecycler.setVisibility(View.GONE);
                        null_view.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            isRefresh = true;
            pageNo = 1;
            loadNotes();
        }
    }

    @Override
    public LawyerWorkPresenter createPresenter() {
        // The same presenter class also serves WorkNearlyRemindFragment; its callbacks arrive on
        // this view.
        return new WorkPlacePresenter(getActivity(), this);
    }

    /**
     * Not used by this screen, like the other empty callbacks through onEditNoteSuccess.
     */
    @Override
    public void showIndexCard(IndexCardBean value) {

    }

    @Override
    public void showCourtNames(ArrayList<String> value) {

    }

    @Override
    public void onCourtSessionAdded(Object param) {

    }

    @Override
    public void onAddSessionSuccess(Object param) {

    }

    @Override
    public void onAddNoteSuccess(AddNoteBean value) {

    }


    @Override
    public void onNoteDetailChecked(Object obj) {

    }

    @Override
    public void onAddPropertySuccess(Object obj) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean value) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean value) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean value) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps workTimeLineReps) {

    }

    @Override
    public void onEditNoteSuccess(AddNoteBean value) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> value) {
        // Stores the fetched tags in the local table, so later loadFlags calls read them from
        // there, then shows up to ten. If none came back, the search icon, the tv1 label and the
        // tag row are hidden.
        if (!StringUtils.isListEmpty(value)) {
            DataManager.getInstance().getWorkFlagBeanDao().insertInTx(value);
            List<WorkFlagBean> list = new ArrayList<>();
            // Here the first ten are kept in server order and then sorted oldest first by
            // updateTime. loadFlags, by contrast, sorts newest first before cutting.
            if (value.size() > 10) {
                list.addAll(value.subList(0, 10));
            } else {
                list.addAll(value);
            }
            Collections.sort(list, new Comparator<WorkFlagBean>() {
                @Override
                public int compare(WorkFlagBean to1, WorkFlagBean to2) {
                    return Long.compare(to1.getUpdateTime(), to2.getUpdateTime());
                }
            });
            flagAdapter.clear();
            flagAdapter.addAll(list);
        } else {
            searchIv.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            flagRecycler.setVisibility(View.GONE);
        }
    }
}
