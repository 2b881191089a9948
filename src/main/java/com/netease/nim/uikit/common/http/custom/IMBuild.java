/*
 * Thin wrapper that forwards each call to the IMService interface and returns its Single
 * unchanged. Only sendMobile builds a request itself, packing its two ids into a JSON object. The
 * service is created once and shared by every instance through a static field.
 */
package com.netease.nim.uikit.common.http.custom;

import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseIMInfo;
import com.minevan.base.other.ConsultEvaluateBean;

import io.reactivex.Single;

public class IMBuild {
    /**
     * Shared across all instances; stays null until the first IMBuild is constructed.
     */
    private static IMService mService;

    public IMBuild() {
        // Only the first construction fetches the service; later instances reuse the cached one.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(IMService.class);
        }
    }

    /**
     * 发送律师联系方式
     */
    public Single<IMBaseBean<Object>> sendMobile(Integer lawyerServiceId, Integer lawyerUserId) {
        JsonObject requestData = new JsonObject();
        try {
            // These property names become the JSON body keys that the endpoint receives.
            requestData.addProperty("lawyerServiceId", lawyerServiceId);
            requestData.addProperty("lawyerUserId", lawyerUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.sendMobile(requestData);
    }

    /**
     * 申请客服
     */
    public Single<IMBaseBean<Boolean>> applyKefu(String userId) {
        // The userId argument is sent as the service's "mobile" query parameter.
        return mService.applyKefu(userId);
    }

    /**
     * 提交咨询评价
     */
    public Single<IMBaseBean<Object>> commitConsultAssess(ConsultEvaluateBean consultEvaluate) {
        return mService.commitConsultAssess(consultEvaluate);
    }

    /**
     * 结束咨询会话
     */
    public Single<IMBaseBean<Object>> endConsultService(int id) {
        return mService.endConsultService(id);
    }

    /**
     * 获取IM基础信息
     */
    public Single<IMBaseBean<BaseIMInfo>> getIMBaseInfo(String accId, String receiveAccId) {
        return mService.getIMBaseInfo(accId, receiveAccId);
    }

    /**
     * 查询订单是否评价过
     */
    public Single<IMBaseBean<Boolean>> judgeEvaluation(String lawyerServiceId) {
        return mService.judgeEvaluation(lawyerServiceId);
    }

    /**
     * 律师主动结束服务
     */
    public Single<IMBaseBean<Object>> lawyerFinishService(LawyerFinishOrderReq req) {
        return mService.lawyerFinishService(req);
    }

}
