/*
 * Forwards judicial case list queries and data export requests to JustizsacheService, passing each
 * request bean through unchanged and returning the RxJava Single. Like JudicialSaleBuild, it
 * creates the service once through HttpClientManager and keeps it in a static field shared by all
 * instances.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class JustizsacheBuild {
    private static JustizsacheService mService;

    public JustizsacheBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().createService(JustizsacheService.class);
        }
    }

    public Single<BaseBean<ArrayList<JustizsacheResponse>>> requestJustizsacheListInfo(JustizsacheRequestBean requestBeanList) {
        return mService.requestJustizsacheListInfo(requestBeanList);
    }

    public Single<BaseBean<Object>> exportData(JustisacheExportBean requestBeanList) {
        // The export payload is typed Object, so callers must inspect or cast it themselves.
        return mService.exportData(requestBeanList);
    }
}
