/*
 * Runs a scripted, chat-style wizard in which an animated robot shows prompts one at a time. It
 * collects a debtor company, an amount and an overdue status, then submits a new receivable. A
 * java.util.Timer fires every 1500 ms; each tick increments tickCount and is passed to tickHandler
 * on the main thread, which reveals the next views. At steps 6, 8 and 11 it cancels the timer so
 * the script waits for the user. Picking a company and the amount keyboard callback call
 * startTimer again, and since tickCount only grows the script continues where it stopped. Typing a
 * company name schedules a debounced presenter search whose JSON reply fills a popup in
 * showMessage, and commit validates the form and sends a WizardAccountsRequest whose success
 * returns through showAccountDetail.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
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
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WizardIndexActivity  extends BaseActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View2{


    @BindView(R.id.robot)
    ImageView robot;

    @BindView(R.id.compName)
    EditText compName;

    @BindView(R.id.amt)
    EditText amt;

    @BindView(R.id.llCompName)
    RLinearLayout llCompName;

    @BindView(R.id.llStage)
    LinearLayout llStage;

    @BindView(R.id.llAmt)
    RLinearLayout llAmt;

    @BindView(R.id.ll_yiyuqi_)
    RLinearLayout llYiyuqi_;

    @BindView(R.id.ll_weiyuqi)
    RLinearLayout llWeiyuqi;

    @BindView(R.id.ll_yiyuqi)
    RLinearLayout llYiyuqi;

    @BindView(R.id.rtv1)
    TextView rtv1;

    @BindView(R.id.rtv2)
    TextView rtv2;

    @BindView(R.id.rtv3)
    TextView rtv3;

    @BindView(R.id.rtv4)
    TextView rtv4;

    @BindView(R.id.surplusStep)
    RTextView surplusStep;

    @BindView(R.id.t1)
    RTextView t1;

    @BindView(R.id.t2)
    RLinearLayout t2;

    @BindView(R.id.t5)
    RTextView t5;

    @BindView(R.id.t6)
    RTextView t6;

    @BindView(R.id.t4)
    RTextView t4;

    @BindView(R.id.t7)
    RTextView t7;

    @BindView(R.id.t3)
    RTextView t3;

    @BindView(R.id.t9)
    RTextView t9;

    @BindView(R.id.t8)
    RTextView t8;

    @BindView(com.netease.nim.uikit.R.id.tips)
    TextView tips;

    @BindView(R.id.selectIsYuQi)
    TextView selectIsYuQi;

    @BindView(com.netease.nim.uikit.R.id.commit)
    RRelativeLayout commit;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private Vibrator vibrator;
    /**
     * One MediaPlayer is reused for every step sound; playRingtone resets it before each use and
     * onDestroy releases it.
     */
    private MediaPlayer player;
    /**
     * Step counter of the scripted conversation, used as the case in tickHandler; it is only ever
     * incremented, so restarting the timer resumes at the next step instead of the first.
     */
    private int tickCount;
    /**
     * A new Timer is built by each startTimer call, because a cancelled Timer cannot schedule
     * again; tickHandler cancels it at the steps that wait for input.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Main-thread handler used only to delay searchTask for the company-name debounce.
     */
    private Handler handler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();
    /**
     * When false, the next change to compName comes from picking a popup row and must not start a
     * search; onTextChanged sets it back to true after any non-empty change.
     */
    private boolean searchPending = true;

    private EasyRecyclerView resultRecycler;
    private RecyclerArrayAdapter<EciBean.ResultBean> resultAdapter;
    private CustomPopupWindow popupWindow;

    /**
     * Name of the last company picked from the popup; it is empty until the first pick, which is
     * how the row click knows to show the steps badge and resume the script.
     */
    private String companyName;
    /**
     * Key of the picked company, sent as the payer id; any user edit of compName clears it, so
     * commit only passes with a name chosen from the search results.
     */
    private String companyKeyNo;
    /**
     * Gates startTimer: while false, a new Timer is created but nothing is scheduled. Zero amounts
     * and onPause set it false.
     */
    private boolean amountValid = true;
    /**
     * Registered in initView. With a non-empty amount, the shown callback adds a 元 suffix and
     * resumes the script, while the hidden callback strips the suffix so the field holds digits
     * only.
     */
    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int keyboardSize) {
            if (amt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(amt.getText().toString())) {
                String amtStr = amt.getText().toString();
                // Stripping any existing 元 before appending keeps a single suffix, so "1200元"
                // stays "1200元" rather than becoming "1200元元".
                amtStr = amtStr.replaceAll("元", "");
                amt.setText(amtStr + "元");
                amt.setSelection(amt.getText().toString().length());
                // Resumes the script from the current tickCount, e.g. from the pause at step 8 on
                // to step 9; nothing is scheduled if amountValid is false.
                startTimer();
            }
            // Turning focusable off before clearFocus makes the field give up focus;
            // setFocusableInTouchMode(true) then makes it focusable again so a tap can still edit
            // it.
            compName.setFocusable(false);
            compName.clearFocus();
            compName.setFocusableInTouchMode(true);

            amt.setFocusable(false);
            amt.clearFocus();
            amt.setFocusableInTouchMode(true);
        }

        @Override
        public void onKeyboardHidden(int keyboardSize) {
            if (amt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(amt.getText().toString())) {
                String amtStr = amt.getText().toString();
                amtStr = amtStr.replaceAll("元", "");
                // Removes the display suffix, e.g. "1200元" becomes "1200", and puts the caret back
                // at the end of the digits.
                amt.setText(amtStr);
                amt.setSelection(amtStr.length());
            }
        }
    };

    /**
     * Builds the search-result popup once, from initView, with a 328 by 200 dp size. The popup is
     * not focusable, so compName and the keyboard keep input while results are shown; each row is
     * a CompanyItemViewHolder.
     */
    private void initCompanyPopup() throws WindowManager.BadTokenException {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_company_info_new_layout, null);

        popupWindow = new CustomPopupWindow.Builder(WizardIndexActivity.this)
                .setView(popView)
                .setSize(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .build();
        popupWindow.getPopupWindow().setFocusable(false);
        popupWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        resultRecycler = popView.findViewById(R.id.easyRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WizardIndexActivity.this);
        resultRecycler.setLayoutManager(linearLayoutManager);
        resultAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(WizardIndexActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent,WizardIndexActivity.this);
            }
        };
        resultRecycler.setAdapterWithProgress(resultAdapter);
        resultAdapter.setOnItemClickListener(position -> {
            if (position >= 0) {
                // Must be set before compName.setText below, so the resulting text change neither
                // schedules a new search nor clears companyKeyNo.
                searchPending = false;
                // Only the first pick shows the two-steps-left badge and restarts the timer, since
                // companyName is still empty then; a later pick just replaces the name and key.
                if (TextUtils.isEmpty(companyName)){
                    surplusStep.setVisibility(View.VISIBLE);
                    surplusStep.setText("还剩2步哦~");
                    // Resumes the script after its pause at step 6, so the next tick is step 7.
                    startTimer();
                }

                companyName = resultAdapter.getItem(position).getName();
                companyKeyNo = resultAdapter.getItem(position).getKeyNo();
                compName.setText(companyName);
                compName.setSelection(companyName.length());
                // Empties the list; showMessage refills it with the next search reply.
                resultAdapter.clear();
                showKeyboard(false);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Debounced search posted by compName's watcher and run on the main thread through handler. It
     * queries only when the trimmed name has at least two characters, so a single letter never
     * triggers a search.
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            if (compName != null && !TextUtils.isEmpty(compName.getText().toString().trim()) && compName.getText().toString().trim().length() > 1) {
                Logger2.error("---CompanySearchTask---开始查询");
                AppConfig.appChannel = compName.getText().toString();
                requestHttp();
            }
        }
    }

    /**
     * Sends the trimmed name to the presenter; the reply reaches showMessage as a JSON string.
     */
    private void requestHttp() {
        mPresenter.queryAccountByName(compName.getText().toString().trim());
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_wizard_index;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Binds the views, then wires the keyboard watcher, the debounced company search, the amount
     * check and input filter, the result popup and the robot animation. initCompanyPopup must run
     * before any search reply, because showMessage uses resultAdapter without a null check.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        player = new MediaPlayer();
        KeyboardHeightWatcher.attach(this, keyboardListener);
        //防抖动
        compName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int before, int count) {


            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Typing quickly, e.g. "a", "ab", "abc" within 500 ms, cancels and reposts the
                // task each time, so only "abc" is searched. An emptied field cancels any pending
                // search and forgets the chosen key.
                if (TextUtils.isEmpty(text)) {
                    companyKeyNo = "";
                    handler.removeCallbacks(searchTask);
                } else {
                    if (searchPending) {
                        companyKeyNo = "";
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask, 500);
                    } else {
                        handler.removeCallbacks(searchTask);
                    }
                    // Re-arms searching so the next edit by the user searches again.
                    searchPending = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                AppHelper.limitDecimalInput(text, amt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any zero form, with or without the 元 suffix, shows a hint and sets amountValid
                // false so startTimer will not schedule ticks; any other text sets it back to
                // true.
                if ("0".equals(s.toString()) || "0元".equals(s.toString()) ||
                        "0.".equals(s.toString()) || "0.元".equals(s.toString()) ||
                        "0.0".equals(s.toString()) || "0.0元".equals(s.toString()) ||
                        "0.00".equals(s.toString()) || "0.00元".equals(s.toString())) {
                    ToastHelper2.showToast("请输入大于0的金额~");
                    amountValid = false;
                } else {
                    amountValid = true;
                }
            }
        });
        // Returning "" drops the proposed insertion and null keeps it; dest is the text before the
        // edit and dstart..dend is the range being replaced. Deletions have an empty source, so
        // dropping them changes nothing.
        amt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                String text = dest.toString();
                if (text.contains(".")) {
                    int index = text.indexOf(".");
                    // When a decimal point is present, edits before it are refused once the
                    // integer part has reached 10 characters.
                    if (dend < index && index >= 10) {
                        return "";
                    }
                    // Edits landing three or more places past the point are refused: in "12.3" the
                    // point is at index 1, so typing at the end (dend 4) gives 3 and is dropped,
                    // while typing right after the point (dend 3) gives 2 and is kept.
                    if (dend - index >= 3) {
                        return "";
                    }
                } else if (!(source.toString().equals(".")) && text.length() >= 10) {
                    return "";
                }
                // Overall cap: no insertion is accepted once the text has 13 characters.
                if (text.length() >= 13) {
                    return "";
                }
                return null;
            }

        }});

        initCompanyPopup();
        // The background must be an AnimationDrawable, because play and stopRobotAnimation cast
        // it.
        robot.setBackgroundResource(R.drawable.wizard_animation_list);
        play();


    }

    /**
     * reset returns the shared player to idle so setDataSource can be called on every step;
     * prepare loads the sound synchronously. An IOException is only logged, and that step stays
     * silent.
     */
    private void playRingtone() {
        try {
            player.reset();
            player.setDataSource(getApplicationContext(), getRingtoneUri());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at most steps of the script: a 60 ms vibration plus the default notification sound.
     * getActualDefaultRingtoneUri returns null when no default is set, and then only the vibration
     * happens.
     */
    private void notifyUser() {
        if (vibrator != null) {
            vibrator.vibrate(60);
        }
        if (getRingtoneUri() != null) {
            playRingtone();
        }
    }

    /**
     * Stops the animation and cancels the timer so no further ticks reach tickHandler, then
     * releases the MediaPlayer, which must not be used afterwards.
     */
    @Override
    protected void onDestroy() {
        stopRobotAnimation();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        if (tickHandler != null) {
            tickHandler = null;
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    private void stopRobotAnimation() {
        if (robot != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) robot.getBackground();
            animationDrawable.stop();
        }
    }

    private void play() {
        if (robot != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) robot.getBackground();
            animationDrawable.start();
        }
    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        return new AccountWizardPresenterImpl(this, this);
    }

    @Override
    protected void onPause() {
        // Any startTimer call while paused then creates a timer without scheduling it.
        amountValid = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The amount is treated as valid while its row is still hidden, or when the text is
        // neither "0" nor "0元".
        amountValid = llAmt.getVisibility() != View.VISIBLE ||
                !"0".equals(amt.getText().toString()) && !"0元".equals(amt.getText().toString());
        // Runs after amountValid is recomputed, so the false left by onPause does not keep the
        // ticks from resuming here.
        startTimer();
    }

    /**
     * Handles the form buttons: commit, the description page, back, the two overdue choices and
     * the four dispute stages.
     */
    @OnClick({R.id.commit, R.id.checkDesc, R.id.back, R.id.ll_yiyuqi, R.id.rtv1, R.id.rtv2, R.id.rtv3, R.id.rtv4, R.id.ll_weiyuqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Checks run in order: a company picked from the popup, a non-zero amount, then an
                // overdue choice; the first failure shows a toast and nothing is sent.
                if (TextUtils.isEmpty(companyKeyNo)) {
                    ToastHelper2.showToast("请输入欠款公司名称~");
                    return;
                }
                if (TextUtils.isEmpty(amt.getText().toString().trim()) || "0".equals(amt.getText().toString().trim())
                        || "0元".equals(amt.getText().toString().trim()) || "0.".equals(amt.getText().toString().trim())
                        || "0.元".equals(amt.getText().toString().trim()) || "0.0".equals(amt.getText().toString().trim())
                        || "0.0元".equals(amt.getText().toString().trim()) || "0.00".equals(amt.getText().toString().trim())
                        || "0.00元".equals(amt.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入账款金额~");
                    return;
                }
                if(accountStatus == null){
                    ToastHelper2.showToast("请选择账款是否逾期~");
                    return;
                }

                WizardAccountsRequest wizardAccountsRequest = new WizardAccountsRequest();
                List<String>  payerCompanyIdList = new ArrayList<>();
                payerCompanyIdList.add(companyKeyNo);//payerCompanyId
                wizardAccountsRequest.setPayerCompanyIdList(payerCompanyIdList);
                // Strips the suffix before parsing, e.g. "1200.5元" becomes BigDecimal 1200.5.
                // accountStage stays null unless a stage button was tapped.
                wizardAccountsRequest.setReceivable(new BigDecimal(amt.getText().toString().trim().replaceAll("元","")));//金额
                wizardAccountsRequest.setAccountBillStatus(accountStatus);
                wizardAccountsRequest.setAccountBillStage(accountStage);//逾期状况
                // The success reply arrives in showAccountDetail, which closes the screen.
                mPresenter.addAccountCredit(wizardAccountsRequest);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_weiyuqi://未逾期
                // Status 1 is not overdue and hides the stage row; status 2 below shows it. Both
                // reveal the summary row and the commit button and hide the steps badge.
                accountStatus = 1;
                llYiyuqi_.setVisibility(View.VISIBLE);
                llStage.setVisibility(View.GONE);
                surplusStep.setVisibility(View.GONE);
                commit.setVisibility(View.VISIBLE);
                selectIsYuQi.setText("未逾期");
                scrollToBottom();
                break;
            case R.id.ll_yiyuqi://已逾期
                accountStatus = 2;
                llYiyuqi_.setVisibility(View.VISIBLE);
                llStage.setVisibility(View.VISIBLE);
                commit.setVisibility(View.VISIBLE);
                surplusStep.setVisibility(View.GONE);
                selectIsYuQi.setText("已逾期");
                scrollToBottom();
                break;
            case R.id.checkDesc:
                readyGo(WizardDescribeAcy.class);
                break;



            case R.id.rtv1:

                // Stages 1 to 4 pair with the disputeState labels sent to analytics; the tapped
                // button gets the gradient style with white text and the other three are reset, so
                // only one looks selected.
                accountStage = 1;
                disputeState = "未诉讼";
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
                accountStage = 2;
                disputeState = "已诉讼";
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
                accountStage = 3;
                disputeState = "已申请执行";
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
                accountStage = 4;
                disputeState = "终结本次执行";
                rtv4.setBackground(getResources().getDrawable(R.drawable.gradient_wizard_shape_24bg));
                rtv4.setTextColor(Color.parseColor("#FFFFFF"));
                rtv2.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv2.setTextColor(Color.parseColor("#242A32"));
                rtv3.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv3.setTextColor(Color.parseColor("#242A32"));
                rtv1.setBackground(getResources().getDrawable(R.drawable.shape_rect_white_24dp));
                rtv1.setTextColor(Color.parseColor("#242A32"));
                break;
            default:
                break;
        }
    }

    /**
     * All three are null until chosen. accountStatus is 1 or 2 and commit requires it;
     * accountStage is 1 to 4 and may be null when sent.
     */
    private Integer accountStage;
    private Integer accountStatus;
    private String disputeState;

    private Uri getRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(WizardIndexActivity.this, RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Posted so the scroll runs after newly shown views are laid out and the bottom includes them.
     */
    private void scrollToBottom() {
        nestedScrollView.post(() -> nestedScrollView.fullScroll(View.FOCUS_DOWN));
    }

    /**
     * Replaces any running timer with a new one that fires at once and then every 1500 ms,
     * continuing from the current tickCount. If amountValid is false, the timer is created but
     * nothing is scheduled.
     */
    private void startTimer() {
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
                // Runs on the Timer's background thread, so the UI changes are handed to
                // tickHandler as a message whose what is the new step number.
                tickCount++;
                Message msg = new Message();
                msg.what = tickCount;
                tickHandler.sendMessage(msg);
            }
        };
        timer = new Timer();
        if (amountValid) {
            timer.schedule(timerTask, 0, 1500);
        }
    }

    //按计时器节拍逐步显示引导内容
    private Handler tickHandler = new Handler() {
        // Created in a field initializer, so it is bound to the thread that builds the activity.
        // Each message's what selects which part of the script to reveal.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: starting from tickCount 0, steps 1 to 6 arrive at 0, 1.5, 3, 4.5, 6 and 7.5
            // s, and step 6 stops the timer until a company is picked.
            switch (msg.what) {
                case 0:
                    t1.setVisibility(View.VISIBLE);
                    notifyUser();
                    // handleMessage runs on the main thread, so this new Handler posts the delayed
                    // view change to the main looper.
                    new Handler().postDelayed(() -> {
                        t5.setVisibility(View.VISIBLE);

                    }, 400);
                    break;
                case 1:
                    t1.setVisibility(View.VISIBLE);
                    notifyUser();
                    new Handler().postDelayed(() -> {
                        t5.setVisibility(View.VISIBLE);

                    }, 400);
                    break;
                case 2:
                    t5.setVisibility(View.GONE);
                    t2.setVisibility(View.VISIBLE);
                    notifyUser();
                    new Handler().postDelayed(() -> {
                        t5.setVisibility(View.VISIBLE);

                    }, 500);
                    break;
                case 3:
                    t5.setVisibility(View.GONE);
                    t3.setVisibility(View.VISIBLE);
                    notifyUser();
                    break;
                case 4:
                    t5.setVisibility(View.VISIBLE);
                    break;
                case 5:

                    t5.setVisibility(View.GONE);
                    t4.setVisibility(View.VISIBLE);
                    notifyUser();
                    break;
                case 6://输入欠款单位，第二步
                    // Pause point: shows the company input and stops ticking until a row is chosen
                    // in the popup.
                    llCompName.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }
                    notifyUser();
                    break;
                case 7:
                    t6.setVisibility(View.VISIBLE);
                    notifyUser();
                    break;
                case 8:
                    // Pause point: shows the amount input and stops; the keyboard callback
                    // restarts ticking once an amount has been entered.
                    t7.setVisibility(View.VISIBLE);
                    llAmt.setVisibility(View.VISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }
                    scrollToBottom();
                    notifyUser();
                    break;
                case 9:
                    surplusStep.setVisibility(View.VISIBLE);
                    surplusStep.setText("还剩1步哦~");
                    t8.setVisibility(View.VISIBLE);
                    scrollToBottom();
                    notifyUser();
                    break;
                case 10:
                    t9.setVisibility(View.VISIBLE);
                    scrollToBottom();
                    notifyUser();
                    break;
                case 11://选择账款是否逾期    第三步

                    // Final pause: shows the two overdue choices. No case handles steps past 11,
                    // so a later restart reveals nothing more.
                    llWeiyuqi.setVisibility(View.VISIBLE);
                    llYiyuqi.setVisibility(View.VISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }
                    scrollToBottom();
                    notifyUser();
            }
        }
    };

    @Override
    public void showAccountDetail(WizardAccountsDetailReps wizardAccountsDetailReps) {
        if(wizardAccountsDetailReps != null ) {
            AnalyticsEvents.trackAccountSuccessAdd("智能机器人添加",
                    accountStatus == 1 ? "未逾期" : "已逾期",
                            amt.getText().toString().trim().replaceAll("元",""),
                    accountStage == null ? "" : disputeState,
                    "");
            if (UserStatusHelper.isAccountExperience()) {
                // Turns off the account-experience flag in LocalConfig once an account has been
                // added here.
                LocalConfig.putBoolean("accountExperience", false);
            }

            // Tells EventBus subscribers that the wizard created an account, passing its id and
            // account book id, then closes the screen.
            EventBus.getDefault().post(new SendMessageToWizardFrBean(3,wizardAccountsDetailReps.getId(),wizardAccountsDetailReps.getAccountBookId()));
            finish();
        }
    }

    @Override
    public void showAccountsList(WizardAccountsListReps wizardAccountsListReps) {

    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps wizardAccountsDetailReps) {

    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> wizardAccountsDetailReps) {

    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> amtChangeBeanList) {

    }

    @Override
    public void showRemindEnabled(Boolean aBoolean) {

    }

    @Override
    public void showRemindCount(Integer integer) {

    }

    @Override
    public void showSetResult(Object o) {

    }

    @Override
    public void showPollResult(Object o) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> remindTypeArrayList) {

    }

    @Override
    public void showRemindList(ArrayList<RemindBean> remindBeanArrayList) {

    }

    @Override
    public void showChildRemindType(RemindType.ChildType childType) {

    }

    @Override
    public void showRemindSetting(RemindSettingsBean remindSettingsBean) {

    }

    @Override
    public void showDeleteResult(Object o) {

    }

    @Override
    public void showEditResult(Object o) {

    }

    @Override
    public void showAddResult(Object o) {

    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps wizardAccountsDetailReps) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> accountBookBeanArrayList) {
    }

    @Override
    public void showAccountBookDetail(AccountBookBean accountBookBean) {

    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean accountsGradeHistoryBean) {

    }

    @Override
    public void showGestureState(Boolean aBoolean) {

    }

    @Override
    public void showMessage(String msg) {
        EciBean eciBean = JsonUtils.getGson().fromJson(msg, new TypeToken<EciBean>() {

        }.getType());
        if (eciBean != null && !StringUtils.isListEmpty(eciBean.getResult())) {
            resultAdapter.clear();
            resultAdapter.addAll(eciBean.getResult());
            if (popupWindow != null) {
                popupWindow.showAsDropDown(llCompName, 0, 0, Gravity.CENTER_HORIZONTAL);
            }
        }
    }
}
