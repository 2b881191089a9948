/*
 * Sends case-center requests through a SimpleOrderBuild and passes each outcome to the
 * CaseApplyView. Every request method follows one pattern: it takes a Single from the builder,
 * composes the view's bindToLife() and then RxTransformers.singleIoToMain(), and subscribes an
 * anonymous HttpObserver whose element type matches that Single. Each observer turns data into one
 * view method, and turns both onError and onFailure into showNetWorkError. The null-data callback
 * usually calls the same view method with null; getCaseInfos is the one request that leaves it
 * empty. The only state shared by the methods is the view and the builder, both set in the
 * constructor.
 */
package com.ixtevo.mobile.app.ui.casecenter.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseApplyContract;
import com.ixtevo.mobile.app.ui.casecenter.request.SimpleOrderBuild;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * 案例中心接口实现类
 */

public class CaseCenterPresenterImpl implements CaseApplyContract.CaseApplyPresenter {
    /**
     * Every result goes here. bindToLife() is called on it without a check while each request
     * chain is built, so it must be non-null whenever a request method is called. The callbacks
     * check it again before each notification.
     */
    private CaseApplyContract.CaseApplyView view;
    private Context context;
    private SimpleOrderBuild orderBuild;

    /**
     * The presenter creates its own SimpleOrderBuild, so no builder is shared with other
     * presenters. No request is sent until one of the request methods is called.
     */
    public CaseCenterPresenterImpl(Context context, CaseApplyContract.CaseApplyView view) {
        this.view = view;
        this.context = context;
        orderBuild = new SimpleOrderBuild();
    }

    @Override
    public void applyCase(CaseApplyRequestbean mApplyRequestBean) {
        // The view's bindToLife() wraps the Single first and singleIoToMain() second, and nothing
        // runs until subscribe(). No subscription handle is kept, so the presenter cannot cancel a
        // request itself.
        orderBuild.applyCase(mApplyRequestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    // A new application reports through showEditCaseSuccess, not
                    // showApplyCaseSuccess. This holds for both the data path and the null-data
                    // path below.
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showEditCaseSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base HttpObserver's onError runs before the view is told. onFailure
                        // below shows the same network error without calling super, and it drops
                        // its message string, so the view cannot tell the two failure kinds apart.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The null-data path counts as success, so showEditCaseSuccess must accept
                    // null as its argument.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showEditCaseSuccess(null);
                        }
                    }
                });
    }

    @Override
    public void applyWholeInfoCase(CaseApplyRequestbean mApplyRequestBean) {
        // The complete-information application reports through showOldApplyCaseSuccess, in both
        // the data path and the null-data path.
        orderBuild.applyWholeInfoCase(mApplyRequestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showOldApplyCaseSuccess(o);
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
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOldApplyCaseSuccess(null);
                        }
                    }
                });
    }

    @Override
    public void editCase(CaseApplyRequestbean mApplyRequestBean) {
        // Editing reports through showApplyCaseSuccess. The three Object-returning requests
        // therefore each go to a different success method, and any change to that mapping has to
        // be made in both callbacks of each method.
        orderBuild.editCase(mApplyRequestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showApplyCaseSuccess(o);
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
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showApplyCaseSuccess(null);
                        }
                    }
                });
    }

    /**
     * Requests an OSS upload token for the given userId and device. Both values are
     * passed through unchecked.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // userId and device go to the builder as they are. A null view throws here at bindToLife()
        // before any request is made.
        orderBuild.getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse aliOssResponse) {
                        if (view != null) {
                            view.showAliOssToken(aliOssResponse);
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
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // The cast gives the null argument the type AliOssResponse, so the
                            // call resolves against that parameter type.
                            view.showAliOssToken((AliOssResponse) null);
                        }
                    }
                });
    }

    @Override
    public void getCaseInfos(String status, String pageNum, String pageSize) {
        // status, pageNum and pageSize are all Strings and reach the builder without parsing or
        // range checks. Paging values such as "1" and "10" are sent exactly as the caller formats
        // them.
        orderBuild.getCaseInfos(status, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CaseCenterBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> caseCenterBeans) {
                        if (view != null) {
                            view.showCaseCenters(caseCenterBeans);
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
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // This method leaves the view uncalled on null data. Every other request in
                    // this class passes null to its view method instead, so a caller of
                    // getCaseInfos gets no callback at all in this case.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void getSimpleOrdersList(String pageNum, String pageSize) {
        // A null list from the null-data path reaches showSimpleOrders, so the view has to handle
        // both null and an empty list.
        orderBuild.getSimpleOrdersList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<SimpleOrdersBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<SimpleOrdersBean> simpleOrdersBeans) {
                        if (view != null) {
                            view.showSimpleOrders(simpleOrdersBeans);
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
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showSimpleOrders(null);
                        }
                    }
                });
    }

    @Override
    public void oldApplyCase(CaseApplyRequestbean mApplyRequestBean) {
        // This request yields a single CaseCenterBean and reports it through showCaseCenter, the
        // singular method. showCaseCenters, used by getCaseInfos, takes the list form.
        orderBuild.oldApplyCase(mApplyRequestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseCenterBean>() {
                    @Override
                    public void onDataCallback(CaseCenterBean caseCenterBean) {
                        if (view != null) {
                            view.showCaseCenter(caseCenterBean);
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
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseCenter(null);
                        }
                    }
                });
    }

    @Override
    public void queryCaseStage() {
        // This request takes no arguments. The stage list, or null on the null-data path, goes to
        // showCaseStages.
        orderBuild.queryCaseStage()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<CaseStageBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<CaseStageBean> caseStageBeans) {
                        if (view != null) {
                            view.showCaseStages(caseStageBeans);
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
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseStages(null);
                        }
                    }
                });
    }
}
