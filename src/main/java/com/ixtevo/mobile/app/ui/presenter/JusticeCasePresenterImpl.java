/*
 * Connects the judicial case screen to two requests: a data export and a paged case list query.
 * Both bind to the view's lifecycle through bindToLife() and apply RxTransformers.singleIoToMain()
 * before subscribing an HttpObserver. The list query also listens to the observer's extra-data and
 * count callbacks, so a single response can update the list, a count text and an export result on
 * the view.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.JudicialContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.request.JustizsacheBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Description: 司法
 */

public class JusticeCasePresenterImpl implements JudicialContract.JudicialPresenter {


    /**
     * Receives every result. It must be non-null when a request method is called, because
     * bindToLife() is invoked on it right away.
     */
    private JudicialContract.JudicialView view;

    private Context context;

    /**
     * Created in the constructor and used for both requests.
     */
    private JustizsacheBuild builder;

    public JusticeCasePresenterImpl(Context context, JudicialContract.JudicialView view) {
        this.view = view;
        this.context = context;
        builder = new JustizsacheBuild();
    }

    @Override
    public void exportData(JustisacheExportBean build) {
        // The export response is untyped and goes to showJudicialObject, with null when there is
        // no body.
        builder.exportData(build)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showJudicialObject(o);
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
                            view.showJudicialObject(null);
                        }
                    }
                });
    }

    @Override
    public void requestJustizsacheListInfo(JustizsacheRequestBean build) {
        // Besides the list, this subscription forwards two side channels of the same response: the
        // count and the extra data.
        builder.requestJustizsacheListInfo(build)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<JustizsacheResponse>>() {
                    // super runs first so the base handling completes. The extra payload then goes
                    // to showJudicialExportResult, which lets a list query also deliver data used
                    // by the export view.
                    @Override
                    public void onExtraDataCallback(Object o) {
                        super.onExtraDataCallback(o);
                        if (view != null) {
                            view.showJudicialExportResult(o);
                        }
                    }

                    @Override
                    public void onDataCallback(ArrayList<JustizsacheResponse> justizsacheResponses) {
                        if (view != null) {
                            view.showJudicialList(justizsacheResponses);
                        }
                    }

                    // The total count arrives as a String and is shown through showJudicialMessage
                    // after the base handling.
                    @Override
                    public void onDataCountCallback(String count) {
                        super.onDataCountCallback(count);
                        if (view != null) {
                            view.showJudicialMessage(count);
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

                    // The cast fixes the argument type, so the call binds to the showJudicialList
                    // overload taking ArrayList<JustizsacheResponse> even if others exist.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showJudicialList((ArrayList<JustizsacheResponse>) null);
                        }
                    }
                });
    }
}
