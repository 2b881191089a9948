/*
 * Shows the reminder feed of one account book as a list of reminder rows under a header of four
 * category counts with unread badges. initView binds the views, registers with EventBus, and
 * builds an adapter and a RecycleViewUtil pager. The pager's load callback asks the presenter for
 * reminders, and the presenter answers through showRemindList for the rows and showChildRemindType
 * for the header. EventBus messages can change timeSlot or accountBookId, and each change reloads
 * both the list and the counts. accountBookId and timeSlot are shared by the loader, the count
 * requests and the header's click handler. The registration made in initView is undone in
 * onDestroyView.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.accountwizard.activity.RatingDetailsActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.RemindListActivity;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.AccountBookDynamicAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RefreshAccountListBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.widget.BaseHeadView;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountBookChildDynamicFragment extends BaseFragment<AccountWizardContract.Presenter> implements AccountWizardContract.View2 {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private AccountBookDynamicAdapter adapter;

    /**
     * 0 means no book: the loader and the count requests are skipped unless this is above 0. It is
     * read from the arguments and later replaced by RefreshAccountListBean events.
     */
    private int accountBookId;

    /**
     * Starts as "MONTH" and is replaced by RemindType.getCountType(). It is sent with every list
     * request, count request and header navigation.
     */
    private String timeSlot = "MONTH";

    /**
     * Holds the last counts from the presenter. It is null until the first showChildRemindType
     * call, and header clicks do nothing while it is null.
     */
    private RemindType.ChildType childType;

    /**
     * refresh runs the load callback, and onDataLoaded hands the result back. A null result is
     * passed on a network error.
     */
    private RecycleViewUtil pager;

    private WizardHeadViewTemp headView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_book_child_dynamic;
    }


    @Override
    public AccountWizardContract.Presenter createPresenter() {
        return new AccountWizardPresenterImpl(this, getActivity());
    }

    /**
     * As an inner class it reads the fragment's childType, accountBookId and timeSlot directly.
     * Its views are bound by WizardHeadViewTemp_ViewBinding.
     */
    class WizardHeadViewTemp extends BaseHeadView {
        @BindView(R.id.fxCount)
        TextView fxCount;
        @BindView(R.id.ccCount)
        TextView ccCount;
        @BindView(R.id.pjCount)
        TextView pjCount;
        @BindView(R.id.yqCount)
        TextView yqCount;

        @BindView(R.id.ccNewCount)
        RTextView ccNewCount;
        @BindView(R.id.fxNewCount)
        RTextView fxNewCount;
        @BindView(R.id.pjNewCount)
        RTextView pjNewCount;
        @BindView(R.id.yqNewCount)
        RTextView yqNewCount;

        public WizardHeadViewTemp(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.viewtemp_wizard;
        }

        @Override
        protected void initViews() {

        }

        /**
         * A click does nothing until counts have arrived, and a throttled fast click is dropped.
         * Otherwise each row sends its own condition label, the book id and the current time slot
         * to RemindListActivity.
         */
        @OnClick({R.id.rl_cc, R.id.rl_fx, R.id.rl_yq, R.id.rl_pj})
        public void onViewClicked(View view) {
            if (childType == null) {
                return;
            }
            if (ClickThrottle.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            AnalyticsEvents.trackAccountReminderList("账款动态");
            // An id outside the four rows adds no condition, but the book id and time slot are
            // still sent.
            switch (view.getId()) {
                case R.id.rl_fx:
                    bundle.putString("condition", "风险预警");
                    break;
                case R.id.rl_cc:
                    bundle.putString("condition", "财产线索");
                    break;
                case R.id.rl_yq:
                    bundle.putString("condition", "逾期提醒");
                    break;
                case R.id.rl_pj:
                    bundle.putString("condition", "账款评级");
                    break;
            }
            bundle.putInt("accountBookId", accountBookId);
            bundle.putString("timeSlot", timeSlot);
            startTargetActivityWithExtras(RemindListActivity.class, bundle);
        }

        /**
         * 显示风险个数
         *
         * @param childType
         */
        private void updateCounts(RemindType.ChildType childType) {
            // A null childType leaves the previous numbers on screen.
            if (childType == null) {
                return;
            }
            // Each count is joined with a string before setText, so a count of 3 shows as the text
            // "3".
            fxCount.setText(childType.getRiskCount() + "");
            ccCount.setText(childType.getFinanceCount() + "");
            yqCount.setText(childType.getOverdueCount() + "");
            pjCount.setText(childType.getRankCount() + "");

            // A zero unread count hides the badge entirely (GONE takes no space). For example, 2
            // unread shows a visible badge reading "2".
            if (childType.getUnreadRiskCount() == 0) {
                fxNewCount.setVisibility(View.GONE);
            } else {
                fxNewCount.setText(childType.getUnreadRiskCount() + "");
                fxNewCount.setVisibility(View.VISIBLE);
            }
            if (childType.getUnreadFinanceCount() == 0) {
                ccNewCount.setVisibility(View.GONE);
            } else {
                ccNewCount.setText(childType.getUnreadFinanceCount() + "");
                ccNewCount.setVisibility(View.VISIBLE);
            }
            if (childType.getUnreadOverdueCount() == 0) {
                yqNewCount.setVisibility(View.GONE);
            } else {
                yqNewCount.setText(childType.getUnreadOverdueCount() + "");
                yqNewCount.setVisibility(View.VISIBLE);
            }
            if (childType.getUnreadRankCount() == 0) {
                pjNewCount.setVisibility(View.GONE);
            } else {
                pjNewCount.setText(childType.getUnreadRankCount() + "");
                pjNewCount.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Views must be bound before the adapter and pager use recyclerview. The arguments must hold
     * the book id, which defaults to 0 when absent.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
        accountBookId = getArguments().getInt("accountBookId", 0);
        adapter = new AccountBookDynamicAdapter(getContext(), new ArrayList<>(), 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nothing is requested while the book id is 0 or below, so the loader is called but no
        // request is made.
        pager = new RecycleViewUtil<RemindBean>(null, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                if (accountBookId > 0) {
                    presenter.getRemindList(null, accountBookId, null, timeSlot, page, pageSize);
                }
            }
        });

        // The header is built with the activity context, and its content view becomes the
        // adapter's header row. A placeholder Object is added as the footer item.
        headView = new WizardHeadViewTemp(getActivity());
        adapter.addHeader(headView.getContentView());
        adapter.addFooter(new Object());

        // position is used as an index into adapter.dataList. A rating-type reminder opens
        // RatingDetailsActivity with its id. Any other type opens a web page whose query carries
        // the reminder id, the session id, the OS type and the user identity.
        adapter.setOnItemClickListener((view1, position) -> {
            if (!ClickThrottle.isFastClick()) {
                AnalyticsEvents.trackAccountReminderDetails("账款动态", adapter.dataList.get(position).getRemindType());
                if ("账款评级".equals(adapter.dataList.get(position).getRemindType())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", adapter.dataList.get(position).getId());
                    startTargetActivityWithExtras(RatingDetailsActivity.class, bundle);

                } else {
                    String url = "https://m.app.example/wx-mobile/accountsReceivable/dynamicRemind.html?id="
                            + adapter.dataList.get(position).getId() + "&sessionId="
                            + UserSessionManager.getInstance().getUserInfo().sessionId +
                            "&osType=android" +
                            "&identity=" + UserStatusHelper.getIdentity();
                    CommonWebViewActivity.launch(getActivity(), url, null);
                }
            }
        });
        // With load-more turned off, only refresh fetches data, so the list is a single page.
        pager.setLoadMoreEnabled(false);
        // The first list load starts here, and the header counts are requested separately just
        // after.
        pager.refresh();
        if (accountBookId > 0)
            presenter.getRemindCount(null, accountBookId, null, timeSlot);
    }

    @Override
    public void showSetResult(Object abc) {
    }

    /**
     * A new RemindType switches the time slot. The list is cleared before the refresh so
     * old-period rows do not stay on screen, and the counts are fetched again for the new slot. A
     * null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemindType remindType) {
        if (remindType != null) {
            this.timeSlot = remindType.getCountType();
            pager.showEmpty();
            pager.refresh();
            if (accountBookId > 0)
                presenter.getRemindCount(null, accountBookId, null, timeSlot);
        }
    }

    /**
     * Acts only after initView has created the adapter and only for a positive book id. For
     * example, an event with book id 12 reloads the list and counts of book 12. Non-positive ids
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAccountListBean event) {
        if (adapter != null) {
            if (event.getAccountBookId() > 0) {
                this.accountBookId = event.getAccountBookId();
                pager.showEmpty();
                pager.refresh();
                if (accountBookId > 0)
                    presenter.getRemindCount(null, accountBookId, null, timeSlot);
            }
        }
    }


    @Override
    public void showRemindTypes(ArrayList<RemindType> remindTypes) {

    }

    /**
     * The counts are stored first so that header clicks are enabled even if the header does not
     * exist yet.
     */
    @Override
    public void showChildRemindType(RemindType.ChildType childType) {
        this.childType = childType;
        if (headView != null) {
            headView.updateCounts(childType);
        }
    }

    /**
     * The rows go straight to the pager, which fills the adapter.
     */
    @Override
    public void showRemindList(ArrayList<RemindBean> remindBeans) {
        pager.onDataLoaded(remindBeans);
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
    public void showPollResult(Object o) {
    }

    @Override
    public void showGestureState(Boolean aBoolean) {
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Passing null gives the pager's pending load a result even though the request failed.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        pager.onDataLoaded(null);
    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps accountsDetailReps) {
    }

    @Override
    public void showRemindCount(Integer count) {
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
    public void showAccountsList(WizardAccountsListReps accountsListReps) {
    }

    @Override
    public void showAccountBookDetail(AccountBookBean accountBookBean) {
    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean accountsGradeHistoryBean) {
    }

    @Override
    public void showRemindSetting(RemindSettingsBean remindBeans) {
    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> amtChangeBeans) {
    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> accountsDetailReps) {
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
}
