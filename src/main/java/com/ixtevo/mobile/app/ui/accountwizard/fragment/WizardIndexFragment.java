/*
 * Runs a chat-style wizard that collects a debtor company, an amount and an overdue status, then
 * submits them as a new account record. A Timer ticks every 1500 ms, increments timesCount and
 * sends it to stepHandler, which reveals the next views with a vibration and the notification
 * sound; steps 6, 8 and 11 cancel the Timer to wait for input. Typing a company name schedules a
 * debounced presenter search, and the JSON reply comes back through showMessage to fill a popup
 * list; picking an entry stores the name and key and restarts the Timer. On commit the fields are
 * checked and sent through presenter.addAccountCredit, and showAccountDetail handles the saved
 * record by posting an EventBus event.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardDescribeAcy;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.ui.home.bean.JumpToHomeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's View2 callbacks; only showMessage (company search results) and
 * showAccountDetail (saved account) have bodies, and every other callback is empty.
 */
public class WizardIndexFragment extends BaseFragment<AccountWizardContract.Presenter> implements AccountWizardContract.View2 {
    @BindView(R.id.t1)
    RTextView t1;
    @BindView(R.id.robot)
    ImageView robot;
    @BindView(R.id.t2)
    RLinearLayout t2;
    @BindView(R.id.t3)
    RTextView t3;
    @BindView(R.id.t4)
    RTextView t4;
    @BindView(R.id.t5)
    RTextView t5;
    @BindView(R.id.t6)
    RTextView t6;
    @BindView(R.id.t7)
    RTextView t7;
    @BindView(R.id.t8)
    RTextView t8;
    @BindView(R.id.t9)
    RTextView t9;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.surplusStep)
    RTextView surplusStep;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_yiyuqi)
    RLinearLayout llYiyuqi;
    @BindView(R.id.ll_yiyuqi_)
    RLinearLayout llYiyuqi_;
    @BindView(R.id.selectIsYuQi)
    TextView selectIsYuQi;
    @BindView(R.id.compName)
    EditText compName;
    @BindView(R.id.amt)
    EditText amt;
    @BindView(R.id.llStage)
    LinearLayout llStage;
    @BindView(R.id.rtv1)
    TextView rtv1;
    @BindView(R.id.rtv2)
    TextView rtv2;
    @BindView(R.id.rtv3)
    TextView rtv3;
    @BindView(R.id.rtv4)
    TextView rtv4;
    @BindView(R.id.llCompName)
    RLinearLayout llCompName;
    @BindView(R.id.llAmt)
    RLinearLayout llAmt;
    @BindView(R.id.ll_weiyuqi)
    RLinearLayout llWeiyuqi;
    @BindView(R.id.commit)
    RRelativeLayout commit;

    /**
     * Built once by showCompanyPopup during initView and reused for every set of search results.
     */
    private CustomPopupWindow popupWindow;
    private EasyRecyclerView recyclerView;
    /**
     * Assigned inside showCompanyPopup, so showMessage depends on that method having run first.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    /**
     * Stays empty until a popup entry is picked; the item listener uses that to spot the first
     * pick, and onResume uses it to decide whether the Timer may run.
     */
    private String companyName;
    /**
     * Set only by picking a popup entry and cleared by any later user edit of the name, so commit
     * passes only when the name text still comes from a picked entry.
     */
    private String companyKeyNo;
    /**
     * Label that matches billStage; it is used only for the analytics call in showAccountDetail.
     */
    private String litigationStatus;

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    /**
     * Null until a choice is made: 1 from ll_weiyuqi, 2 from ll_yiyuqi. Commit refuses to submit
     * while it is null.
     */
    private Integer overdueStatus;
    /**
     * Set to 1..4 by rtv1..rtv4. Commit does not check it, so it can be sent as null, and it keeps
     * an earlier value if the user later switches to not overdue.
     */
    private Integer billStage;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Never reset, so each new Timer continues from the last step; the task increments before
     * sending, so a count of 8 makes the next message 9.
     */
    private int timesCount;

    /**
     * Created with the fragment and bound to that thread's looper; it delays searchTask so a
     * search runs only after typing pauses.
     */
    private Handler handler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();
    /**
     * Turned false just before the picked name is written into compName, so that one programmatic
     * text change neither searches nor clears companyKeyNo.
     */
    private boolean shouldSearch = true;

    /**
     * startTimer schedules ticks only while this is true; onPause, onResume, the amount watcher,
     * the keyboard listener and the item click all change it.
     */
    private boolean timerEnabled = true;

    /**
     * Builds the search-result popup and its list; the item click copies the chosen company into
     * the form and closes the popup.
     */
    private void showCompanyPopup() throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_company_info_new_layout, null);
        popupWindow = new CustomPopupWindow.Builder(getActivity())
                .setContentView(contentView)
                .setSize(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .create();
        // A non-focusable popup does not take input focus, so the keyboard stays on compName while
        // results are shown.
        popupWindow.getPopupWindow().setFocusable(false);
        popupWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        recyclerView = (EasyRecyclerView) contentView.findViewById(R.id.easyRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, getActivity());
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Ignores clicks that report a negative position.
            if (position >= 0) {
                shouldSearch = false;
                // Only the first pick restarts the wizard. Step 6 cancelled the Timer but kept the
                // reference, and startTimer replaces it, so the count continues at 7.
                if (TextUtils.isEmpty(companyName)) {
                    surplusStep.setVisibility(View.VISIBLE);
                    surplusStep.setText("还剩2步哦~");
                    timerEnabled = true;
                    startTimer();
                }
                companyName = adapter.getItem(position).getName();
                companyKeyNo = adapter.getItem(position).getKeyNo();
                compName.setText(companyName);
                // Puts the cursor after the inserted name.
                compName.setSelection(companyName.length());
                // Empties the list before dismissing, so the next search starts from a blank
                // popup.
                adapter.clear();
                showKeyboard(false);
                popupWindow.dismiss();
            }
        });
    }

    private void startRobotAnimation() {
        // The cast requires the background to be an AnimationDrawable; initView sets
        // wizard_animation_list before calling this.
        if (robot != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) robot.getBackground();
            animationDrawable.start();
        }
    }

    @Override
    public void onDestroyView() {
        Logger2.error("onDestroyView");
        stopRobotAnimation();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        if (stepHandler != null) {
            stepHandler = null;
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        Logger2.error("onPause");
        timerEnabled = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Decides whether stepping resumes. If both the name and the amount rows are shown, or the
        // amount row shows 0 or 0元, it stays paused. Otherwise it runs unless the name row is
        // shown and no company was picked; at step 6 with nothing picked it stays off, and
        // startTimer then creates a Timer without scheduling it.
        super.onResume();
        Logger2.error("onResume");
        if (llCompName.getVisibility() == View.VISIBLE && llAmt.getVisibility() == View.VISIBLE) {
            timerEnabled = false;
        }else if (llAmt.getVisibility() == View.VISIBLE && ("0".equals(amt.getText().toString()) || "0元".equals(amt.getText().toString()))){
            timerEnabled = false;
        }else {
            timerEnabled = llCompName.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(companyName);
        }
        startTimer();
    }

    private void stopRobotAnimation() {
        if (robot != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) robot.getBackground();
            animationDrawable.stop();
        }
    }

    private Uri getRingtoneUri() {
        // Looks up the user's default notification sound; the result can be null, which
        // vibrateAndPlayRingtone checks before playing.
        int ringKind = RingtoneManager.TYPE_NOTIFICATION;
        return RingtoneManager.getActualDefaultRingtoneUri(getActivity(), ringKind);
    }

    @SuppressLint("HandlerLeak")
    private Handler stepHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logger2.error("msg.what=" + msg.what);
            switch (msg.what) {
                case 0:
                // Counts 0 and 1 share the first step.
                case 1:
                    //第一步
                    t1.setVisibility(View.VISIBLE);
                    vibrateAndPlayRingtone();
                    //机器人开始说话
                    new Handler().postDelayed(() -> {
                        t5.setVisibility(View.VISIBLE);
                    }, 400);
                    break;
                case 2:
                    t5.setVisibility(View.GONE);

                    //第二步
                    t2.setVisibility(View.VISIBLE);
                    vibrateAndPlayRingtone();
                    //机器人开始说话
                    new Handler().postDelayed(() -> {
                        t5.setVisibility(View.VISIBLE);
                    }, 500);
                    break;
                case 3:
                    //第三步
                    t5.setVisibility(View.GONE);
                    t3.setVisibility(View.VISIBLE);
                    vibrateAndPlayRingtone();
                    break;
                // Shows t5 again after step 3 hid it.
                case 4:
                    t5.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    t5.setVisibility(View.GONE);
                    //第四步
                    t4.setVisibility(View.VISIBLE);
                    vibrateAndPlayRingtone();
                    break;
                // Waits for a company pick; the item click in showCompanyPopup restarts the Timer.
                case 6:
                    //显示输入公司名称布局
                    llCompName.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }
                    vibrateAndPlayRingtone();
                    break;
                case 7:
                    //描述欠款
                    t6.setVisibility(View.VISIBLE);
                    vibrateAndPlayRingtone();
                    break;
                // Waits for an amount; onKeyboardShown restarts the Timer once the amount field
                // has text.
                case 8:
                    t7.setVisibility(View.VISIBLE);
                    llAmt.setVisibility(View.VISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }
                    scrollToBottom();
                    vibrateAndPlayRingtone();
                    break;
                case 9:
                    surplusStep.setVisibility(View.VISIBLE);
                    surplusStep.setText("还剩1步哦~");
                    t8.setVisibility(View.VISIBLE);
                    scrollToBottom();
                    vibrateAndPlayRingtone();
                    break;
                case 10:
                    t9.setVisibility(View.VISIBLE);
                    scrollToBottom();
                    vibrateAndPlayRingtone();
                    break;
                // Last timed step; the overdue choice and commit are then driven by clicks in
                // onViewClicked.
                case 11:
                    llWeiyuqi.setVisibility(View.VISIBLE);
                    llYiyuqi.setVisibility(View.VISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }
                    scrollToBottom();
                    vibrateAndPlayRingtone();
                    break;
            }
        }
    };

    /**
     * Runs on handler 500 ms after the last name edit. It searches only when the trimmed text has
     * at least two characters, so a single character sends no query; it also stores the untrimmed
     * text in AppConfig.appChannel.
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            if (compName != null) {
                if (!TextUtils.isEmpty(compName.getText().toString().trim())) {
                    if (compName.getText().toString().trim().length() > 1) {
                        Logger2.error("---CompanySearchTask---" + "开始查询");
                        AppConfig.appChannel = compName.getText().toString();
                        searchCompany();
                    }
                }
            }
        }
    }

    /**
     * reset returns the shared MediaPlayer to the idle state that setDataSource requires. prepare
     * runs synchronously on the calling thread, and only IOException is caught here.
     */
    private void playRingtone() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(getActivity(), getRingtoneUri());// 播放的音频文件路径
            mediaPlayer.prepare(); // 需要流上应使用prepareAsync()
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void vibrateAndPlayRingtone() {
        // Vibrates for 60 ms when the system returned a vibrator service.
        if (vibrator != null) {
            vibrator.vibrate(60);
        }
        // Plays the sound only when a default notification sound exists.
        if (getRingtoneUri() != null) {
            playRingtone();
        }
    }

    private void searchCompany() {
        // The reply arrives through showMessage as a JSON string.
        presenter.queryAccountByName(compName.getText().toString().trim());
    }

    private void scrollToBottom() {
        // Posting delays the scroll until the views just made visible have been laid out, so
        // FOCUS_DOWN reaches the real bottom.
        nestedScrollView.post(() -> nestedScrollView.fullScroll(View.FOCUS_DOWN));
    }

    @OnClick({R.id.checkDesc, R.id.commit, R.id.back, R.id.ll_weiyuqi, R.id.ll_yiyuqi, R.id.rtv1, R.id.rtv2, R.id.rtv3, R.id.rtv4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkDesc:
                AnalyticsEvents.trackEvent("智能机器人");
                startTargetActivity(WizardDescribeAcy.class);
                break;
            case R.id.commit:
                // Empty when no entry was picked or when the name was edited after picking.
                if (TextUtils.isEmpty(companyKeyNo)) {
                    ToastHelper2.showToast("请输入欠款公司名称~");
                    return;
                }
                // Treats an empty field and the listed zero spellings, with or without the 元
                // suffix, as missing; "0.00元" is rejected and "0.01" is accepted.
                if (TextUtils.isEmpty(amt.getText().toString().trim())
                        || "0".equals(amt.getText().toString().trim())
                        || "0元".equals(amt.getText().toString().trim())
                        || "0.".equals(amt.getText().toString().trim())
                        || "0.元".equals(amt.getText().toString().trim())
                        || "0.0".equals(amt.getText().toString().trim())
                        || "0.0元".equals(amt.getText().toString().trim())
                        || "0.00".equals(amt.getText().toString().trim())
                        || "0.00元".equals(amt.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入账款金额~");
                    return;
                }
                if (overdueStatus == null) {
                    ToastHelper2.showToast("请选择账款是否逾期~");
                    return;
                }
                WizardAccountsRequest accountsRequest = new WizardAccountsRequest();
                List<String> ids = new ArrayList<>();
                ids.add(companyKeyNo);
                accountsRequest.setPayerCompanyIdList(ids);
                // Strips every 元 before parsing, so "1200.5元" becomes 1200.5.
                accountsRequest.setReceivable(new BigDecimal(amt.getText().toString().trim().replaceAll("元", "")));
                accountsRequest.setAccountBillStatus(overdueStatus);
                accountsRequest.setAccountBillStage(billStage);
                presenter.addAccountCredit(accountsRequest);
                break;
            case R.id.back:
                // Navigation is left to whatever subscribes to JumpToHomeBean.
                EventBus.getDefault().post(new JumpToHomeBean());
                break;
            case R.id.ll_weiyuqi:
                // Not overdue: the stage row is hidden and commit is shown, but billStage keeps
                // any earlier selection.
                overdueStatus = 1;

                llYiyuqi_.setVisibility(View.VISIBLE);
                llStage.setVisibility(View.GONE);
                surplusStep.setVisibility(View.GONE);
                commit.setVisibility(View.VISIBLE);
                selectIsYuQi.setText("未逾期");
                scrollToBottom();
                break;
            case R.id.ll_yiyuqi:
                // Overdue: the stage row is shown so a billStage can be picked before commit.
                overdueStatus = 2;

                llYiyuqi_.setVisibility(View.VISIBLE);
                llStage.setVisibility(View.VISIBLE);
                commit.setVisibility(View.VISIBLE);
                surplusStep.setVisibility(View.GONE);
                selectIsYuQi.setText("已逾期");
                scrollToBottom();
                break;
            case R.id.rtv1:
                // rtv1..rtv4 behave like a radio group. The chosen one gets the gradient
                // background and white text, the other three the white background and dark text,
                // and billStage and litigationStatus are set together.
                billStage = 1;
                litigationStatus = "未诉讼";
                rtv1.setBackground(getResources().getDrawable(R.drawable.gradient_wizard_shape_24bg));
                rtv1.setTextColor(Color.parseColor("#FFFFFF"));
                rtv2.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv2.setTextColor(Color.parseColor("#242A32"));
                rtv3.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv3.setTextColor(Color.parseColor("#242A32"));
                rtv4.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv4.setTextColor(Color.parseColor("#242A32"));
                break;
            case R.id.rtv2:
                billStage = 2;
                litigationStatus = "已诉讼";
                rtv2.setBackground(getResources().getDrawable(R.drawable.gradient_wizard_shape_24bg));
                rtv2.setTextColor(Color.parseColor("#FFFFFF"));
                rtv1.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv1.setTextColor(Color.parseColor("#242A32"));
                rtv3.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv3.setTextColor(Color.parseColor("#242A32"));
                rtv4.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv4.setTextColor(Color.parseColor("#242A32"));
                break;

            case R.id.rtv3:
                billStage = 3;
                litigationStatus = "已申请执行";
                rtv3.setBackground(getResources().getDrawable(R.drawable.gradient_wizard_shape_24bg));
                rtv3.setTextColor(Color.parseColor("#FFFFFF"));
                rtv2.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv2.setTextColor(Color.parseColor("#242A32"));
                rtv1.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv1.setTextColor(Color.parseColor("#242A32"));
                rtv4.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv4.setTextColor(Color.parseColor("#242A32"));
                break;
            case R.id.rtv4:
                billStage = 4;
                litigationStatus = "终结本次执行";
                rtv4.setBackground(getResources().getDrawable(R.drawable.gradient_wizard_shape_24bg));
                rtv4.setTextColor(Color.parseColor("#FFFFFF"));
                rtv2.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv2.setTextColor(Color.parseColor("#242A32"));
                rtv3.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv3.setTextColor(Color.parseColor("#242A32"));
                rtv1.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv1.setTextColor(Color.parseColor("#242A32"));
                break;
        }
    }

    private void startTimer() {
        // Always drops the previous Timer and task first, so at most one Timer from this method
        // ticks at a time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                Logger2.error("times=" + timesCount);
                timesCount++;
                Message message = new Message();
                // Sends the count after incrementing it, so the first message after a fresh start
                // is 1.
                message.what = timesCount;
                stepHandler.sendMessage(message);
            }
        };
        timer = new Timer();
        // Delay 0 and period 1500 run the next step at once. For example, from count 8 it sends 9
        // immediately, 10 after 1.5 s and 11 after 3 s, and step 11 cancels the Timer.
        if (timerEnabled) {
            timer.schedule(timerTask, 0, 1500);
        }
    }

    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int keyboardHeight) {
            if (amt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(amt.getText().toString())) {
                String value = amt.getText().toString().replaceAll("元", "");
                amt.setText(value + "元");
                // setText moves the cursor to the start, so it is put back at the end.
                amt.setSelection(amt.getText().toString().length());
                // Overrides whatever the amount watcher set during the setText above.
                timerEnabled = true;
                startTimer();
            }
            compName.setFocusable(false);
            compName.clearFocus();
            compName.setFocusableInTouchMode(true);

            amt.setFocusable(false);
            amt.clearFocus();
            amt.setFocusableInTouchMode(true);
        }

        @Override
        public void onKeyboardHidden(int keyboardHeight) {
            if (amt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(amt.getText().toString())) {
                String value = amt.getText().toString().replaceAll("元", "");
                amt.setText(value);//将原数据的元删除
                amt.setSelection(value.length());
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wizard_index;
    }

    @Override
    public AccountWizardContract.Presenter createPresenter() {
        // The presenter gets this fragment as its view and the host activity as its context.
        return new AccountWizardPresenterImpl(this, getActivity());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Views must be bound before any listener, popup or animation setup below touches them.
        ButterKnife.bind(this, rootView);
        //震动
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // A single player is reused by every playRingtone call, which resets it each time.
        mediaPlayer = new MediaPlayer();
        KeyboardHeightWatcher.attach(getActivity(), keyboardListener);

        compName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field clears the key and cancels any pending search.
                if (TextUtils.isEmpty(s)) {
                    companyKeyNo = "";
                    handler.removeCallbacks(searchTask);
                } else {
                    // A user edit clears the key and restarts the 500 ms delay, so only the last
                    // change in a burst triggers a search. The one programmatic change after a
                    // pick only cancels pending searches, and shouldSearch is then set back to
                    // true so just that one change is skipped.
                    if (shouldSearch) {
                        companyKeyNo = "";
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask, 500);
                    } else {
                        handler.removeCallbacks(searchTask);
                    }
                    shouldSearch = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies AppHelper's decimal limit with a value of 2 on every change.
                AppHelper.limitDecimalInput(s, amt, 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A zero amount shows a toast and blocks stepping, and any other text allows it.
                // Neither branch starts the Timer; the flag takes effect at the next startTimer
                // call.
                if("0".equals(editable.toString())||"0元".equals(editable.toString())
                        ||"0.".equals(editable.toString())||"0.元".equals(editable.toString())
                        ||"0.0".equals(editable.toString())||"0.0元".equals(editable.toString())
                        ||"0.00".equals(editable.toString())||"0.00元".equals(editable.toString())){
                    ToastHelper2.showToast("请输入大于0的金额~");
                    timerEnabled = false;
                }else{
                    timerEnabled = true;
                }
            }
        });
        amt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String dValue = dest.toString();
                if (dValue.contains(".")){
                    int index = dValue.indexOf(".");
                    if (dend < index && index >= 10){
                        return "";
                    }
                    if (dend - index >= 3){
                        return "";
                    }
                }else {
                    if (!source.toString().equals(".") && dValue.length() >= 10){
                        return "";
                    }
                }
                if (dValue.length() >= 13){
                    return "";
                }
                return null;
            }
        }});

        showCompanyPopup();
        robot.setBackgroundResource(R.drawable.wizard_animation_list);
        startRobotAnimation();
    }

    @Override
    public void showMessage(String msg) {
        // A null bean or an empty result list returns early and leaves the popup and the list as
        // they were.
        EciBean bean = JsonUtils.getGson().fromJson(msg, new TypeToken<EciBean>() {
        }.getType());
        if (bean == null || StringUtils.isListEmpty(bean.getResult())) {
            return;
        }
        adapter.clear();
        adapter.addAll(bean.getResult());
        if (popupWindow != null) {
            // Shows the popup below the company-name row, centered horizontally.
            popupWindow.showAsDropDown(llCompName, 0, 0, Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps reps) {
        // A null response does nothing. Otherwise it logs analytics using the overdue label, the
        // amount without 元, and the litigation label only when a stage was chosen, clears the
        // accountExperience flag if it was set, and posts event type 3 with the record id and book
        // id.
        if (reps != null) {
            AnalyticsEvents.trackAccountSuccessAdd("智能机器人添加", overdueStatus == 1 ? "未逾期" : "已逾期", amt.getText().toString().trim().replaceAll("元", ""), billStage == null ? "" : litigationStatus, "");
            if (UserStatusHelper.isAccountExperience()) {
                LocalConfig.putBoolean("accountExperience", false);//完成机器人中台的录入
            }
            EventBus.getDefault().post(new SendMessageToWizardFrBean(3, reps.getId(), reps.getAccountBookId()));
        }
    }

    /**
     * This callback and every one below it are empty, so results delivered through them leave the
     * screen unchanged.
     */
    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> list) {
    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> list) {
    }

    @Override
    public void showRemindList(ArrayList<RemindBean> list) {
    }

    @Override
    public void showAddResult(Object result) {
    }

    @Override
    public void showAccountBookDetail(AccountBookBean bean) {
    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean bean) {
    }

    @Override
    public void showRemindSetting(RemindSettingsBean bean) {
    }

    @Override
    public void showChildRemindType(RemindType.ChildType type) {
    }

    @Override
    public void showAccountsList(WizardAccountsListReps reps) {
    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps reps) {
    }

    @Override
    public void showRemindEnabled(Boolean success) {
    }

    @Override
    public void showRemindCount(Integer count) {
    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps reps) {
    }

    @Override
    public void showGestureState(Boolean success) {
    }

    @Override
    public void showEditResult(Object result) {
    }

    @Override
    public void showDeleteResult(Object result) {
    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> list) {
    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> list) {
    }

    @Override
    public void showPollResult(Object result) {
    }

    @Override
    public void showSetResult(Object result) {
    }
}
