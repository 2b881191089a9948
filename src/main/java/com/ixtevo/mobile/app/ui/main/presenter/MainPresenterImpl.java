/*
 * Backs the main screen's view by sending each remote query through one NewsListBuild and passing
 * every outcome to a matching View2 method. Each public method follows the same path: ask the
 * builder for the request, compose it with the view's bindToLife transformer and then
 * RxTransformers.singleIoToMain, and subscribe an HttpObserver. That observer sends data, null
 * data, errors and failures on to the view. Most results arrive already typed as beans and are
 * passed straight through, while the two news queries get a raw JSON string and parse it here with
 * Gson. All methods share the view and builder set in the constructor.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.ui.main.contract.MainDataContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;

import java.util.List;

/**
 * Every query method calls view.bindToLife() before it subscribes, so a null view given to the
 * constructor makes each query throw at call time; the null checks inside the callbacks cannot
 * prevent that.
 */
public class MainPresenterImpl implements MainDataContract.Presenter {

    /**
     * Receives every result and error, and also supplies the bindToLife transformer that each
     * request is composed with.
     */
    private MainDataContract.View2 view;
    private Context context;
    /**
     * One request builder, created once per presenter and shared by every query method below.
     */
    private NewsListBuild newsListBuild;

    /**
     * Only stores the view and context and creates the builder; no request is made until a query
     * method is called.
     */
    public MainPresenterImpl(Context context, MainDataContract.View2 view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    /**
     * Requests one page of news for a category and type. The paging values are passed on as
     * strings without checks, and the response is a raw string that is parsed here rather than by
     * the observer.
     */
    @Override
    public void queryNewsList(String categoryId, String newsType, String pageNum, String pageSize) {
        // The view's transformer is applied before RxTransformers.singleIoToMain; every other
        // query in this class repeats this order.
        newsListBuild.queryNewsList(categoryId, newsType, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String result) {
                        // A null or empty body leads to no view call at all, neither showNews nor
                        // an error, so the view is not notified of this outcome.
                        if (!TextUtils.isEmpty(result)) {
                            // The anonymous TypeToken subclass keeps the List<WinhcNewsBean>
                            // element type that erasure would otherwise drop, so Gson builds
                            // WinhcNewsBean objects; a body that is the JSON literal null yields a
                            // null list, which is passed to showNews as it is.
                            List<WinhcNewsBean> list = JsonUtils.getGson()
                                    .fromJson(result, new TypeToken<List<WinhcNewsBean>>() {
                                    }.getType());
                            if (view != null)
                                view.showNews(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first, so the base observer's own error handling
                        // happens before the view is told to show the network error.
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // The failure message is not used; the view gets the same generic network
                    // error as in onError, and unlike onError the base implementation is not
                    // called.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // Null data reaches the view as showNews(null), which differs from the
                    // empty-string case above, where the view gets no call.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showNews(null);
                    }
                });
    }


    /**
     * Same handling as the four-argument overload; recommendSign is passed to the builder between
     * newsType and pageNum, and the raw JSON response is again parsed here.
     */
    @Override
    public void queryNewsList(String categoryId, String newsType, String recommendSign, String pageNum, String pageSize) {
        newsListBuild.queryNewsList(categoryId, newsType, recommendSign, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String result) {
                        // As in the other overload, an empty or null body leaves the view without
                        // any call.
                        if (!TextUtils.isEmpty(result)) {
                            List<WinhcNewsBean> list = JsonUtils.getGson()
                                    .fromJson(result, new TypeToken<List<WinhcNewsBean>>() {
                                    }.getType());
                            if (view != null)
                                view.showNews(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showNews(null);
                    }
                });
    }


    /**
     * Sends the application bean. The builder already types the response as CaseCenterBean, so
     * nothing is parsed here and the bean goes straight to showCaseCenter.
     */
    @Override
    public void applyCase(CaseApplyRequestbean caseApplyRequestbean) {
        newsListBuild.applyCase(caseApplyRequestbean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseCenterBean>() {
                    @Override
                    public void onDataCallback(CaseCenterBean data) {
                        if (view != null)
                            view.showCaseCenter(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null-data outcome is shown as a null case center, so showCaseCenter
                        // receives null both here and when the data callback itself gets null.
                        if (view != null)
                            view.showCaseCenter(null);
                    }
                });
    }

    /**
     * The response for the given recommendSort is a plain string, passed to showCaseNo without
     * parsing; any decoding is left to the view.
     */
    @Override
    public void queryProfessorPic(int recommendSort) {
        newsListBuild.queryProfessorPic(recommendSort)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        if (view != null)
                            view.showCaseNo(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCaseNo(null);
                    }
                });
    }

    /**
     * The paging strings are passed on unchanged. The list goes to showCaseList without an
     * emptiness check, so the view may get an empty list from the data callback or null from the
     * null-data callback.
     */
    @Override
    public void queryCaseProgressList(String pageNum, String pageSize) {
        newsListBuild.queryCaseProgressList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseCenterBean>>() {
                    @Override
                    public void onDataCallback(List<CaseCenterBean> list) {
                        if (view != null)
                            view.showCaseList(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCaseList(null);
                    }
                });
    }


    /**
     * identity is a boxed Integer, so a caller may pass null, and it reaches the builder
     * unchanged; category is a primitive and always carries a value.
     */
    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        newsListBuild.getAppBannerInfo(category, identity)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<BannerBean>>() {
                    @Override
                    public void onDataCallback(List<BannerBean> data) {
                        if (view != null)
                            view.showBannerList(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showBannerList(null);
                    }
                });
    }

    /**
     * Takes no parameters and sends the typed CaseAllDetailBean result to showCaseDetail.
     */
    @Override
    public void getExampleCasesInfo() {
        newsListBuild.getExampleCasesInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseAllDetailBean>() {
                    @Override
                    public void onDataCallback(CaseAllDetailBean data) {
                        if (view != null)
                            view.showCaseDetail(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The cast gives the null argument the static type CaseAllDetailBean, so
                        // overload resolution picks the showCaseDetail(CaseAllDetailBean)
                        // signature.
                        if (view != null)
                            view.showCaseDetail((CaseAllDetailBean) null);
                    }
                });
    }


    /**
     * The switch value arrives as a raw string and goes to showActivitySwitch unparsed;
     * queryCaseDetail below sends its result to the same view method.
     */
    @Override
    public void queryActivitySwitch() {
        newsListBuild.queryActivitySwitch()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        if (view != null)
                            view.showActivitySwitch(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showActivitySwitch(null);
                    }
                });
    }

    /**
     * The success-case list is already typed by the builder; data, null data and both error paths
     * follow the same pattern as queryCaseProgressList.
     */
    @Override
    public void querySuccessCasesList(String pageNum, String pageSize) {
        newsListBuild.querySuccessCasesList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<SuccessCaseBean>>() {
                    @Override
                    public void onDataCallback(List<SuccessCaseBean> list) {
                        if (view != null)
                            view.showSuccessCases(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showSuccessCases(null);
                    }
                });
    }


    /**
     * Law firm pages follow the same pattern: the typed list goes to showLawyerFirms, null data
     * becomes showLawyerFirms(null), and errors show the generic network error.
     */
    @Override
    public void queryLawfirms(String pageNum, String pageSize) {
        newsListBuild.queryLawfirms(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<LawyerFirmBean>>() {
                    @Override
                    public void onDataCallback(List<LawyerFirmBean> list) {
                        if (view != null)
                            view.showLawyerFirms(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showLawyerFirms(null);
                    }
                });
    }

    /**
     * The int paging values are passed to the builder with null as its second argument, so callers
     * of this method cannot set that argument. The raw string result goes to showSaveResult.
     */
    @Override
    public void queryECI(String companyName, int pageNum, int pageSize) {
        newsListBuild.queryECI(companyName, null, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        if (view != null)
                            view.showSaveResult(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showSaveResult(null);
                    }
                });
    }

    /**
     * Takes no parameters; the typed CompanyBean list goes to showCompanies, with null for a
     * null-data outcome.
     */
    @Override
    public void queryCustInfo() {
        newsListBuild.queryCustInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CompanyBean>>() {
                    @Override
                    public void onDataCallback(List<CompanyBean> list) {
                        if (view != null)
                            view.showCompanies(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCompanies(null);
                    }
                });
    }

    /**
     * Sends the company bean and gives the returned CompanyBean to showCompany.
     */
    @Override
    public void saveCustInfo(CompanyBean companyBean) {
        newsListBuild.saveCustInfo(companyBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CompanyBean>() {
                    @Override
                    public void onDataCallback(CompanyBean data) {
                        if (view != null)
                            view.showCompany(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // As in getExampleCasesInfo, the cast fixes the static type of null so the
                        // showCompany(CompanyBean) signature is chosen.
                        if (view != null)
                            view.showCompany((CompanyBean) null);
                    }
                });
    }

    /**
     * Takes paging strings but calls the builder's getGladReportsInfo, and sends the raw string
     * result to showActivitySwitch, the method queryActivitySwitch also uses, so that view method
     * must handle both kinds of response.
     */
    @Override
    public void queryCaseDetail(String pageNum, String pageSize) {
        newsListBuild.getGladReportsInfo(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        if (view != null)
                            view.showActivitySwitch(data);
                    }

                    // Unlike every other query in this class, a null-data outcome is ignored here
                    // and the view is not notified.
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

}
