/*
 * Declares a one-method presenter that loads banners for an int category, and a view that receives
 * them as a list of BannerBean.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

public interface BannerContract {

    interface BannerPresenter extends ActivityListener {
        /**
         * The category selects which set of banners is loaded.
         */
        void loadBanners(int category);
    }

    interface BannerView extends LifecycleView {
        /**
         * Receives the banner list produced for the category passed to loadBanners.
         */
        void showBanners(List<BannerBean> banners);
    }
}
