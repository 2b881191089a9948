/*
 * Wraps the Retrofit WizardService in plain calls that the account wizard screens use for account
 * books, bills, reminders, diagnosis history, gesture settings and a company lookup. Every method
 * returns the service's RxJava Single unchanged, so no request is sent until a caller subscribes,
 * and any failure reaches that subscriber. Five read calls check
 * UserStatusHelper.isAccountExperience() each time they run and use the matching open/ endpoint
 * when it is true, so a change in that state takes effect on the next call without a new instance.
 * All instances share one static service proxy, which the first constructor call creates.
 */
package com.ixtevo.mobile.app.ui.accountwizard.request;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.BatchRequest;
import com.ixtevo.mobile.app.ui.accountwizard.bean.GestureRequestBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class WizardBuild {
    /**
     * Static, so one proxy serves every WizardBuild. It stays null until a constructor has run,
     * and each method below uses it without a check, so an instance must be built before any call.
     */
    private static WizardService mService;


    public WizardBuild() {
        // The null check makes later instances reuse the existing proxy instead of asking
        // HttpClientManager for another.
        if(mService == null){
            mService = HttpClientManager.getInstance().getService(WizardService.class);
        }
    }

    /**
     * 账本列表查询（对外开放模式走对外开放接口）
     */
    public Single<BaseBean<ArrayList<AccountBookBean>>> getAccountBookList(){
        // Checked on every call rather than cached, so one long-lived instance follows changes to
        // isAccountExperience().
        if (UserStatusHelper.isAccountExperience()) {
            return mService.getOpenAccountBookList();
        }
        return mService.getAccountBookList();
    }
    /**
     * 账本删除
     */
    public Single<BaseBean<Object>> delAccountBook(int id) {
        // Takes a primitive int, so unlike the Integer lookups this call cannot be given null.
        return mService.delAccountBook(id);
    }
    /**
     * 账本详情查询（对外开放模式走对外开放接口）
     */
    public Single<BaseBean<AccountBookBean>> getAccountBookDetils(Integer id) {
        // The id is bound to a @Path in both branches, and Retrofit refuses to build a request
        // with a null path value, so callers must pass a real id here and in getAccountsInfoById.
        if (UserStatusHelper.isAccountExperience()) {
            return mService.getOpenAccountBookDetils(id);
        }
        return mService.getAccountBookDetils(id);
    }

    /**
     * 查询账本下的所有账单（对外开放接口不带 overdueDayType）
     * @param accountBillStatus 账单状态
     */
    public Single<BaseBean<WizardAccountsListReps>>getBookOfAccountsList (Integer accountBillStatus,Integer accountBookId,String diagnosisGrade,Integer overdueDayType,String keyword,Integer pageNum, Integer pageSize){
        if (UserStatusHelper.isAccountExperience()) {
            // The open endpoint has no overdueDayType parameter, so that filter is dropped in this
            // branch. For example, getBookOfAccountsList(1, 5, "A", 2, null, 1, 20) sends
            // accountBillStatus=1, accountBookId=5, diagnosisGrade=A, pageNum=1 and pageSize=20 to
            // the open path, while the normal branch also sends overdueDayType=2. Retrofit omits
            // any @Query argument that is null, so the null keyword is not sent in either branch.
            return mService.getOpenBookOfAccountsList(accountBillStatus, accountBookId, diagnosisGrade, keyword, pageNum, pageSize);
        }
        return mService. getBookOfAccountsList( accountBillStatus, accountBookId,diagnosisGrade,overdueDayType,keyword,pageNum, pageSize);
    }

    /**
     * 按公司名称查询企业信息，取第 1 页、每页 20 条
     */
    public Single<BaseBean<String>> queryECI(String companyName) {
        // Paging is fixed here, so callers only ever receive the first page of up to 20 matches.
        return mService.queryECI(companyName,1,20);
    }

    /**
     * 录入账单
     */
    public Single<BaseBean<WizardAccountsDetailReps>> addAccountCredit(WizardAccountsRequest wizardAccountsRequest) {
        return mService.addAccountCredit(wizardAccountsRequest);
    }

    /**
     * 账单信息查询（对外开放模式走对外开放接口）
     */
    public Single<BaseBean<WizardAccountsDetailReps>> getAccountsInfoById(Integer id) {
        if (UserStatusHelper.isAccountExperience()){
            return mService.getOpenAccountsInfoById(id);
        }
        return mService.getAccountsInfoById(id);
    }

    /**
     * 账本设置
     */
    public Single<BaseBean<Boolean>> setAccountBook(Integer id,String name) {
        // Only the name goes into the body, under the key payeeName, while the id goes into the
        // path. For example, setAccountBook(7, "Ledger A") sends PUT accountBook/7 with the body
        // {"payeeName":"Ledger A"}.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("payeeName",name);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.setAccountBook(id, object);
    }

    /**
     * 账单金额变动记录查询（对外开放模式走对外开放接口）
     */
    public Single<BaseBean<ArrayList<AmtChangeBean>>> setAccountsAmtById(Integer accountBillId) {
        if (UserStatusHelper.isAccountExperience()) {
            // Both branches issue a GET for the amount change records of one bill; the open branch
            // reads them from the open/ path.
            return mService.setOpenAccountsAmtById(accountBillId);
        }
        return mService.setAccountsAmtById(accountBillId);
    }

    /**
     * 轮询账单接口
     */
    public Single<BaseBean<WizardAccountsDetailReps>> pollAccountBill(Integer accountBillId) {
        // Unlike the lookups above, polling always uses the normal endpoint even when
        // isAccountExperience() is true, and the same holds for every method below.
        return mService.pollAccountBill(accountBillId);
    }

    /**
     *批量轮询账单接口
     */
    public Single<BaseBean<ArrayList<WizardAccountsDetailReps>>> pollAccountBillBatch(BatchRequest batchRequest) {
        return mService.pollAccountBillBatch(batchRequest);
    }

    /**
     * 提交账单回款
     */
    public Single<BaseBean<Boolean>> addAccountsReceiptById(WizardAccountsRequest wizardAccountsRequest) {
        return mService.addAccountsReceiptById(wizardAccountsRequest);
    }

    /**
     * 修改账单信息接口
     */
    public Single<BaseBean<Boolean>> editAccountsInfoById(Integer id,WizardAccountsRequest wizardAccountsRequest) {
        return mService.editAccountsInfoById(id,wizardAccountsRequest);
    }

    /**
     * 提醒类型统计
     */
    public Single<BaseBean<ArrayList<RemindType>>>getRemindCondition(Integer accountBillId, Integer accountBookId, String timeSlot) {
        // Null ids are left out of the query string by Retrofit, so a caller can send only the
        // bill id or only the book id.
        return mService.getRemindCondition(accountBillId,accountBookId,timeSlot);
    }

    /**
     *提醒类型和未读消息数量
     */
    public Single<BaseBean<RemindType.ChildType>>getRemindCount(Integer accountBillId, Integer accountBookId, String remindType,String timeSlot) {
        return mService.getRemindCount(accountBillId,accountBookId,remindType,timeSlot);
    }

    /**
     *查询提醒列表接口
     */
    public Single<BaseBean<ArrayList<RemindBean>>>getRemindList(Integer accountBillId, Integer accountBookId, String remindType,String timeSlot, int pageNum, int pageSize) {
        // pageNum and pageSize are primitive ints, so unlike the nullable ids and strings they are
        // always sent.
        return mService.getRemindList(accountBillId,accountBookId,remindType,timeSlot,pageNum,pageSize);
    }

    /**
     * 评分历史查询
     */
    public Single<BaseBean<AccountsGradeHistoryBean>> getAccountsGradeHistoryList(Integer accountBillId, int pageNum, int pageSize) {
        // Uses the same history/{id} path as WizardService.accountScoreList but parses the reply
        // as AccountsGradeHistoryBean rather than as a BaseBodyBean of ScoreBean.
        return mService.getAccountsGradeHistoryList(accountBillId,pageNum,pageSize);
    }

    /**
     * 未读提醒数量
     */
    public Single<BaseBean<Integer>> unRead() {
        return mService.unRead();
    }

    /**
     * 查看手势设置
     */
    public Single<BaseBean<GestureRequestBean>> queryGesture(String extType) {
        return mService.queryGesture(extType);
    }

    /**
     * 保存手势设置
     */
    public Single<BaseBean<Object>> saveGesture(String extType, String url) {
        // Builds the two-argument GestureRequestBean and sends it by POST. editGesture below
        // builds the five-argument form and sends it by PUT to the same path.
        return mService.saveGesture(new GestureRequestBean(extType,url));
    }

    /**
     * 修改手势设置
     */
    public Single<BaseBean<Object>> editGesture(String originUrl, String extType, String newUrl, String tip, String title) {
        return mService.editGesture(new GestureRequestBean(originUrl,extType,newUrl,tip,title));
    }


    /**
     * 查询提醒设置
     */
    public Single<BaseBean<RemindSettingsBean>> queryRemindSetting() {
        return mService.queryRemindSetting();
    }

    /**
     * 保存提醒设置
     */
    public Single<BaseBean<Object>> setRemindSetting(RemindSettingsBean bean) {
        return mService.setRemindSetting(bean);
    }
}
