/*
 * Links a news presenter with its view. The presenter reloads the list of news types and pages
 * through news by an int type. The view receives the types as NewsTypeBean items or an error
 * string.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.NewsTypeBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * 新闻
 */

public interface NewsContract {

    interface Presenter extends ActivityListener {
        void refreshNewsTypes();

        /**
         * pageNum is passed as a string, while type is an int.
         */
        void queryNews(int type, String pageNum, String pageSize);

    }

    interface View2 extends LifecycleView {
        void showNewsTypes(List<NewsTypeBean> types);

        void showError(String msg);

    }
}
