/*
 * Shows an animated progress screen while it polls the presenter for a diagnosis result, then
 * moves on to the assessment detail screen. When enterType is 0 and diagnosisId is positive,
 * initData asks the presenter for the list. showDiagnoseList handles each reply. A status of 0
 * schedules resendTask on the shared handler, which calls initData again 1.5 seconds later, and a
 * growing reply count reveals more progress steps. A status of 1 or 9 ends the polling through
 * goToNextPage. initView must run before initData, because initData reads the intent values that
 * initView stores.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract2;
import com.ixtevo.mobile.app.ui.main.presenter.IndexPresenter;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;

public class DebtLoadingAcy extends BaseActivity<StrengthContract2.Presenter> implements StrengthContract2.View2 {


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.gifIv)
    ImageView gifIv;
    @BindView(R.id.dagou2)
    ImageView dagou2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.dagou3)
    ImageView dagou3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.topBar)
    TopBar topBar;
    /**
     * Read from the intent with a default of -1. Only 0 enables polling and forwarding to the
     * detail screen.
     */
    private int enterType;
    /**
     * Defaults to -1 when the extra is absent. Polling needs a value greater than 0.
     */
    private long diagnosisId;
    private int sessionType;
    private String imSessionId;
    /**
     * Read from the "isYangLi" extra. It is sent to the presenter as 1 or null, and passed on to
     * the detail screen under the same key.
     */
    private boolean extraFlag;

    @Override
    protected int initContentView() {
        return R.layout.activity_debt_loading;
    }

    @Override
    public StrengthContract2.Presenter initPresenter() {
        return new IndexPresenter(this, this);
    }

    /**
     * Holds the latest reply; goToNextPage passes it to the detail screen as "data".
     */
    private DiagnoseListResposeBean diagnoseResult;
    /**
     * Counts the status-0 replies and drives the progress steps. The 3rd reply shows rl2. The 4th
     * hides progressBar2 and shows dagou2 and rl3. The 6th clears the title. Later replies keep
     * polling but change nothing on screen.
     */
    private long resultCount;
    @Override
    public void showDiagnoseList(DiagnoseListResposeBean bean) {

        // A null reply schedules no retry, so polling stops without navigating.
        if (bean != null) {
            this.diagnoseResult = bean;
            switch (bean.getStatus()) {
                case 0:
                    //没报告
                    resultCount++;
                    if (resultCount == 3) {
                        rl2.setVisibility(View.VISIBLE);
                    } else if (resultCount == 4) {
                        progressBar2.setVisibility(View.GONE);
                        dagou2.setVisibility(View.VISIBLE);
                        rl3.setVisibility(View.VISIBLE);
                    }
                    else if(resultCount == 6)
                    {
                        titleTv.setText("");
                    }

                    //取消之前 发送的任务
                    handler.removeCallbacks(resendTask);
                    handler.postDelayed(resendTask, 1500);
                    break;
                // Status 1 falls through to 9, so both navigate. Any other status schedules
                // nothing and polling stops.
                case 1:
                    //有报告
                case 9:
                    goToNextPage();
                    break;

            }
        }
    }


    /**
     * Created when the activity is constructed, so it posts to the main thread; onDestroy cancels
     * resendTask on it.
     */
    private Handler handler = new Handler();
    private ReSendRequestTask resendTask = new ReSendRequestTask();

    /**
     * Each run calls initData again, which also repeats super.initData before it requests the
     * list.
     */
    class ReSendRequestTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            initData();
        }
    }

    /**
     * 跳转到下一页
     */
    private void goToNextPage() {
        //跳转详情
        if (enterType == 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", diagnoseResult);
            if (!TextUtils.isEmpty(imSessionId)) {
                bundle.putInt("sessionType", sessionType);
                bundle.putString("IMSessionId", imSessionId);
            }
            bundle.putBoolean("isYangLi", extraFlag);
            readyGo(DebtAssessmentDetailAcy.class, bundle);
        }
        finish();
    }

    @Override
    protected void initData() {
        super.initData();

        if (enterType == 0 &&
                diagnosisId > 0) {
            //拉取诊断结果
            mPresenter.loadDiagnoseList(diagnosisId, extraFlag ? 1 : null);
        } else {
            // Without a diagnosis to poll, the animation runs for 5 seconds and then goToNextPage
            // is called. Unless enterType is 0, that only finishes the activity.
            new Handler().postDelayed(this::goToNextPage, 5000);
        }
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        // Intent values are read before initData runs; the defaults (-1, -1, 0, null, false) turn
        // polling off.
        enterType = getIntent().getIntExtra("enterType", -1);
        diagnosisId = getIntent().getLongExtra("diagnosisId", -1);
        sessionType = getIntent().getIntExtra("sessionType", 0);
        imSessionId = getIntent().getStringExtra("IMSessionId");
        extraFlag = getIntent().getBooleanExtra("isYangLi", false);

        gifIv.setImageResource(R.drawable.c_lzpg_anim);
        // The cast requires c_lzpg_anim to be an animation-list drawable. start() then plays its
        // frames for the life of the screen.
        AnimationDrawable animationDrawable = (AnimationDrawable) gifIv.getDrawable();
        animationDrawable.start();

    }


    @Override
    protected void onDestroy() {
        // The pending retry is removed before the handler is dropped, so no queued resend calls
        // initData after destruction.
        if (null != handler
                && null != resendTask) {
            handler.removeCallbacks(resendTask);
        }
        handler = null;
        resendTask = null;
        super.onDestroy();
    }


    /**
     * Part of the View2 contract; this screen ignores strength results.
     */
    @Override
    public void showStrengthResult(StrengthResultBean bean) {

    }
}
