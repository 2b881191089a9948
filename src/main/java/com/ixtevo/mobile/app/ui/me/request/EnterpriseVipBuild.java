/*
 * Builds requests for the enterprise VIP endpoints through one static EnterpriseVipService proxy,
 * which the first instance creates and later instances share. Most methods hand their arguments
 * straight to the proxy; only addBypassAccount builds a JSON body first.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.BypassAccountBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

public class EnterpriseVipBuild {
    private static EnterpriseVipService mService = null;

    public EnterpriseVipBuild(){
        if(mService==null){
            mService = HttpClientManager.getInstance().getService(EnterpriseVipService.class);
        }
    }

    public Single<BaseBean<EnterpriseVipBean>> queryEntrpriseVip(){
        return mService.queryEntrpriseVip();
    }

    public Single<BaseBean<BypassAccountBean>> addBypassAccount(int Id, String childMobileNo, String remarks){
        // The body holds only childMobileNo and remarks, while Id goes into the URL path instead.
        JsonObject params = new JsonObject();
        try{
            params.addProperty("childMobileNo",childMobileNo);
            params.addProperty("remarks",remarks);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.addBypassAccount(Id,params);
    }

    /**
     * id fills the first path segment and childId the second, so (5, 9) sends DELETE to
     * win-coin/enterprise/vip/5/9.
     */
    public Single<BaseBean<Object>> deleteBypassAccount(int id, int childId){
        return mService.deleteBypassAccount(id,childId);
    }

    public Single<BaseBean<Boolean>> isCompanyVip(){
        return mService.isCompanyVip();
    }
}
