/*
 * Shows and changes whether gesture unlock is on. initData asks the presenter for the
 * "gestureCode" setting. showSetResult copies the result's bizSwitch into AppConfig.offlineMode,
 * the switch and the two status views. The gestureReady flag gates the switch listener, so
 * setChecked calls made while it is false send no edits. Turning the switch off runs a gesture
 * reset and modify flow; a SendMessageToWizardFrBean event later turns the switch off and saves
 * "0".
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity.remind;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.GestureUnlockManager;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.GestureRequestBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手势解锁开关页
 */
public class GestureUnlockSettingsAcy extends BaseActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View2 {


    @BindView(R.id.passwordSwitch)
    Switch passwordSwitch;
    @BindView(R.id.openStatus)
    LinearLayout openStatus;
    @BindView(R.id.closeStatus)
    TextView closeStatus;
    /**
     * False until a query or poll result arrives, and set false again while an event turns the
     * switch off. The listener ignores changes while it is false.
     */
    private boolean gestureReady;


    @Override
    protected int initContentView() {
        return R.layout.acy_gesture_unlock_setings;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.queryGesture("gestureCode");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent is delivered only
        // between the two.
        EventBus.getDefault().register(this);
        passwordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked in showSetResult and onMessageEvent also fires this listener, and
                // this check keeps those calls from sending edits.
                if (!gestureReady) {
                    return;
                }
                if (isChecked) {
                    openStatus.setVisibility(View.VISIBLE);
                    closeStatus.setVisibility(View.GONE);
                    // Turning the switch on saves "1" as the last argument for "gestureCode".
                    mPresenter.editGesture("gestureCode", null, null, null, "1");
                } else {
                    // Turning the switch off is not applied directly. The switch is forced back
                    // on, and because gestureReady is still true this re-enters the listener
                    // through the checked branch above. Only then is the gesture reset and the
                    // modify screen opened.
                    passwordSwitch.setChecked(true);
                    //先重置
                    GestureUnlockManager.getInstance().resetGesture(AppConfig.getContext());
                    //跳转到修改密码界面
                    GestureUnlockManager.getInstance().startGestureModify(GestureUnlockSettingsAcy.this);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMessageToWizardFrBean message) {
        openStatus.setVisibility(View.GONE);
        closeStatus.setVisibility(View.VISIBLE);
        gestureReady = false;
        passwordSwitch.setChecked(false);
        mPresenter.editGesture("gestureCode", null, null, null, "0");
    }


    @Override
    public void showMessage(String msg) {


    }

    @Override
    public void showSetResult(Object result) {
        // A null result leaves the listener gated. Any other result is cast to GestureRequestBean,
        // so a different type throws ClassCastException.
        if (result != null) {
            GestureRequestBean bean = (GestureRequestBean) result;
            //根据请求来
            AppConfig.offlineMode = "1".equals(bean.getBizSwitch());
            // gestureReady is still false at this point, so this setChecked sends no edit.
            passwordSwitch.setChecked(AppConfig.offlineMode);
            if (AppConfig.offlineMode) {
                openStatus.setVisibility(View.VISIBLE);
                closeStatus.setVisibility(View.GONE);
            } else {
                openStatus.setVisibility(View.GONE);
                closeStatus.setVisibility(View.VISIBLE);
            }
            gestureReady = true;
        }
    }

    @Override
    public void showPollResult(Object result) {
        // Any poll result re-enables the switch listener, including after onMessageEvent has
        // cleared it.
        gestureReady = true;
    }

    @Override
    public void showAddResult(Object result) {

    }

    @Override
    public void showDeleteResult(Object result) {

    }

    @Override
    public void showEditResult(Object result) {

    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean result) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean result) {

    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps result) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> result) {

    }

    @Override
    public void showRemindEnabled(Boolean isEnabled) {

    }

    @Override
    public void showRemindCount(Integer e) {

    }

    @Override
    public void showRemindSetting(RemindSettingsBean result) {

    }

    @Override
    public void showRemindList(ArrayList<RemindBean> result) {

    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps result) {

    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps rep) {

    }

    @Override
    public void showAccountsList(WizardAccountsListReps result) {

    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> result) {

    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> result) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> result) {

    }

    @Override
    public void showChildRemindType(RemindType.ChildType result) {

    }

    @Override
    public void showGestureState(Boolean state) {

    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        return new AccountWizardPresenterImpl(this, this);
    }
}
