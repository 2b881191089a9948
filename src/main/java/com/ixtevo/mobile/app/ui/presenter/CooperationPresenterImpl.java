/*
 * Connects the cooperation screens to the cooperation network requests. Each public method asks
 * the builder for a request stream, ties it to the view's lifecycle with view.bindToLife(),
 * applies RxTransformers.singleIoToMain(), and subscribes an HttpObserver that forwards the
 * outcome to one view method. Every outcome goes through the same four callbacks: data goes to the
 * method-specific view call, no data sends null to that same call, and errors and failures go to
 * showNetWorkError. The one exception is queryCooperationApplyList, which shows the server's
 * failure response as a message. The presenter keeps no request state between calls, so calls can
 * be made in any order and several can run at once.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.CooperationContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

/**
 * @Description 合作Presenter
 */
public class CooperationPresenterImpl implements CooperationContract.CooperationPresenter {
    /**
     * The screen that receives every result. It is dereferenced when each request is built, so it
     * must not be null when a public method is called. The callbacks still check it for null
     * before using it.
     */
    private CooperationContract.CooperationView view;
    private Context context;
    /**
     * Made once per presenter in the constructor and shared by all requests. Each request method
     * here is a thin wrapper over the matching method of this builder.
     */
    private LawyerServiceBuild builder;

    /**
     * Stores the collaborators and creates a fresh builder, so two presenters never share request
     * objects.
     */
    public CooperationPresenterImpl(Context context, CooperationContract.CooperationView view) {
        this.view = view;
        this.context = context;
        builder = new LawyerServiceBuild();
    }

    /**
     * 获取合作列表
     */
    @Override
    public void getCooperationList(Integer lawyerServiceSubType, String province, String city, int page, int size) {
        // The filter and paging arguments go to the builder unchanged. A null lawyerServiceSubType
        // is passed through as is. bindToLife() is composed before the scheduling transformer, so
        // a request still pending when the view's lifecycle ends is handled by that binding rather
        // than reaching the callbacks.
        builder.getCooperationList(lawyerServiceSubType, province, city, page, size)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<CooperationListEntity>>() {
                    // The whole response wrapper goes to the view, not just the list inside it, so
                    // the view reads paging or list fields from BaseBodyBean itself.
                    @Override
                    public void onDataCallback(BaseBodyBean<CooperationListEntity> data) {
                        if (view != null) {
                            view.showCooperationList(data);
                        }
                    }

                    // super.onError runs first, so the HttpObserver base handling always happens
                    // before the screen shows its network error state.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // This override does not call super, so it replaces the base failure handling
                    // and collapses a server-side failure into the same network error state as a
                    // transport error. The response text is dropped.
                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // No data is shown as an empty result by passing null, so showCooperationList
                    // must accept null, for example by rendering an empty list.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationList(null);
                        }
                    }
                });
    }

    /**
     * 发布合作
     */
    @Override
    public void publishCooperation(PublishCooperationEntity cooperationEntity) {
        // The server answers with an Integer, which the code treats as the id of the new
        // cooperation and hands to showCooperationId.
        builder.publishCooperation(cooperationEntity)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer id) {
                        if (view != null) {
                            view.showCooperationId(id);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Because the id is a boxed Integer, null can reach the view. The view must
                    // tell a missing id apart from a real one before using it as a number.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationId(null);
                        }
                    }
                });
    }

    /**
     * 查询申请合作的律师列表
     */
    @Override
    public void queryApplyLawyerList(int lawyerServiceId, int pageNum, int pageSize) {
        // Pages through applicants for one service id. The response is wrapped in BaseBodyBean,
        // like getCooperationList, and goes whole to showCooperationResult.
        builder.queryApplyLawyerList(lawyerServiceId, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<CooperationDetailEntity.LawyerInfoBean> data) {
                        if (view != null) {
                            view.showCooperationResult(data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationResult(null);
                        }
                    }
                });
    }

    /**
     * 申请合作
     *
     * @param infoBean 合作律师的信息
     */
    @Override
    public void applyCooperation(CooperationDetailEntity.LawyerInfoBean infoBean) {
        // The response body is untyped (Object). Whatever comes back, or null when there is no
        // data, goes to showCooperationConfirmResult.
        builder.applyCooperation(infoBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showCooperationConfirmResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationConfirmResult(null);
                        }
                    }
                });
    }

    /**
     * 确认合作
     * @param lawyerInfoBean 要确认合作的请求类
     */
    @Override
    public void confirmCooperation(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // The result of this call goes to showCooperationApplyResult. Code that changes either
        // view method must follow this mapping rather than the method names.
        builder.confirmCooperation(lawyerInfoBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showCooperationApplyResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationApplyResult(null);
                        }
                    }
                });
    }

    /**
     * 撤销对合作律师的申请
     * @param lawyerInfoBean 要取消申请的律师
     */
    @Override
    public void cancelApplyCooperation(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // Withdrawal results are reported through showCooperationOrderResult, with null when the
        // server returns no data.
        builder.cancelApplyCooperation(lawyerInfoBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showCooperationOrderResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationOrderResult(null);
                        }
                    }
                });
    }

    /**
     * 取消合作
     * @param lawyerInfoBean 要取消合作的律师
     */
    @Override
    public void cancelCooperationOrder(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // Results of cancelling a cooperation go to showCooperationCancelResult. Errors and
        // failures both end in showNetWorkError, as in the other calls.
        builder.cancelCooperationOrder(lawyerInfoBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showCooperationCancelResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationCancelResult(null);
                        }
                    }
                });
    }

    /**
     * 完成合作
     * @param lawyerInfoBean 要完成合作的律师
     */
    @Override
    public void finishCooperationOrder(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // The finish result goes to showCooperationFinishResult. As with the other lawyerInfoBean
        // calls, the bean goes to the builder unchanged.
        builder.finishCooperationOrder(lawyerInfoBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showCooperationFinishResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationFinishResult(null);
                        }
                    }
                });
    }

    /**
     * 获取合作详情
     * @param lawyerServiceId 合作项目id
     */
    @Override
    public void queryCooperationApplyList(Integer lawyerServiceId) {
        // Despite its name, this method calls getCooperationDetailInfo and delivers one
        // CooperationDetailEntity to showCooperationDetail, not a list of applications.
        builder.getCooperationDetailInfo(lawyerServiceId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CooperationDetailEntity>() {
                    @Override
                    public void onDataCallback(CooperationDetailEntity cooperationDetailEntity) {
                        if (view != null) {
                            view.showCooperationDetail(cooperationDetailEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Unlike every other request here, a failure passes the server's response text
                    // to showCooperationMessage. This lets the screen show the reason instead of a
                    // generic network error, and response may be null if the server sent no text.
                    @Override
                    public void onFailure(Throwable t, String response) {
                        if (view != null) {
                            view.showCooperationMessage(response);
                        }
                    }

                    // Casting null gives the argument a static type, so the call binds to the
                    // showCooperationDetail overload that takes CooperationDetailEntity even if
                    // other overloads exist.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCooperationDetail((CooperationDetailEntity) null);
                        }
                    }
                });
    }
}
