/*
 * Declares the contract between the account wizard's screens and their presenter. Presenter lists
 * the requests a screen can make: account queries, gesture password, adding and editing accounts,
 * account books, grade history, reminders and deleting a book. View2 lists the callbacks that hand
 * results back to the screen. View and WizardView add no members, so implementing either one means
 * implementing every View2 callback.
 */
package com.ixtevo.mobile.app.ui.accountwizard.contract;

import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.BatchRequest;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

/**
 * 账户向导的View层与Presenter层接口
 */
public interface AccountWizardContract {

    /**
     * View层
     */
    interface View2 extends LifecycleView {
        /**
         * Carries only free text, unlike the other callbacks, which each receive a typed result.
         */
        void showMessage(String msg);

        //账户查询
        void showAccountDetail(WizardAccountsDetailReps data);

        /**
         * The account list arrives as one WizardAccountsListReps. Detail, info and saved results
         * each arrive as a WizardAccountsDetailReps.
         */
        void showAccountsList(WizardAccountsListReps data);

        void showAccountInfo(WizardAccountsDetailReps data);

        void showAccountSaved(WizardAccountsDetailReps data);

        /**
         * The parameter is a boxed Boolean, so the type admits null as well as true and false.
         */
        void showRemindEnabled(Boolean data);

        /**
         * The count is a boxed Integer and may therefore be null.
         */
        void showRemindCount(Integer data);//待还提醒条数

        //手势密码
        void showGestureState(Boolean data);

        //编辑添加账户
        void showEditResult(Object data);

        /**
         * Both the edit and add results are typed as Object, so an implementation must cast or
         * ignore the value.
         */
        void showAddResult(Object data);


        /**
         * Takes a concrete ArrayList rather than List, so callers must build an ArrayList.
         */
        void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> data);

        void showAmtChanges(ArrayList<AmtChangeBean> data);

        void showSetResult(Object data);

        void showPollResult(Object data);

        void showAccountBookList(ArrayList<AccountBookBean> list);

        void showAccountBookDetail(AccountBookBean accountBookBean);

        /**
         * Receives one bean for the whole grade history rather than a list.
         */
        void showGradeHistory(AccountsGradeHistoryBean historyBean);

        //提醒
        void showRemindTypes(ArrayList<RemindType> remindTypes);

        void showRemindList(ArrayList<RemindBean> list);

        /**
         * The argument is the nested ChildType of RemindType, not a RemindType itself.
         */
        void showChildRemindType(RemindType.ChildType childType);

        void showRemindSetting(RemindSettingsBean settingsBean);

        /**
         * 删除帐本结果
         *
         * @param object 结果
         */
        void showDeleteResult(Object object);
    }

    /**
     * The account book and remind-settings screens take the same callbacks.
     */
    interface View extends View2 {
    }

    /**
     * The wizard loading page takes the same callbacks.
     */
    interface WizardView extends View2 {
    }

    /**
     * Presenter层
     */
    interface Presenter extends ActivityListener {
        //账户查询
        void editGesture(String extType, String extInfo, String mobileCheckNo, String mobileNo, String bizSwitch);//修改手势设置（开关）

        /**
         * The book id is boxed, so a null id compiles.
         */
        void queryAccountByIdAndName(Integer accountBookId, String payeeName);//查询单个账户

        void getAccountsInfoById(Integer id);//查询某个账户

        void setAccountsAmtById(Integer accountBillId);

        void unRead();

        void queryGesture(String extType);//查询手势密码

        void queryAccountByName(String keyword);

        void pollAccountBill(Integer accountBillId);

        /**
         * The batch form takes a single BatchRequest in place of the single Integer bill id used
         * by pollAccountBill.
         */
        void pollAccountBillBatch(BatchRequest batchRequest);

        /**
         * The remind count has no paging arguments, unlike getRemindList, though both take the
         * same bill id, book id, remind type and time slot.
         */
        void getRemindCount(Integer accountBillId, Integer accountBookId, String remindType, String timeSlot);

        //手势密码设置
        void saveGesture(String gesture, String userId);//保存手势密码

        //编辑添加账户
        void addAccountCredit(WizardAccountsRequest wizardAccountsRequest);

        void addAccountsReceiptById(WizardAccountsRequest wizardAccountsRequest);

        void editAccountsInfoById(Integer id, WizardAccountsRequest wizardAccountsRequest);//编辑账户

        void getAccountBookList();

        void getAccountBookDetils(Integer accountBookId);

        /**
         * The bill id is boxed and may be null, but pageNum and pageSize are primitive ints and
         * always carry a value.
         */
        void getAccountsGradeHistoryList(Integer accountBillId, int pageNum, int pageSize);

        /**
         * Every parameter here is boxed, including pageNum and pageSize, so null paging values
         * compile, unlike the int paging of getRemindList.
         */
        void getBookOfAccountsList(Integer accountBillStatus, Integer accountBookId, String diagnosisGrade, Integer overdueDayType, String keyword, Integer pageNum, Integer pageSize);


        //提醒
        void queryRemindSetting();

        /**
         * Takes the same filters as getRemindCount plus primitive int paging.
         */
        void getRemindList(Integer accountBillId, Integer accountBookId, String remindType, String timeSlot, int pageNum, int pageSize);

        void getRemindCondition(Integer accountBillId, Integer accountBookId, String timeSlot);

        /**
         * Takes the same RemindSettingsBean type that showRemindSetting delivers.
         */
        void setRemindSetting(RemindSettingsBean dstRemindSettingsBean);


        //删除账本
        void delAccountBook(int accountBookId);


    }
}
