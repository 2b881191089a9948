/*
 * Turns each credit-report action from the screen into one network request and sends its outcome
 * back to a CreditReportContract view. Every method follows the same path. A builder method
 * returns a reactive source, which is composed first with the view's bindToLife transformer and
 * then with RxTransformers.singleIoToMain, and is subscribed with an HttpObserver. That observer's
 * four callbacks map data, empty data, failure and error onto view calls. Most requests use the
 * one ClaimsMonitorBuild the presenter holds, and two create a fresh builder per call. The
 * presenter stores no results or request state of its own, so its methods can be called in any
 * order.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseBuild;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorBuild;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Each public method returns void and reports its outcome only through the view. The callback that
 * carries data and the one for empty data call the same view method, while failures and errors
 * mostly end in showNetWorkError.
 */
public class ReportPresenter implements CreditReportContract.CreditReportPresenter {
    /**
     * Created once in the constructor and reused by every request except createPropertyReport and
     * queryCreditByName, which each build their own request object.
     */
    private ClaimsMonitorBuild monitorBuild;
    /**
     * Assigned only in the constructor and never reassigned. Every request method calls
     * view.bindToLife() while building its chain, so a null view throws NullPointerException
     * there, before any callback could run.
     */
    private CreditReportContract.CreditReportView view;
    private Context context;

    /**
     * Builds the ClaimsMonitorBuild here, so each presenter instance gets its own builder, shared
     * by the requests that presenter makes.
     */
    public ReportPresenter(Context context, CreditReportContract.CreditReportView view) {
        this.view = view;
        this.context = context;
        this.monitorBuild = new ClaimsMonitorBuild();
    }

    /**
     * Sends lawyerEntityId, lawyerName and lawfirmList to the builder's
     * createLawyerReportByLawyer. The data, or null from onNullDataCallBack, goes to
     * showCreditHeader, and a failure or error shows the generic network error.
     */
    @Override
    public void shareCreditReport(String lawyerEntityId, String lawyerName, ArrayList<String> lawfirmList) {
        // The lawfirmList is passed to the builder by reference. Changing it after this call may
        // affect the request, depending on when the builder reads it.
        monitorBuild.createLawyerReportByLawyer(lawyerEntityId, lawyerName, lawfirmList).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            // The empty-data case still calls showCreditHeader, just with null, so the view must
            // treat null as a valid, empty result rather than as an error.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            // Both e and errMessage are dropped here, so the view only learns that the request
            // failed, not why.
            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // super.onError runs before the view is told, so the base observer's own handling of e
            // happens first on every error, whatever the view does next.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }
    /**
     * Issues the builder's createFenxianReport with companyName and corporation in that order, and
     * routes the outcome through the same showCreditHeader and showNetWorkError pairing as
     * shareCreditReport.
     */
    @Override
    public void queryCreditSummary(String companyName, String corporation) {
        monitorBuild.createFenxianReport(companyName, corporation).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });

    }

    /**
     * Unlike most methods here, this builds a new EnterpriseBuild for this one call instead of
     * using monitorBuild. The result handling is the same showCreditHeader and showNetWorkError
     * pattern.
     */
    @Override
    public void createPropertyReport(String compName) {
        new EnterpriseBuild().createPropertyReport(compName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });

    }

    /**
     * Calls the builder's deleteReport with the int id and reports to showCreditResult instead of
     * showCreditHeader. queryCreditByIdAndTime uses that same view method too.
     */
    @Override
    public void deleteReport(int id) {
        monitorBuild.deleteReport(id).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditResult(data);
                }
            }
            // The callbacks are declared in a different order than in the other methods, which has
            // no effect, since the observer dispatches by method name and not by position.
            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditResult(null);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

        });

    }

    /**
     * Calls createCaseProgressReport with caseId, bgName and ygName in that order. All three are
     * Strings, so swapping them at the call site would still compile but send different values.
     */
    @Override
    public void queryCreditDetailByIds(String caseId, String bgName, String ygName) {
        monitorBuild.createCaseProgressReport(caseId, bgName, ygName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }
            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

        });
    }

    /**
     * Only this method has a typed detail result, and only here does onFailure pass the exception
     * and its message on to the view. Errors that arrive through onError still fall back to
     * showNetWorkError.
     */
    @Override
    //获取查询报告详情
    public void queryCreditDetailInfo(String companyName) {
        monitorBuild.queryCreditDetailInfo(companyName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<CreditReportDetailInfoBean>() {
            @Override
            public void onDataCallback(CreditReportDetailInfoBean data) {
                if (view != null) {
                    view.showCreditReportDetail(data);
                }
            }
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // The cast fixes the static type of null. If the view has more than one
                    // showCreditReportDetail overload, this call binds to the
                    // CreditReportDetailInfoBean one.
                    view.showCreditReportDetail((CreditReportDetailInfoBean) null);
                }

            }
            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    // The view gets both e and errMessage here, so it can show the failure's own
                    // message instead of the generic network error the other methods use.
                    view.showCreditError(e, errMessage);
                }

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

        });

    }

    /**
     * Requests the builder's queryCreditInvestsList with companyName and hands the list of
     * EciInvestsBean to showCreditInvestList. In the empty-data case that same view method
     * receives null, so it must tell a null list apart from a returned one.
     */
    @Override
    public void queryCreditInvestsList(String companyName) {
        monitorBuild.queryCreditInvestsList(companyName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<CreditReportDetailInfoBean.EciInvestsBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> data) {
                if (view != null) {
                    view.showCreditInvestList(data);
                }
            }
            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditInvestList(null);
                }

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

        });
    }

    /**
     * Sends companyName and operName, both Strings and in that order, to the builder's
     * queryRelateInfo. A CreditRelateRepsBean, or null, reaches showCreditRelateReps.
     */
    @Override
    public void queryRelateInfo(String companyName, String operName) {
        monitorBuild.queryRelateInfo(companyName, operName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<CreditRelateRepsBean>() {
            @Override
            public void onDataCallback(CreditRelateRepsBean data) {
                if (view != null) {
                    view.showCreditRelateReps(data);
                }
            }
            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // As with the detail call, the cast fixes which showCreditRelateReps overload
                    // receives the null, should the view declare more than one.
                    view.showCreditRelateReps((CreditRelateRepsBean) null);
                }

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * reportType is a boxed Integer and is forwarded without a check, so a null value reaches
     * the builder unchanged. The arguments reach the builder in the same order.
     */
    @Override
    public void queryCreditByRange(String compName, Integer reportType, String pageNum, String pageSize) {
        // The list, or null, goes to showCreditReportList, the same view method that
        // queryCreditByFilter and queryCreditByType feed. The view therefore cannot tell from the
        // call alone which query produced a given list.
        monitorBuild.getCreditReportsList(compName, reportType, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<CreditReportBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportBean> data) {
                if (view != null) {
                    view.showCreditReportList(data);
                }
            }
            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditReportList(null);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * The request made here is the builder's queryReportStateInfo with recordIds, not a delete
     * call. Its list result goes to showCreditReports, which is a different view method from
     * showCreditReportList.
     */
    @Override
    public void deleteCreditBatch(ArrayList<Long> recordIds) {
        monitorBuild.queryReportStateInfo(recordIds).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<CreditReportBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportBean> data) {
                if (view != null) {
                    view.showCreditReports(data);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditReports(null);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Issues the builder's createDebtPenetrationReport with companyName. Like the other report
     * requests, the outcome goes to showCreditHeader, or to showNetWorkError on failure or error.
     */
    @Override
    public void queryCreditFlag(String companyName) {
        monitorBuild.createDebtPenetrationReport(companyName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

        });
    }

    /**
     * relatedId is a boxed Long and is forwarded as is. This builder method shares its name with
     * the one in queryCreditByType, but takes four arguments; overload resolution picks the
     * variant from the argument count.
     */
    @Override
    public void queryCreditByFilter(Integer reportType, Long relatedId, String pageNum, String pageSize) {
        // pageNum and pageSize are passed as Strings without parsing or range checks, so values
        // such as an empty string or a negative number reach the builder unchanged.
        monitorBuild.getDepositReportsList(reportType, relatedId, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<CreditReportBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportBean> data) {
                if (view != null) {
                    view.showCreditReportList(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditReportList(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Differs from queryCreditByFilter only in leaving out relatedId. Results land in the same
     * showCreditReportList, so a list from either query replaces what the view shows in the same
     * way.
     */
    @Override
    public void queryCreditByType(Integer recordType, String pageNum, String pageSize) {
        // This is the three-argument getDepositReportsList overload. Swapping pageNum and
        // pageSize would still compile, because both are Strings, so keep the order.
        monitorBuild.getDepositReportsList(recordType, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<CreditReportBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportBean> data) {
                if (view != null) {
                    view.showCreditReportList(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditReportList(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Calls the builder's createReportRecord with compName and the boxed reportType, which is
     * forwarded even when null. The outcome goes to showCreditHeader.
     */
    @Override
    public void queryCreditByCount(String compName, Integer reportType) {
        monitorBuild.createReportRecord(compName, reportType).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Calls the builder's createCreditMonitorReport with compName, startDate, endDate and radarId.
     * The dates are plain Strings passed without parsing, so their format is left to the caller
     * and the builder.
     */
    @Override
    public void queryCreditByCode(String compName, String startDate, String endDate, String radarId) {
        monitorBuild.createCreditMonitorReport(compName, startDate, endDate, radarId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Forwards all eight arguments to createLawyerMatchReport in the same order. caseAmtFrom and
     * caseAmtTo are Strings with no checks, so a lower bound above the upper bound, for example
     * "500" and "100", reaches the builder as given.
     */
    @Override
    public void submitCreditReport(String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel, String courtName, String lawyerEntityId, String lawyerName, ArrayList<String> lawfirmList) {
        monitorBuild.createLawyerMatchReport(caseAmtFrom, caseAmtTo, caseReason, caseReasonLevel, courtName, lawyerEntityId, lawyerName, lawfirmList).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Calls the builder's createLawyerReportByComp with the same three arguments that
     * shareCreditReport passes to createLawyerReportByLawyer. No address is involved here, and the
     * result goes to showCreditHeader.
     */
    @Override
    public void sendCreditReportByEmail(String lawyerEntityId, String lawyerName, ArrayList<String> lawfirmList) {
        monitorBuild.createLawyerReportByComp(lawyerEntityId, lawyerName, lawfirmList).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditHeader(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditHeader(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * The builder call here is sendReportByEmail with email, the int id and reportUrl. Both the
     * data case and the empty case call sendReportByEmailSuccess, the second with null.
     */
    @Override
    public void queryCreditByPage(String email, int id, String reportUrl) {
        monitorBuild.sendReportByEmail(email, id, reportUrl).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.sendReportByEmailSuccess(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.sendReportByEmailSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Builds a new NewsListBuild for each call and passes null as the second argument to queryECI,
     * with the fixed values 1 and 20 for the last two, so callers cannot vary them. The String
     * result goes to showCreditMessage.
     */
    @Override
    //查询工商信息
    public void queryCreditByName(String company) {
        new NewsListBuild().queryECI(company, null, 1, 20).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showCreditMessage(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // The String cast fixes which showCreditMessage overload receives the null,
                    // should the view declare more than one.
                    view.showCreditMessage((String) null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });

    }

    /**
     * Calls the builder's updateMonitorStatus with status and the boxed id, which is forwarded
     * even if null. The outcome goes to showCreditResult, shared with deleteReport.
     */
    @Override
    public void queryCreditByIdAndTime(int status, Long id) {
        monitorBuild.updateMonitorStatus(status, id).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditResult(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCreditResult(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }

    /**
     * Sends the whole companyNames list to the builder's addMonitorCompany in one request. The
     * data, or null, goes to showCreditObject.
     */
    @Override
    public void queryCreditBatch(ArrayList<String> companyNames) {
        monitorBuild.addMonitorCompany(companyNames).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showCreditObject(data);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // Casting null to Object fixes which showCreditObject overload receives it,
                    // should the view declare more than one.
                    view.showCreditObject((Object) null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errMessage) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }
        });
    }
}
