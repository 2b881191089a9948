/*
 * Wraps the deposit requests for the UI. The first construction fetches a DepositService proxy
 * from the shared HTTP client manager into a static field, and every method then forwards to it.
 * Most arguments pass through unchanged. deleteOssFile and setDepositLimitation first pack their
 * values into a Gson JsonObject that becomes the request body. Each call returns a Single that
 * carries the BaseBean reply.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.AddDepositRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class DepositBuild {

    /**
     * Shared across instances; it is set once by the first constructor and reused afterward.
     */
    private static DepositService mService;

    public DepositBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(DepositService.class);
        }
    }

    public Single<BaseBean<Integer>> addDeposit(AddDepositRequestBean bean) {
        return mService.addDeposit(bean);
    }

    /**
     * The reason and id fill the two path segments of the DELETE URL, so the reason text becomes
     * part of the path. For example, id 7 with reason "dup" gives
     * firefly-erp/old/case/trust/7/dup.
     */
    public Single<BaseBean<Object>> deleteDeposit(String reason, int id) {
        return mService.deleteDeposit(reason, id);
    }

    /**
     * Builds a one-key body holding the file name under "ossFile". The catch only logs, so the
     * request is still sent with whatever the object holds.
     */
    public Single<BaseBean<Object>> deleteOssFile(String ossFile) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("ossFile", ossFile);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.deleteOssFile(jsonObject);
    }

    public Single<BaseBean<Object>> editCourtAndFile(AddDepositRequestBean bean) {
        return mService.editCourtAndFile(bean);
    }

    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String userId, String device) {
        return mService.getALiYunOSSToken(userId, device);
    }

    public Single<BaseBean<DepositCaseDetailBean>> getDepositDetailInfo(int id) {
        return mService.getDepositDetailInfo(id);
    }

    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> getDepositDynamicList(int id,
                                                                            String suggestType,
                                                                            int pageNumber,
                                                                            int pageSize) {
        return mService.getDepositDynamicList(id, suggestType, pageNumber, pageSize);
    }

    public Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(String keyword, String pageNumber, String pageSize){
        return mService.getDepositList(keyword, pageNumber, pageSize);
    }

    public Single<BaseBean<Object>> getDepositReport(int id) {
        return mService.getDepositReport(id);
    }

    public Single<BaseBean<Object>> setDepositAmt(DepositAmtBean bean, int id) {
        return mService.setDepositAmt(bean, id);
    }

    /**
     * Both values travel in the JSON body, so date "x" with timeLong 3 gives
     * {"date":"x","timeLong":3}. The id only fills the URL path.
     */
    public Single<BaseBean<Object>> setDepositLimitation(String date, int timeLong, int id) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("date", date);
            jsonObject.addProperty("timeLong", timeLong);
        }catch (Exception e){
            e.printStackTrace();
        }

        return mService.setDepositLimitation(jsonObject, id);
    }
}
