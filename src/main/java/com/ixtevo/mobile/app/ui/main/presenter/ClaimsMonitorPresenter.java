/*
 * Connects the claims-monitoring screen to its backend calls. Each public method builds one
 * request, mostly through the ClaimsMonitorBuild made in the constructor. It applies the view's
 * bindToLife transformer and then RxTransformers.singleIoToMain, and subscribes an HttpObserver
 * whose callbacks pass the result to a matching view method. In most methods a payload goes to a
 * show method, a null payload sends null to that same method, and onError and onFailure both end
 * in showNetWorkError. No request state is kept between calls, so methods can run in any order,
 * but the view must already be set because every method calls view.bindToLife() before
 * subscribing.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorBuild;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;

public class ClaimsMonitorPresenter implements ClaimsContract.ClaimsPresenter {
    private ClaimsContract.ClaimsView view;
    /**
     * Created once in the constructor and reused by every request except queryClaimsByCompany,
     * which builds its own NewsListBuild.
     */
    private ClaimsMonitorBuild claimsMonitorBuild;
    private Context context;

    /**
     * Stores the context and view and creates the request builder; the view given here must be
     * non-null because every request calls bindToLife on it before any null check.
     */
    public ClaimsMonitorPresenter(Context context, ClaimsContract.ClaimsView view) {
        this.view = view;
        this.context = context;
        claimsMonitorBuild = new ClaimsMonitorBuild();
    }

    /**
     * Despite its name, this sends the keyword to queryECI and turns the JSON reply into a list of
     * ClaimsECIBean for showClaimsEci.
     */
    @Override
    public void cancelMonitor(String keyword) {
        claimsMonitorBuild.queryECI(keyword)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onDataCallback(String string) {
                        // A string StringUtils reports as empty, a null bean or an empty result
                        // list reaches no view method at all, unlike onNullDataCallBack, which
                        // passes null to showClaimsEci.
                        if (!StringUtils.isStringEmpty(string)) {
                            // The anonymous TypeToken subclass carries the EciBean type to Gson;
                            // for a plain, non-generic class this gives the same result as passing
                            // EciBean.class.
                            EciBean eciBean = JsonUtils.getGson().fromJson(string,
                                    new TypeToken<EciBean>() {
                                    }.getType());
                            if (eciBean != null && !StringUtils.isListEmpty(eciBean.getResult())) {
                                ArrayList<ClaimsECIBean> list = new ArrayList<>();
                                // Each result entry becomes one ClaimsECIBean with an empty string
                                // as first argument, then the entry's name and addSign; for
                                // example, three results give a three-item list in the same order.
                                for (int i = 0; i < eciBean.getResult().size(); i++) {
                                    list.add(new ClaimsECIBean("", eciBean.getResult().get(i).getName(), eciBean.getResult().get(i).getAddSign()));
                                }
                                if (view != null) {
                                    view.showClaimsEci(list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onError lets the HttpObserver base class handle the throwable first,
                        // then tells the view.
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Unlike onError, this override does not call super, so the HttpObserver base
                    // onFailure is not run and msg is dropped.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showClaimsEci(null);
                        }
                    }
                });
    }

    /**
     * Paging is done through pageNum and pageSize; the two Integer filters riskLevel and infoType
     * are boxed and may be null.
     */
    @Override
    public void queryAccountClaimsDynamicList(Integer riskLevel, Integer infoType, String startDate, String endDate, String keyword, int pageNum, int pageSize) {
        // All seven arguments are passed through in the same order; the list goes to
        // showClaimsDynamics, the same view method queryClaimsDynamicList uses, so the view cannot
        // tell from the call which of the two requests produced it.
        claimsMonitorBuild.queryAccountClaimsDynamicList(riskLevel, infoType, startDate, endDate, keyword, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<ClaimsDynamicBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<ClaimsDynamicBean> list) {
                        if (view != null) {
                            view.showClaimsDynamics(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            view.showClaimsDynamics(null);
                        }
                    }
                });
    }

    @Override
    public void queryClaimsDetailInfo(int id) {
        // Fetches one record by numeric id and passes the ClaimsMonitorBean straight to
        // showClaimsMonitor.
        claimsMonitorBuild.queryClaimsDetailInfo(id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ClaimsMonitorBean>() {

                    @Override
                    public void onDataCallback(ClaimsMonitorBean monitorBean) {
                        if (view != null) {
                            view.showClaimsMonitor(monitorBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            // The cast gives null a static type, so overload resolution picks the
                            // showClaimsMonitor signature taking a ClaimsMonitorBean.
                            view.showClaimsMonitor((ClaimsMonitorBean) null);
                        }
                    }
                });
    }

    @Override
    public void queryClaimsDynamicList(Integer riskLevel, Integer infoType, String startDate, String endDate, String keyword, int pageNum, int pageSize) {
        // Same argument order and view routing as queryAccountClaimsDynamicList; only the
        // ClaimsMonitorBuild method called differs.
        claimsMonitorBuild.queryClaimsDynamicList(riskLevel, infoType, startDate, endDate, keyword, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<ClaimsDynamicBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<ClaimsDynamicBean> list) {
                        if (view != null) {
                            view.showClaimsDynamics(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            view.showClaimsDynamics(null);
                        }
                    }
                });
    }

    @Override
    public void queryClaimsList(String companyName, int pageNum, int pageSize) {
        // companyName, pageNum and pageSize are passed through unchanged; each page arrives as its
        // own list in showMonitorList, and this presenter keeps no earlier pages.
        claimsMonitorBuild.queryClaimsList(companyName, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<MonitorBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<MonitorBean> tempList) {
                        if (view != null) {
                            view.showMonitorList(tempList);
                        }
                    }

                    // These two overrides only call super, so the total count and the extra
                    // payload reach HttpObserver's own handling and are not forwarded to the view.
                    @Override
                    public void onDataCountCallback(String totalcount) {
                        super.onDataCountCallback(totalcount);
                    }

                    @Override
                    public void onDataExtraCallback(Object object) {
                        super.onDataExtraCallback(object);
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            view.showMonitorList(null);
                        }
                    }
                });
    }

    @Override
    public void queryClaimsMonitorInfo(String name, String keyNo) {
        // Looks up a single monitor by name and keyNo, both passed through unchanged; the bean or
        // null goes to showMonitor.
        claimsMonitorBuild.queryClaimsMonitorInfo(name, keyNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MonitorBean>() {

                    @Override
                    public void onDataCallback(MonitorBean monitorBean) {
                        if (view != null) {
                            view.showMonitor(monitorBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            view.showMonitor((MonitorBean) null);
                        }
                    }
                });
    }

    @Override
    public void queryRecommendECI(String name) {
        // The list returned for name is shown through showMonitorHistory, the view method for
        // history lists.
        claimsMonitorBuild.queryRecommendECI(name)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<MonitorBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<MonitorBean> monitorBean) {
                        if (view != null) {
                            view.showMonitorHistory(monitorBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            // As with the other casts of null here, this fixes which
                            // showMonitorHistory signature the compiler selects.
                            view.showMonitorHistory((ArrayList<MonitorBean>) null);
                        }
                    }
                });
    }

    @Override
    public void queryClaimsFiltered(String companyId, Integer riskLevel, String entityName, String entityId, int collapseSize, int pageNum, int pageSize) {
        // 未替换的模板占位符不作为公司 id 传递
        if (StringUtils.isNotNull(companyId) && companyId.contains("${")) {
            // For example, a companyId of "abc${id}" contains "${" and is replaced by null before
            // the request; "123" passes unchanged. The StringUtils check runs first and
            // short-circuits the contains call when it is false.
            companyId = null;
        }
        // The argument order here differs from the method's own: collapseSize comes before
        // companyId, and pageNum and pageSize come last.
        claimsMonitorBuild.queryClaimsDynamicListV8(riskLevel, entityName, entityId, collapseSize, companyId, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<NewDynamicInfoBean>>() {

                    // Results arrive as NewDynamicInfoBean items, a different type from the
                    // ClaimsDynamicBean lists of the other dynamic queries, and go to
                    // showDynamicInfo.
                    @Override
                    public void onDataCallback(ArrayList<NewDynamicInfoBean> tempList) {
                        if (view != null) {
                            view.showDynamicInfo(tempList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Unlike every other onFailure in this presenter, this one forwards both the
                    // throwable and msg through the two-argument showNetWorkError, so the view
                    // receives the failure details.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError(throwable, msg);
                        }
                    }


                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDynamicInfo(null);
                        }
                    }
                });
    }

    /**
     * Despite the name, this sends the names to addMonitorCompany and passes the reply to
     * showResult.
     */
    @Override
    public void queryClaimsByIds(ArrayList<String> names) {
        // The whole names list goes in one addMonitorCompany request, and the untyped Object reply
        // is forwarded as is.
        claimsMonitorBuild.addMonitorCompany(names)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            view.showResult(null);
                        }
                    }
                });
    }

    /**
     * 更新监控状态
     */
    @Override
    public void subscribeClaims(int status, Long id, String msg, String subscribeResponse) {
        // Only status and id are sent; msg and subscribeResponse stay on the client and are echoed
        // back to the view when the call returns.
        claimsMonitorBuild.updateMonitorStatus(status, id)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onDataCallback(Object object) {
                        if (view != null) {
                            // The data and null-data callbacks show the same two caller-supplied
                            // strings, so the reply body is ignored and only the absence of an
                            // error decides what the view sees.
                            view.showResultWithMessage(subscribeResponse, msg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The parameter msg here shadows the method's msg, so inside this override msg
                    // is the failure message, not the caller's text. The outer msg captured by the
                    // other callbacks must stay effectively final, so it cannot be reassigned in
                    // this method.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showResultWithMessage(subscribeResponse, msg);
                        }
                    }
                });
    }

    @Override
    public void queryClaimsByCompany(String name) {
        // Uses a fresh NewsListBuild rather than the shared ClaimsMonitorBuild, calling queryECI
        // with name and the fixed arguments null, 1 and 20; the raw JSON string is passed to
        // showError without parsing.
        new NewsListBuild().queryECI(name, null, 1, 20)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onDataCallback(String json) {
                        if (view != null) {
                            view.showError(json);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
                            view.showError(null);
                        }
                    }
                });
    }
}
