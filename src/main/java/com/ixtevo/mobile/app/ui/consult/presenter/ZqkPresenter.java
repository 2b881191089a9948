/*
 * Loads the case-example list and the counts-and-avatar header for the ZqkContract view, and
 * passes each result back through the view's callbacks. Both methods build a request with
 * ConsultBuild, compose the view's bindToLife() and then RxTransformers.singleIoToMain(), and
 * subscribe an HttpObserver. Data, or an empty reply as null, goes to the matching show method,
 * and errors or failures call showNetWorkError. The view must be non-null when either method is
 * called, because bindToLife is called on it directly.
 */
package com.ixtevo.mobile.app.ui.consult.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.ZQKIndexReps;
import com.ixtevo.mobile.app.ui.consult.contract.ZqkContract;
import com.ixtevo.mobile.app.ui.consult.request.ConsultBuild;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

public class ZqkPresenter implements ZqkContract.Presenter {
    private ZqkContract.View view;
    private Context context;
    private ConsultBuild api;

    public ZqkPresenter(Context context, ZqkContract.View view) {
        this.view = view;
        this.context = context;
        api = new ConsultBuild();
    }


    /**
     * pageNo and pageSize go unchanged to queryCaseExampleList; the page comes back wrapped in
     * BaseBodyBean<DiscoverReps> and is handed to showDiscover.
     */
    @Override
    public void queryZqk(int pageNo, int pageSize) {
        api.queryCaseExampleList(pageNo, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<DiscoverReps>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverReps> data) {
                        if (view != null) {
                            view.showDiscover(data);
                        }
                    }

                    // super.onError runs HttpObserver's shared handling before the view is told;
                    // onFailure below skips super and drops msg.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty reply reaches showDiscover as null, so the view has to treat null
                    // as a page with nothing to show.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDiscover(null);
                        }
                    }
                });
    }

    /**
     * The reply arrives as ZQKIndexReps and goes to showZqkIndex, with null passed on an empty
     * reply.
     */
    @Override
    public void getZQKCountsAndAvatar(int type) {
        // type is sent as is, and each tab requests its own counts.
        api.getZQKCountsAndAvatar(type)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ZQKIndexReps>() {
                    @Override
                    public void onDataCallback(ZQKIndexReps data) {
                        if (view != null) {
                            view.showZqkIndex(data);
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
                    public void onFailure(Throwable t, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showZqkIndex(null);
                        }
                    }
                });
    }
}
