/*
 * Shows a loading screen that cannot be backed out of while an account bill is being polled, then
 * broadcasts a refresh event and closes itself. initView reads the bill id and account book id
 * from the intent. initData then either starts a poll or, with no bill id, schedules a close after
 * 5 s. Poll results arrive in showAccountInfo, and their refresh status drives two main-thread
 * loops: resendTask re-polls every 3 s while the status is 2, and progressTask with
 * progressHandler advances a simulated percentage until it reaches 100. Every exit path goes
 * through postRefreshAndFinish.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RefreshAccountBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 记账向导数据拉取的时候出现的页面
 */
public class WizardLoadingAcy extends BaseActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View2 {


    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.img)
    ImageView img;

    /**
     * One of these three drawables is picked at random in initView.
     */
    private int[] loadingImages = new int[]{R.drawable.ic_wizard_loding_random_1, R.drawable.ic_wizard_loding_random_2, R.drawable.ic_wizard_loding_random_3};
    private Handler handler = new Handler();
    /**
     * Posted on handler only by the status-2 branch of showAccountInfo, and removed again by
     * status 1 and by onDestroy.
     */
    private WizardLoadingAcy.ResendRequestTask resendTask = new WizardLoadingAcy.ResendRequestTask();
    /**
     * Holds -1 when the intent has no "id" extra, and both initData and ResendRequestTask treat -1
     * as "no bill to poll".
     */
    private int billId;
    private int accountBookId;

    /**
     * Simulated percentage. ProgressTask reports the value before raising it, so the text shown
     * trails the stored value by one step.
     */
    private int progress = 0;

    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 < 100) {
                progressTv.setText(msg.arg1 + "%");
                //睡眠时间
                if (isPolling) {
                    progressHandler.postDelayed(progressTask, 200);
                } else {
                    progressHandler.postDelayed(progressTask, 1000);
                }
            }  else{
                progressTv.setText("99%");
                progressHandler.removeCallbacks(progressTask);
                postRefreshAndFinish();
            }
        }
    };
    /**
     * Shortens the tick interval from 1000 ms to 200 ms. It is set when a poll reports status 0 or
     * 3 while the bar is partway, so the bar runs quickly to the end instead of jumping.
     */
    private boolean isPolling = false;
    WizardLoadingAcy.ProgressTask progressTask = new WizardLoadingAcy.ProgressTask();

    /**
     * 处理返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, so the user cannot leave this way and the screen closes
        // only through postRefreshAndFinish.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_wizard_loading;
    }

    @Override
    protected void initData() {
        super.initData();

        // billId must already have been read from the intent at this point. With -1 no poll is
        // made and the screen simply closes after 5 s.
        if (billId != -1) {
            mPresenter.pollAccountBill(billId);
        } else {
            new Handler().postDelayed(this::postRefreshAndFinish, 5 * 1000);
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        billId = getIntent().getIntExtra("id", -1);
        accountBookId = getIntent().getIntExtra("accountBookId", -1);
        // If the user is flagged as in account experience, the stored "accountExperience" flag is
        // set to false.
        if(UserStatusHelper.isAccountExperience()){
            LocalConfig.putBoolean("accountExperience",false);
        }
        double v = Math.random();
        // Math.random() lies in [0, 1), so index is 0, 1 or 2; for example, 0.7 × 3 = 2.1 gives 2.
        int index = (int) (v * loadingImages.length);
        img.setImageResource(loadingImages[index]);

    }

    @Override
    protected void onDestroy() {
        // Pending resend and progress tasks are removed before the handlers are dropped, so none
        // of them runs after destruction.
        if (null != handler && null != resendTask) {
            handler.removeCallbacks(resendTask);
        }

        if (null != progressHandler && null != progressTask) {
            progressHandler.removeCallbacks(progressTask);
        }

        progressTask = null;
        progressHandler = null;
        handler = null;
        resendTask = null;

        super.onDestroy();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A network error ends the screen the same way a finished poll does, still broadcasting
        // the refresh event.
        postRefreshAndFinish();
    }

    @Override
    public void showPollResult(Object result) {

    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps result) {
        // A null result or a null status is ignored, and any running loops continue as they are.
        if (result != null && result.getRefreshStatus() != null) {
            switch (result.getRefreshStatus()) {
                // Status 0 or 3 ends the wait. If the bar is partway (progress 1 to 99), it
                // switches to 200 ms ticks and the handler closes the screen on reaching 100.
                // Otherwise the loop is torn down and the screen closes now.
                case 0:
                case 3:
                    if (progress > 0 && progress < 100) {
                        isPolling = true;
                        progressHandler.post(progressTask);
                    } else {
                        isPolling = false;
                        if (null != progressHandler && null != progressTask) {
                            progressHandler.removeCallbacks(progressTask);
                            progressTask = null;
                            progressHandler = null;
                        }
                        postRefreshAndFinish();
                    }
                    break;
                // Status 1 stops both loops and closes the screen after a fixed 5 s delay.
                case 1:
                    if (null != progressHandler && null != progressTask) {
                        progressHandler.removeCallbacks(progressTask);
                        progressTask = null;
                        progressHandler = null;
                    }
                    handler.removeCallbacks(resendTask);
                    new Handler().postDelayed(this::postRefreshAndFinish, 5 * 1000);
                    break;
                // Status 2 schedules another poll in 3 s, and each status-2 result reaching this
                // method schedules the next one. Clearing progressHandler's queue before posting
                // keeps a single progress loop running instead of adding one per result.
                case 2:
                    handler.removeCallbacks(resendTask);
                    handler.postDelayed(resendTask, 3000);  //这个循环就开始了
                    progressHandler.removeCallbacksAndMessages(null);
                    progressHandler.post(progressTask);
                    break;
            }
        }
    }

    /**
     * Posts a RefreshAccountBean built from 1 and the account book id (-1 if the intent lacked it)
     * to the default EventBus, then finishes.
     */
    private void postRefreshAndFinish() {
        RefreshAccountBean refreshAccountBean = new RefreshAccountBean(1, accountBookId);
        EventBus.getDefault().post(refreshAccountBean);
        finish();
    }

    @Override
    public void showGestureState(Boolean state) {

    }

    @Override
    public void showEditResult(Object result) {

    }

    @Override
    public void showAddResult(Object result) {

    }

    @Override
    public void showDeleteResult(Object result) {

    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps rep) {

    }


    @Override
    public void showAccountsList(WizardAccountsListReps result) {


    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps result) {

    }

    @Override
    public void showSetResult(Object result) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showRemindEnabled(Boolean isEnabled) {

    }

    @Override
    public void showRemindCount(Integer e) {

    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        return new AccountWizardPresenterImpl(this, this);
    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> result) {

    }

    @Override
    public void showRemindList(ArrayList<RemindBean> result) {

    }

    @Override
    public void showRemindSetting(RemindSettingsBean result) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> result) {

    }

    @Override
    public void showChildRemindType(RemindType.ChildType result) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean result) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> result) {

    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean result) {

    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> result) {

    }

    /**
     * 重新请求数据的任务，后台每隔一段时间去后台拉取数据
     */
    class ResendRequestTask implements Runnable {

        /**
         * Polls again only when a bill id was supplied.
         */
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            if (-1 != billId) {
                mPresenter.pollAccountBill(billId);
            }
        }

    }

    /**
     * 把当前进度发给进度 Handler，再按当前进度分段随机增加进度值
     */
    class ProgressTask implements Runnable {


        /**
         * Sends the current value first, then adds a random step that shrinks as progress grows:
         * AppHelper.randomInt(5, 15) below 30, (5, 10) from 30 to below 70, and (6, 8) from 70 up.
         * For example, draws of 12, 10 and 9 give 0 → 12 → 22 → 31. A later message carrying 100
         * or more makes the handler close the screen.
         */
        @Override
        public void run() {
            Message message = progressHandler.obtainMessage();
            message.arg1 = progress;
            progressHandler.sendMessage(message);
            if (progress >= 0 && progress < 30) {
                progress += AppHelper.randomInt(5, 15);
            } else if (progress >= 30 && progress < 70) {
                progress += AppHelper.randomInt(5, 10);
            }  else {
                progress += AppHelper.randomInt(6,8);
            }

        }

    }
}
