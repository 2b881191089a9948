/*
 * Gathers home and news requests behind one class backed by NewsListService. These cover news
 * categories and lists, law firm and lawyer lookups, company searches, case progress messages,
 * banners, activities, success cases and partnership or union applications. As in the other
 * request builders, the first constructor call stores a static service proxy that later instances
 * reuse. Most methods forward their arguments unchanged. The exceptions are queryJinrishuofaList,
 * which adds the current identity from UserStatusHelper, and applyJoinLawyerUnion, which builds
 * its JSON body itself. Results come back as Singles that do nothing until subscribed.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.home.bean.ActivityResBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.CaseProgressMeassageBean;
import com.ixtevo.mobile.app.ui.main.bean.CityPartnershipBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.NewsTypeBean;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class NewsListBuild {
    /**
     * Static and shared by all instances. The constructor sets it, and calling any instance method
     * already guarantees a constructor has run.
     */
    private static NewsListService mService;

    public NewsListBuild() {
        // Only a null proxy triggers a lookup, so later instances keep the first one.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(NewsListService.class);
        }
    }

    /**
     * Forwards to the service's getTypeList; the public name differs from the service method.
     */
    public Single<BaseBean<List<NewsTypeBean>>> getNewsType() {
        return mService.getTypeList();
    }

    public Single<BaseBean<List<CompanyBean>>> queryCustInfo() {
        return mService.queryCustInfo();
    }

    public Single<BaseBean<CompanyBean>> saveCustInfo(CompanyBean companyBean) {
        return mService.saveCustInfo(companyBean);
    }

    /**
     * Overload without recommendSign. The five-argument form below inserts that flag between
     * newsType and pageNum.
     */
    public Single<BaseBean<String>> queryNewsList(String categoryId, String newsType, String pageNum, String pageSize) {
        return mService.queryNewsList(categoryId, newsType, pageNum, pageSize);

    }

    public Single<BaseBean<List<LawyerFirmBean>>> queryLawfirms(String pageNum, String pageSize) {
        return mService.queryLawfirms(pageNum, pageSize);

    }

    public Single<BaseBean<LawyerFirmBean>> queryLawyerDetail(long id) {
        return mService.queryLawyerDetail(id);

    }
    //获取H5新闻
    public Single<BaseBean<String>> getGladReportsInfo(String pageNum, String pageSize) {
        // Both getGladReportsInfo overloads call getAppNews. This one passes only the two paging
        // strings, while the int overload also passes a type.
        return mService.getAppNews(pageNum, pageSize);

    }
    //获取每日说法H5新闻
    public Single<BaseBean<ArrayList<JinrishuofaEntity>>> queryJinrishuofaList(String pageNum, String pageSize) {
        // The identity is read from UserStatusHelper when this method runs, not supplied by the
        // caller, so it reflects whichever user state is current at that moment.
        return mService.queryJinrishuofaList(pageNum, pageSize,UserStatusHelper.getIdentity());

    }

    public Single<BaseBean<String>> queryProfessorPic(int recommendSort) {
        return mService.queryProfessorPic(recommendSort);
    }

    /**
     * The overload is chosen by argument type: an Integer second argument selects this one, while
     * a String selects the region-based form that takes county, city and province.
     */
    public Single<BaseBean<String>> queryECI(String companyName, Integer companyType, int pageNum, int pageSize) {
        return mService.queryECI(companyName, companyType, pageNum, pageSize);
    }

    /**
     * Int overload, routed to the getAppNews variant that takes a type as well as paging.
     */
    public Single<BaseBean<String>> getGladReportsInfo(int type, String pageNum, String pageSize) {
        return mService.getAppNews(type, pageNum, pageSize);
    }

    public Single<BaseBean<String>> queryECI(String companyName, String county, String city, String province, int pageNum, int pageSize) {
        return mService.queryECI(companyName, county, city, province, pageNum, pageSize);
    }

    /**
     * Unlike the two queryECI variants, which return a raw String, this returns parsed
     * BaseBodyBean pages of EciBean.ResultBean. Arguments pass in declared order: name, the
     * province, city and county codes, the four category codes, then paging.
     */
    public Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> queryBigDataECI(String companyName, String provinceCode,
                                                                          String cityCode, String countyCode,
                                                                          String category2017FirstCode, String category2017SecondCode,
                                                                          String category2017ThirdCode,
                                                                          String category2017FourCode, int pageNum, int pageSize) {

        return mService.queryBigDataECI(companyName, provinceCode, cityCode, countyCode, category2017FirstCode, category2017SecondCode,
                category2017ThirdCode, category2017FourCode, pageNum, pageSize);
    }

    /**
     * recommendSign is sent as the recommendation flag; paging is by page number, as in the
     * four-string variant.
     */
    public Single<BaseBean<String>> queryNewsList(String categoryId, String newsType, String recommendSign
            , String pageNum, String pageSize) {
        return mService.queryNewsList(categoryId, newsType, recommendSign, pageNum, pageSize);
    }

    public Single<BaseBean<List<CaseProgressMeassageBean>>> queryMessageList(String pageNum, String pageSize, String readStatus) {
        return mService.queryMessageList(pageNum, pageSize, readStatus);
    }

    public Single<BaseBean<List<CaseCenterBean>>> queryCaseProgressList(String pageNum, String pageSize) {
        return mService.queryCaseProgressList(pageNum, pageSize);
    }

    public Single<BaseBean<String>> applyCityPartnership(CityPartnershipBean cityPartnershipBean) {
        return mService.applyCityPartnership(cityPartnershipBean);
    }

    public Single<BaseBean<Object>> setMessagesReadStatus(QueryMessageJsonBean QueryMessageJsonBean) {
        return mService.setMessagesReadStatus(QueryMessageJsonBean);
    }

    public Single<BaseBean<CaseCenterBean>> applyCase(CaseApplyRequestbean bean) {
        return mService.applyCase(bean);
    }

    /**
     * identity is boxed so callers can pass null.
     */
    public Single<BaseBean<List<BannerBean>>> getAppBannerInfo(int category, Integer identity) {
        // category is a primitive int, so it always has a value, unlike identity.
        return mService.getAppBannerInfo(category, identity);
    }

    /**
     * 查询活动信息
     */
    public Single<BaseBean<List<ActivityResBean>>> queryActivityInfo(Integer identity) {
        return mService.queryActivityInfo(identity);
    }

    /**
     * 激活头条广点通广告
     */
    public Single<BaseBean<Object>> activateTouTiao(String muid, String oaid, String os) {
        return mService.activateTouTiao(muid, oaid, os);
    }

    public Single<BaseBean<List<SuccessCaseBean>>> querySuccessCasesList(String pageNum, String pagesize) {
        return mService.querySuccessCasesList(pageNum, pagesize);
    }

    public Single<BaseBean<SuccessCaseBean>> querySuccessCaseDetail(int caseId) {
        return mService.querySuccessCaseDetail(caseId);
    }

    public Single<BaseBean<Integer>> getCaseCount() {
        return mService.getCaseCount();
    }

    public Single<BaseBean<CaseAllDetailBean>> getExampleCasesInfo() {
        return mService.getExampleCasesInfo();
    }

    /**
     * Puts the six arguments into a JsonObject under linkman, mobileNo, lawfirmName, province,
     * city and county, then posts that object through the service.
     */
    public Single<BaseBean<String>> applyJoinLawyerUnion(String linkman, String mobileNo, String lawfirmName, String province, String city, String county) {
        JsonObject object = new JsonObject();
        // 联系人
        try {
            // Gson stores a null argument as JsonNull rather than dropping the key. Whether it is
            // written out depends on the Gson settings of the converter.
            object.addProperty("linkman", linkman);
            // 联系人电话
            object.addProperty("mobileNo", mobileNo);
            // 律所名称
            object.addProperty("lawfirmName", lawfirmName);
            // 省
            object.addProperty("province", province);
            // 市
            object.addProperty("city", city);
            // 县
            object.addProperty("county", county);
        } catch (Exception e) {
            // If anything throws, the stack trace is printed and execution carries on. The request
            // below is then still issued with whatever properties were added before the failure.
            e.printStackTrace();
        }
        return mService.applyJoinLawyerUnion(object);
    }

    /**
     * identity here is a String, unlike the Integer identity taken by getAppBannerInfo and
     * queryActivityInfo.
     */
    public Single<BaseBean<ActivitySettingsEntity>> queryActivitySettingsInfo(String identity) {
        return mService.queryActivitySettingsInfo(identity);
    }

    public Single<BaseBean<String>> queryActivitySwitch() {
        return mService.queryActivitySwitch();
    }
}
