/*
 * Searches the user's account bills by keyword through paged requests. RecycleViewUtil calls the
 * load listener with a page number and size. Each load sends the current search text, passes null
 * for the other four filters, and hands the returned list back through onDataLoaded. The
 * keyboard's search action resets the pager to start a new search, and tapping a row opens the
 * bill detail with its ids.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.AccountbookAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardBuild;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Searches the user's account bills by company name across all books; a row opens the bill.
 */
public class AccountBookResultActivity extends BaseActivity {
    private RecycleViewUtil<WizardAccountsDetailReps> pager;
    private EditText keyword;

    @Override
    protected int initContentView() {
        return R.layout.activity_account_book_result;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        keyword = findViewById(R.id.et_search_info);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AccountbookAdapter adapter = new AccountbookAdapter(this, new ArrayList<>());
        pager = new RecycleViewUtil<>(null, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                // The keyword is read when each page loads, not when the listener is made, so
                // every page uses whatever text the box holds at that moment, trimmed.
                new WizardBuild().getBookOfAccountsList(null, null, null, null, keyword.getText().toString().trim(), page, pageSize)
                        .compose(bindToLife())
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<WizardAccountsListReps>() {
                            @Override
                            public void onDataCallback(WizardAccountsListReps reps) {
                                // A response with no list counts as an empty page rather than
                                // being passed on as null.
                                pager.onDataLoaded(reps.getDataList() == null ? new ArrayList<>() : reps.getDataList());
                            }

                            @Override
                            public void onNullDataCallBack() {
                                // An empty body is likewise an empty page.
                                pager.onDataLoaded(new ArrayList<>());
                            }

                            @Override
                            public void onFailure(Throwable e, String errorCode) {
                                // Failure passes null rather than an empty list, which keeps it
                                // apart from a successful empty result.
                                pager.onDataLoaded(null);
                            }
                        });
            }
        });
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // Both ids come from the clicked row in the adapter's current data and are sent under
            // "wizardId" and "accountBookId".
            bundle.putInt("wizardId", adapter.dataList.get(position).getId());
            bundle.putInt("accountBookId", adapter.dataList.get(position).getAccountBookId());
            readyGo(AccountWizardDetailAcy.class, bundle);
        });
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a new search; returning true consumes it, while other
            // actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pager.reset();
                return true;
            }
            return false;
        });
    }
}
