/*
 * Lists the accounts of one account book, filtered by bill status, overdue-day type and diagnosis
 * grade, and follows accounts whose data is still refreshing. initView sets up an adapter with
 * dividers and a pager whose loader requests the filtered list. showAccountsList feeds the pager,
 * collects the ids of accounts with refresh status 2 into pendingIds, and schedules PollTask on
 * the handler. PollTask asks the presenter about those ids. showBookOfAccounts rebuilds pendingIds
 * and polls again every 2.5 s, and once nothing is pending it reloads the list. EventBus events
 * change the filters, replace single rows, or force reloads.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.activity.AccountWizardDetailAcy;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.AccountbookAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountChildRefreshBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.BatchRequest;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RefreshAccountListBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountBookChildFragment extends BaseFragment<AccountWizardContract.Presenter> implements AccountWizardContract.View2 {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private AccountbookAdapter adapter;

    /**
     * 0 means no book, and the loader then sends no request.
     */
    private int accountBookId;

    /**
     * This and diagnosisGrade stay null until an AccountChildRefreshBean arrives, and they are
     * passed to the request unchanged.
     */
    private Integer overdueDayType;

    private RecycleViewUtil pager;

    /**
     * The status filter, sent as null when 0. A value of 0 also allows the one-time score footer.
     */
    private Integer type;

    private String diagnosisGrade;

    /**
     * Ids of accounts with refresh status 2, rebuilt from each list or poll result and read by
     * PollTask.
     */
    private List<Integer> pendingIds = new ArrayList<>();
    /**
     * Created when the fragment is constructed, so it posts to the looper of the constructing
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * A single instance lets removeCallbacks cancel the pending post before a new one, so at most
     * one poll waits at a time.
     */
    private PollTask pollTask = new PollTask();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_book_child;
    }


    @Override
    public AccountWizardContract.Presenter createPresenter() {
        return new AccountWizardPresenterImpl(this, getContext());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type", 0);
        accountBookId = getArguments().getInt("accountBookId", 0);
        adapter = new AccountbookAdapter(getContext(), new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        // A 1 dp divider in a pale color. setDrawLastItem(false) leaves out the line after the
        // last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(
                1),0,0);
        itemDecoration.setDrawLastItem(false);
        recyclerview.addItemDecoration(itemDecoration);

        pager = new RecycleViewUtil<WizardAccountsDetailReps>(null, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                if (accountBookId > 0) {
                    // Clearing the footer before each load removes the score footer that
                    // showAccountsList may have added.
                    adapter.clearFooter();
                    // The page size is fixed at 999 instead of the pager's pageSize, so one request asks
                    // for up to 999 accounts.
                    presenter.getBookOfAccountsList(type == 0 ? null : type, accountBookId, diagnosisGrade,overdueDayType,null, page, 999);
                }
            }
        });

        // A throttled fast click is dropped. Otherwise the detail screen receives the account id
        // and the book id.
        adapter.setOnItemClickListener((view1, position) -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("wizardId", adapter.dataList.get(position).getId());
            bundle.putInt("accountBookId", accountBookId);
            startTargetActivityWithExtras(AccountWizardDetailAcy.class, bundle);
        });
        // Load-more is off, so each refresh fetches the whole filtered list in one page.
        pager.setLoadMoreEnabled(false);
        pager.refresh();

    }


    /**
     * Stores all three filters from the event, clears the old rows, and reloads. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountChildRefreshBean accountChildRefreshBean) {
        if (accountChildRefreshBean != null) {
            this.type = accountChildRefreshBean.getAccountBillStatus();
            this.overdueDayType = accountChildRefreshBean.getOverdueDayType();
            this.diagnosisGrade = accountChildRefreshBean.getDiagnosisGrade();
            pager.showEmpty();
            pager.refresh();
        }
    }


    /**
     * Objects.equals compares the ids safely when they are boxed or null. Only the first matching
     * row is replaced, and if no row matches nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WizardAccountsDetailReps accountsDetailReps) {
        if (accountsDetailReps != null) {
            // Replaces the row holding the same account, if this tab shows it.
            for (int i = 0; i < adapter.dataList.size(); i++) {
                if (Objects.equals(adapter.dataList.get(i).getId(), accountsDetailReps.getId())) {
                    adapter.dataList.set(i, accountsDetailReps);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Type 1 takes a positive book id, clears the list and reloads. Type 2 sets the book id even
     * if it is 0 or below, then reloads without clearing. Type 3 only redraws. Other types are
     * ignored, as is any event that arrives before initView creates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAccountListBean event) {
        if (adapter != null) {
            switch (event.getType()) {
                case 1:
                    if (event.getAccountBookId() > 0) {
                        this.accountBookId = event.getAccountBookId();
                    }
                    pager.showEmpty();
                    pager.refresh();
                    break;
                case 2:
                    this.accountBookId = event.getAccountBookId();
                    pager.refresh();
                    break;
                case 3:
                    adapter.notifyDataSetChanged();
                    break;
            }


        }
    }

    @Override
    public void showAccountsList(WizardAccountsListReps accountsListReps) {
        // A null response still reaches the pager as a null load.
        if (accountsListReps != null) {
            pager.onDataLoaded(accountsListReps.getDataList());

            // The score footer appears only when the list is not empty, type is 0, and the stored
            // "showScore" flag is still true (it defaults to true). Storing false keeps later
            // loads from adding it again.
            if (!StringUtils.isListEmpty(accountsListReps.getDataList()) && type == 0 && LocalConfig.getBoolean("showScore", true)) {
                adapter.addFooter(new Object());
                LocalConfig.putBoolean("showScore", false);
            }

            // For example, rows with ids 5, 7 and 9 and refresh statuses 1, 2 and 2 give
            // pendingIds 7 and 9. A poll is then scheduled after 100 ms.
            pendingIds.clear();
            if (!StringUtils.isListEmpty(accountsListReps.getDataList())) {
                for (int i = 0; i < accountsListReps.getDataList().size(); i++) {
                    if (accountsListReps.getDataList().get(i).getRefreshStatus() == 2) {
                        pendingIds.add(accountsListReps.getDataList().get(i).getId());
                    }
                }
                // The poll is posted for any non-empty list, even when no id is pending; PollTask
                // then sends nothing.
                handler.removeCallbacks(pollTask);
                handler.postDelayed(pollTask, 100);
            }

        } else {
            pager.onDataLoaded(null);
        }
    }


    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> accountBookBeans) {
    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps accountsDetailReps) {

    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps accountsDetailReps) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> remindTypes) {

    }

    @Override
    public void showChildRemindType(RemindType.ChildType remindTypes) {
    }

    @Override
    public void showRemindList(ArrayList<RemindBean> remindBeans) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean accountBookBean) {
    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean accountsGradeHistoryBean) {
    }

    @Override
    public void showRemindSetting(RemindSettingsBean remindSettings) {
    }

    @Override
    public void showRemindEnabled(Boolean aBoolean) {
    }

    @Override
    public void showEditResult(Object abc) {
    }

    @Override
    public void showAddResult(Object abc) {
    }

    @Override
    public void showDeleteResult(Object abc) {
    }

    @Override
    public void showGestureState(Boolean aBoolean) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps accountsDetailReps) {
    }

    @Override
    public void showRemindCount(Integer reminderNums) {
    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> amtChangeBeans) {
    }

    /**
     * Polling results drive the cycle. A row with status 3 triggers a redraw, and rows with status
     * 2 are collected again. For example, statuses 3 and 2 keep one id pending and poll again in
     * 2.5 s; a later result of only status 3 empties pendingIds, cancels polling and refreshes the
     * list. That refreshed list schedules one more 100 ms poll, which sends nothing when no id is
     * pending. A null or empty result changes nothing and schedules no further poll.
     */
    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> accountsDetailReps) {

        if (!StringUtils.isListEmpty(accountsDetailReps)) {
            pendingIds.clear();
            for (int i = 0; i < accountsDetailReps.size(); i++) {
                if (accountsDetailReps.get(i).getRefreshStatus() == 3) {
                    adapter.notifyDataSetChanged();
                }

                if (accountsDetailReps.get(i).getRefreshStatus() == 2) {
                    pendingIds.add(accountsDetailReps.get(i).getId());
                }
            }
            if (!StringUtils.isListEmpty(pendingIds)) {
                handler.removeCallbacks(pollTask);
                handler.postDelayed(pollTask, 2500);
            }else {
                handler.removeCallbacks(pollTask);
                pager.refresh();
            }

        }
    }

    // Polls the refresh state of the accounts that are still being refreshed
    class PollTask implements Runnable {
        /**
         * Runs on the handler's thread and makes no request when pendingIds is empty. Otherwise
         * the current pendingIds list is wrapped in a BatchRequest.
         */
        @Override
        public void run() {
            if (!StringUtils.isListEmpty(pendingIds)) {
                presenter.pollAccountBillBatch(new BatchRequest(pendingIds));
            }
        }
    }

    @Override
    public void showPollResult(Object o) {

    }

    @Override
    public void showSetResult(Object abc) {

    }


    /**
     * Unregistering here matches the registration in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the EventBus.getDefault().register(this) call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passing null gives the pager's pending load a result even though the request failed.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        pager.onDataLoaded(null);
    }
}
