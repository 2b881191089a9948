/*
 * initView registers with EventBus, loads the question's text, view count with publish time, and
 * asker's name from getQaDetails, and wires the answer button to open EditAnswerAcy with the same
 * id. EditAnswerAcy posts a LawyerAnswerBean after a successful post, and onAnswerPosted then
 * reloads the detail. onDestroy undoes the registration.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.os.Bundle;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A question of the multiple-answer board as a lawyer sees it (extras "id" of the question, "type"
 * its service sub type): the question, who asked and when, and the way to answer it. It reloads
 * when an answer has been posted.
 */
public class MultiansLawyerDetailsAcy extends BaseActivity {

    private TextView tvDesc;
    private TextView tvTime;
    private TextView tvUser;
    private String qaId;

    @Override
    protected int initContentView() {
        return R.layout.acy_multians_lawyer_details;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Registered first, so the subscriber exists for as long as the screen is alive; the
        // unregister in onDestroy must stay paired with it, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.setTv_middle("问题详情");
        tvDesc = findViewById(R.id.tvDesc);
        tvTime = findViewById(R.id.tvTime);
        tvUser = findViewById(R.id.tvUser);
        qaId = getIntent().getStringExtra("id");
        findViewById(R.id.tvAsk).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", qaId);
            // Only the id is passed, so EditAnswerAcy gets no "content" extra and shows no hint.
            readyGo(EditAnswerAcy.class, bundle);
        });
        loadDetail();
    }

    private void loadDetail() {
        // The second argument is null here. The request is bound to the activity's life, so a
        // reply that comes after the screen closes is dropped.
        HttpClientManager.getInstance().createService(MultiAnsService.class).getQaDetails(qaId, null)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<LawyerAnswerBean>() {
                    @Override
                    public void onDataCallback(LawyerAnswerBean info) {
                        // A null result leaves the earlier texts in place, so a reload that
                        // returns nothing keeps the old content.
                        if (info != null) {
                            tvDesc.setText(info.getServiceDesc());
                            // For example, 35 views gives 35人看过 · 发布于 followed by the publish time
                            // string.
                            tvTime.setText(info.getViewCount() + "人看过 · 发布于" + info.getPublishTime());
                            tvUser.setText(info.getUserName());
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorCode) {
                    }
                });
    }

    /**
     * MAIN delivers on the main thread, so the views can be touched here. Any LawyerAnswerBean
     * posted while this screen is alive triggers a reload, whichever question it came from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerPosted(LawyerAnswerBean posted) {
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so EventBus no longer holds this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
