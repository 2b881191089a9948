/*
 * Gives the lawyer-service screens one place to issue their network requests: each method calls
 * the matching method of a LawyerService object and returns its RxJava Single. Most methods
 * forward their arguments unchanged. A few shape them first: they pack fields into a Gson
 * JsonObject body, join a law-firm list into one comma-separated string, add the location read
 * from UserStatusHelper, or pick one of three case-search calls by a cloudType code. The
 * LawyerService object sits in a static field that every instance shares and that the first
 * constructor call fills, so it is set before any method can run.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CuiLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CaseCenterSummaryEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.WinhcCollegeEntity;
import com.ixtevo.mobile.app.ui.me.bean.LawyerRelateInfoEntity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LawyerServiceBuild {


    /**
     * Shared by all instances of this class; it stays null until the first constructor runs and is
     * never cleared here, so every later instance reuses the same object.
     */
    private static LawyerService mService;


    public LawyerServiceBuild() {
        // Only the first construction asks HttpClientManager for a LawyerService; later ones find
        // the field already set and skip the call, so creating an instance per screen costs
        // nothing after the first.
        if (mService == null) {
            mService = HttpClientManager.getInstance().create(LawyerService.class);
        }
    }


    /**
     * 添加匹配律师信息
     */
    public Single<BaseBean<Object>> addLawyerInfo(LawyerMatchDetailReps httpEntity) {
        // Each method only forwards to the shared service and returns its Single without subscribing,
        // so no request is made until the caller subscribes.
        return mService.addLawyerInfo(httpEntity);
    }

    /**
     * 律师信箱列表
     */
    public Single<BaseBean<BaseBodyBean<AskRepsEntity>>> queryAskList(int lawyerUserId, int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded without checks; this class sets no range for them.
        return mService.queryAskList(lawyerUserId, pageNum, pageSize);
    }

    /**
     * 问答详情
     */
    public Single<BaseBean<BaseBodyBean<AnswerRepsEntity>>> queryAnswerList(int lawyerUserId, int pageNum, int pageSize) {
        return mService.queryAnswerList(lawyerUserId, pageNum, pageSize);
    }

    /**
     * 律师视频列表
     */
    public Single<BaseBean<BaseBodyBean<LawyerVideoReps>>> getLawyerVideoList(RequestLawVideoBean lawVideoBean) {
        return mService.getLawyerVideoList(lawVideoBean);
    }

    /**
     * 查询回答记录列表
     */
    public Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> queryAnswerList(String lawyerUserId, int pageNum, int pageSize) {
        // This overload differs from queryAnswerList(int, ...) only by taking a String lawyerUserId,
        // and it returns answer records instead of question-and-answer details.
        return mService.queryAnswerList(lawyerUserId, pageNum, pageSize);
    }

    /**
     * 查询咨询评价列表
     */
    public Single<BaseBean<BaseBodyBean<ConsultEvaluateBean>>> queryConsultAssess(String lawyerUserId, int pageNum, int pageSize, String rankLabel) {
        // rankLabel gets no default here; whatever the caller passes, including null, reaches the
        // service method.
        return mService.queryConsultAssess(lawyerUserId, pageNum, pageSize, rankLabel);
    }


    /**
     * 查询案源列表
     */
    public Single<BaseBean<List<CaseSourceBean>>> getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId,
                                                            String fuzzySearch, String orderSign, String pageNum, String pageSize) {
        // All ten filters, paging included, travel as Strings in the same order as the parameters;
        // numbers such as pageNum are not parsed or checked in this class.
        return mService.getCaseSource(caseAmtSign, caseId, caseSourceSign, city, province, cpCaseTypeId, fuzzySearch, orderSign, pageNum, pageSize);
    }

    /**
     * 查询案源详情
     */
    public Single<BaseBean<CaseSourceBean>> getCaseSourceDetail(String caseId) {
        return mService.getCaseSourceDetail(caseId);
    }


    /**
     * 案源提交合作意向
     */
    public Single<BaseBean<Object>> caseCooperation(String caseId, String memoContent) {
        // The two fields go into a JSON body rather than separate arguments; with Gson, a null
        // caseId or memoContent becomes a JSON null member instead of being dropped.
        JsonObject caseObject = new JsonObject();
        // If adding a property throws, the exception is only printed and the call below still runs
        // with the properties added so far.
        try {
            caseObject.addProperty("caseId", caseId);
            caseObject.addProperty("memoContent", memoContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.caseCooperation(caseObject);
    }

    /**
     * 案源点赞
     */
    public Single<BaseBean<Object>> casePubFavors(String caseId) {
        // Liking sends caseId inside a JSON body, while casePubFavorsCancel below passes the bare
        // caseId, so the two calls do not share an argument shape.
        JsonObject caseObject = new JsonObject();
        try {
            caseObject.addProperty("caseId", caseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.casePubFavors(caseObject);
    }


    /**
     * 案源点赞取消
     */
    public Single<BaseBean<Object>> casePubFavorsCancel(String caseId) {
        return mService.casePubFavorsCancel(caseId);
    }

    /**
     * 获取首页案源数据列表概况
     */
    public Single<BaseBean<CaseCenterSummaryEntity>> getWinhcCaseCenterSummary() {
        return mService.getWinhcCaseCenterSummary();
    }

    /**
     * 首页统信学院列表
     */
    public Single<BaseBean<ArrayList<WinhcCollegeEntity>>> getWinhcCollegeList(int pageNum, int pageSize) {
        return mService.getWinhcCollegeList(pageNum, pageSize);
    }

    /**
     * 获取律师拓展信息
     */
    public Single<BaseBean<LawyerRelateInfoEntity>> getLawyerRelateInfo(int type) {
        return mService.getLawyerRelateInfo(type);
    }


    /**
     * 新增律师匹配信息
     */
    public Single<BaseBean<Object>> insertLawyerOnce(LawyerMatchInsertBean lawyerMatchInsertBean) {
        return mService.insertLawyerOnce(lawyerMatchInsertBean);
    }


    /**
     * 提交一键问律师那一套的详情
     */
    public Single<BaseBean<Object>> editLawyerInfo(LawyerMatchEditBean lawyerMatchInsertBean, long id) {
        // The record id is passed as its own long argument next to the edit bean.
        return mService.editLawyerInfo(lawyerMatchInsertBean, id);
    }

    /**
     * 查询法务的详情信息
     */
    public Single<BaseBean<LawyerMatchDetailReps>> queryFawuDetailInfo(String userId, String lawyerId) {
        return mService.queryFawuDetailInfo(userId, lawyerId);
    }


    public Single<BaseBean<BaseBodyBean<CooperationListEntity>>> getCooperationList(Integer lawyerServiceSubType, String province, String city, int pageNum, int pageSize) {
        // lawyerServiceSubType is a boxed Integer, so callers may pass null.
        return mService.getCooperationList(lawyerServiceSubType, province, city, pageNum, pageSize);
    }

    /**
     * 首页律师tips数据
     */
    public Single<BaseBean<LawTipsEntity>> queryLawyerTipInfo() {
        return mService.queryLawyerTipInfo();
    }

    /**
     * 催律师接单
     */
    public Single<BaseBean<Boolean>> lawyerUrge(CuiLawyerBean cuiLawyerBean) {
        // The outcome comes back as a BaseBean wrapping a Boolean, unlike most write calls here,
        // which wrap Object.
        return mService.lawyerUrge(cuiLawyerBean);
    }

    /**
     * 我的合作
     */

    public Single<BaseBean<MyCooperationRespose>> checkMyCooperation(String caseId) {
        return mService.checkMyCooperation(caseId);
    }

    /**
     * 历史名称查找
     */

    public Single<BaseBean<String>> queryHistoryLawFirm(String lawyerName, String lawyerId) {
        return mService.queryHistoryLawFirm(lawyerName, lawyerId);
    }

    /**
     * OTO匹配法务列表
     */
    public Single<BaseBean<String>> getLawyerMatchList(String caseAmt, String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel, String courtName, String lawyerName, String queryType, String pageNum, String pageSize) {
        // Three overloads share the name getLawyerMatchList and take 10, 13 and 5 Strings; Java
        // picks among them by argument count, so adding or removing an argument at a call site can
        // switch to a different service call without any compile error.
        return mService.getLawyerMatchList(caseAmt, caseAmtFrom, caseAmtTo, caseReason, caseReasonLevel, courtName, lawyerName, queryType, pageNum, pageSize);
    }

    /**
     * OTO匹配法务列表（附带当前位置）
     */
    public Single<BaseBean<String>> getLawyerMatchList(String advFiled, String caseAmtFrom, String caseAmtTo, String province, String city, String caseReason, String caseReasonLevel, String courtName, String lawyerName, String queryType, String companyName, String pageNum, String pageSize) {
        // The current location from UserStatusHelper.getLbs() is read at call time and inserted
        // between companyName and pageNum, so callers never pass it. Reordering these arguments would
        // shift every value into the wrong parameter of the service method.
        return mService.getLawyerMatchList(advFiled, caseAmtFrom, caseAmtTo, province, city, caseReason, caseReasonLevel, courtName, lawyerName, queryType, companyName, UserStatusHelper.getLbs(), pageNum, pageSize);
    }

    /**
     * 获取律师详情信息，律所列表以逗号拼接后提交
     */
    public Single<BaseBean<LawyerMatchDetailReps>> getLawyerDetailInfo(String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel, String courtName, String lawyerId, ArrayList<String> lawfirmList, String isSwitchVisitorMode, String userId, String visitorSource) {
        // Collects the law-firm names for the single lawfirms string that replaces the list in the
        // service call.
        StringBuilder builder = new StringBuilder();
        String lawfirms;
        // An empty or null law-firm list is sent as an empty string rather than omitted.
        if (!StringUtils.isEmpty(lawfirmList)) {
            Iterator<String> iterator = lawfirmList.iterator();
            while (iterator.hasNext()) {
                // Each entry is appended followed by a comma, so ["a","b"] builds "a,b," before
                // the trailing comma is cut; a null entry is appended as the text "null".
                builder.append(iterator.next() + ",");
            }
            // Drops only the trailing comma, so entries ["a","b","c"] become "a,b,c" and a single
            // entry "a" becomes "a". An entry that itself contains a comma is sent unescaped and splits
            // into two values on the receiving side.
            lawfirms = builder.toString().substring(0, builder.toString().lastIndexOf(","));
        } else {
            lawfirms = "";
        }
        // The joined string takes the list's place in the argument order; every other value is
        // forwarded unchanged.
        return mService.getLawyerDetailInfo(caseAmtFrom, caseAmtTo, caseReason, caseReasonLevel, courtName, lawyerId, lawfirms, isSwitchVisitorMode, userId, visitorSource);
    }


    /**
     * 提交案件合作
     */
    public Single<BaseBean<Integer>> publishCooperation(PublishCooperationEntity entity) {
        return mService.publishCooperation(entity);
    }

    /**
     * 查询进度接口
     */
    public Single<BaseBean<CooperationDetailEntity>> getCooperationDetailInfo(Integer lawyerServiceId) {
        // lawyerServiceId is a boxed Integer and is forwarded without a null check.
        return mService.getCooperationDetailInfo(lawyerServiceId);
    }

    /**
     * 获取律师信息和想咨询的内容
     */
    public Single<BaseBean<ArrayList<CLawyerInfoEntity>>> getLawyerListByType(int pageNum, int pageSize, String searchWord) {
        return mService.getLawyerListByType(pageNum, pageSize, searchWord);
    }

    /**
     * 获取常咨询的类型
     */
    public Single<BaseBean<List<RecentCaseTypeRes>>> findRecentConsultType() {
        return mService.findRecentConsultType();
    }

    /**
     * 删除合作订单
     */
    public Single<BaseBean<Object>> cancelCooperationOrder(CooperationDetailEntity.LawyerInfoBean bean) {
        // The whole LawyerInfoBean is handed over, the same as for finishCooperationOrder,
        // applyCooperation, confirmCooperation and cancelApplyCooperation.
        return mService.cancelCooperationOrder(bean);
    }

    /**
     * 完成合作订单
     */
    public Single<BaseBean<Object>> finishCooperationOrder(CooperationDetailEntity.LawyerInfoBean bean) {
        return mService.finishCooperationOrder(bean);
    }

    /**
     * 设置用户扩展信息
     */
    public Single<BaseBean<Object>> setUserExtInfos(String extInfo, String extType) {
        // Writing sends extInfo and extType as a JSON body, whereas getUserExtInfos below passes
        // the same two values as separate arguments.
        JsonObject caseObject = new JsonObject();
        try {
            caseObject.addProperty("extInfo", extInfo);
            caseObject.addProperty("extType", extType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.setUserExtInfos(caseObject);
    }

    /**
     * 获取用户扩展信息
     */
    public Single<BaseBean<Object>> getUserExtInfos(String extInfo, String extType) {

        return mService.getUserExtInfos(extInfo, extType);
    }

    /**
     * 不取消交易——》撤回
     */
    public Single<BaseBean<Object>> revokeCooperation(String caseId) {
        return mService.revokeCooperation(caseId);
    }

    /**
     * 转发合作经
     */
    public Single<BaseBean<Object>> applyCooperation(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        return mService.applyCooperation(lawyerInfoBean);
    }


    /**
     * 获取发起合作订单人的申请列表
     */
    public Single<BaseBean<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>> queryApplyLawyerList(int lawyerServiceId, int pageNum, int pageSize) {
        return mService.queryApplyLawyerList(lawyerServiceId, pageNum, pageSize);
    }

    /**
     * 合作中->选择某个人进行确认终止合作
     */
    public Single<BaseBean<Object>> confirmCooperation(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        return mService.confirmCooperation(lawyerInfoBean);
    }

    /**
     * 申请人取消转发合作经
     */
    public Single<BaseBean<Object>> cancelApplyCooperation(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        return mService.cancelApplyCooperation(lawyerInfoBean);
    }

    /**
     * 我已接单--弹出最近常处理的任务
     */
    public Single<BaseBean<String>> getLawyerMatchList(String companyName, String lawyerName, String queryType, String pageNum, String pageSize) {
        // This five-String overload is the shortest of the three getLawyerMatchList forms and does
        // not add the location.
        return mService.getLawyerMatchList(companyName, lawyerName, queryType, pageNum, pageSize);
    }

    /**
     * 获取搜索法条列表
     */
    public Single<BaseBean<String>> getLawRetrievalList(String orderBy, String pageNum, String pageSize, ArrayList<String> queryCondition) {
        // queryCondition is passed as the list itself, unlike the law-firm list in
        // getLawyerDetailInfo, which is joined into one string first.
        return mService.getLawRetrievalList(orderBy, pageNum, pageSize, queryCondition);
    }

    /**
     * 获取类案
     */
    public Single<BaseBean<String>> getCaseRetrievalList(String orderBy, Integer searchType, String pageNum, String pageSize, ArrayList<String> queryCondition, int cloudType) {
        // cloudType 1 and 2 pick the two searches that take searchType. Every other value,
        // including 0 and negatives, falls through to the third search, which takes no
        // searchType argument, so searchType is ignored there.
        if (cloudType == 1) {
            return mService.getCaseRetrievalList(orderBy, searchType, pageNum, pageSize, queryCondition);
        } else if (cloudType == 2) {
            return mService.getSimilarwenshuList(orderBy, searchType, pageNum, pageSize, queryCondition);
        }
        return mService.getZxCaseRetrievalList(orderBy, pageNum, pageSize, queryCondition);
    }

    /**
     * 查询关系图谱详情
     */
    public Single<BaseBean<RelationshipDetailItemBean>> queryRelationshipComDetail(String companyId, boolean withMonitor) {
        return mService.queryRelationshipComDetail(companyId, withMonitor);
    }

    /**
     * 查询历史记录列表
     */
    public Single<BaseBean<List<RelationHistoryBean>>> queryRelationshipHistory() {
        return mService.queryRelationshipHistory();
    }

    /**
     * 清空历史记录
     */
    public Single<BaseBean<Object>> clearRelationshipHistory() {
        return mService.clearRelationshipHistory();
    }

    /**
     * 关系图谱头部数据
     */
    public Single<BaseBean<BaseBodyBean<RelationshipConditionReq>>> queryRelationship(RelationshipListRequest request) {
        // The request object is forwarded whole, and the result is paged through BaseBodyBean like
        // queryAskList and the other BaseBodyBean calls.
        return mService.queryRelationship(request);
    }


    /**
     * 查询擅长领域标签
     */
    public Single<BaseBean<ArrayList<AdvFiledReps>>> queryLawyerAdvField(String advFieldKind) {
        return mService.queryLawyerAdvField(advFieldKind);
    }

    /**
     * 获取律师类型列表
     */
    public Single<BaseBean<ArrayList<String>>> getLawyerListByTypes() {
        // Takes no filters or paging; the type names come back as one list of Strings.
        return mService.getLawyerListByTypes();
    }
}
