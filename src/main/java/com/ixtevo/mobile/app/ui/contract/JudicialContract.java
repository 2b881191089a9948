/*
 * Declares the judicial search contract. The presenter sends a list request bean or an export
 * bean, and the view receives a typed list of JustizsacheResponse, an untyped export result, any
 * Object, or a message.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

/**
 * @Description 司法查询契约类
 */
public interface JudicialContract {
    interface JudicialView extends LifecycleView {
        //展示司法查询列表
        void showJudicialList(ArrayList<JustizsacheResponse> datas);

        //导出司法查询返回
        void showJudicialExportResult(Object datas);

        //展示获取的任何类型数据
        void showJudicialObject(Object object);

        //展示司法查询提示信息
        void showJudicialMessage(String message);
    }

    /**
     * Each request is a single bean, so adding a filter changes the bean class and leaves this
     * interface as it is.
     */
    interface JudicialPresenter extends ActivityListener {
        void requestJustizsacheListInfo(JustizsacheRequestBean requestBean);
        void exportData(JustisacheExportBean requestBean);
    }
}
