/*
 * Wraps an OrganService object for searching organizations, applying to one, and reading or
 * deleting the user's search log, and returns each request as an RxJava Single. The service object
 * is held in a static field that the first constructor call fills.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class OrganBuild {


    private static OrganService mService;


    public OrganBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().create(OrganService.class);
        }
    }

    /**
     * 搜索机构
     */
    public Single<BaseBean<List<OrganInfo>>> organization(int pageNum, int pageSize, String province, String city, String county, String name, int orgType) {
        // An orgType above zero picks the overload that sends orgType, and zero or a negative
        // value picks the one without it. So orgType 2 adds orgType=2 to the query, while 0 sends
        // no type filter. The name argument is sent as keyWord.
        return orgType > 0 ? mService.organization(pageNum, pageSize, province, city, county, name, orgType) : mService.organization(pageNum, pageSize, province, city, county, name);
    }

    /**
     * 申请机构
     */
    public Single<BaseBean<String>> applyOrganization(JsonObject jsonObject) {
        return mService.applyOrganization(jsonObject);
    }

    /**
     * 查询个人历史搜索记录
     */
    public Single<BaseBean<List<OrganInfo>>> organizationLog(int pageNum, int pageSize) {
        return mService.organizationLog(pageNum, pageSize);
    }

    /**
     * 删除历史搜索记录
     */
    public Single<BaseBean<String>> deleteOrganizationLog() {
        return mService.deleteOrganizationLog();
    }
}
