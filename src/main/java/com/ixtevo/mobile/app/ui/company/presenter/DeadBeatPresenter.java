/*
 * Runs the company and person list lookups, their detail lookups and a total-count lookup, each as
 * one request taken from a single DeadBeatBuild created in the constructor. Each query method asks
 * the builder for a request, composes view.bindToLife() (except getTotalCount) and then
 * RxTransformers.singleIoToMain(), and subscribes an HttpObserver that turns the outcome into a
 * view call. Both onError and onFailure end in showNetWorkError. A missing payload is passed on as
 * null, and a payload goes to a show method chosen by the query. The two list queries also forward
 * a count string and an extra object through view methods that they share.
 */
package com.ixtevo.mobile.app.ui.company.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.DeadBeatContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.DeadBeatBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

/**
 * <p>describe: 失信被执行人查询 Presenter
 */
public class DeadBeatPresenter implements DeadBeatContract.DeadBeatPresenter {

    /**
     * Receives every result. All query methods except getTotalCount call view.bindToLife() while
     * building the chain, so the view must be non-null when they are called. The callbacks guard
     * each view call with a null check.
     */
    private DeadBeatContract.DeadBeatView view;
    private Context context;
    /**
     * Created once in the constructor and shared by all five query methods, so each call only asks
     * it for a new request.
     */
    private DeadBeatBuild deadBeatBuild;

    public DeadBeatPresenter(Context context, DeadBeatContract.DeadBeatView view) {
        this.view = view;
        this.context = context;
        deadBeatBuild = new DeadBeatBuild();
    }

    /**
     * Requests the company list for requestBean through deadBeatCompany and sends the list to
     * showDeadBeatCompanies. Any count string or extra object reported through the observer goes
     * to showDeadBeatMessage or showDeadBeatResult.
     */
    @Override
    public void queryDeadBeatCount(DeadBeatRequestBean requestBean) {
        //公司黑名单
        deadBeatBuild.deadBeatCompany(requestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<DeadBeatBean>>() {
                    // super.onError runs before the view update. onFailure below does not call
                    // super, but both end in the same showNetWorkError, so the view gets one
                    // signal for either path.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty response reaches the view as null, not as an empty list, so
                    // showDeadBeatCompanies must handle null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDeadBeatCompanies(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<DeadBeatBean> deadBeatBeans) {
                        if (view != null) {
                            view.showDeadBeatCompanies(deadBeatBeans);
                        }
                    }

                    // super is called before the view update, so any base-class handling of the
                    // count runs first. The count is a String and is forwarded unchanged.
                    @Override
                    public void onDataCountCallback(String count) {
                        super.onDataCountCallback(count);
                        if (view != null) {
                            view.showDeadBeatMessage(count);
                        }
                    }

                    // queryDeadBeatList also feeds showDeadBeatResult, so if both list queries are
                    // running, this call alone does not tell the view which one produced the data.
                    @Override
                    public void onExtraDataCallback(Object data) {
                        super.onExtraDataCallback(data);
                        if (view != null) {
                            view.showDeadBeatResult(data);
                        }
                    }
                });
    }

    /**
     * Loads one company's detail by id and queryType, passing pageIndex and pageSize through
     * unchanged. The single DeadBeatBean, or null when the response has no data, goes to
     * showDeadBeatDetail.
     */
    @Override
    public void deadBeatCompanyDetail(String id, String queryType, int pageIndex, int pageSize) {
        deadBeatBuild.deadBeatCompanyDetail(id,queryType,pageIndex,pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DeadBeatBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDeadBeatDetail(null);
                        }
                    }

                    @Override
                    public void onDataCallback(DeadBeatBean data) {
                        if (view != null) {
                            view.showDeadBeatDetail(data);
                        }
                    }
                });
    }

    /**
     * Person counterpart of deadBeatCompanyDetail with the same arguments, but the result goes to
     * showDeadBeatItem instead of showDeadBeatDetail.
     */
    @Override
    public void deadBeatPersonDetail(String id, String queryType, int pageIndex, int pageSize) {
        deadBeatBuild.deadBeatPersonDetail(id,queryType,pageIndex,pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DeadBeatBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The (DeadBeatBean) cast makes the compiler choose the showDeadBeatItem
                    // overload that takes a DeadBeatBean for this null argument.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDeadBeatItem((DeadBeatBean) null);
                        }
                    }

                    @Override
                    public void onDataCallback(DeadBeatBean data) {
                        if (view != null) {
                            view.showDeadBeatItem(data);
                        }
                    }
                });
    }

    /**
     * Fetches the total for keyword as a DeadBeatCountBean and passes it, or null on empty data,
     * to showDeadBeatCount.
     */
    @Override
    public void getTotalCount(String keyword) {
        // This chain has no view.bindToLife(), so view is not dereferenced while the request is
        // built. Only the null-guarded callbacks touch it.
        deadBeatBuild.getTotalCount(keyword)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DeadBeatCountBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDeadBeatCount(null);
                        }
                    }

                    @Override
                    public void onDataCallback(DeadBeatCountBean data) {
                        if (view != null) {
                            view.showDeadBeatCount(data);
                        }
                    }
                });
    }

    /**
     * Person counterpart of queryDeadBeatCount. The list from deadBeatPerson goes to
     * showDeadBeatPersons. Count and extra data go to the same showDeadBeatMessage and
     * showDeadBeatResult as the company query.
     */
    @Override
    public void queryDeadBeatList(DeadBeatRequestBean requestBean) {
        //个人黑名单
        deadBeatBuild.deadBeatPerson(requestBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<DeadBeatBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDeadBeatPersons(null);
                        }
                    }

                    @Override
                    public void onDataCallback(List<DeadBeatBean> deadBeatBeans) {
                        if (view != null) {
                            view.showDeadBeatPersons(deadBeatBeans);
                        }
                    }

                    // Same target as the company query's extra-data callback, so the view cannot
                    // tell from this call whether the person or the company list sent it.
                    @Override
                    public void onExtraDataCallback(Object data) {
                        super.onExtraDataCallback(data);
                        if (view != null) {
                            view.showDeadBeatResult(data);
                        }
                    }

                    @Override
                    public void onDataCountCallback(String count) {
                        super.onDataCountCallback(count);
                        if (view != null) {
                            view.showDeadBeatMessage(count);
                        }
                    }
                });
    }

}
