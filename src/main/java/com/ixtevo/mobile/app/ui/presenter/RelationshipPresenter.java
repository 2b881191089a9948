/*
 * Requests the relationship data for the relationship screens: the search history, clearing that
 * history, conditions for a list query, and the detail of one company. One LawyerServiceBuild
 * created in the constructor serves every request. Each request is composed with view.bindToLife()
 * and RxTransformers.singleIoToMain(), then subscribed with an HttpObserver. A reply goes to the
 * matching show method on the RelationshipView and an empty reply goes there as null. Errors and
 * failures only call showNetWorkError, so null means "nothing returned" and not a failure.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.RelationshipContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class RelationshipPresenter implements RelationshipContract.RelationshipPresenter {

    /**
     * Shared by all four requests and never replaced after construction.
     */
    private LawyerServiceBuild lawyerServiceBuild;
    private Context context;
    /**
     * This is assigned only in the constructor. Each request calls bindToLife() on it before
     * subscribing, so it must be non-null at call time. The callbacks check it again before each
     * use.
     */
    private RelationshipContract.RelationshipView view;

    public RelationshipPresenter(Context context, RelationshipContract.RelationshipView view) {
        this.view = view;
        this.context = context;
        lawyerServiceBuild = new LawyerServiceBuild();
    }

    /**
     * The clear call is typed as Object. Whatever the server returns is passed to
     * showRelationshipResult without inspection. A reply with a body and an empty reply reach the
     * same method and differ only by null.
     */
    @Override
    public void clearRelationshipHistory() {
        lawyerServiceBuild.clearRelationshipHistory().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showRelationshipResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs before the view is told. onFailure below does not
                        // call the base class.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        // The failure message in s is dropped; the view gets only the generic
                        // error call.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showRelationshipResult(null);
                        }
                    }
                });
    }

    /**
     * The request object is forwarded unchanged. The reply keeps its BaseBodyBean wrapper, so the
     * view receives the envelope around RelationshipConditionReq and not the bare conditions.
     */
    @Override
    public void queryRelationship(RelationshipListRequest data) {
        lawyerServiceBuild.queryRelationship(data).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<RelationshipConditionReq>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<RelationshipConditionReq> body) {
                        if (view != null) {
                            view.showRelationshipConditions(body);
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
                            view.showRelationshipConditions(null);
                        }
                    }
                });
    }

    /**
     * withMonitor is passed straight to the request builder, which sends it as is.
     */
    @Override
    public void queryRelationshipComDetail(String companyId, boolean withMonitor) {
        lawyerServiceBuild.queryRelationshipComDetail(companyId,withMonitor).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<RelationshipDetailItemBean>() {
                    // The detail for the one companyId arrives as a single
                    // RelationshipDetailItemBean and is passed on whole.
                    @Override
                    public void onDataCallback(RelationshipDetailItemBean result) {
                        if (view != null) {
                            view.showRelationshipDetail(result);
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
                            view.showRelationshipDetail(null);
                        }
                    }
                });
    }

    /**
     * The history list goes to showRelationshipHistory as received. An empty reply gives null, not
     * an empty list, so the view must check for null before it iterates.
     */
    @Override
    public void queryRelationshipHistory() {
        lawyerServiceBuild.queryRelationshipHistory().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<RelationHistoryBean>>() {
                    @Override
                    public void onDataCallback(List<RelationHistoryBean> relationHistoryBeanList) {
                        if (view != null) {
                            view.showRelationshipHistory(relationHistoryBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error only shows the network notice. The history list on screen is
                        // not reset by this path.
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
                            view.showRelationshipHistory(null);
                        }
                    }
                });
    }

}
