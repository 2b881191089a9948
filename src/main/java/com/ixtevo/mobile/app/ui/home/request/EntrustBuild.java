/*
 * Wraps the entrust and consultation requests. The first construction fetches an EntrustService
 * proxy into a static field shared by all instances. Methods that take request beans pass them
 * straight through. applyEntrust, confirmEntrust, depositMoney, getMyPublishEntrustList and
 * unPublishEntrust first build a Gson JsonObject body from loose arguments. Every method returns
 * the Single from the proxy, and nothing is sent until that Single is subscribed.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.MyEntrustRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.PublishEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.SubmitEntrustResultBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.UserLawyerCertifyBean;

import io.reactivex.Single;

public class EntrustBuild {

    /**
     * Set once by the first constructor and reused by every later instance.
     */
    private static EntrustService mService;

    public EntrustBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(EntrustService.class);
        }
    }

    /**
     * Copies the lawyer's email, userId, mobileNo and userName from the certify bean, alongside
     * the amount and the entrust id. A null bean throws at the first line inside the try, and the
     * catch only logs it. The request then goes out with the fields added so far, which here is
     * none.
     */
    public Single<BaseBean<Object>> applyEntrust(UserLawyerCertifyBean bean, int entrustId, String perPayAmt) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("email", bean.email);
            jsonObject.addProperty("lawyerUserId", bean.userId);
            jsonObject.addProperty("mobileNo", bean.mobileNo);
            jsonObject.addProperty("userName", bean.userName);
            jsonObject.addProperty("payAmt", perPayAmt);
            jsonObject.addProperty("entrustId", entrustId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.applyEntrust(jsonObject);
    }

    public Single<BaseBean<Object>> cancelApply(int id) {
        return mService.cancelApply(id);
    }

    /**
     * The entrustId argument is written under the JSON key applyId, and payAmt stays a string.
     */
    public Single<BaseBean<Object>> confirmEntrust(int entrustId, String payAmt) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("payAmt", payAmt);
            jsonObject.addProperty("applyId", entrustId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.confirmEntrust(jsonObject);
    }

    /**
     * amount is added as a JSON number, unlike payAmt elsewhere in this class, which is a string.
     */
    public Single<BaseBean<Object>> depositMoney(String orderId, double amount, String userId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("orderId", orderId);
            jsonObject.addProperty("payAmt", amount);
            jsonObject.addProperty("toUserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.depositMoney(jsonObject);
    }


    public Single<BaseBean<Object>> finishEntrust(int entrustId) {
        return mService.finishEntrust(entrustId);
    }

    public Single<BaseBean<EntrustResponseBean.ApplyEntrustBean>> getApplyEntrustDetail(int id) {
        return mService.getApplyEntrustDetail(id);
    }

    public Single<BaseBean<EntrustResponseBean.EntrustBean>> getEntrustDetail(int id) {
        return mService.getEntrustDetail(id);
    }

    public Single<BaseBean<EntrustResponseBean>> getEntrustList(RequestEntrustBean bean) {
        return mService.getEntrustList(bean);
    }

    public Single<BaseBean<EntrustResponseBean.EntrustBean>> getMyEntrustDetail(int id) {
        return mService.getMyEntrustDetail(id);
    }

    /**
     * Overload resolution on the MyEntrustRequestBean type picks the getEntrustList that posts to
     * the applyList endpoint, not the open queryList endpoint used by getEntrustList.
     */
    public Single<BaseBean<EntrustResponseBean>> getMyEntrustList(MyEntrustRequestBean bean) {
        return mService.getEntrustList(bean);
    }

    /**
     * Always asks for page "1" with page size "100", both as strings, so only the first page of up
     * to 100 entries is requested. The id is sent as userId.
     */
    public Single<BaseBean<EntrustResponseBean>> getMyPublishEntrustList(int id) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("userId", id);
            jsonObject.addProperty("pageNum", "1");
            jsonObject.addProperty("pageSize", "100");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.getMyPublishEntrustList(jsonObject);
    }

    public Single<BaseBean<Object>> newAplyEntrust(ApplyEntrustBean bean) {
        return mService.newAplyEntrust(bean);
    }

    public Single<BaseBean<Object>> publishEntrust(PublishEntrustBean bean) {
        return mService.publishEntrust(bean);
    }

    public Single<BaseBean<Object>> saveEmailInfo(String email) {
        return mService.saveEmailInfo(email);
    }

    public Single<BaseBean<Object>> submitEntrustResult(SubmitEntrustResultBean bean) {
        return mService.submitEntrustResult(bean);
    }


    /**
     * Posts the entrust id and the cancel reason together in one JSON body rather than in the
     * path.
     */
    public Single<BaseBean<Object>> unPublishEntrust(int id, String cancelReason) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("entrustId", id);
            jsonObject.addProperty("cancelReason", cancelReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.unPublishEntrust(jsonObject);
    }
}
