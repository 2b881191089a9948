/*
 * Declares the contract for custom cooperation orders. The presenter publishes orders, lists them,
 * and runs actions for each lawyer. The view receives a list wrapped in BaseBodyBean, a single
 * detail entity, or an untyped Object result for each action. The lawyer-role and client-role
 * actions all take the same CooperationDetailEntity.LawyerInfoBean, so apply, cancel, confirm and
 * finish are passed the same entry type.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.model.BaseBodyBean;

/**
 * @Description 私人定制(合作)契约类
 */
public interface CooperationContract {
    /**
     * Six of the result callbacks take a plain Object, so each receiver decides how to read it;
     * showCooperationId takes an Integer, which can be null.
     */
    interface CooperationView extends LifecycleView{
        //展示合作列表
        void showCooperationList(BaseBodyBean<CooperationListEntity> body);

        //展示合作id
        void showCooperationId(Integer id);

        //展示合作订单
        void showCooperationOrderResult(Object object);

        //展示合作详情
        void showCooperationDetail(CooperationDetailEntity entity);

        //展示合作结果
        void showCooperationResult(Object object);

        //展示合作申请结果
        void showCooperationApplyResult(Object awaitApply);

        //展示取消申请结果
        void showCooperationCancelResult(Object object);

        //展示合作完成情况
        void showCooperationFinishResult(Object object);

        //合作确定结果
        void showCooperationConfirmResult(Object object);

        //展示提示信息
        void showCooperationMessage(String message);
    }

    /**
     * getCooperationList takes an Integer subtype that can be null with int paging,
     * queryApplyLawyerList takes only ints, and queryCooperationApplyList takes an Integer that
     * can be null.
     */
    interface CooperationPresenter extends ActivityListener{
        //发布合作(私人订制)
        void publishCooperation(PublishCooperationEntity entity);
        //获取合作列表
        void getCooperationList(Integer lawyerServiceSubType, String province, String city,
                                int page, int size);
        //查询申请律师列表
        void queryApplyLawyerList(int lawyerServiceId, int pageNum, int pageSize);
        //查询合作申请人
        void queryCooperationApplyList(Integer lawyerServiceId);
        //取消申请合作(律师角色)
        void cancelApplyCooperation(CooperationDetailEntity.LawyerInfoBean infoBean);
        //取消合作(委托人角色)
        void cancelCooperationOrder(CooperationDetailEntity.LawyerInfoBean infoBean);
        //申请合作(律师角色)
        void applyCooperation(CooperationDetailEntity.LawyerInfoBean infoBean);
        //合作确定(委托人角色)
        void confirmCooperation(CooperationDetailEntity.LawyerInfoBean infoBean);
        //完成合作(委托人角色)
        void finishCooperationOrder(CooperationDetailEntity.LawyerInfoBean infoBean);
    }
}
