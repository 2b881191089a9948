/*
 * Runs enterprise-information queries and an organisation keyword search on behalf of an
 * EciContract view. Each of its three methods builds a request, through the NewsListBuild the
 * presenter keeps or a new OrganBuild for organisations. It composes that request with the view's
 * bindToLife transformer and RxTransformers.singleIoToMain and subscribes an HttpObserver, whose
 * callbacks forward the result, null or a network-error signal to the view.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.contract.EciContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.request.OrganBuild;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

/**
 * The view must be non-null when a query starts, because bindToLife is called on it directly; only
 * the callbacks check it for null.
 */
public class QueryPresenter implements EciContract.EciPresenter {
    private EciContract.EciView view;
    private Context context;
    /**
     * Created once in the constructor and shared by queryBigDataECI and queryECI; organisation
     * searches do not use it.
     */
    private NewsListBuild newsListBuild;

    public QueryPresenter(Context context, EciContract.EciView view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void queryBigDataECI(String companyName, String provinceCode, String cityCode, String countyCode, String category2017FirstCode, String category2017SecondCode, String category2017ThirdCode, String category2017FourCode, int pageNum, int pageSize) {
        // All ten arguments are forwarded in declaration order. pageNum and pageSize are plain ints,
        // so there is no null case for them.
        newsListBuild.queryBigDataECI(companyName, provinceCode, cityCode, countyCode, category2017FirstCode, category2017SecondCode, category2017ThirdCode, category2017FourCode, pageNum, pageSize)
                .compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {
            // The whole BaseBodyBean wrapper, not only its ResultBean, is handed to showEciResult,
            // so the view reads the result out of the body itself.
            @Override
            public void onDataCallback(BaseBodyBean<EciBean.ResultBean> data) {
                if (view != null) {
                    view.showEciResult(data);
                }
            }

            // On error and failure no showEciResult call is made; only the network-error signal
            // reaches the view.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // Null reaches showEciResult on an empty reply, so that method must handle a missing
            // body.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showEciResult(null);
                }
            }
        });
    }

    /**
     * The location arguments arrive as county, city, province and are forwarded in that same
     * order, not the province-first order queryBigDataECI uses; the reply is a plain String.
     */
    @Override
    public void queryECI(String companyName, String county, String city, String province, int pageIndex, int pageSize) {
        newsListBuild.queryECI(companyName, county, city, province, pageIndex, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showEciError(data);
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
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showEciError(null);
                }
            }
        });
    }

    /**
     * Queries organisations by keyword only. The three location filters are sent as empty strings
     * and the final numeric argument as 0.
     */
    @Override
    public void queryOrganByType(int pageNum, int pageSize, String keyword) {

        // A new OrganBuild is created on each call. pageNum, pageSize and keyword are the only
        // caller inputs, and keyword goes in the slot right after the three empty location
        // strings.
        new OrganBuild().organization(pageNum, pageSize, "", "", "", keyword, 0).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<OrganInfo>>() {
            @Override
            public void onDataCallback(List<OrganInfo> data) {
                if (view != null) {
                    view.showOrganList(data);
                }
            }

            // The tip string HttpObserver delivers here goes to showEciTip on its own, separately
            // from the organisation list.
            @Override
            public void onDataCountCallback(String tip) {
                if (view != null) {
                    view.showEciTip(tip);
                }
            }

            // Inside the null check the error signal is shown first and then the list is cleared
            // with null, so the view can drop stale results.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();
                    view.showOrganList(null);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                    view.showOrganList(null);
                }
            }

            // showOrganList receives null here too, so it must accept null from the error, failure
            // and empty paths alike.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showOrganList(null);
                }
            }
        });
    }


}
