/*
 * Fetches customer-service answers, answer types and a solved flag through one UserInfoBuild, and
 * reports each result to a CusAnswerView. Each method composes its request with the view's
 * bindToLife transformer and then RxTransformers.singleIoToMain before subscribing an
 * HttpObserver. Data callbacks pass the payload to a matching show method, and empty responses
 * pass null to that same method. Both error paths call showNetWorkError. answerList is the only
 * method that also forwards a page-level result string, through showSolveResult, and every
 * callback checks the view for null first.
 */
package com.ixtevo.mobile.app.ui.pay;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.CusAnswerContract;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusAnswerListReps;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusTypeReps;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class CustomerPresenterImpl implements CusAnswerContract.CusAnswerPresenter {

    /**
     * bindToLife is called on this view while each request is built, before any null check, so it
     * must be set when a request method runs.
     */
    private CusAnswerContract.CusAnswerView view;
    private Context context;
    /**
     * Built in the constructor and shared by all four requests.
     */
    private UserInfoBuild userInfoBuild;

    public CustomerPresenterImpl(Context context, CusAnswerContract.CusAnswerView view) {
        this.view = view;
        this.context = context;
        userInfoBuild = new UserInfoBuild();
    }

    @Override
    public void answerDetail(int answerId) {
        // answerId is sent as is, and the single CusAnswerListReps returned goes to
        // showAnswerDetail.
        userInfoBuild.answerDetail(answerId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<CusAnswerListReps>() {
            @Override
            public void onDataCallback(CusAnswerListReps data) {
                if (view != null) {
                    view.showAnswerDetail(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base handler runs before the view shows its network error.
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                // The server's errorMsg is dropped, so the view only learns that the call failed.
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showAnswerDetail(null);
                }
            }
        });
    }

    @Override
    public void answerList(int id, String identity, int pageNum, int pageSize) {
        // id, identity and the int paging values pageNum and pageSize pass straight through, and
        // the returned list goes to showAnswerList.
        userInfoBuild.answerList(id, identity, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<CusAnswerListReps>>() {
            @Override
            public void onDataCallback(List<CusAnswerListReps> data) {
                if (view != null) {
                    view.showAnswerList(data);
                }
            }

            @Override
            public void onDataPageCallback(String result) {
                // The base page handling runs first, then the raw result string goes to
                // showSolveResult. No other method in this class overrides this callback.
                super.onDataPageCallback(result);
                if (view != null) {
                    view.showSolveResult(result);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // A null list marks an empty response, not a failure.
                    view.showAnswerList(null);
                }
            }
        });
    }

    @Override
    public void isSolve(int answerId, String isSolve) {
        // The isSolve string flag is sent with answerId, and the untyped reply goes to
        // showAnswerSubmitted.
        userInfoBuild.isSolve(answerId, isSolve).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showAnswerSubmitted(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // An empty reply still reaches showAnswerSubmitted, with null, and not the
                    // error path.
                    view.showAnswerSubmitted(null);
                }
            }
        });
    }

    /**
     * The identity string is passed through unchanged. The type list it yields is given to
     * showTypeList, or null when the response is empty.
     */
    @Override
    public void typeList(String identity) {
        userInfoBuild.typeList(identity).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<CusTypeReps>>() {
            @Override
            public void onDataCallback(List<CusTypeReps> data) {
                if (view != null) {
                    view.showTypeList(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    // Errors from the type-list request take the same generic network-error route
                    // as the other requests.
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showTypeList(null);
                }
            }
        });


    }
}
