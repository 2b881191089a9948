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
        void showMessage(String msg);

        //账户查询
        void showAccountDetail(WizardAccountsDetailReps data);

        void showAccountsList(WizardAccountsListReps data);

        void showAccountInfo(WizardAccountsDetailReps data);

        void showAccountSaved(WizardAccountsDetailReps data);

        /**
         * The flag arrives as a boxed Boolean; unboxing a null value throws a
         * NullPointerException.
         */
        void showRemindEnabled(Boolean data);

        /**
         * The count arrives as a boxed Integer, so implementations must allow for null before
         * unboxing.
         */
        void showRemindCount(Integer data);//待还提醒条数

        //手势密码
        void showGestureState(Boolean data);

        //编辑添加账户
        void showEditResult(Object data);

        void showAddResult(Object data);


        void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> data);

        void showAmtChanges(ArrayList<AmtChangeBean> data);

        /**
         * Results typed as Object carry no shape in this contract; callers must cast to whatever
         * the presenter delivers.
         */
        void showSetResult(Object data);

        void showPollResult(Object data);

        void showAccountBookList(ArrayList<AccountBookBean> list);

        void showAccountBookDetail(AccountBookBean accountBookBean);

        void showGradeHistory(AccountsGradeHistoryBean historyBean);

        //提醒
        void showRemindTypes(ArrayList<RemindType> remindTypes);

        void showRemindList(ArrayList<RemindBean> list);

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

        void queryAccountByIdAndName(Integer accountId, String wizardName);//查询单个账户

        void getAccountsInfoById(Integer id);//查询某个账户

        void setAccountsAmtById(Integer accountsId);

        void unRead();

        void queryGesture(String extType);//查询手势密码

        void queryAccountByName(String idNum);

        void pollAccountBill(Integer botId);

        void pollAccountBillBatch(BatchRequest batchRequest);

        /**
         * The remind count has no paging arguments, unlike getRemindList, though both take the
         * same business type, account type and time range.
         */
        void getRemindCount(Integer businessType, Integer accountType, String startTime, String endTime);

        //手势密码设置
        void saveGesture(String gesture, String userId);//保存手势密码

        //编辑添加账户
        void addAccountCredit(WizardAccountsRequest wizardAccountsRequest);

        /**
         * This takes the same request type as addAccountCredit, so both add paths share one
         * request shape.
         */
        void addAccountsReceiptById(WizardAccountsRequest wizardAccountsRequest);

        void editAccountsInfoById(Integer id, WizardAccountsRequest wizardAccountsRequest);//编辑账户

        void getAccountBookList();

        void getAccountBookDetils(Integer accountBookId);

        /**
         * The book id is boxed and may be null, but page and pageSize are primitive ints and
         * always carry a value.
         */
        void getAccountsGradeHistoryList(Integer accountBookId, int page, int pageSize);

        /**
         * Every argument here is a boxed Integer, so a caller may pass null for any filter or
         * paging value; how null is treated is left to the implementation.
         */
        void getBookOfAccountsList(Integer businessType, Integer accountType, String startTime, Integer amtChangeType, String endTime, Integer currentPage, Integer pageSize);


        //提醒
        void queryRemindSetting();

        /**
         * Unlike the book-of-accounts query, paging here uses primitive ints, so a page and page
         * size must always be supplied and can never be null.
         */
        void getRemindList(Integer businessType, Integer accountType, String startTime, String endTime, int currentPage, int pageSize);

        void getRemindCondition(Integer businessType, Integer accountType, String endDate);

        void setRemindSetting(RemindSettingsBean dstRemindSettingsBean);


        //删除账本
        void delAccountBook(int billId);


    }
}
