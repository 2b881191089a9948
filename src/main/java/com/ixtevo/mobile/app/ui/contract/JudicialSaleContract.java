/*
 * Declares the judicial auction contract. The presenter lists and fetches auctions, pages and
 * deletes notices, and lists, adds, changes and deletes subscription pushes. The view gets typed
 * lists, an int push result, and message, error and notice strings.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

/**
 * @Description 司法拍卖契约类
 */
public interface JudicialSaleContract {
    /**
     * showJudicialPushResult carries a primitive int, unlike the Object results used by other
     * contracts here.
     */
    interface JudicialSaleView extends LifecycleView {
        //展示司法拍卖订阅列表
        void showJudicialPushList(ArrayList<JudicialSalePushBean> list);

        //展示司法拍卖消息
        void showJudicialSaleMessage(String message);

        //获取司法拍卖信息
        void showJudicialResponses(ArrayList<JudicialResponse> responses);

        //展示司法公告列表
        void showJudicialNotices(ArrayList<JudicalNoticeBean> datas);

        //展示司法拍卖推送的执行结果
        void showJudicialPushResult(int result);

        //展示司法拍卖错误消息
        void showJudicialSaleError(String message);

        //司法拍卖通知
        void showJudicialSaleNotice(String message);
    }

    /**
     * Presenter for judicial auctions; list and detail queries share JudicialSaleRequestBean, and
     * notices and pushes are paged by pageNum and pageSize.
     */
    interface JudicialSalePresenter extends ActivityListener{
        void queryJudicialSaleList(JudicialSaleRequestBean requestBean);
        void queryJudicialSaleDetail(JudicialSaleRequestBean requestBean);
        void noticeList(int pageNum, int pageSize);
        void noticeDelete(JudicialDeleteBean deleteBean);
        void pushList(int pageNum, int pageSize);
        /**
         * pushDelete takes a bare int id, while pushAdd and pushChange take a whole
         * JudicialSalePushBean, the same type the push list shows.
         */
        void pushDelete(int id);
        void pushAdd(JudicialSalePushBean bean);
        void pushChange(JudicialSalePushBean bean);
    }
}
