/*
 * Shows reminder entries in a paged list. initView reads the filter extras, builds a RemindAdapter
 * and a RecycleViewUtil pager, and the pager's load listener fetches each page with
 * WizardBuild.getRemindList using those filters plus the page number and size. Every server
 * outcome goes back through pager.onDataLoaded: a list on data, an empty list when the reply
 * carries no data, and null on failure. The response callbacks reach the list only through the
 * pager field, so it must be assigned before the first refresh starts.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity.remind;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.RemindAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardBuild;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * The reminders of an account bill or book, page by page. Extras: wizardId (bill id), accountBookId,
 * condition (the reminder type to show; all when absent) and timeSlot.
 */
public class RemindListActivity extends BaseActivity {
    private RecycleViewUtil<RemindBean> pager;

    @Override
    protected int initContentView() {
        return R.layout.activity_remind_list;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // getExtras() returns null when the intent carries no extras; an empty Bundle lets the
        // lookups below run unchanged and treat every key as absent.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // containsKey gates both ids because getInt returns 0 for a missing key; a boxed null is
        // passed on instead, which keeps "absent" apart from an id of 0.
        Integer wizardId = extras.containsKey("wizardId") ? extras.getInt("wizardId") : null;
        Integer accountBookId = extras.containsKey("accountBookId") ? extras.getInt("accountBookId") : null;
        String condition = extras.getString("condition");
        // When the key is missing, the request is sent with "ALL" as the time slot.
        String timeSlot = extras.getString("timeSlot", "ALL");
        ((TextView) findViewById(R.id.tv_center)).setText(TextUtils.isEmpty(condition) ? "账款动态" : condition);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list; this activity never adds rows to it directly.
        RemindAdapter adapter = new RemindAdapter(this, new ArrayList<>());
        pager = new RecycleViewUtil<>(null, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                // Each call builds a new request with the same four filters; only page and
                // pageSize change from one page to the next.
                new WizardBuild().getRemindList(wizardId, accountBookId, condition, timeSlot, page, pageSize)
                        .compose(bindToLife())
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<ArrayList<RemindBean>>() {
                            @Override
                            public void onDataCallback(ArrayList<RemindBean> list) {
                                pager.onDataLoaded(list);
                            }

                            @Override
                            public void onNullDataCallBack() {
                                // A reply without data counts as an empty page, not as a failure.
                                pager.onDataLoaded(new ArrayList<>());
                            }

                            @Override
                            public void onFailure(Throwable e, String errorCode) {
                                // Failure hands over null, a value distinct from the empty list
                                // used for a reply with no data.
                                pager.onDataLoaded(null);
                            }
                        });
            }
        });
        // This must run after pager is assigned, because every response callback above reaches the
        // list through that field.
        pager.startRefresh(true);
    }
}
