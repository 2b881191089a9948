/*
 * Submits a six-field lawyer union join form in one call to a NewsListBuild. The String reply, or
 * null when the reply is empty, goes to showSubmitResult, and either error callback calls
 * showNetWorkError.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.contract.FormContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

public class LawyerUnionPresenter implements FormContract.Presenter {

    private FormContract.View2 view;
    private Context context;
    private NewsListBuild newsBuild;

    /**
     * The builder is created here and reused for every submission.
     */
    public LawyerUnionPresenter(Context context, FormContract.View2 view) {
        this.view = view;
        this.context = context;
        newsBuild = new NewsListBuild();
    }

    /**
     * The fields are forwarded unchanged and in parameter order. No validation happens here, so
     * empty or null values reach the builder as given.
     */
    @Override
    public void submitForm(String linkman, String mobileNo, String lawfirmName, String province, String city, String county) {
        newsBuild
                .applyJoinLawyerUnion(linkman,mobileNo,lawfirmName,province,city,county)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if(view!=null){
                            view.showSubmitResult(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, and then the view gets the same
                        // showNetWorkError that onFailure sends.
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
                            // null signals an empty reply through the same method the view uses
                            // for a successful result.
                            view.showSubmitResult(null);
                        }
                    }
                });
    }
}
