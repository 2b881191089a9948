/*
 * Shows a simulated progress screen while polling the presenter for a diagnosis result or a trade
 * strength result, then opens the matching detail page and finishes. initView reads the intent
 * extras and initData sends the first request. The show* callbacks either schedule another poll
 * through retryHandler or mark the result ready. ProgressTask and progressHandler form a loop:
 * each run sends the current percentage as a message and then advances it, and the handler
 * displays it and reposts the task until the value reaches 100. Back is blocked until the progress
 * passes 70.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract2;
import com.ixtevo.mobile.app.ui.main.presenter.IndexPresenter;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;

public class LoadingAcy extends BaseActivity<StrengthContract2.Presenter> implements StrengthContract2.View2 {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.tipsIv)
    ImageView tipsIv;

    /**
     * A missing extra gives -1, and initData only sends a request when the id for the current
     * enterType is positive.
     */
    private long tradeId;
    private long diagnosisId;
    private String companyName = "";

    private String tradeAmt;
    private String imSessionId;
    private boolean isSample;
    private int enterType;//0：诊断 1：交易实力评估

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView iv_title_left;

    private DiagnoseListResposeBean diagnoseResult;
    private StrengthResultBean strengthResult;

    /**
     * initView picks one of these at random when enterType is 0; tradeImages covers every other
     * value, including -1.
     */
    private int[] debtImages = {
            R.drawable.ic_debt_loding_random_1,
            R.drawable.ic_debt_loding_random_2,
            R.drawable.ic_debt_loding_random_3,
            R.drawable.ic_debt_loding_random_4
    };


    private int[] tradeImages = {
            R.drawable.ic_trade_loding_random_1,
            R.drawable.ic_trade_loding_random_2,
            R.drawable.ic_trade_loding_random_3,
            R.drawable.ic_trade_loding_random_4
    };


    @Override
    protected int initContentView() {
        return R.layout.activity_debt_trade_loading;
    }

    @Override
    public StrengthContract2.Presenter initPresenter() {
        return new IndexPresenter(this, this);
    }


    @Override
    public void showDiagnoseList(DiagnoseListResposeBean data) {
        if (data == null) {
            return;
        }

        this.diagnoseResult = data;
        // Status 0 polls again after 2.5 s, removing any pending retry first so only one is
        // queued, and starts the loop if it has not run yet. Statuses 1 and 9 finish. If the bar
        // is between 1 and 99, resultReady makes the loop step every 200 ms and open the page at
        // 100. Otherwise the loop is torn down and the page opens at once.
        switch (data.getStatus()) {
            case 0:
                retryHandler.removeCallbacks(retryTask);
                retryHandler.postDelayed(retryTask, 2500);
                if (progress == 0) {
                    progressHandler.post(progressTask);
                }
                break;
            case 1:
            case 9: {
                if (progress > 0 && progress < 100) {
                    resultReady = true;
                    progressHandler.post(progressTask);
                } else {
                    resultReady = false;
                    if (progressHandler != null && progressTask != null) {
                        progressHandler.removeCallbacks(progressTask);
                        progressTask = null;
                        progressHandler = null;
                    }
                    openResultPage();
                }
                break;
            }
        }
    }


    /**
     * enterType 0 passes the diagnosis bean, and any other value passes the amount, the sample
     * flag and the strength bean. finish() removes this screen, so going back from the detail page
     * skips it.
     */
    private void openResultPage() {
        if (enterType == 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", diagnoseResult);
            if (!TextUtils.isEmpty(imSessionId)) {
                bundle.putString("IMSessionId", imSessionId);
            }
            readyGo(DebtAssessmentDetailAcy.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("tradeAmt", tradeAmt);
            bundle.putBoolean("isSample", isSample);
            if (!TextUtils.isEmpty(imSessionId)) {
                bundle.putString("IMSessionId", imSessionId);
            }
            bundle.putSerializable("selectBean", strengthResult);
            readyGo(TradeAssessmentDetailActivity.class, bundle);
        }
        finish();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        enterType = getIntent().getIntExtra("enterType", -1);

        diagnosisId = getIntent().getLongExtra("diagnosisId", -1);
        tradeAmt = getIntent().getStringExtra("tradeAmt");
        tradeId = getIntent().getLongExtra("tradeId", -1);

        companyName = getIntent().getStringExtra("companyName");
        imSessionId = getIntent().getStringExtra("IMSessionId");
        isSample = getIntent().getBooleanExtra("isSample", false);
        if (enterType == 0) {
            // Math.random() is below 1, so the index runs from 0 to length-1; with four images,
            // 0.8 gives index 3.
            int random = (int) (Math.random() * debtImages.length);
            img.setImageResource(debtImages[random]);
        } else {
            int random = (int) (Math.random() * tradeImages.length);
            img.setImageResource(tradeImages[random]);
        }
        iv_title_left.setOnClickListener(view -> finish());
    }

    private Handler retryHandler = new Handler();
    private RetryTask retryTask = new RetryTask();

    class RetryTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            initData();
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // A sample request passes 1 as the last argument, and a non-sample request passes null.
        if (enterType == 1 && tradeId > 0) {
            mPresenter.getStrengthResult(companyName, tradeId, isSample ? 1 : null);
            return;
        }
        if (enterType == 0 && diagnosisId > 0) {
            mPresenter.loadDiagnoseList(diagnosisId, null);
            return;
        }
        // With no positive id for the current enterType, no request is sent and the result page
        // opens after 5 s with no result bean set.
        new Handler().postDelayed(() -> openResultPage(), 5000);
    }


    /**
     * 模拟加载进度，增幅先大后小。
     */
    ProgressTask progressTask = new ProgressTask();

    private boolean backEnabled = false;
    private int progress = 0;
    private boolean resultReady = false;

    class ProgressTask implements Runnable {
        @Override
        public void run() {
            Message message = progressHandler.obtainMessage();
            message.arg1 = progress;
            progressHandler.sendMessage(message);
            // The value is sent before it grows, so the handler shows the previous step. Steps
            // shrink: 5–15 below 30, 5–10 below 70, then 6–8. For example 0, 12, 22, 31. Past 70
            // the back arrow and the tip appear, and back is enabled.
            if (progress >= 0 && progress < 30) {
                progress += AppHelper.randomInt(5, 15);
            } else if (progress >= 30 && progress < 70) {
                progress += AppHelper.randomInt(5, 10);
            } else {
                iv_title_left.setVisibility(View.VISIBLE);
                tipsIv.setVisibility(View.VISIBLE);
                backEnabled = true;
                progress += AppHelper.randomInt(6, 8);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: at 95 the message carries 95 and progress becomes 102, so 95% is shown and
            // the task is reposted. The next message carries 102, which pins the text at 99% and
            // stops the loop. If the result has not arrived by then, a later status callback opens
            // the page because progress is no longer below 100.
            if (msg.arg1 < 100) {
                progressTv.setText(msg.arg1 + "%");
                if (resultReady) {
                    progressHandler.postDelayed(progressTask, 200);
                } else {
                    progressHandler.postDelayed(progressTask, 1000);
                }
            } else {
                progressTv.setText("99%");
                progressHandler.removeCallbacks(progressTask);
                if (resultReady) {
                    openResultPage();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Clears queued retries and progress messages before nulling, so nothing pending runs on
        // the destroyed screen.
        if (retryHandler != null && retryTask != null) {
            retryHandler.removeCallbacks(retryTask);
        }
        if (progressHandler != null && progressTask != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        progressTask = null;
        progressHandler = null;
        retryHandler = null;
        retryTask = null;
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed until ProgressTask sets backEnabled; other keys pass through unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (backEnabled) {
                return super.dispatchKeyEvent(event);
            } else {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showNetWorkError() {
        // A network error stops the wait and opens the page with the last result received.
        super.showNetWorkError();
        openResultPage();
    }


    @Override
    public void showStrengthResult(StrengthResultBean bean) {
        if (bean == null) {
            return;
        }
        this.strengthResult = bean;
        // Same flow as showDiagnoseList, but with a 3 s retry, and statuses 1 and 3 finish. A bar
        // between 1 and 99 only sets resultReady, which speeds up the loop that is already
        // running.
        switch (bean.getStatus()) {
            case 0:
                retryHandler.removeCallbacks(retryTask);
                retryHandler.postDelayed(retryTask, 3000);
                if (progress == 0) {
                    progressHandler.post(progressTask);
                }
                break;
            case 3:
            case 1: {
                if (progress > 0 && progress < 100) {
                    resultReady = true;
                } else {
                    resultReady = false;
                    if (progressHandler != null && progressTask != null) {
                        progressHandler.removeCallbacks(progressTask);
                        progressTask = null;
                        progressHandler = null;
                    }
                    openResultPage();
                }
                break;
            }
        }
    }


}
