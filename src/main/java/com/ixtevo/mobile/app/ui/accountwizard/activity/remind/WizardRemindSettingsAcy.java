/*
 * Shows and edits four reminder on/off preferences (overdue, rank, finance, risk), each behind one
 * switch. On start the presenter is asked for the saved settings, and showRemindSetting copies
 * them into the switches and then sets dataLoaded. After that, each user toggle sends a settings
 * bean carrying just that switch's value, 1 for on and 0 for off. Of the many View callbacks in
 * the shared contract, only showRemindSetting does anything here.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity.remind;

import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;

public class WizardRemindSettingsAcy  extends BaseActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.yqSwitch)
    Switch yqSwitch;
    @BindView(R.id.pjSwitch)
    Switch pjSwitch;
    @BindView(R.id.ccSwitch)
    Switch ccSwitch;
    @BindView(R.id.fxSwitch)
    Switch fxSwitch;

    // Switch changes are only sent once the saved settings have been shown
    private boolean dataLoaded;

    @Override
    protected int initContentView() {
        return R.layout.acy_wizard_remind_settings;
    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        // The activity is passed for both constructor arguments, and results come back through the
        // View methods below.
        return new AccountWizardPresenterImpl(this,this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The settings are taken in by showRemindSetting, which fills the switches; until it runs,
        // toggles are not sent.
        mPresenter.queryRemindSetting();
    }

    @Override
    protected void initView() {
        // Binding must come before the listeners are attached, or the switch fields would still be
        // null.
        ButterKnife.bind(this);
        // Each of the four listeners builds a fresh bean with a single field set, so one toggle
        // sends one change; turning the overdue switch off, for example, sends overdue = 0.
        yqSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skipped while dataLoaded is false, so the setChecked calls in showRemindSetting
                // do not echo the saved values back to the presenter.
                if (dataLoaded) {
                    RemindSettingsBean bean = new RemindSettingsBean();
                    bean.setOverdue(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(bean);
                }
            }
        });
        pjSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dataLoaded) {
                    RemindSettingsBean bean = new RemindSettingsBean();
                    bean.setRank(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(bean);
                }
            }
        });
        ccSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dataLoaded) {
                    RemindSettingsBean bean = new RemindSettingsBean();
                    bean.setFinance(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(bean);
                }
            }
        });
        fxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dataLoaded) {
                    RemindSettingsBean bean = new RemindSettingsBean();
                    // The risk flag follows the same pattern: the other fields of this bean are
                    // not set here.
                    bean.setRisk(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(bean);
                }
            }
        });
    }

    @Override
    public void showRemindSetting(RemindSettingsBean rb) {
        // A null result leaves the switches in their layout state but still sets dataLoaded below,
        // so toggles are sent from then on.
        if (rb != null) {
            // Only exactly 1 counts as on; 0 or any other value, such as 2, turns the switch off.
            if (rb.getFinance() == 1) {
                ccSwitch.setChecked(true);
            } else {
                ccSwitch.setChecked(false);
            }
            if (rb.getOverdue() == 1) {
                yqSwitch.setChecked(true);
            } else {
                yqSwitch.setChecked(false);
            }
            if (rb.getRank() == 1) {
                pjSwitch.setChecked(true);
            } else {
                pjSwitch.setChecked(false);
            }
            if (rb.getRisk() == 1) {
                fxSwitch.setChecked(true);
            } else {
                fxSwitch.setChecked(false);
            }
        }
        // Set last, so every setChecked above runs while the listeners are still muted.
        dataLoaded = true;
    }

    /**
     * This and the following contract callbacks are left empty; nothing on this screen reacts to
     * them.
     */
    @Override
    public void showAccountsList(WizardAccountsListReps reps) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> types) {
    }

    @Override
    public void showChildRemindType(RemindType.ChildType ct) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> beans) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean abb) {

    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> list) {

    }

    @Override
    public void showRemindList(ArrayList<RemindBean> rbs) {
    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean bean) {

    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> beans) {

    }

    @Override
    public void showGestureState(Boolean yes) {

    }

    @Override
    public void showPollResult(Object result) {

    }

    @Override
    public void showAddResult(Object result) {

    }

    @Override
    public void showEditResult(Object result) {

    }

    /**
     * Empty like the rest, so any result that reaches this callback makes no visible change.
     */
    @Override
    public void showSetResult(Object result) {

    }

    @Override
    public void showDeleteResult(Object result) {

    }

    /**
     * Messages passed here are dropped, because the body is empty.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps reps) {

    }

    @Override
    public void showRemindEnabled(Boolean result) {

    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps wizardAccountBean) {

    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps wizardAccountsDetailReps) {

    }

    @Override
    public void showRemindCount(Integer count) {

    }
}
