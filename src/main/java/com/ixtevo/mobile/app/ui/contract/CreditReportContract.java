/*
 * Declares the credit report contract. The presenter has query, submit, share, delete and e-mail
 * requests, and the view gets back lists, detail beans, untyped Object results, messages and
 * errors. Company names and report types are the common keys, and paging is carried as Strings.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

/**
 * @Description 信用报告契约类
 */
public interface CreditReportContract {
    /**
     * Result types vary: lists arrive as an ArrayList of CreditReportBean or of an inner
     * investment bean, several outcomes arrive as a plain Object, and showCreditError passes the
     * Throwable with a message. showCreditReportList and showCreditReports take the same parameter
     * type, so a caller must choose the right one by name.
     */
    interface CreditReportView extends LifecycleView {
        //展示信用报告列表
        void showCreditReportList(ArrayList<CreditReportBean> reportList);

        //信用报告模块返回Object结果
        void showCreditObject(Object object);

        //标记反馈结果
        void showCreditResult(Object object);

        //提示信息
        void showCreditMessage(String message);

        //展示详情信息
        void showCreditReportDetail(CreditReportDetailInfoBean bean);

        //展示投资人信息
        void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> investsBeans);

        //展示关联信息
        void showCreditRelateReps(CreditRelateRepsBean bean);

        //错误提示
        void showCreditError(Throwable throwable, String message);

        //展示创建信用报告互动结果
        void showCreditReports(ArrayList<CreditReportBean> reportList);

        //展示上次查询内容
        void showCreditHeader(Object obj);

        //报告通过邮件发送成功
        void sendReportByEmailSuccess(Object object);
    }

    /**
     * Presenter for credit reports; pageNum and pageSize are Strings, so callers convert the page
     * number before calling.
     */
    interface CreditReportPresenter extends ActivityListener{
        /**
         * Takes an email, an int id and a report URL, not paging values.
         */
        void queryCreditByPage(String email, int id, String reportUrl);
        void queryCreditByType(Integer recordType, String pageNum, String pageSize);
        void queryCreditByCount(String compName, Integer reportType);
        void queryCreditByName(String compName);
        /**
         * relatedId is a Long and reportType is an Integer, and both can be null; paging stays as
         * Strings.
         */
        void queryCreditByFilter(Integer reportType, Long relatedId, String pageNum, String pageSize);
        void queryCreditByCode(String compName, String startDate, String endDate, String radarId);
        void queryCreditByRange(String compName, Integer reportType, String pageNum, String pageSize);
        /**
         * status is a primitive int and cannot be null, unlike the Long id.
         */
        void queryCreditByIdAndTime(int status, Long id);
        /**
         * lawfirmList is the only list parameter; the others are single Strings.
         */
        void submitCreditReport(String caseAmtFrom, String caseAmtTo, String caseReason,
                                String caseReasonLevel, String courtName, String lawyerEntityId,
                                String lawyerName, ArrayList<String> lawfirmList);
        void queryCreditFlag(String companyName);
        void queryCreditSummary(String companyName, String corporation);
        void deleteReport(int reportId);
        /**
         * The query batch takes company names as Strings while the delete batch takes Long ids.
         */
        void queryCreditBatch(ArrayList<String> companyNames);
        void deleteCreditBatch(ArrayList<Long> ids);
        /**
         * shareCreditReport and sendCreditReportByEmail take the same three parameters that end
         * submitCreditReport.
         */
        void shareCreditReport(String lawyerEntityId, String lawyerName, ArrayList<String> lawfirmList);
        void queryCreditInvestsList(String companyName);
        void queryRelateInfo(String companyName, String operName);
        void queryCreditDetailInfo(String companyName);
        /**
         * ygName is passed through unchanged alongside caseId and bgName.
         */
        void queryCreditDetailByIds(String caseId, String bgName, String ygName);
        void sendCreditReportByEmail(String lawyerEntityId, String lawyerName, ArrayList<String> lawfirmList);
        /**
         * EnterprisePresenter declares the same method with a String argument, so one class that
         * implements both interfaces can satisfy them with a single method.
         */
        void createPropertyReport(String compName);
    }
}
