/*
 * Fetches a strength result and a diagnose list for one view and hands each to it. Each method
 * creates its own request builder, ties the stream to the view's lifecycle through bindToLife,
 * applies singleIoToMain, and subscribes with an HttpObserver. Returned data goes to the matching
 * show method, and an empty reply sends a typed null to that same method. Both error callbacks end
 * in showNetWorkError. The two calls share nothing but the view reference, so they can run in any
 * order.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.request.SimpleOrderBuild;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract2;
import com.ixtevo.mobile.app.ui.main.request.IndexSearchBuild;
import com.minevan.base.rxbus.RxTransformers;

public class IndexPresenter implements StrengthContract2.Presenter {

    /**
     * The view must be non-null when a query method runs, because bindToLife is called on it while
     * the chain is built. The null checks inside the callbacks only guard the later delivery.
     */
    private StrengthContract2.View2 view;

    private Context context;


    public IndexPresenter(Context context,StrengthContract2.View2 view) {
        this.view=view;
        this.context = context;
    }
    /**
     * example is a boxed Integer, so null can be passed through to the builder.
     */
    @Override
    public void getStrengthResult(String compName, long debtId, Integer example) {
        // A fresh IndexSearchBuild is made on each call, and no builder is kept between calls.
        IndexSearchBuild build = new IndexSearchBuild();
        build
                .getStrengthResult(compName,debtId,example)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<StrengthResultBean>() {
                    @Override
                    public void onDataCallback(StrengthResultBean str) {
                        if(view!=null){
                            view.showStrengthResult(str);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets the base HttpObserver handle the throwable first.
                        // onFailure below skips super and only notifies the view, yet the view
                        // gets the same showNetWorkError call either way.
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
                            // The cast pins the null to the StrengthResultBean parameter type, so
                            // overload resolution picks that signature. The view sees "no data"
                            // through the same method it uses for a result.
                            view.showStrengthResult((StrengthResultBean) null);
                        }

                    }
                });
    }

    /**
     * Both diagnoseId and example are boxed, so either may be null when passed to
     * queryDiagnoseDetailInfo_.
     */
    @Override
    public void loadDiagnoseList(Long diagnoseId,Integer example) {
        // A new SimpleOrderBuild is made per call, the same as the builder in getStrengthResult.
        SimpleOrderBuild build = new SimpleOrderBuild();
        build
                .queryDiagnoseDetailInfo_(diagnoseId,example)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean str) {
                        if(view!=null){
                            view.showDiagnoseList(str);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs before the view is told, as in getStrengthResult.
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
                            // A typed null tells the view the reply had no list, through the same
                            // method that normally receives the bean.
                            view.showDiagnoseList((DiagnoseListResposeBean) null);
                        }
                    }
                });
    }
}
