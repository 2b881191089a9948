/*
 * Loads the banner entries for a category through NewsListBuild and hands them to a BannerView,
 * with the view's bindToLife transformer and RxTransformers.singleIoToMain applied before the
 * HttpObserver subscribes.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.contract.BannerContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class BannerPresenterImpl implements BannerContract.BannerPresenter {

    /**
     * bindToLife is called on this field while the request is built, so it must be non-null when
     * loadBanners is called.
     */
    private BannerContract.BannerView view;
    private Context context;
    private NewsListBuild newsListBuild;

    public BannerPresenterImpl(Context context, BannerContract.BannerView view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void loadBanners(int category) {
        // The second argument is passed as null here, unlike UserMainPresenterImpl, which forwards
        // a caller-supplied identity.
        newsListBuild.getAppBannerInfo(category, null)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<BannerBean>>() {
            @Override
            public void onDataCallback(List<BannerBean> data) {
                // Data and an empty reply both end in showBanners, the latter as null, while
                // errors and failures both end in showNetWorkError.
                if (view != null) view.showBanners(data);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the base observer handles the throwable before the
                // view is told.
                super.onError(e);
                if (view != null) view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) view.showBanners(null);
            }

        });

    }
}
