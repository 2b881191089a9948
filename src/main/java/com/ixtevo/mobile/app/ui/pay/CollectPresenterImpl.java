/*
 * Loads three paged saved-item lists and hands each one to a CollectView. Each public method asks
 * the one CollectListBuild made in the constructor for a request. It applies the view's bindToLife
 * transformer and then RxTransformers.singleIoToMain, and subscribes an HttpObserver whose
 * callbacks pass the outcome on. Data goes to the show method for that list, and an empty response
 * sends null to that same method. Both the error and the failure callbacks end in
 * showNetWorkError, and every callback checks the view for null before using it.
 */
package com.ixtevo.mobile.app.ui.pay;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.CollectContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.ixtevo.mobile.app.ui.me.bean.CollectCompany;
import com.ixtevo.mobile.app.ui.me.bean.CollectPerson;
import com.ixtevo.mobile.app.ui.me.request.CollectListBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class CollectPresenterImpl implements CollectContract.CollectPresenter {

    /**
     * Receives every result. bindToLife is called on it while each request is built, outside the
     * null checks in the callbacks, so the view must be non-null when a load method is called.
     */
    private CollectContract.CollectView view;
    private Context context;
    /**
     * Created once here and reused by all three load methods.
     */
    private CollectListBuild collectListBuild;

    public CollectPresenterImpl(Context context, CollectContract.CollectView view) {
        this.view = view;
        this.context = context;
        collectListBuild = new CollectListBuild();
    }

    @Override
    public void followLawyer(String pageNum, String pageSize) {
        // Page number and size travel as strings, for example "1" and "20", unchanged into
        // getLawyerListInfo. The resulting list of WatchLawyerListRes goes to showWatchLawyers.
        collectListBuild.getLawyerListInfo(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<WatchLawyerListRes>>() {
            @Override
            public void onDataCallback(List<WatchLawyerListRes> data) {
                if (view != null){
                    CollectPresenterImpl.this.view.showWatchLawyers(data);}
            }

            @Override
            public void onError(Throwable t) {
                // The base observer's onError runs first, then the view is told of the network
                // error.
                super.onError(t);
                if (view != null){
                    CollectPresenterImpl.this.view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                // Unlike onError, the base onFailure is not called and errorMsg is not passed on,
                // so the view gets the same generic network error.
                if (view != null){
                    CollectPresenterImpl.this.view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // An empty response is shown as a null list, so showWatchLawyers has to accept
                    // null.
                    CollectPresenterImpl.this.view.showWatchLawyers(null);
                }
            }
        });
    }

    @Override
    public void loadCollection(String pageNum, String pageSize) {
        // Same flow as followLawyer, but getPersonListInfo feeds a list of CollectPerson to
        // showCollectPersons.
        collectListBuild.getPersonListInfo(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<CollectPerson>>() {
            @Override
            public void onDataCallback(List<CollectPerson> data) {
                if (view != null){
                    CollectPresenterImpl.this.view.showCollectPersons(data);}
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    CollectPresenterImpl.this.view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null){
                    CollectPresenterImpl.this.view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    CollectPresenterImpl.this.view.showCollectPersons(null);
                }
            }
        });
    }

    @Override
    public void collectPerson(String pageNum, String pageSize) {
        // Requests getGladReportsInfo with the two string arguments unchanged and delivers a list
        // of CollectCompany to showCollectCompanies.
        collectListBuild.getGladReportsInfo(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<CollectCompany>>() {
            @Override
            public void onDataCallback(List<CollectCompany> data) {
                if (view != null){
                    CollectPresenterImpl.this.view.showCollectCompanies(data);}
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    CollectPresenterImpl.this.view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null){
                    CollectPresenterImpl.this.view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // As in the other loads, null here stands for an empty result and not for an
                    // error; errors go to showNetWorkError instead.
                    CollectPresenterImpl.this.view.showCollectCompanies(null);
                }
            }
        });
    }
}
