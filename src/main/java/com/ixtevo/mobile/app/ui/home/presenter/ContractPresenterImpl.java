/*
 * Implements the contract presenter by turning each request into a ContractBuild call, binding it
 * to the view's lifecycle, applying RxTransformers.singleIoToMain and subscribing an HttpObserver.
 * Each of the three requests follows the same path: data goes to the matching ContractView show
 * method, a null-data response passes null to that same method, and both errors and failures call
 * showNetWorkError. The view is the only shared state the callbacks read, and each one checks it
 * for null first.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.ContractListBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractTypeBean;
import com.ixtevo.mobile.app.ui.home.contract.ContractContract;
import com.ixtevo.mobile.app.ui.home.request.ContractBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class ContractPresenterImpl implements ContractContract.ContractPresenter {

    /**
     * Used both to bind each request to the view's lifecycle and as the target of every callback.
     */
    private ContractContract.ContractView view;
    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private ContractBuild contractBuild;
    private Context context;

    public ContractPresenterImpl(Context context, ContractContract.ContractView view) {
        this.view = view;
        this.context = context;
        contractBuild = new ContractBuild();
    }

    @Override
    public void getAllType() {
        // bindToLife is called on view without a null check, so view must be non-null whenever a
        // request starts; the callbacks still check it because they run later.
        contractBuild.getAllType().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<ContractTypeBean>>() {
                    @Override
                    public void onDataCallback(List<ContractTypeBean> bean) {
                        if (view != null) {
                            view.showContractTypes(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so HttpObserver's base onError still runs
                        // before the view is told; onFailure does not call super.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String requestDescribe) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Passing null means showContractTypes must accept a null list as the empty
                    // case.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showContractTypes(null);
                        }
                    }
                });
    }



    @Override
    public void getContractList(String firstLevel, String keyword, String secondLevel,
                                int sorted, int pageNum, int pageSize) {
        // Arguments reach ContractBuild unchanged, so for example pageNum 2 and pageSize 20 are
        // sent as 2 and 20, with no offset or validation applied here.
        contractBuild.getContractList(firstLevel, keyword, secondLevel, sorted, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ContractListBean>() {
                    @Override
                    public void onDataCallback(ContractListBean carrierList) {
                        if (view != null) {
                            view.showContractList(carrierList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String requestDescribe) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // showContractList must also accept null, which arrives when the
                            // response has no data.
                            view.showContractList(null);
                        }
                    }
                });
    }

    @Override
    public void getType() {
        contractBuild.getType().compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ContractSampleTypeBean>() {
                    @Override
                    public void onDataCallback(ContractSampleTypeBean bean) {
                        if (view != null) {
                            view.showSampleTypes(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String requestDescribe) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // The cast only types the null argument; showSampleTypes receives null
                            // on an empty response.
                            view.showSampleTypes((ContractSampleTypeBean)null);
                        }
                    }
                });
    }

}
