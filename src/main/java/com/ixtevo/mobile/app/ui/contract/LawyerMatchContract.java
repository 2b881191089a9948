/*
 * Declares the lawyer matching contract. The presenter submits match requests, with or without
 * attached file names, and adds, inserts or edits lawyer records. It also fetches an OSS token and
 * queries match lists, expertise fields, videos, past law firms and recent consult types. The view
 * receives each answer through its own callback, several of them as a plain Object, plus error and
 * message strings.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.model.BaseBodyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：律师匹配契约类
 */
public interface LawyerMatchContract {
    interface LawyerMatchView extends LifecycleView {
        //展示律师匹配结果
        void showLawyerMatchResult(Object responses);

        //展示律师个人数据信息
        void showLawyerMatchDetail(LawyerMatchDetailReps detailReps);

        //展示律师匹配状态
        void showLawyerMatchStatus(Object result);

        /**
         * Receives an AliOssResponse, the same type OrganizationView takes for its token.
         */
        void showOssToken(AliOssResponse entity);

        /**
         * Carries only a message String, with no Throwable as in the credit report error callback.
         */
        void showLawyerMatchError(String message);

        //展示律师匹配其他信息
        void showLawyerMatchOther(Object other);

        //展示匹配律师消息
        void showLawyerMatchMessage(String message);

        //展示最近咨询的案件类型
        void showRecentCaseTypes(List<RecentCaseTypeRes> caseTypes);

        //展示律师视频列表
        void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> bean);

        //展示律师擅长领域
        void showAdvFields(ArrayList<AdvFiledReps> list);
    }

    /**
     * Presenter for lawyer matching; most values, even amounts and paging, are passed as
     * Strings.
     */
    interface LawyerMatchPresenter extends ActivityListener{
        /**
         * Takes thirteen String parameters in a fixed order, amounts and paging included, so the
         * compiler cannot catch two swapped arguments.
         */
        void addLawyerMatch(String advFiled, String caseAmtFrom, String caseAmtTo, String province, String city,
                            String caseReason, String caseReasonLevel, String courtName, String lawyerName, String queryType,
                            String companyName, String currentPage, String pageSize);
        /**
         * filesList is a list of file name strings sent with the match data.
         */
        void addLawyerMatchWithFiles(String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel,
                                     String courtName, String lawyerId, ArrayList<String> filesList, String isSwitchVisitorMode, String userId,
                                     String visitorSource);
        void addLawyerInfo(LawyerMatchDetailReps detailReps);
        void insertLawyerOnce(LawyerMatchInsertBean insertBean);
        /**
         * OrganizationPresenter declares the same signature, so one class implementing both can
         * satisfy them with a single method.
         */
        void getALiYunOSSToken(String userId, String device);
        /**
         * Overloaded: this five-String form and the ten-String form below differ only in argument
         * count, which is how Java picks between them.
         */
        void getLawyerMatchList(String companyName, String lawyerName, String queryType, String pageNum, String pageSize);
        /**
         * This overload filters by case amount, reason and court instead of company name.
         */
        void getLawyerMatchList(String caseAmt, String caseAmtFrom,
                                        String caseAmtTo, String caseReason, String caseReasonLevel,
                                        String courtName, String lawyerName, String queryType, String pageNum, String pageSize);
        /**
         * The record id is a primitive long passed separately from the edit bean.
         */
        void editLawyerInfo(LawyerMatchEditBean lawyer, long id);
        void queryLawyerAdvField(String advFieldKind);
        void getLawyerVideoList(RequestLawVideoBean videoBean);
        void queryHistoryLawFirm(String lawyerName, String lawyerId);
        void findRecentConsultType();
    }
}
