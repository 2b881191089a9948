/*
 * Serves a news screen with two requests on one shared NewsListBuild: a paged query forwarded to
 * getGladReportsInfo and a reload of the news type list. Both are bound to the view's lifecycle
 * via bindToLife, passed through singleIoToMain, and send either error callback to
 * showNetWorkError.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.bean.NewsTypeBean;
import com.ixtevo.mobile.app.ui.main.contract.NewsContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

public class NewsPresenter implements NewsContract.Presenter {

    private NewsContract.View2 view;
    private Context context;
    /**
     * Created in the constructor and shared by both requests.
     */
    private NewsListBuild newsBuild;
    public NewsPresenter(Context context,NewsContract.View2 view) {
        this.view=view;
        this.context = context;
        newsBuild = new NewsListBuild();
    }

    /**
     * type, pageNum and pageSize are forwarded in this order.
     */
    @Override
    public void queryNews(int type,String pageNum,String pageSize) {
        // pageNum and pageSize are Strings and pass through unparsed, so no range or number check
        // happens here.
        newsBuild
                .getGladReportsInfo(type,pageNum,pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {
                        if(view!=null){
                            view.showError(str);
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

                    // An empty reply causes no view call at all, while refreshNewsTypes sends null
                    // in that case. The view keeps whatever it showed before.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * Reloads the type list from getNewsType and passes a List of NewsTypeBean to showNewsTypes.
     */
    @Override
    public void refreshNewsTypes() {
        newsBuild
                .getNewsType()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<NewsTypeBean>>() {
                    @Override
                    public void onDataCallback(List<NewsTypeBean> newsTypeBeans) {
                        if(view!=null){
                            view.showNewsTypes(newsTypeBeans);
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
                            // A reply with no data gives null instead of an empty list, so
                            // showNewsTypes must accept null.
                            view.showNewsTypes(null);
                        }
                    }
                });
    }
}
