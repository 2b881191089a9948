/*
 * Declares the relationship graph contract. The presenter queries relationships by request bean,
 * loads a company detail, and reads or clears search history. The view shows conditions wrapped in
 * BaseBodyBean, a detail bean, any Object result, and the history list.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.model.BaseBodyBean;

import java.util.List;

/**
 * @Description 关系图谱契约类
 */
public interface RelationshipContract {
    interface RelationshipView extends LifecycleView {
        //展示关系列表
        void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> bodyBean);

        //展示关系详情
        void showRelationshipDetail(RelationshipDetailItemBean bean);

        //关系模块展示任何返回结果
        void showRelationshipResult(Object result);

        //获取关系图谱历史搜索记录
        void showRelationshipHistory(List<RelationHistoryBean> historyBeans);
    }

    interface RelationshipPresenter extends ActivityListener{
        /**
         * Takes a RelationshipListRequest, while the view's list callback is typed with
         * RelationshipConditionReq, so request and result use different beans.
         */
        void queryRelationship(RelationshipListRequest request);
        /**
         * withMonitor is sent with the detail query for companyId.
         */
        void queryRelationshipComDetail(String companyId, boolean withMonitor);
        void queryRelationshipHistory();
        void clearRelationshipHistory();
    }
}
