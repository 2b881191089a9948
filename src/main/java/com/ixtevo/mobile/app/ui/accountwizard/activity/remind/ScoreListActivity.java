/*
 * Shows the rating history of one bill as a paged list of date, grade and score. initView reads
 * the bill id and builds an inline BaseSimpleAdapt whose rows reuse item_public_use. It also
 * builds a RecycleViewUtil pager whose load listener calls WizardService.accountScoreList through
 * HttpClientManager for each page. Replies arrive as a BaseBodyBean, and its dataList goes to
 * pager.onDataLoaded; a missing list or a reply without data becomes an empty page, and a failure
 * becomes null. The screen reuses RemindListActivity's layout and sets its title in code.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity.remind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.accountwizard.bean.ScoreBean;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * The rating history of an account bill (extra "id"), page by page: date, grade and score.
 */
public class ScoreListActivity extends BaseActivity {
    private RecycleViewUtil<ScoreBean> pager;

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
        // A missing "id" extra yields 0, and that 0 is sent as the bill id without any check.
        int billId = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.tv_center)).setText("评分记录");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseSimpleAdapt<ScoreBean> adapter = new BaseSimpleAdapt<ScoreBean>(this, new ArrayList<ScoreBean>()) {
            @Override
            public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                // parent is passed with attachToRoot false, so the row gets its parent's layout
                // params and the RecyclerView still adds it itself. In this layout the title shows
                // the grade and score, and desc shows the date.
                return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_use, parent, false));
            }

            @Override
            public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                // dataList is the base adapter's list, so position indexes it directly. Example: a
                // grade of A and a score of 90 show as "A  90", with two spaces between them.
                ScoreBean score = dataList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(score.getDiagnosisGrade() + "  " + score.getDiagnosisScore());
                ((TextView) holder.itemView.findViewById(R.id.desc)).setText(score.getDiagnosisDate());
            }
        };
        pager = new RecycleViewUtil<>(null, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                // The service is created from HttpClientManager's shared instance on every page
                // load; billId, page and pageSize are its only inputs.
                HttpClientManager.getInstance().create(WizardService.class).accountScoreList(billId, page, pageSize)
                        .compose(bindToLife())
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<BaseBodyBean<ScoreBean>>() {
                            @Override
                            public void onDataCallback(BaseBodyBean<ScoreBean> body) {
                                // A reply whose dataList is null becomes an empty page instead of
                                // being passed on as null, so null is left to mean a failed load.
                                pager.onDataLoaded(body.getDataList() == null ? new ArrayList<>() : body.getDataList());
                            }

                            @Override
                            public void onNullDataCallBack() {
                                pager.onDataLoaded(new ArrayList<>());
                            }

                            @Override
                            public void onFailure(Throwable e, String errorCode) {
                                // Failure passes null, which differs from the empty lists used in
                                // the two callbacks above.
                                pager.onDataLoaded(null);
                            }
                        });
            }
        });
        // This must run after pager is assigned, because each callback above reaches the list
        // through that field.
        pager.startRefresh(true);
    }
}
