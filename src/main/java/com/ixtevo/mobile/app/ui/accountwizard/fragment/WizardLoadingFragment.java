/*
 * Shows a waiting screen while the server builds an account book. It polls the presenter with a
 * request id and shows a percentage that advances by random steps rather than from server data.
 * initView sends the first poll, and showAccountInfo drives everything after that: refresh status
 * 2 re-polls in 3 s on handler and starts the tick loop on progressHandler; 0 or 3 either speeds
 * the ticks up or finishes at once; 1 finishes after 5 s. Finishing paths end in
 * postAccountBookEvent, which posts a SendMessageToWizardFrBean carrying accountBookId on the
 * default EventBus. Both handlers and their runnables are stopped and nulled in onDestroyView.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;

/**
 * 账本新建中界面
 */
public class WizardLoadingFragment extends BaseFragment<AccountWizardContract.Presenter> implements AccountWizardContract.WizardView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.progressTv)
    TextView progressTv;
    /**
     * One of these three drawables is picked at random and shown once, in initView.
     */
    private int[] randomImages = new int[]{R.drawable.ic_wizard_loding_random_1, R.drawable.ic_wizard_loding_random_2, R.drawable.ic_wizard_loding_random_3};
    /**
     * Runs only pollTask, never the progress ticks.
     */
    private Handler handler = new Handler();
    /**
     * Re-posted by each status-2 response to fetch the next refresh status.
     */
    private ReSendRequestTask pollTask = new ReSendRequestTask();
    //代表当前订单请求id,用于轮询
    private int requestId;
    /**
     * Read from the arguments and passed along in the finishing event; it is -1 when the argument
     * is absent.
     */
    private int accountBookId;
    Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Written only by ProgressRunnable. handleMessage reads it through msg.arg1, so the shown
     * value is the one from before the latest increment.
     */
    private int progress = 0;
    /**
     * Picks the tick delay: 200 ms once a status 0 or 3 arrives mid-count, 1000 ms otherwise.
     */
    private boolean fastPolling = false;
    /**
     * Set once the status-2 tick loop has been started, so later status-2 responses do not start
     * another one.
     */
    private boolean progressStarted = false;
    ProgressRunnable progressTask = new ProgressRunnable();

    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        // While the tick value is below 100, displays it and schedules the next tick. At 100 or
        // more it shows 99% instead, stops ticking and posts the finishing event. Example:
        // progress 96 is sent and shown as 96%; if the runnable then adds 6 to reach 102, the next
        // message shows 99% and ends the loop.
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 < 100) {
                progressTv.setText(msg.arg1 + "%");
                if (fastPolling) {
                    progressHandler.postDelayed(progressTask, 200);
                } else {
                    progressHandler.postDelayed(progressTask, 1000);
                }
            } else {
                progressTv.setText("99%");
                progressHandler.removeCallbacks(progressTask);
                postAccountBookEvent();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wizard_loading;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending re-poll before the handler reference is dropped.
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
        // Also clears any queued tick messages before the views are unbound.
        stopProgress();
        handler = null;
        pollTask = null;
        // Unbinding happens before the base destroy; queued tick messages were removed above, so
        // no late handleMessage reaches progressTv.
        unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * Removes the pending tick and any queued tick message, whose handleMessage would post to the
     * nulled progressHandler, then drops both.
     */
    private void stopProgress() {
        if (progressHandler != null && progressTask != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        progressTask = null;
        progressHandler = null;
    }

    /**
     * 创建轮询
     */
    class ReSendRequestTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---" + "开始请求数据");
            // requestId is -1 when the argument was missing, and no poll is sent in that case.
            if (-1 != requestId) {
                presenter.pollAccountBill(requestId);
            }
        }
    }

    /**
     * One tick: sends the current progress to progressHandler, then advances it by an
     * AppHelper.randomInt step. The bounds are 5 and 15 below 30, 5 and 10 from 30 up to 70, and 6
     * and 8 beyond that. With draws of 10, 15, 10 and 7, progress goes 0, 10, 25, 35, 42. The next
     * tick is scheduled by handleMessage, not here.
     */
    class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            Message msg = progressHandler.obtainMessage();
            msg.arg1 = progress;
            progressHandler.sendMessage(msg);
            if (progress >= 0 && progress < 30) {
                progress += AppHelper.randomInt(5, 15);
            } else if (progress >= 30 && progress < 70) {
                progress += AppHelper.randomInt(5, 10);
            } else {
                progress += AppHelper.randomInt(6, 8);
            }
        }
    }

    @Override
    public AccountWizardContract.Presenter createPresenter() {
        return new AccountWizardPresenterImpl(this, getActivity());
    }

    /**
     * The keys written here must match the ones initView reads back.
     */
    public static WizardLoadingFragment newInstance(int requestId, int accountBookId) {
        Bundle args = new Bundle();
        args.putInt("id", requestId);
        args.putInt("accountBookId", accountBookId);
        WizardLoadingFragment fragment = new WizardLoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // The defaults of -1 mark a missing argument.
        requestId = getArguments().getInt("id", -1);
        accountBookId = getArguments().getInt("accountBookId", -1);
        // When the helper reports true, the stored "accountExperience" flag is reset to false
        // before any polling begins.
        if (UserStatusHelper.isAccountExperience()) {
            LocalConfig.putBoolean("accountExperience", false);
        }
        // Without a request id nothing can be polled, so the screen waits 5 s and then posts the
        // finishing event.
        if (requestId != -1) {
            presenter.pollAccountBill(requestId);
        } else {
            new Handler().postDelayed(this::postAccountBookEvent, 5000);
        }
        // Math.random is below 1, so the index stays within 0 to length-1; for example, 0.7 × 3 =
        // 2.1 gives index 2.
        double random = Math.random();
        int index = (int) (random * randomImages.length);
        img.setImageResource(randomImages[index]);
    }

    /**
     * A network error ends the wait the same way as a missing request id: the finishing event is
     * posted after 5 s.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        new Handler().postDelayed(this::postAccountBookEvent, 5000);
    }

    /**
     * Left empty, like the other view callbacks from here on except showAccountInfo.
     */
    @Override
    public void showPollResult(Object body) {
    }

    /**
     * A null bean, a null status and any status other than 0 to 3 are ignored.
     */
    @Override
    public void showAccountInfo(WizardAccountsDetailReps bean) {
        if (bean != null && bean.getRefreshStatus() != null) {
            switch (bean.getRefreshStatus()) {
                case 0:
                case 3:
                    // Mid-count, the tick interval drops to 200 ms, so the display runs up to 100
                    // and handleMessage posts the event. For example, at progress 45 the remaining
                    // ticks come every 200 ms instead of every second. With progress still at 0
                    // (ticks never started), or already at 100 or more, the event is posted at
                    // once.
                    if (progress > 0 && progress < 100) {
                        fastPolling = true;
                        progressHandler.post(progressTask);
                    } else {
                        fastPolling = false;
                        stopProgress();
                        postAccountBookEvent();
                    }
                    break;
                case 1:
                    // Stops both loops before the delayed event, so neither loop fires again in
                    // the meantime.
                    stopProgress();
                    handler.removeCallbacks(pollTask);
                    new Handler().postDelayed(this::postAccountBookEvent, 5000);
                    break;
                case 2:
                    // 稍后再次轮询
                    handler.removeCallbacks(pollTask);
                    // Removing the pending task first keeps at most one re-poll queued, 3 s out.
                    handler.postDelayed(pollTask, 3000);
                    // Only the first status-2 response starts the tick loop; the handler keeps
                    // rescheduling it from then on.
                    if (!progressStarted) {
                        progressStarted = true;
                        progressHandler.post(progressTask);
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> list) {
    }

    @Override
    public void showRemindSetting(RemindSettingsBean remindSettings) {
    }

    @Override
    public void showChildRemindType(RemindType.ChildType childType) {
    }

    @Override
    public void showAddResult(Object body) {
    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> beans) {
    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> beans) {
    }

    @Override
    public void showSetResult(Object body) {
    }

    @Override
    public void showEditResult(Object body) {
    }

    @Override
    public void showAccountsList(WizardAccountsListReps bean) {
    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps bean) {
    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps bean) {
    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> beans) {
    }

    @Override
    public void showAccountBookDetail(AccountBookBean bean) {
    }

    @Override
    public void showDeleteResult(Object bean) {
    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean bean) {
    }

    @Override
    public void showRemindList(ArrayList<RemindBean> beans) {
    }

    @Override
    public void showGestureState(Boolean result) {
    }

    @Override
    public void showRemindCount(Integer countBean) {
    }

    @Override
    public void showRemindEnabled(Boolean remindEnabled) {
    }

    /**
     * Sends the same event on every finishing path; accountBookId is -1 if it was not passed in.
     */
    private void postAccountBookEvent() {
        SendMessageToWizardFrBean sendMessageToWizardFrBean = new SendMessageToWizardFrBean(1);
        sendMessageToWizardFrBean.setAccountBookId(accountBookId);
        org.greenrobot.eventbus.EventBus.getDefault().post(sendMessageToWizardFrBean);
    }
}
