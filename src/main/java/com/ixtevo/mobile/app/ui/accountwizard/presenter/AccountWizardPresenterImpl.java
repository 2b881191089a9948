/*
 * Connects the account wizard screens to WizardBuild. Each public method passes its arguments to
 * the WizardBuild request of matching purpose. It composes the view's bindToLife transformer and
 * then RxTransformers.singleIoToMain onto that request, and subscribes an anonymous HttpObserver.
 * Every observer maps four outcomes onto the view: data goes to one show method, an empty response
 * sends null to that same method, and both onError and onFailure end in showNetWorkError. The only
 * state is the WizardBuild, Context and View2 set in the constructor. No method reads another's
 * result, and nothing here orders the requests or stops several from running at once.
 */
package com.ixtevo.mobile.app.ui.accountwizard.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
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
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Runs the account wizard requests and hands each result, or a network error, to the view.
 */
public class AccountWizardPresenterImpl implements AccountWizardContract.Presenter {

    /**
     * Created once in the constructor and shared by every request method. This class keeps no
     * per-request state beside it, so each method call builds and subscribes a new request on its
     * own.
     */
    private WizardBuild wizardBuild;
    private Context context;
    /**
     * Receives every result and error callback. Each request method also calls bindToLife() on it
     * while building the chain, before subscribing, so it must be non-null whenever a request
     * method is called, not only when results arrive.
     */
    private AccountWizardContract.View2 view;

    /**
     * Sends no request itself. It only stores the view and context and builds the WizardBuild;
     * network traffic starts when one of the methods below is called.
     */
    public AccountWizardPresenterImpl(AccountWizardContract.View2 view, Context context){
        this.view=view;
        this.context=context;
        this.wizardBuild=new WizardBuild();
    }
    /**
     * Loads the saved reminder settings. A bean goes to showRemindSetting, and an empty response
     * sends null to the same method. That method must therefore accept null, which here means no
     * data rather than a failed call.
     */
    @Override
    public void queryRemindSetting() {
        // The composition order is the view's bindToLife transformer first, then
        // RxTransformers.singleIoToMain, and the observer subscribes to the result of both. Every
        // request method below builds its chain in this same order.
        wizardBuild.queryRemindSetting()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<RemindSettingsBean>(){

                    @Override
                    public void onDataCallback(RemindSettingsBean remindSettingsBean) {
                        if (view != null) {
                            view.showRemindSetting(remindSettingsBean);
                        }
                    }

                    // super.onError(e) runs first so HttpObserver's own error handling still
                    // happens; the view is told afterwards. The onFailure override below does not
                    // call super, so only the view hears about those failures.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }

                    }

                    // Both t and errMessage are dropped. The view gets the same generic
                    // showNetWorkError as for a thrown error, so any server-supplied text is not
                    // shown from here.
                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The cast fixes the static type of null. If View2 declares more than one
                    // showRemindSetting, this decides which overload the compiler binds to.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRemindSetting((RemindSettingsBean)null);
                        }
                    }
                });
    }

    /**
     * Sends the settings bean exactly as given, with no copy or check here. The reply is typed
     * only as Object and goes untouched to showSetResult, which queryGesture also calls. From that
     * callback alone the view cannot tell which of the two requests answered.
     */
    @Override
    public void setRemindSetting(RemindSettingsBean bean) {
        wizardBuild.setRemindSetting(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showSetResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same pattern as the other methods: HttpObserver handles the error first
                        // through super, then the view shows its generic error.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // A save that returns no body still reaches showSetResult, with null. The view
                    // must not read null as a failure, since failures go to showNetWorkError
                    // instead.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showSetResult((Object) null);
                        }
                    }
                });

    }

    /**
     * accountBillId, accountBookId and timeSlot are passed through unchanged; this presenter neither
     * validates them nor fills defaults.
     */
    @Override
    public void getRemindCondition(Integer accountBillId, Integer accountBookId, String timeSlot) {
        wizardBuild.getRemindCondition(accountBillId, accountBookId, timeSlot)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<RemindType>>(){

                    // The list arrives exactly as HttpObserver delivers it. Whether an empty list
                    // comes here or through onNullDataCallBack depends on HttpObserver, so
                    // showRemindTypes should cope with both an empty list and null.
                    @Override
                    public void onDataCallback(ArrayList<RemindType> remindTypes) {
                        if (view != null) {
                            view.showRemindTypes(remindTypes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error after the request starts, including one from the network or
                        // parsing stage, ends in showNetWorkError once the base handler has run.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRemindTypes((ArrayList<RemindType>)null);
                        }
                    }
                });

    }

    /**
     * Despite the method name, the result is one RemindType.ChildType, not a number, and it is
     * handed to showChildRemindType. remindType is sent along with the same id and timeSlot
     * arguments that getRemindCondition takes, without any checks here.
     */
    @Override
    public void getRemindCount(Integer accountBillId, Integer accountBookId, String remindType, String timeSlot) {
        wizardBuild.getRemindCount(accountBillId, accountBookId, remindType, timeSlot)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<RemindType.ChildType>(){

                    @Override
                    public void onDataCallback(RemindType.ChildType remindTypes) {
                        if (view != null) {
                            view.showChildRemindType(remindTypes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // null here stands for an empty response. Callers comparing this with an
                        // error must rely on showNetWorkError, which this path never calls.
                        if (view != null) {
                            view.showChildRemindType((RemindType.ChildType)null);
                        }
                    }
                });

    }

    /**
     * Takes no arguments. The Integer from the server goes to showRemindCount. On the empty path
     * that method gets a null Integer, so unboxing it to int without a check there would throw
     * NullPointerException.
     */
    @Override
    public void unRead() {
        wizardBuild.unRead()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Integer>(){

                    @Override
                    public void onDataCallback(Integer count) {
                        if (view != null) {
                            view.showRemindCount(count);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        // A failure leaves the previously shown count untouched from this class's
                        // side. Only showNetWorkError is called, and no zero or null count is
                        // sent.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRemindCount((Integer) null);
                        }
                    }
                });


    }

    /**
     * pageNum and pageSize are forwarded as they are. Their numbering base and limits are decided
     * by WizardBuild and the server, not here.
     */
    @Override
    public void getRemindList(Integer accountBillId, Integer accountBookId, String remindType, String timeSlot, int pageNum, int pageSize) {
        // pageNum and pageSize are primitive ints here, so they cannot be null, unlike the Integer
        // paging arguments of getBookOfAccountsList. The remaining filters match getRemindCount's
        // and are forwarded in the same order.
        wizardBuild.getRemindList(accountBillId, accountBookId, remindType, timeSlot, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<RemindBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<RemindBean> remindBeans) {
                        // Each call delivers only its own page. Nothing here appends pages
                        // together, so any merging of successive pages belongs to showRemindList's
                        // side.
                        if (view != null) {
                            view.showRemindList(remindBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRemindList((ArrayList<RemindBean>)null);
                        }
                    }
                });

    }

    /**
     * Looks up the gesture record for extType. null in onQueryGesture means no data was returned,
     * not that the request failed.
     */
    @Override
    public void queryGesture(String extType) {
        // The result is a GestureRequestBean, but it is reported through showSetResult, the same
        // callback setRemindSetting uses. Issuing both requests together can leave the view unable
        // to tell the two replies apart.
        wizardBuild.queryGesture(extType)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<GestureRequestBean>(){

                    @Override
                    public void onDataCallback(GestureRequestBean s) {
                        if (view != null) {
                            view.showSetResult(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        // Gesture lookups fail silently apart from the generic error. errMessage
                        // does not reach the view, as in every other onFailure in this class.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showSetResult(null);
                        }
                    }
                });
    }

    @Override
    public void saveGesture(String pwd, String phoneNo) {
        // pwd and phoneNo are forwarded positionally in this order. Both are Strings, so swapping
        // them at the call site still compiles and nothing here detects it. The Object reply goes
        // to showAddResult.
        wizardBuild.saveGesture(pwd,phoneNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>(){

                    @Override
                    public void onDataCallback(Object dataInfo) {
                        if (view != null) {
                            view.showAddResult(dataInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // An empty response from the save still calls showAddResult, with
                            // null. The view decides whether that counts as success; this class
                            // only separates it from errors.
                            view.showAddResult(null);
                        }
                    }
                });
    }

    @Override
    public void editGesture(String gesturePsw, String oldGesturePsw, String phoneNo ,String verifyCode ,String type) {
        // The five Strings are passed positionally in the same order as the parameters. The
        // compiler cannot catch a swap of, for example, gesturePsw and oldGesturePsw, and no check
        // is done here. The Object reply goes to showPollResult.
        wizardBuild.editGesture(gesturePsw, oldGesturePsw, phoneNo ,verifyCode ,type)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>(){

                    @Override
                    public void onDataCallback(Object dataInfo) {
                        if (view != null) {
                            view.showPollResult(dataInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the view update, matching every
                        // other onError here.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showPollResult(null);
                        }
                    }
                });
    }

    @Override
    public void setAccountsAmtById(Integer accountBillId) {
        // Sends only accountBillId. The reply is a list of AmtChangeBean passed to showAmtChanges,
        // so this call both triggers the change and returns its records in one response.
        wizardBuild.setAccountsAmtById(accountBillId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AmtChangeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AmtChangeBean> amtChangeBeans) {
                        if (view != null) {
                            view.showAmtChanges(amtChangeBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // The cast selects the ArrayList<AmtChangeBean> parameter type for
                            // null, as the other typed null casts in this class do.
                            view.showAmtChanges((ArrayList<AmtChangeBean>) null);
                        }
                    }
                });
    }

    @Override
    public void getBookOfAccountsList(Integer accountBillStatus, Integer accountBookId, String diagnosisGrade, Integer overdueDayType, String keyword, Integer pageNum, Integer pageSize) {
        // The seven arguments are forwarded in declaration order. All but diagnosisGrade and
        // keyword are boxed Integers and may be null. Whether a null means no filter is left to
        // WizardBuild and the server; the presenter passes nulls through unchanged. The whole
        // WizardAccountsListReps goes to showAccountsList.
        wizardBuild.getBookOfAccountsList(accountBillStatus, accountBookId, diagnosisGrade, overdueDayType, keyword, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WizardAccountsListReps>() {
                    @Override
                    public void onDataCallback(WizardAccountsListReps wizardAccountsListReps) {
                        if (view != null) {
                            view.showAccountsList(wizardAccountsListReps);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showAccountsList((WizardAccountsListReps) null);
                        }
                    }
                });
    }

    @Override
    public void addAccountsReceiptById(WizardAccountsRequest wizardAccountsRequest) {
        // Reports through showRemindEnabled with a Boolean. editAccountsInfoById uses the same
        // callback, so a view that runs both requests receives the two replies through one method.
        wizardBuild.addAccountsReceiptById(wizardAccountsRequest)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {

                    @Override
                    public void onDataCallback(Boolean state) {
                        if (view != null) {
                            view.showRemindEnabled(state);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // Passing a null Boolean means showRemindEnabled must check before
                            // using it as a boolean, or unboxing will throw NullPointerException.
                            view.showRemindEnabled((Boolean) null);
                        }
                    }
                });
    }

    @Override
    public void editAccountsInfoById(Integer accountsInfoId,WizardAccountsRequest wizardAccountsRequest) {
        // accountsInfoId and the request bean are forwarded as given. The result shares
        // showRemindEnabled with addAccountsReceiptById, so the view cannot tell an edit from an
        // add by the callback alone.
        wizardBuild.editAccountsInfoById(accountsInfoId,wizardAccountsRequest)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {

                    @Override
                    public void onDataCallback(Boolean state) {
                        if (view != null) {
                            view.showRemindEnabled(state);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRemindEnabled((Boolean) null);
                        }
                    }
                });
    }

    @Override
    public void getAccountsInfoById(Integer accountsInfoId) {
        // Loads one record by id and shows it through showAccountSaved. Two other methods return
        // the same WizardAccountsDetailReps type through different callbacks: addAccountCredit
        // uses showAccountDetail and pollAccountBill uses showAccountInfo.
        wizardBuild.getAccountsInfoById(accountsInfoId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WizardAccountsDetailReps>() {

                    @Override
                    public void onDataCallback(WizardAccountsDetailReps wizardAccountsDetailReps) {
                        if (view != null) {
                            view.showAccountSaved(wizardAccountsDetailReps);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // An empty body gives showAccountSaved a null
                            // WizardAccountsDetailReps. Any field access there needs a null check
                            // first.
                            view.showAccountSaved((WizardAccountsDetailReps) null);
                        }
                    }
                });
    }

    @Override
    public void addAccountCredit(WizardAccountsRequest wizardAccountsRequest) {
        // Sends the request bean unchanged. The created record comes back as
        // WizardAccountsDetailReps and is shown through showAccountDetail, not the callback
        // getAccountsInfoById uses.
        wizardBuild.addAccountCredit(wizardAccountsRequest)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WizardAccountsDetailReps>() {
                    @Override
                    public void onDataCallback(WizardAccountsDetailReps wizardAccountsDetailReps) {
                        if (view != null) {
                            view.showAccountDetail(wizardAccountsDetailReps);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showAccountDetail((WizardAccountsDetailReps) null);
                        }
                    }
                });
    }

    @Override
    public void getAccountsGradeHistoryList(Integer accountBillId, int pageNum, int pageSize) {
        // pageNum and pageSize are primitive ints forwarded as they are. The reply is one
        // AccountsGradeHistoryBean for the requested page rather than a list, passed whole to
        // showGradeHistory.
        wizardBuild.getAccountsGradeHistoryList(accountBillId, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AccountsGradeHistoryBean>() {
                    @Override
                    public void onDataCallback(AccountsGradeHistoryBean accountsGradeHistoryBean) {
                        if (view != null) {
                            view.showGradeHistory(accountsGradeHistoryBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showGradeHistory((AccountsGradeHistoryBean) null);
                        }
                    }
                });
    }

    @Override
    public void getAccountBookDetils(Integer accountsBookId) {
        // Fetches one account book by id; the method name is used as it stands. The
        // AccountBookBean goes to showAccountBookDetail, and an empty body sends null there.
        wizardBuild.getAccountBookDetils(accountsBookId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AccountBookBean>() {
                    @Override
                    public void onDataCallback(AccountBookBean accountBookBean) {
                        if (view != null) {
                            view.showAccountBookDetail(accountBookBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showAccountBookDetail((AccountBookBean) null);
                        }
                    }
                });
    }

    @Override
    public void getAccountBookList() {
        // Takes no filters, so each call requests the full book list again. The ArrayList goes
        // straight to showAccountBookList with no sorting or filtering here.
        wizardBuild.getAccountBookList()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AccountBookBean>>(){
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> accountBookBeanArrayList) {
                        if (view != null) {
                            view.showAccountBookList(accountBookBeanArrayList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showAccountBookList((ArrayList<AccountBookBean>) null);
                        }
                    }
                });
    }

    @Override
    public void pollAccountBillBatch(BatchRequest batchRequest) {
        // One request carries the whole BatchRequest. The reply is a list of
        // WizardAccountsDetailReps shown through showBookOfAccounts. This method subscribes only
        // once, so any repeated polling must be driven by the caller.
        wizardBuild.pollAccountBillBatch(batchRequest)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<WizardAccountsDetailReps>>(){

                    @Override
                    public void onDataCallback(ArrayList<WizardAccountsDetailReps> list) {
                        if (view != null) {
                            view.showBookOfAccounts(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // Unlike most null paths in this class, this null has no cast. It
                            // relies on the compiler resolving showBookOfAccounts without help,
                            // which stops compiling if an ambiguous overload is added.
                            view.showBookOfAccounts(null);
                        }
                    }
                });
    }

    @Override
    public void pollAccountBill(Integer accountBillId) {
        // Sends a single request for one bill and shows the reply through showAccountInfo. Nothing
        // here schedules a repeat, so polling intervals and stop conditions belong to the caller.
        wizardBuild.pollAccountBill(accountBillId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WizardAccountsDetailReps>(){

                    @Override
                    public void onDataCallback(WizardAccountsDetailReps s) {
                        if (view != null) {
                            view.showAccountInfo(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showAccountInfo((WizardAccountsDetailReps) null);
                        }
                    }
                });
    }

    @Override
    public void queryAccountByName(String keyword) {
        // Calls wizardBuild.queryECI with the keyword unchanged; no trimming or empty check
        // happens here. The String reply goes to showMessage, and an empty body sends a null
        // String.
        wizardBuild.queryECI(keyword)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>(){

                    @Override
                    public void onDataCallback(String message) {
                        if (view != null) {
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showMessage((String) null);
                        }
                    }
                });
    }

    @Override
    public void queryAccountByIdAndName(Integer accountBookId, String payeeName) {
        // Calls wizardBuild.setAccountBook with accountBookId and payeeName. Its Boolean reply is
        // shown through showGestureState, so that view method receives this request's result
        // despite its name.
        wizardBuild.setAccountBook(accountBookId, payeeName)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        if (view != null) {
                            view.showGestureState(aBoolean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // A null Boolean reaches showGestureState on an empty response.
                            // Unboxing it there without a check would throw NullPointerException.
                            view.showGestureState((Boolean) null);
                        }
                    }
                });
    }

    @Override
    public void delAccountBook(int accountBookId) {
        // accountBookId is a primitive int, so a missing id cannot be sent as null here, unlike
        // the Integer ids elsewhere. The Object reply, or null for an empty body, goes to
        // showDeleteResult.
        wizardBuild.delAccountBook(accountBookId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showDeleteResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete reports only the generic network error. The view gets no
                        // showDeleteResult call, so it should not assume the book was removed.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDeleteResult(null);
                        }
                    }
                });
    }

}
