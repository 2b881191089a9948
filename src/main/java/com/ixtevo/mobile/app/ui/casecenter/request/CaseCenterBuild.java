/*
 * Wraps the case-center calls of CaseCenterService behind methods that take plain arguments, and
 * returns the service's Single unchanged so callers subscribe and read the BaseBean result
 * themselves. Methods whose endpoints take a JSON body first build a Gson JsonObject from their
 * arguments, and the rest pass their arguments straight through as query or path values. Every
 * instance shares one static service proxy, which the first constructor call obtains from
 * HttpClientManager, so an instance must exist before any request is made.
 */
package com.ixtevo.mobile.app.ui.casecenter.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CreateTeamBean;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.login.bean.AdvBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class CaseCenterBuild {

    /**
     * Static, so every instance of this class shares it and it is fetched once. It is separate
     * from the field of the same name in SimpleOrderBuild, though both hold a CaseCenterService
     * proxy.
     */
    private static CaseCenterService mService;

    public CaseCenterBuild() {
        // Only the first construction fetches the proxy, and later instances reuse it without
        // asking HttpClientManager again.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(CaseCenterService.class);
        }
    }

    /***
     *提交案件反馈
     */
    public Single<BaseBean<Object>> addCaseFeedback(String caseId, String feedBackContent) {
        JsonObject body = new JsonObject();
        // If adding a property throws, the stack trace is printed and the request still goes out
        // with whatever properties were added before the failure; addPersonnel and uploadCaseDocs
        // behave the same way.
        try {
            body.addProperty("caseId", caseId);
            body.addProperty("feedBackContent", feedBackContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.addCaseFeedback(body);
    }


    /***
     *添加案件相关人员
     */
    public Single<BaseBean<CasePersonnelBean>> addPersonnel(String caseId, String mobileNo, String userName) {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("caseId", caseId);
            body.addProperty("mobileNo", mobileNo);
            body.addProperty("userName", userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.addPersonnel(body);
    }

    /**
     * @abstract 取消添加案件相关人员
     * @param shareId 案件用户相关人员分享ID
     */
    public Single<BaseBean<Object>> cancelPersonnel(int shareId) {
        // Sent as the shareId query value of a DELETE on the same caseUserShares path that
        // addPersonnel posts to.
        return mService.cancelPersonnel(shareId);
    }

    /**
     *@abstract 创建群
     */
    public Single<BaseBean<String>> createTeam(CreateTeamBean bean) {
        return mService.createTeam(bean);
    }

    /**
     * @abstract 删除案件文件
     * @param fileId 文件ID
     */
    public Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> deleteCaseDocs(Long fileId) {
        // The file ID fills the {id} path segment of the delete endpoint, and Retrofit rejects a
        // null path value. The reply carries the same list type of case documents that
        // uploadCaseDocs returns.
        return mService.deleteCaseDocs(fileId);
    }

    /***
     * @abstract 获取key，url，bucket 来初始化oss
     */
    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String userId, String device) {
        return mService.getALiYunOSSToken(userId, device);
    }

    /**
     * @abstract 案件管家-获取已申请案件列表
     */
    public Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(String status, String pageNum, String pageSize) {
        // Shares its path with the four-argument overload at the end of this class, but sends no
        // keyword query value.
        return mService.getCaseInfos(status, pageNum, pageSize);
    }

    /***
     * @abstract 案件搜索
     */
    public Single<BaseBean<AllCaseCenterResponse>> getAllCaseInfos(String keyWord) {
        return mService.getAllCaseInfos(keyWord);
    }


    /***
     * @abstract APP广告拉取
     * category  广告类别
     * identity  用户身份，可为空
     */
    public Single<BaseBean<List<BannerBean>>> getAppBannerInfo(int category, Integer identity) {
        // identity may be null, and Retrofit leaves a null query value out of the URL, so the
        // request then carries only category.
        return mService.getAppBannerInfo(category, identity);
    }

    /***
     * @abstract 根据案件ID获取包含金额明细的案件相关信息
     */
    public Single<BaseBean<CaseAllDetailBean>> getCaseAllDetailInfo(String caseId) {
        return mService.getCaseAllDetailInfo(caseId);
    }


    /***
     * @abstract 获取案件详情
     */
    public Single<BaseBean<CaseDetailBean>> getCaseDetailInfo(String caseId) {
        return mService.getCaseDetailInfo(caseId);
    }

    /****
     * @abstract 返回案件标签列表
     */
    public Single<BaseBean<String>> getclueType() {
        return mService.getclueType();
    }


    /***
 * ********************************************
 * @abstract 获取启动页广告列表
 ***********************************************
 */
    public Single<BaseBean<AdvBean>> queryAppAdv(String pageNum, String pageSize) {
        // The second argument reaches the service parameter named appType, which is bound to the
        // pageSize query key, so it is sent as pageSize.
        return mService.queryAppAdv(pageNum, pageSize);
    }

    /***
     * ****************************************************
     * 搜索（全字段模糊搜索）
     * 参数：fuzzySearch
     * pageNum  页数
     * pageSize 个数
     *****************************************************
     */
    public Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(String fuzzySearch, String pageNum, String pageSize) {
        return mService.getDepositList(fuzzySearch, pageNum, pageSize);
    }

    /***
     * ****************************************************
     * 上传案件文件
     * caseId 案件ID
     * docUrl OSS路径
     * *****************************************************
     */
    public Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> uploadCaseDocs(String caseId, String docUrl) {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("caseId", caseId);
            body.addProperty("docUrl", docUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.uploadCaseDocs(body);
    }

    /***
     * ****************************************************
     * APP案件办理诊断申请列表
     *****************************************************
     */
    public Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryDiagnoseList(String fuzzySearch, String pageNum, String pageSize) {
        // Builds the same three keys that SimpleOrderBuild.queryDiagnoseList sends, inserted in a
        // different order, for the POST to the diagnose/app path.
        JsonObject body = new JsonObject();
        try {
            body.addProperty("pageNum", pageNum);
            body.addProperty("pageSize", pageSize);
            body.addProperty("fuzzySearch", fuzzySearch);
        } catch (Exception e) {
            // Unlike the other body builders in this class, a failure here is logged through
            // Logger2 instead of having its stack trace printed.
            Logger2.error(e.getMessage());
        }
        return mService.queryDiagnoseList(body);
    }

    /***
     * ****************************************************
     * APP获取APP版本
     *****************************************************
     */
    public Single<BaseBean<AppVersionBean>> queryAppVersions(String appType, String channelCode) {
        // Adds the running app's version name from AppConfig as the third query value,
        // userSubmitAppVersion, so callers supply only the type and the channel.
        return mService.queryAppVersions(appType, channelCode, AppConfig.getVersionName());
    }

    /**
     * @abstract 案件管家-按关键字获取已申请案件列表
     */
    public Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(String status, String keyword, String pageNum, String pageSize) {
        // Adds a keyword query value between status and the paging values, and sends the request
        // to the same caseInfos path as the three-argument overload.
        return mService.getCaseInfos(status, keyword, pageNum, pageSize);
    }
}
