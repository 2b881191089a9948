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
    /**
     * View side of lawyer matching; the OSS token callback delivers credentials for a file upload
     * before addLawyerMatchWithFiles is called.
     */
    interface LawyerMatchView extends LifecycleView {
        //展示律师匹配结果
        void showLawyerMatchResult(Object responses);

        //展示律师个人数据信息
        void showLawyerMatchDetail(LawyerMatchDetailReps detailReps);

        //展示律师匹配状态
        void showLawyerMatchStatus(Object result);

        /**
         * Receives the token requested through getALiYunOSSToken.
         */
        void showOssToken(AliOssResponse entity);

        /**
         * Errors arrive here apart from the plain messages sent to showLawyerMatchMessage.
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
     * Presenter for lawyer matching; most values, even year, price and paging, are passed as
     * Strings.
     */
    interface LawyerMatchPresenter extends ActivityListener{
        /**
         * Thirteen String parameters of one type, so a swapped argument still compiles; keep the
         * order exactly as declared.
         */
        void addLawyerMatch(String id, String name, String year, String city, String open,
                            String number, String type, String price, String brief, String email,
                            String city_type, String auth, String caseType);
        /**
         * files is a list of file name strings sent with the match data.
         */
        void addLawyerMatchWithFiles(String uuid, String email, String city_main, String city_vice,
                                     String city_type, String lawFirm, ArrayList<String> files, String auth, String caseTypes,
                                     String caseType);
        void addLawyerInfo(LawyerMatchDetailReps detailReps);
        void insertLawyerOnce(LawyerMatchInsertBean insertBean);
        void getALiYunOSSToken(String userId, String device);
        void getLawyerMatchList(String court, String keyword, String area, String province, String role);
        /**
         * This overload takes paging and user ids as Strings, unlike the five-filter version.
         */
        void getLawyerMatchList(String lawFirm, String lawyerName,
                                        String caseArea, String speciality, String nickName,
                                        String pageCurrent, String pageSize, String userId, String sourceUserId, String module);
        /**
         * The id is passed apart from the edit bean, as a long.
         */
        void editLawyerInfo(LawyerMatchEditBean lawyer, long id);
        void queryLawyerAdvField(String speciality);
        void getLawyerVideoList(RequestLawVideoBean videoBean);
        void queryHistoryLawFirm(String uuid, String lawFirm);
        void findRecentConsultType();
    }
}
