/*
 * Shows one account book at a time: payee name, logo, amounts, counts and a collected-versus-total
 * progress bar, above a two-page pager of child fragments. Dialogs handle filtering, switching
 * books, a bottom menu and renaming the payee. initView calls loadAccountBooks, which takes a book
 * ID from the arguments or from the list cached in AppPrefs and asks the presenter. Answers come
 * back through showAccountBookList, which selects the first book, and showAccountBookDetail, which
 * fills the header. The fragment and its inner dialogs share selectedAccountBookId,
 * currentAccountBook and accountBooks, and they broadcast changes on EventBus.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.html.ColorSizeTagHandler;
import com.ixtevo.mobile.app.ui.accountwizard.GestureUnlockManager;
import com.ixtevo.mobile.app.ui.accountwizard.activity.AccountBookResultActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.AccountWizardCreateActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardClaimsActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardIndexActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.GestureUnlockSettingsAcy;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.RemindListActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.WizardRemindSettingsAcy;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.AccountBookViewHolder;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountChildRefreshBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RefreshAccountBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RefreshAccountListBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.AccountBookMenuDialog;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the OnMenuClickListener handed to AccountBookMenuDialog, and as
 * the OnRefreshListener of mRefreshLayout.
 */
public class AccountBookFragment extends BaseFragment<AccountWizardContract.Presenter> implements AccountWizardContract.View, AccountBookMenuDialog.OnMenuClickListener, OnRefreshListener {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Its length sets the pager's page count, and each title labels the tab at the same index
     * through getPageTitle.
     */
    private String[] tabTitles = new String[]{"账款信息", "账款动态"};
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tvStartUse)
    RTextView tvStartUse;
    @BindView(R.id.tv_sumdesc)
    TextView tvSumdesc;
    private SelectDialog selectDialog;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ivLogo)
    CircleImageView ivLogo;
    /**
     * Zero until a book is chosen, and -1 when the arguments carry no ID; only values above zero
     * are treated as a real book in loadAccountBooks and onRefresh.
     */
    private int selectedAccountBookId;
    @BindView(R.id.tv_sumDesc)
    TextView tvSumDesc;
    private AccountListDialog accountListDialog;
    /**
     * Created by AccountListDialog each time it builds its view, and read from that dialog's item
     * click listener.
     */
    private RecyclerArrayAdapter<AccountBookBean> accountBookAdapter;
    @BindView(R.id.addWizardBtn)
    RTextView addWizardBtn;
    private BottomMenuDialog bottomMenuDialog;
    @BindView(R.id.yishouhuiTv)
    TextView yishouhuiTv;
    @BindView(R.id.totalMoneyTv)
    TextView totalMoneyTv;
    @BindView(R.id.rl_)
    RLinearLayout rl_;
    @BindView(R.id.rl_progress)
    RLinearLayout rl_progress;
    /**
     * Last known list of books, from the AppPrefs cache or the presenter. Its size decides whether
     * deletion goes ahead, and its payee names are checked for duplicates on rename.
     */
    private List<AccountBookBean> accountBooks;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.app_barlayout)
    AppBarLayout app_barlayout;
    private AccountBookMenuDialog menuDialog;
    /**
     * Read from the arguments; a value above zero is carried in the ToFinishActivityBean posted by
     * the back button.
     */
    private int enterType;
    /**
     * Index of the selected tab: 0 for the info page and 1 for the dynamics page. It decides what
     * the filter button opens.
     */
    private int tabPosition = 0;
    /**
     * The three filters set in SelectDialog and posted together in AccountChildRefreshBean: a
     * level letter or null, an overdue code where 0 means no filter, and a time-range code or
     * null.
     */
    private String caseLevelFilter;
    private Integer overdueFilter = 0;
    private Integer timeFilter;
    /**
     * Set by showRemindCount and read when BottomMenuDialog builds its badge.
     */
    private Integer unreadCount = 0;
    /**
     * Label of the last dynamics filter, restored to conditionTv whenever the dynamics tab is
     * selected again.
     */
    private String conditionLabel = "近30天";
    private SetAccountNameDialog setNameDialog;
    /**
     * Detail of the book on screen, null until the first showAccountBookDetail. While it is null,
     * several actions do nothing, and the add actions open without a book ID or payee check.
     */
    private AccountBookBean currentAccountBook;
    @BindView(R.id.conditionTv)
    TextView conditionTv;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_book;
    }

    @Override
    public AccountWizardContract.Presenter createPresenter() {
        // The presenter gets this fragment as its view and answers through the show methods below.
        return new AccountWizardPresenterImpl(this, getContext());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before anything below touches them. EventBus rejects a second
        // registration of the same subscriber, so this relies on onDestroyView unregistering
        // before the view is created again.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mRefreshLayout.setHeaderHeight(48);
        // Each page gets the selectedAccountBookId that is current when getItem creates it; later
        // book switches reach the pages only through posted events.
        pagerAdapter = new AccountBookFragment.SearchAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // A limit of 4 is more than the two pages need, so both child fragments stay alive while
        // the user swipes.
        viewpager.setOffscreenPageLimit(4);
        setupTabs();
        // For the experience account the add button is hidden; other actions show a toast for that
        // account instead.
        if (UserStatusHelper.isAccountExperience()) {
            addWizardBtn.setVisibility(View.GONE);
        } else {
            addWizardBtn.setVisibility(View.VISIBLE);
        }
        // Runs last, after the views and pager exist, because the presenter's answers write
        // straight into them.
        loadAccountBooks();
    }

    /**
     * Chooses the request that starts the screen. Arguments with ID 5 and a non-empty cache
     * request the detail of book 5. ID 5 with an empty cache fetches the list, and
     * showAccountBookList then switches to the first book. No ID with a cache requests the first
     * cached book, and no ID with no cache fetches the list.
     */
    private void loadAccountBooks() {
        if (getArguments() != null) {
            // Missing arguments leave the ID at 0, and a missing key gives -1; both count as no
            // selection below.
            selectedAccountBookId = getArguments().getInt("accountBookId", -1);
            enterType = getArguments().getInt("enterType", 0);
        }
        // The TypeToken carries the generic list type, which a plain Class cannot express, so the
        // cached list comes back with AccountBookBean elements.
        accountBooks = AppPrefs.getList("accountBooks", new TypeToken<ArrayList<AccountBookBean>>() {
        }.getType());
        if (selectedAccountBookId > 0) {
            if (StringUtils.isListEmpty(accountBooks)) {
                presenter.getAccountBookList();
            } else {
                presenter.getAccountBookDetils(selectedAccountBookId);
            }
        } else {
            if (!StringUtils.isListEmpty(accountBooks)) {
                // In this branch the ID is 0 or -1, so the request always goes out.
                if (selectedAccountBookId <= 0) {
                    presenter.getAccountBookDetils(accountBooks.get(0).getId());
                }
                // Stored right away, before the detail arrives, so a refresh or dialog opened in
                // the meantime already uses the first book.
                selectedAccountBookId = accountBooks.get(0).getId();
            } else {
                presenter.getAccountBookList();
            }
        }
    }

    /**
     * 过滤近30天
     */
    private void filterLast30Days() {
        // The label is kept in conditionLabel so the tab listener can restore it; the posted
        // RemindType with count type MONTH goes to subscribers of that event.
        conditionLabel = "近30天";
        conditionTv.setText(conditionLabel);
        RemindType remindType = new RemindType();
        remindType.setCountType("MONTH");
        EventBus.getDefault().post(remindType);
    }

    /**
     * 过滤全部动态
     */
    private void filterAllDynamics() {
        // Same steps as filterLast30Days, but with count type ALL.
        conditionLabel = "全部动态";
        conditionTv.setText(conditionLabel);
        RemindType remindType = new RemindType();
        remindType.setCountType("ALL");
        EventBus.getDefault().post(remindType);
    }

    private void setupTabs() {
        // Links the tabs to the pager, so titles come from getPageTitle and swipes move the tab
        // indicator.
        tablayout.setupWithViewPager(viewpager);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPosition decides whether the filter button opens SelectDialog or the popup.
                // The caption switches between the saved dynamics label and the generic filter
                // text.
                tabPosition = tab.getPosition();
                viewpager.setCurrentItem(tabPosition);
                if (tabPosition == 1) {
                    conditionTv.setText(conditionLabel);
                } else {
                    conditionTv.setText("筛选");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showConditionPopup() throws WindowManager.BadTokenException {
        // A new popup is built on each call. It is anchored below the app bar at its end edge, is
        // 103 dp wide and is shifted 12 dp to the left.
        View popview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_account_book_shaixuan_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(getActivity())
                .setContentView(popview)
                .setWidthAndHeight(ScreenUtil.dip2px(103), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAsDropDown(app_barlayout, -ScreenUtil.dip2px(12), 0, Gravity.END);
        // The popup is dismissed before the filter runs, and the view ID picks one of the two
        // filters; any other ID only dismisses it.
        View.OnClickListener listener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            switch (v.getId()) {
                case R.id.ll_30_days:
                    filterLast30Days();
                    break;
                case R.id.ll_all_dynamic:
                    filterAllDynamics();
                    break;
                default:
                    break;
            }
        };
        LinearLayout ll_30_days = popview.findViewById(R.id.ll_30_days);
        LinearLayout ll_all_dynamic = popview.findViewById(R.id.ll_all_dynamic);
        ll_30_days.setOnClickListener(listener);
        ll_all_dynamic.setOnClickListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView, so the fragment stops getting events once its views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 reloads the whole list, which reselects the first book; type 2 reloads only the
     * current book's detail; any other type is ignored. showGestureState posts type 1 to this same
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // UI线程
    public void onMessageEvent(RefreshAccountBean event) {
        int type = event.getType();
        switch (type) {
            case 1:
                presenter.getAccountBookList();
                break;
            case 2:
                presenter.getAccountBookDetils(selectedAccountBookId);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * One handler serves all the header buttons and branches on the view ID; the bundle is filled
     * only for the add button.
     */
    @OnClick({R.id.llBack, R.id.addWizardBtn, R.id.rll_condition, R.id.iv_search, R.id.iv_more, R.id.tvStartUse, R.id.tv_center, R.id.tv_sumDesc})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llBack:
                // With an enterType above zero, the finish event carries it; otherwise the
                // no-argument form is posted.
                if (enterType > 0) {
                    EventBus.getDefault().post(new ToFinishActivityBean(enterType));
                } else {
                    EventBus.getDefault().post(new ToFinishActivityBean());
                }
                break;
            case R.id.addWizardBtn:
                // With a loaded book, a payee name is required and is passed along with the book
                // ID. Before any detail arrives, the create screen opens with an empty bundle.
                if (currentAccountBook != null) {
                    bundle.putInt("accountBookId", selectedAccountBookId);
                    if (TextUtils.isEmpty(currentAccountBook.getPayeeName())) {
                        ToastHelper2.showToast("请先填写收款人");
                        return;
                    } else {
                        bundle.putString("name", currentAccountBook.getPayeeName());
                    }
                    startTargetActivityWithExtras(AccountWizardCreateActivity.class, bundle);
                } else {
                    startTargetActivityWithExtras(AccountWizardCreateActivity.class, bundle);
                }
                break;
            // The menu dialog is built once and then reused, with this fragment as its click
            // listener.
            case R.id.iv_more: {
                //更多
                if (menuDialog == null) {
                    menuDialog = new AccountBookMenuDialog(getContext(), this);
                    menuDialog.show();
                } else {
                    menuDialog.show();
                }
                break;
            }
            case R.id.iv_search: {
                //搜索
                if (!UserStatusHelper.isAccountExperience()) {
                    startTargetActivity(AccountBookResultActivity.class);
                } else {
                    ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
                }
                break;
            }
            // Tab 0 reuses SelectDialog, so chosen tags survive closing it until reset discards
            // the instance. Tab 1 opens the dynamics popup.
            case R.id.rll_condition: {
                //筛选
                if (tabPosition == 0) {
                    if (selectDialog == null) {
                        selectDialog = new SelectDialog(getActivity());
                        selectDialog.show();
                    } else {
                        selectDialog.show();
                    }
                } else if (tabPosition == 1) {
                    showConditionPopup();
                }
                break;
            }
            case R.id.tv_center: {
                // Built fresh each time so the list marks the book that is selected now.
                accountListDialog = new AccountListDialog(getContext(), selectedAccountBookId);
                accountListDialog.show();
                break;
            }
            case R.id.tvStartUse: {
                //开始试用
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(WizardIndexActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            }
            case R.id.tv_sumDesc: {
                //金额隐藏
                if (currentAccountBook != null && !UserStatusHelper.isAccountExperience()) {
                    // Flips the per-user hidden flag stored under the mobile number plus isHidden.
                    // When isMobileHidden reports true, it stores false and shows the open-eye
                    // icon, and the other way round. Both branches then rewrite the three amount
                    // texts from currentAccountBook, and the posted RefreshAccountListBean(3, 0)
                    // lets subscribers redraw.
                    if (UserStatusHelper.isMobileHidden()) {
                        //打开
                        tvSumDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_account_eye_open), null);
                        LocalConfig.putBoolean(UserSessionManager.getInstance().getUserInfo().mobileNo + "isHidden", false);
                        tvSum.setText(StringUtils.formatAmountMasked(currentAccountBook.getTotalReceivableMoney(), false));
                        yishouhuiTv.setText("已收回 " + StringUtils.formatAmountMasked(currentAccountBook.getReceiptMoney(), false));
                        totalMoneyTv.setText("账款金额 " + StringUtils.formatAmountMasked(currentAccountBook.getAccountBillTotalMoney(), false));
                    } else {
                        //隐藏
                        tvSumDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_account_eye_close), null);
                        LocalConfig.putBoolean(UserSessionManager.getInstance().getUserInfo().mobileNo + "isHidden", true);
                        tvSum.setText(StringUtils.formatAmountMasked(currentAccountBook.getTotalReceivableMoney(), false));
                        yishouhuiTv.setText("已收回 " + StringUtils.formatAmountMasked(currentAccountBook.getReceiptMoney(), false));
                        totalMoneyTv.setText("账款金额 " + StringUtils.formatAmountMasked(currentAccountBook.getAccountBillTotalMoney(), false));
                    }
                    EventBus.getDefault().post(new RefreshAccountListBean(3, 0));
                }
                break;
            }
        }
    }

    @Override
    public void showAddResult(Object info) {
        // After an add, the list is fetched again, and showAccountBookList then selects its first
        // book.
        ProgressHelper.showLoading(getActivity());
        presenter.getAccountBookList();
    }

    @Override
    public void checkGestureUnlock() {
        // An existing gesture password, or offline mode, opens the settings screen. Otherwise the
        // stored gesture is reset and setup starts.
        if (GestureUnlockManager.getInstance().hasGesturePassword(AppConfig.getContext()) || AppConfig.offlineMode) {
            startTargetActivity(GestureUnlockSettingsAcy.class);
        } else {
            GestureUnlockManager.getInstance().resetGesture(AppConfig.getContext());
            GestureUnlockManager.getInstance().startGestureSetupEnabled(getActivity(), true);
        }
    }

    @Override
    public void openHelpPage() {
        startActivity(IntentUtils.createIntent());
    }

    @Override
    public void confirmDeleteAccountBook() {
        DialogUtils.showConfirmDialog(getActivity(), "确定要删除账本吗？", "该账本中还有账款信息，删除后将失去「7*24小时账款智能实时监测提醒」。", "确定删除", "取消", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                // Deletion is refused while the cached list holds one book; an empty or missing
                // list lets the request through. With 1 book the toast shows, and with 2 books the
                // selected one is deleted.
                if (!StringUtils.isListEmpty(accountBooks) && accountBooks.size() <= 1) {
                    ToastHelper2.showToast("必须要保留一个账本哦～");
                } else {
                    ProgressHelper.showLoading(getActivity());
                    presenter.delAccountBook(selectedAccountBookId);
                }

            }
        });
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The layout can be gone when the error arrives, hence the null check before stopping the
        // spinner.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    public void showBottomMenu() {
        // A new dialog is built each time so its badge shows the latest unreadCount.
        if (!UserStatusHelper.isAccountExperience()) {
            bottomMenuDialog = new BottomMenuDialog(getContext());
            bottomMenuDialog.show();
        } else {
            ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
        }

    }

    @Override
    public void showGestureState(Boolean data) {
        // A true answer posts type 1, which this fragment's own onMessageEvent also receives; it
        // answers by reloading the list.
        if (data) {
            EventBus.getDefault().post(new RefreshAccountBean(1, selectedAccountBookId));
        }
    }

    @Override
    public void showSetResult(Object info) {

    }

    @Override
    public void showSetNameDialog() {
        if (!UserStatusHelper.isAccountExperience()) {
            // The dialog needs a loaded book for its starting name; without one, no dialog is
            // built.
            if (currentAccountBook != null) {
                setNameDialog = new SetAccountNameDialog(getContext(), currentAccountBook.getPayeeName());
                setNameDialog.show();
            }
            // The background thread waits 300 ms and then toggles the soft keyboard on the UI
            // thread, giving the dialog time to appear. The null check covers a fragment detached
            // during the wait.
            new Thread(() -> {
                SystemClock.sleep(300);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS));
            }).start();
        } else {
            ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
        }
    }

    @Override
    public void showEditResult(Object info) {

    }

    @Override
    public void openRemindSettings() {
        startTargetActivity(WizardRemindSettingsAcy.class);
    }

    @Override
    public void showMessage(String msg) {
    }

    /**
     * Builds the two pages: position 0 is AccountBookChildFragment and any other position is
     * AccountBookChildDynamicFragment. Each page gets its position as type, plus the current book
     * ID.
     */
    public class SearchAdapter extends FragmentStatePagerAdapter {

        public SearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                bundle.putInt("accountBookId", selectedAccountBookId);
                return Fragment.instantiate(getContext(), AccountBookChildFragment.class.getName(), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                bundle.putInt("accountBookId", selectedAccountBookId);
                return Fragment.instantiate(getContext(), AccountBookChildDynamicFragment.class.getName(), bundle);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

    @Override
    public void showPollResult(Object info) {
    }

    @Override
    public void showDeleteResult(Object info) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> remindTypes) {

    }

    @Override
    public void showRemindCount(Integer count) {
        // BottomMenuDialog reads this value when it is next built; values above 99 appear there as
        // 99+.
        unreadCount = count;
        if (count > 0 && count <= 99) {
            String countText = "" + count;
        }
    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean data) {

    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps accountInfo) {

    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps accountInfo) {

    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> wizardAccounts) {

    }

    @Override
    public void showRemindSetting(RemindSettingsBean remindSettingsBean) {

    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> amtChangeBeens) {

    }

    @Override
    public void showAccountsList(WizardAccountsListReps wizardAccounts) {

    }

    @Override
    public void showRemindList(ArrayList<RemindBean> remindList) {

    }

    @Override
    public void showChildRemindType(RemindType.ChildType data) {

    }

    @Override
    public void showRemindEnabled(Boolean isEnabled) {
    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps accountInfo) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> accountBookInfoList) {
        // Replaces the list and caches it, except for the experience account. The first book
        // always becomes the selection, so an ID from the arguments is dropped after a list
        // reload. An empty list leaves the old selection as it was.
        accountBooks = accountBookInfoList;
        if (!UserStatusHelper.isAccountExperience()) {
            AppPrefs.saveList("accountBooks", accountBookInfoList);
        }
        if (!StringUtils.isListEmpty(accountBooks)) {
            selectedAccountBookId = accountBooks.get(0).getId();
            presenter.getAccountBookDetils(accountBooks.get(0).getId());
        }
    }

    @Override
    public void showAccountBookDetail(AccountBookBean accountBookDetailInfo) {
        // A null answer changes nothing. Otherwise, this is where currentAccountBook and the
        // selection are set and the pull-to-refresh spinner stops.
        if (accountBookDetailInfo != null) {
            currentAccountBook = accountBookDetailInfo;
            selectedAccountBookId = accountBookDetailInfo.getId();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            // Without a payee name, the title falls back to the default book text.
            if (!TextUtils.isEmpty(accountBookDetailInfo.getPayeeName())) {
                tvCenter.setText(accountBookDetailInfo.getPayeeName());
            } else {
                tvCenter.setText("默认账本");
            }
            //账款总额
            tvSum.setText(StringUtils.formatAmountMasked(accountBookDetailInfo.getTotalReceivableMoney(), false));
            // Amount text longer than 9 characters gets 13 sp instead of 16 so it fits.
            if (tvSum.getText().length() > 9) {
                tvSum.setTextSize(13);
            } else {
                tvSum.setTextSize(16);
            }
            // These two lines, like tvSum, go through formatAmountMasked, the same call used by
            // the eye toggle and onResume.
            yishouhuiTv.setText("已收回 " + StringUtils.formatAmountMasked(accountBookDetailInfo.getReceiptMoney(), false));
            totalMoneyTv.setText("账款金额 " + StringUtils.formatAmountMasked(accountBookDetailInfo.getAccountBillTotalMoney(), false));
            //账款数量
            if (accountBookDetailInfo.getOverdueCount() > 0) {
                // With overdue items, the count is built as HTML with a custom myfont tag, which
                // ColorSizeTagHandler is given to handle, at a 12 dp pixel size. For example, 5
                // receivable with 2 overdue shows 5 followed by a bracketed note with 2 in the
                // tag's colour and size.
                String countTxt = accountBookDetailInfo.getReceivableCount() + "<myfont color='#EC2B15' size='" + ScreenUtil.dip2px(12) + "px'>" + "(" + accountBookDetailInfo.getOverdueCount() + "笔已逾期)</myfont>";
                tvCount.setText(Html.fromHtml(countTxt, null, new ColorSizeTagHandler("myfont")));
            } else {
                tvCount.setText(accountBookDetailInfo.getReceivableCount() + "");
            }
            // An empty logo URL leaves the previous image in place.
            if (!TextUtils.isEmpty(accountBookDetailInfo.getPayeeLogo())) {
                ImageLoader2.loadImageWithDefaultPlaceholder(getContext(), accountBookDetailInfo.getPayeeLogo(), ivLogo);
            }
            // The bar is sized only when both amounts exist and the total is above zero, which
            // also keeps the division off zero. The ratio is rounded to 2 places, half up: 30
            // collected of 120 gives 0.25, so a 400 px track gets a 100 px bar; 1 of 3 gives 0.33.
            if (accountBookDetailInfo.getReceiptMoney() != null && accountBookDetailInfo.getAccountBillTotalMoney() != null) {
                if (accountBookDetailInfo.getAccountBillTotalMoney().compareTo(BigDecimal.ZERO) > 0) {
                    //进度条
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_progress.getLayoutParams();
                    BigDecimal div = accountBookDetailInfo.getReceiptMoney().divide(accountBookDetailInfo.getAccountBillTotalMoney(), 2, RoundingMode.HALF_UP);
                    Logger2.error(div.stripTrailingZeros().toPlainString());
                    Logger2.error(div.multiply(new BigDecimal(rl_.getMeasuredWidth())).stripTrailingZeros().toPlainString());
                    Logger2.error(rl_.getWidth());
                    Logger2.error(rl_.getMeasuredWidth());
                    // The bar width is the ratio times the track's measured width, in pixels.
                    // Before the first layout pass the measured width is 0, which gives a width
                    // of 0.
                    params.width = div.multiply(new BigDecimal(rl_.getMeasuredWidth())).intValue();
                    rl_progress.setLayoutParams(params);
                }
            }
            // Tells subscribers, with type 1, which book is now shown.
            EventBus.getDefault().post(new RefreshAccountListBean(1, selectedAccountBookId));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Asks for the selected book, or for the first cached book if none is selected. The
        // spinner stops in showAccountBookDetail or showNetWorkError. The event below is posted at
        // once with the current ID, which may still be 0.
        if (selectedAccountBookId > 0) {
            presenter.getAccountBookDetils(selectedAccountBookId);
        } else {
            if (!StringUtils.isListEmpty(accountBooks)) {
                presenter.getAccountBookDetils(accountBooks.get(0).getId());
            }
        }
        EventBus.getDefault().post(new RefreshAccountListBean(1, selectedAccountBookId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start panel is shown only for the experience account.
        if (UserStatusHelper.isAccountExperience()) {
            rlStart.setVisibility(View.VISIBLE);
        } else {
            rlStart.setVisibility(View.GONE);
        }
        // Re-applies the hidden flag on each return: the flag picks the eye icon, both branches
        // rewrite the amounts and the text size, and RefreshAccountListBean(3, 0) is posted.
        if (currentAccountBook != null && !UserStatusHelper.isAccountExperience()) {
            if (!UserStatusHelper.isMobileHidden()) {
                //打开
                tvSumDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_account_eye_open), null);
                tvSum.setText(StringUtils.formatAmountMasked(currentAccountBook.getTotalReceivableMoney(), false));
                if (tvSum.getText().length() > 9) {
                    tvSum.setTextSize(13);
                } else {
                    tvSum.setTextSize(16);
                }
                yishouhuiTv.setText("已收回 " + StringUtils.formatAmountMasked(currentAccountBook.getReceiptMoney(), false));
                totalMoneyTv.setText("账款金额 " + StringUtils.formatAmountMasked(currentAccountBook.getAccountBillTotalMoney(), false));
            } else {
                //隐藏
                tvSumDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_account_eye_close), null);
                tvSum.setText(StringUtils.formatAmountMasked(currentAccountBook.getTotalReceivableMoney(), false));
                if (tvSum.getText().length() > 9) {
                    tvSum.setTextSize(13);
                } else {
                    tvSum.setTextSize(16);
                }
                yishouhuiTv.setText("已收回 " + StringUtils.formatAmountMasked(currentAccountBook.getReceiptMoney(), false));
                totalMoneyTv.setText("账款金额 " + StringUtils.formatAmountMasked(currentAccountBook.getAccountBillTotalMoney(), false));
            }
            EventBus.getDefault().post(new RefreshAccountListBean(3, 0));
        }

    }

    /**
     * Filter dialog for the info tab. Three single-choice tag groups write the fragment's filter
     * fields as they change, and confirm or reset posts them in one AccountChildRefreshBean.
     */
    class SelectDialog extends BaseAlertDialog {

        @BindView(R.id.tagFlow1)
        TagFlowLayout tagFlow1;
        @BindView(R.id.tagFlow2)
        TagFlowLayout tagFlow2;
        @BindView(R.id.reset)
        RTextView reset;
        @BindView(R.id.confirm)
        RTextView confirm;
        @BindView(R.id.tagFlow3)
        TagFlowLayout tagFlow3;
        @BindView(R.id.ttt)
        TextView ttt;

        public SelectDialog(Context context) {
            super(context);
        }


        @Override
        public View getView(Context context) {
            // Binding here fills the fields through AccountBookFragment$SelectDialog_ViewBinding.
            // In each option list a null value stands for all; level values are letters, while
            // overdue and range values are numeric strings parsed later.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_shaixuan_info_layout, null);
            ButterKnife.bind(this, view);
            ArrayList<JudicialStatusBean> levelOptions = new ArrayList<>();
            ArrayList<JudicialStatusBean> overdueOptions = new ArrayList<>();
            ArrayList<JudicialStatusBean> overdueRangeOptions = new ArrayList<>();
            levelOptions.add(new JudicialStatusBean("全部", null));
            levelOptions.add(new JudicialStatusBean("A级", "A"));
            levelOptions.add(new JudicialStatusBean("B级", "B"));
            levelOptions.add(new JudicialStatusBean("C级", "C"));
            levelOptions.add(new JudicialStatusBean("D级", "D"));

            overdueOptions.add(new JudicialStatusBean("全部", null));
            overdueOptions.add(new JudicialStatusBean("未逾期", "1"));
            overdueOptions.add(new JudicialStatusBean("已逾期", "2"));
            overdueOptions.add(new JudicialStatusBean("已结清", "3"));

            overdueRangeOptions.add(new JudicialStatusBean("全部", null));
            overdueRangeOptions.add(new JudicialStatusBean("3个月内", "1"));
            overdueRangeOptions.add(new JudicialStatusBean("3-6个月", "2"));
            overdueRangeOptions.add(new JudicialStatusBean("半年至1年", "3"));
            overdueRangeOptions.add(new JudicialStatusBean("1-3年", "4"));
            overdueRangeOptions.add(new JudicialStatusBean("3年以上", "5"));


            // The third group, the time range, is made visible only when overdue code 2 is picked
            // in the second group.
            initTagFlowLayout(tagFlow1, levelOptions, 1);
            initTagFlowLayout(tagFlow2, overdueOptions, 2);
            initTagFlowLayout(tagFlow3, overdueRangeOptions, 3);
            return view;
        }


        @OnClick({R.id.reset, R.id.confirm})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Reset clears all three filters, posts them and drops this instance, so the next
                // open builds a dialog with no tags selected.
                case R.id.reset:
                    overdueFilter = 0;
                    timeFilter = null;
                    caseLevelFilter = null;
                    EventBus.getDefault().post(new AccountChildRefreshBean(overdueFilter, timeFilter, caseLevelFilter));
                    cancel();
                    selectDialog = null;
                    break;
                // Confirm posts the current filters and keeps the instance, so reopening shows the
                // same selection.
                case R.id.confirm:
                    EventBus.getDefault().post(new AccountChildRefreshBean(overdueFilter, timeFilter, caseLevelFilter));
                    cancel();
                    break;

            }
        }

        /**
         * Fills one tag group from its options. On each selection change, it writes the fragment
         * field chosen by type: 1 for level, 2 for overdue and 3 for range.
         */
        private void initTagFlowLayout(TagFlowLayout tagFlowLayout, ArrayList<JudicialStatusBean> judicialStatusBeans, int type) {
            tagFlowLayout.setAdapter(new TagAdapter<JudicialStatusBean>(judicialStatusBeans) {
                @Override
                public View getView(FlowLayout parent, int position, JudicialStatusBean judicialStatusBean) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_justizsache, tagFlowLayout, false);
                    tv.setText(judicialStatusBean.getName());
                    return tv;
                }
            });
            tagFlowLayout.setMaxSelectCount(1);
            tagFlowLayout.setOnSelectListener(selectPosSet -> {
                // With at most one selection, the set holds zero or one position; the loop takes
                // it, and -1 means the tag was deselected.
                int nowPos = -1;
                for (Integer pos : selectPosSet) {
                    nowPos = pos;
                }
                if (type == 1) {
                    if (nowPos == -1) {
                        caseLevelFilter = null;
                    } else {
                        caseLevelFilter = judicialStatusBeans.get(nowPos).getValue();
                    }
                } else if (type == 2) {
                    if (nowPos == -1) {
                        overdueFilter = 0;
                        ttt.setVisibility(View.GONE);
                        tagFlow3.setVisibility(View.GONE);
                    } else {
                        // For example, picking the overdue option at index 2 gives value 2, sets
                        // overdueFilter to 2 and reveals the range group; the all option, whose
                        // value is null, maps to 0.
                        if (judicialStatusBeans.get(nowPos).getValue() == null) {
                            overdueFilter = 0;
                        } else {
                            overdueFilter = Integer.valueOf(judicialStatusBeans.get(nowPos).getValue());
                        }
                        if (overdueFilter == 2) {
                            ttt.setVisibility(View.VISIBLE);
                            tagFlow3.setVisibility(View.VISIBLE);
                        } else {
                            ttt.setVisibility(View.GONE);
                            tagFlow3.setVisibility(View.GONE);
                        }
                    }
                } else if (type == 3) {
                    // As with overdue, both deselection and the null-valued all option clear
                    // timeFilter.
                    if (nowPos == -1) {
                        timeFilter = null;
                    } else {
                        if (judicialStatusBeans.get(nowPos).getValue() == null) {
                            timeFilter = null;
                        } else {
                            timeFilter = Integer.valueOf(judicialStatusBeans.get(nowPos).getValue());
                        }
                    }
                }
            });
        }

        @Override
        protected int getGravity() {
            // Drops down from the top of the window.
            return Gravity.TOP;
        }


        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            // The dialog takes full width with content height. The display metrics read just above
            // are not used.
            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }

    }


    /**
     * Drops down from the top with the cached books. Picking one makes it the selection, requests
     * its detail, posts RefreshAccountListBean(2, id) and closes the dialog.
     */
    class AccountListDialog extends BaseAlertDialog {

        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.easyRV)
        EasyRecyclerView easyRecyclerView;
        /**
         * Book to mark as current; it is passed to every view holder.
         */
        private int selectedId;

        public AccountListDialog(Context context, int accountBookId) {
            super(context);
            selectedId = accountBookId;
        }


        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_account_book_select, null);
            ButterKnife.bind(this, view);

            LinearLayoutManager layoutManager = new LinearLayoutManager(AccountBookFragment.this.getContext());
            easyRecyclerView.setLayoutManager(layoutManager);
            // The adapter is stored in the fragment field so the click listener below can look up
            // the tapped item.
            accountBookAdapter = new RecyclerArrayAdapter<AccountBookBean>(AccountBookFragment.this.getContext()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    // Each holder gets the activity and selectedId so it can mark the current
                    // book.
                    return new AccountBookViewHolder(parent, AccountBookFragment.this.getActivity(), selectedId);
                }
            };
            easyRecyclerView.setAdapterWithProgress(accountBookAdapter);
            accountBookAdapter.addAll(accountBooks);
            accountBookAdapter.setOnItemClickListener(place -> {
                // Negative positions are ignored before getItem is called.
                if (place >= 0) {
                    selectedAccountBookId = accountBookAdapter.getItem(place).getId();
                    presenter.getAccountBookDetils(selectedAccountBookId);
                    EventBus.getDefault().post(new RefreshAccountListBean(2, selectedAccountBookId));
                    cancel();
                }
            });
            return view;
        }


        @OnClick(R.id.iv_add)
        public void onViewClicked() {
            // The add icon opens the create screen without a book ID or payee name.
            startTargetActivity(AccountWizardCreateActivity.class);
            cancel();
        }

        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }


        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }
    }


    /**
     * Bottom sheet with links to the remind list, the claims screen and the create screen, plus a
     * close icon; every click closes it.
     */
    class BottomMenuDialog extends BaseAlertDialog {
        @BindView(R.id.rl_zntx)
        RelativeLayout rlZntx;
        @BindView(R.id.rl_jcdt)
        RelativeLayout rlJcdt;
        @BindView(R.id.tv_my_yb)
        TextView tvMyYb;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.rl_tjzk)
        RelativeLayout rlTjzk;
        @BindView(R.id.ll_menu)
        LinearLayout llMenu;
        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;

        public BottomMenuDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu, null);
            ButterKnife.bind(this, view);
            // Badge: hidden at 0 or below, shows the number up to 99 and 99+ above that, so 150
            // shows 99+.
            if (unreadCount > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(unreadCount > 99 ? "99+" : unreadCount + "");
            } else {
                tvCount.setVisibility(View.GONE);
            }

            return view;
        }

        @OnClick({R.id.rl_zntx, R.id.rl_jcdt, R.id.rl_tjzk, com.netease.nim.uikit.R.id.close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.rl_zntx:
                    startTargetActivity(RemindListActivity.class);
                    break;
                case R.id.rl_jcdt:
                    startTargetActivity(WizardClaimsActivity.class);
                    break;
                case R.id.rl_tjzk:
                    // Same payee check as the header add button. The early return closes the
                    // dialog itself because it skips the cancel at the end.
                    Bundle bundle = new Bundle();
                    if (currentAccountBook != null) {
                        bundle.putInt("accountBookId", selectedAccountBookId);
                        if (TextUtils.isEmpty(currentAccountBook.getPayeeName())) {
                            ToastHelper2.showToast("请先填写收款人");
                            cancel();
                            return;
                        } else {
                            bundle.putString("name", currentAccountBook.getPayeeName());
                        }
                        startTargetActivityWithExtras(AccountWizardCreateActivity.class, bundle);
                    } else {
                        startTargetActivityWithExtras(AccountWizardCreateActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }
            // Closes after every click, including the close icon, which has no case of its own.
            cancel();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }


        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

    }


    /**
     * Bottom dialog for editing the payee name of the selected book. The commit button turns blue
     * only when the trimmed text is non-empty and differs from the starting name.
     */
    class SetAccountNameDialog extends BaseAlertDialog implements TextWatcher {

        @BindView(R.id.nameEt)
        ClearEditText nameEt;
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;
        /**
         * Starting name; comparing against it keeps an unchanged name from being submitted.
         */
        private String originalName;

        public SetAccountNameDialog(Context context, String name) {
            super(context);
            originalName = name;
        }

        @Override
        public View getView(Context context) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_set_account_name, null);
            ButterKnife.bind(this, inflate);
            // With no starting name, the button starts grey because the empty field cannot be
            // submitted.
            if (!TextUtils.isEmpty(originalName)) {
                nameEt.setText(originalName);
            } else {
                commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
            }
            nameEt.addTextChangedListener(this);
            // Focus is requested here; the keyboard is toggled by the delayed thread in
            // showSetNameDialog.
            nameEt.setFocusable(true);
            nameEt.requestFocus();

            return inflate;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming happens before comparing, so with A as the starting name, typing a space
            // and then A keeps the button grey.
            if (!TextUtils.isEmpty(nameEt.getText().toString().trim()) && !TextUtils.equals(originalName, nameEt.getText().toString().trim())) {
                commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
            } else {
                commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
            }
        }

        @OnClick(com.netease.nim.uikit.R.id.commit)
        public void onViewClicked() {
            // The click repeats the button's colour test, so tapping a grey button does nothing.
            if (!TextUtils.isEmpty(nameEt.getText().toString().trim()) && !TextUtils.equals(originalName, nameEt.getText().toString().trim())) {
                String newName = nameEt.getText().toString().trim();
                boolean isFind = false;
                // Any cached book whose payee name equals the new name triggers the merge question
                // instead of an immediate save.
                if (!StringUtils.isListEmpty(accountBooks)) {
                    for (int i = 0; i < accountBooks.size(); i++) {
                        if (newName.equals(accountBooks.get(i).getPayeeName())) {
                            isFind = true;
                        }
                    }
                }
                //判断是否存在名称一致的账本
                if (isFind) {
                    DialogUtils.showConfirmDialog(AccountBookFragment.this.getContext(), "检测到新建的账本名称，与之前的账本名称一致，需要助手帮您合并两个账本吗？", "", "确定,合并", "否,设置新名称", false, false, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onCancelListener() {
                            // Declining the merge calls show on the name dialog so another name
                            // can be entered.
                            setNameDialog.show();
                        }

                        @Override
                        public void onConfirmListener() {
                            // The confirm dialog is dismissed first, and then the name is saved
                            // under the selected book.
                            DialogUtils.dismissDialog();
                            saveAccountName();
                        }
                    });
                    return;
                } else {
                    saveAccountName();
                }

            }
        }

        /**
         * The name is read before cancel closes the dialog; the presenter gets the selected book
         * ID together with the trimmed name.
         */
        private void saveAccountName() {
            ProgressHelper.showLoading(mContext);
            presenter.queryAccountByIdAndName(selectedAccountBookId, nameEt.getText().toString().trim());
            cancel();
        }


        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }
}
