/*
 * Loads a lawyer's details by a long id and a success case by an int id, both through one
 * NewsListBuild created in the constructor. Each call is bound to the view's lifecycle, passed
 * through singleIoToMain and subscribed with an HttpObserver. A LawyerFirmBean or SuccessCaseBean
 * goes to its show method, and an empty reply passes a typed null to that same method. Either
 * error callback ends in showNetWorkError.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.contract.LawyerCaseContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

public class LawyerDetailPresenter implements LawyerCaseContract.Presenter {

    /**
     * bindToLife is called on this view as each request is built, so it must be non-null then. The
     * callbacks check it again before use.
     */
    private LawyerCaseContract.View2 view;
    private Context context;
    /**
     * Both queries share this one builder, and no per-call builder is made.
     */
    private NewsListBuild newsBuild;

    public LawyerDetailPresenter(Context context,LawyerCaseContract.View2 view) {
        this.view = view;
        this.context = context;
        newsBuild = new NewsListBuild();
    }

    /**
     * lawyerId is a primitive long, so unlike the boxed ids in IndexPresenter it can never be null
     * here.
     */
    @Override
    public void queryLawyerDetail(long lawyerId) {
        newsBuild
                .queryLawyerDetail(lawyerId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerFirmBean>() {
                    @Override
                    public void onDataCallback(LawyerFirmBean bean) {
                        if(view!=null){
                            view.showLawyerDetail(bean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base HttpObserver handles the throwable before the view is notified.
                        // onFailure skips super.
                        super.onError(e);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMssage) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // The cast keeps the empty-reply null on the LawyerFirmBean signature
                            // of showLawyerDetail.
                            view.showLawyerDetail((LawyerFirmBean) null);
                        }
                    }
                });
    }

    /**
     * successId is a primitive int and is forwarded unchanged to querySuccessCaseDetail.
     */
    @Override
    public void querySuccessCaseDetail(int successId) {
        newsBuild
                .querySuccessCaseDetail(successId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<SuccessCaseBean>() {
                    @Override
                    public void onDataCallback(SuccessCaseBean bean) {
                        if(view!=null){
                            view.showSuccessCase(bean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMssage) {
                        if(view!=null){
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if(view!=null){
                            // A typed null tells the view the success case reply carried no data.
                            view.showSuccessCase((SuccessCaseBean) null);
                        }

                    }
                });
    }
}
