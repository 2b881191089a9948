/*
 * Drives the organization screens: it saves an organization application, loads and clears its log,
 * pages through organizations by region, name and type, and fetches an OSS upload token. Each
 * method gets a request from OrganBuild, or for the token from a fresh CaseCenterBuild. It
 * composes the request with view.bindToLife() and RxTransformers.singleIoToMain(), then subscribes
 * an HttpObserver that forwards the result to one view method. An empty reply reaches that same
 * method as null, and errors and failures call showNetWorkError. Only the listing method also
 * clears the list on errors and routes a count message to showOrganizationError.
 */
package com.ixtevo.mobile.app.ui.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.contract.OrganizationContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.request.OrganBuild;
import com.google.gson.JsonObject;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class OrganizationPresenter implements OrganizationContract.OrganizationPresenter {

    private Context context;
    /**
     * This is assigned only in the constructor, and every request calls view.bindToLife() on it
     * before subscribing, so it must be non-null when a method is called.
     */
    private OrganizationContract.OrganizationView view;
    /**
     * Made once in the constructor and shared by all organization requests. The token request does
     * not use it.
     */
    private OrganBuild organBuild;

    public OrganizationPresenter(Context context, OrganizationContract.OrganizationView view) {
        this.view = view;
        this.context = context;
        organBuild = new OrganBuild();
    }

    /**
     * Packs the five fields into a Gson JsonObject and sends it through applyOrganization. lbsId
     * is added as a number, so 7 is stored as 7 and not as the string "7". A null string argument
     * is stored by addProperty as a JSON null member instead of being left out.
     */
    @Override
    public void saveOrganization(String address, String guide, String picture, String tels, int lbsId) {
        JsonObject object = new JsonObject();
        // If any addProperty call throws, the trace is printed and the request still goes out with
        // the properties added before it.
        try {
            object.addProperty("address", address);
            object.addProperty("guide", guide);
            object.addProperty("picture", picture);
            object.addProperty("tels", tels);
            object.addProperty("lbsId", lbsId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reply string goes to showOrganizationMessage without parsing. An empty reply sends
        // null there.
        organBuild.applyOrganization(object).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null) {
                            view.showOrganizationMessage(s);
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
                    public void onFailure(Throwable throwable, String s) {
                        // The String argument is ignored; only the generic network error is shown.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOrganizationMessage(null);
                        }
                    }
                });
    }

    /**
     * Clearing the log has no result method of its own. A reply string and an empty reply both go
     * to showOrganizationError, the same method that receives the count message from
     * organization().
     */
    @Override
    public void deleteOrganizationLog() {
        organBuild.deleteOrganizationLog().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null) {
                            view.showOrganizationError(s);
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
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOrganizationError(null);
                        }
                    }
                });
    }

    /**
     * The token is fetched with a CaseCenterBuild created for this call only, not with organBuild.
     * The AliOssResponse reaches showOrganizationOssToken, or null when the reply is empty.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        CaseCenterBuild caseCenterBuild = new CaseCenterBuild();
        caseCenterBuild.getALiYunOSSToken(userId, device).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse aliOssResponse) {
                        if (view != null) {
                            view.showOrganizationOssToken(aliOssResponse);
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
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOrganizationOssToken(null);
                        }
                    }
                });
    }

    /**
     * Arguments are passed to organBuild.organization in the order they arrive. On success the
     * OrganInfo list goes to showOrganizationList.
     */
    @Override
    public void organization(int pageNum, int pageSize, String province, String city, String
            county, String
                                     name, int orgType) {

        organBuild.organization(pageNum, pageSize, province, city, county, name,
                orgType)
                .compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<OrganInfo>>() {
                    @Override
                    public void onDataCallback(List<OrganInfo> list) {
                        if (view != null) {
                            view.showOrganizationList(list);
                        }
                    }

                    // A message from this callback is shown through showOrganizationError rather
                    // than as a list, so the list method gets no call for it here.
                    @Override
                    public void onDataCountCallback(String msg) {
                        if (view != null) {
                            view.showOrganizationError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On both error paths the list is set to null after the error notice. A
                        // screen that shows an earlier page is therefore told to reset it.
                        // onNullDataCallBack does the same without the notice.
                        if (view != null) {
                            view.showNetWorkError();
                            view.showOrganizationList(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                            view.showOrganizationList(null);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOrganizationList(null);
                        }
                    }
                });
    }

    /**
     * Loads one page of the organization log into showOrganizationLogs. Unlike organization(), the
     * error paths here only call showNetWorkError and do not null the list.
     */
    @Override
    public void organizationLog(int pageNum, int pageSize) {
        organBuild.organizationLog(pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers
                .singleIoToMain())
                .subscribe(new HttpObserver<List<OrganInfo>>() {
                    @Override
                    public void onDataCallback(List<OrganInfo> list) {
                        if (view != null) {
                            view.showOrganizationLogs(list);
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
                    public void onFailure(Throwable throwable, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOrganizationLogs(null);
                        }
                    }
                });
    }
}
