/*
 * Feeds the property-clue view with two remote lookups made through one EnterpriseBuild. Each
 * lookup is composed with the view's bindToLife transformer and RxTransformers.singleIoToMain,
 * then an HttpObserver passes its outcomes to View2 methods. The creditor lookup uses only the
 * data, null-data, error and failure callbacks. The clue lookup also forwards extra data and a
 * count string, and gives failure details to the view.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseBuild;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.property.RequestPropertyClueBean;
import com.ixtevo.mobile.app.ui.main.contract.PropertyClueContract;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * Like the main presenter, each lookup calls view.bindToLife() before subscribing, so the
 * constructor must receive a non-null view.
 */
public class PropertyPresenterImpl implements PropertyClueContract.Presenter {
    private PropertyClueContract.View2 view;
    private Context context;
    private EnterpriseBuild enterpriseBuild;

    public PropertyPresenterImpl(Context context, PropertyClueContract.View2 view) {
        this.view = view;
        this.context = context;
        enterpriseBuild = new EnterpriseBuild();
    }

    /**
     * keyWord is passed on unchanged. The ArrayList result, or null from the null-data callback,
     * goes to showCreditorList, and both error paths show the generic network error.
     */
    @Override
    public void getPropertyCreditorList(String keyWord) {
        enterpriseBuild.getPropertyCreditorList(keyWord)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<PropertyCreditorListBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<PropertyCreditorListBean> data) {
                        if (view != null)
                            view.showCreditorList(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCreditorList(null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * The request bean is passed to the builder unchanged; this is the only lookup in this class
     * that overrides the observer's extra-data and count callbacks.
     */
    @Override
    public void getPropertyClueInfo(RequestPropertyClueBean requestPropertyClueBean) {
        enterpriseBuild.getPropertyClueInfo(requestPropertyClueBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<PropertyClueBodyBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<PropertyClueBodyBean> data) {
                        if (view != null)
                            view.showClueList(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showClueList(null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // Unlike onError and the creditor lookup, a failure here passes the
                        // throwable and message to the two-argument showNetWorkError, so the view
                        // can use the message.
                        if (view != null)
                            view.showNetWorkError(throwable, msg);
                    }

                    // The observer's extra payload is passed to showPropertyData as an untyped
                    // Object, without any check of its type here.
                    @Override
                    public void onDataExtraCallback(Object object) {
                        if (view != null)
                            view.showPropertyData(object);
                    }

                    @Override
                    public void onDataCountCallback(String count) {
                        // The count string goes to showClueError rather than to a list method, so
                        // the view decides how to read it.
                        if (view != null)
                            view.showClueError(count);
                    }
                });
    }
}
