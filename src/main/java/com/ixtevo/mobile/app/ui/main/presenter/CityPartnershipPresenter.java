/*
 * Submits a city-partnership application for its view. applyCityPartnership hands the bean to a
 * NewsListBuild created in the constructor, composes the returned stream with the view's
 * bindToLife transformer and then RxTransformers.singleIoToMain, and routes each HttpObserver
 * callback to the view. A reply string, or null when there is no data, goes to showApplyResult,
 * and both error paths go to showNetWorkError.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.bean.CityPartnershipBean;
import com.ixtevo.mobile.app.ui.main.contract.CityPartnershipContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

public class CityPartnershipPresenter implements CityPartnershipContract.CityPartnershipPresenter {
    private CityPartnershipContract.CityPartnershipView view;
    private Context context;
    private NewsListBuild newsListBuild;

    public CityPartnershipPresenter(Context context, CityPartnershipContract.CityPartnershipView view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }



    @Override
    public void applyCityPartnership(CityPartnershipBean bean) {
        // The view is dereferenced here for bindToLife before any null check, so it must be
        // non-null when this method is called; the later checks only guard the callbacks.
        newsListBuild.applyCityPartnership(bean).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onDataCallback(String s) {
                        if (view != null) {
                            view.showApplyResult(s);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onError runs the HttpObserver base handling before telling the view,
                        // while onFailure below skips super and only tells the view.
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showApplyResult(null);
                        }
                    }
                });
    }
}
