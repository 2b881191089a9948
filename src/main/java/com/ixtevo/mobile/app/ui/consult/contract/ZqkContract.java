/*
 * Declares a presenter that pages through queryZqk and fetches counts and avatars by an int type,
 * and a view that shows a ZQKIndexReps and a BaseBodyBean-wrapped DiscoverReps.
 */
package com.ixtevo.mobile.app.ui.consult.contract;

import com.ixtevo.mobile.app.ui.consult.bean.ZQKIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface ZqkContract {

    interface View extends LifecycleView {

        void showZqkIndex(ZQKIndexReps zqkIndexReps);

        void showDiscover(BaseBodyBean<DiscoverReps> reps);
    }

    interface Presenter extends ActivityListener {

        void queryZqk(int pageNo, int pageSize);

        void getZQKCountsAndAvatar(int type);
    }
}
