/*
 * Loads risk data about companies and people and passes each result to the RiskRelateView. Five of
 * the six requests come from one IndexSearchBuild made in the constructor. The report request uses
 * a new ClaimsMonitorBuild on each call. Every request is composed with view.bindToLife() and
 * RxTransformers.singleIoToMain() and subscribed with an HttpObserver. That observer sends data to
 * one view method, an empty reply to the same method as null, and errors or failures to
 * showNetWorkError. The caller picks a request by the view method it needs filled.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.RiskRelateContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorBuild;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class RiskPresenter implements RiskRelateContract.RiskRelatePresenter {

    /**
     * This is assigned only in the constructor. Every request calls bindToLife() on it first, so
     * it must be non-null when a method runs. The callbacks check it again before use.
     */
    private RiskRelateContract.RiskRelateView view;
    /**
     * Built once and reused by every request except queryRiskRelateCount.
     */
    private IndexSearchBuild indexSearchBuild;
    private Context context;

    public RiskPresenter(Context context, RiskRelateContract.RiskRelateView view) {
        this.view = view;
        this.context = context;
        indexSearchBuild = new IndexSearchBuild();
    }

    /**
     * The two parties are passed in the order compName, then corporation. Swapping them changes
     * the report that is requested.
     */
    @Override
    public void queryRiskRelateCount(String compName, String corporation) {
        // A new ClaimsMonitorBuild is created on each call instead of being kept in a field. The
        // result is typed as Object and goes to showRiskRelateResult unexamined, or as null for an
        // empty reply.
        new ClaimsMonitorBuild().createFenxianReport(compName, corporation).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showRiskRelateResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs first, then the view shows the network error.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        // onFailure skips the base call and ignores its String argument. The view
                        // gets the same generic error as in onError.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRiskRelateResult(null);
                        }
                    }
                });
    }

    /**
     * pageNum and pageSize are passed as Strings and are not checked here. Their format is whatever the
     * request builder and the server accept.
     */
    @Override
    public void getRelateInfoList(String companyName, String operName, String pageNum, String pageSize,
                                  String type) {
        // The five arguments keep their order into the builder, and type is passed through
        // unchecked like the paging strings. The reply is a list of
        // CreditRelateRepsBean.ResultBean for showRiskRelateList. When nothing comes back it is
        // null rather than an empty list.
        indexSearchBuild.getRelateInfoList(companyName, operName, pageNum, pageSize, type).compose(view
                .bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CreditRelateRepsBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(List<CreditRelateRepsBean.ResultBean> resultBeans) {
                        if (view != null) {
                            view.showRiskRelateList(resultBeans);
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
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRiskRelateList(null);
                        }
                    }
                });
    }

    /**
     * personName is forwarded unchanged to the request.
     */
    @Override
    public void getRiskCountInfo(String companyName, String personName) {
        // The EnterpriseRiskResponse goes to showEnterpriseRisk. The two calls below take the same
        // two names but fill other view methods.
        indexSearchBuild.getRiskCountInfo(companyName, personName).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseRiskResponse>() {
                    @Override
                    public void onDataCallback(EnterpriseRiskResponse response) {
                        if (view != null) {
                            view.showEnterpriseRisk(response);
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
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEnterpriseRisk(null);
                        }
                    }
                });
    }

    /**
     * getRiskInfo and getRiskRelateInfo take the same arguments and both receive a
     * LegalPersonResponse. This one fills showLegalPersonDetail and the next fills
     * showLegalPerson, so swapping the calls puts the reply in the other view method.
     */
    @Override
    public void getRiskInfo(String companyName, String personName) {
        indexSearchBuild.getRiskInfo(companyName, personName).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LegalPersonResponse>() {
                    @Override
                    public void onDataCallback(LegalPersonResponse response) {
                        if (view != null) {
                            view.showLegalPersonDetail(response);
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
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showLegalPersonDetail(null);
                        }
                    }
                });
    }

    /**
     * This calls getRiskRelateInfo on the builder, and the reply goes to showLegalPerson. An empty
     * reply passes null.
     */
    @Override
    public void getRiskRelateInfo(String companyName, String personName) {
        indexSearchBuild.getRiskRelateInfo(companyName, personName).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LegalPersonResponse>() {
                    @Override
                    public void onDataCallback(LegalPersonResponse response) {
                        if (view != null) {
                            view.showLegalPerson(response);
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
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showLegalPerson(null);
                        }
                    }
                });
    }

    /**
     * Looks up by humanId instead of by names. type is a boxed Integer, so null is forwarded to
     * the builder as is. The reply is the nested EnterpriseResponse.EciDimensionCountVOBean type.
     */
    @Override
    public void getRiskRelateInfoNew(String humanId, Integer type) {
        indexSearchBuild.getRiskRelateInfoNew(humanId,type).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<EnterpriseResponse.EciDimensionCountVOBean>() {
                    // A non-empty reply goes to showRiskDimensionCount as it is.
                    @Override
                    public void onDataCallback(EnterpriseResponse.EciDimensionCountVOBean response) {
                        if (view != null) {
                            view.showRiskDimensionCount(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first. Like onFailure below, it leaves the
                        // last dimension count shown and only adds the network error.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty reply calls showRiskDimensionCount(null).
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRiskDimensionCount(null);
                        }
                    }
                });
    }
}
