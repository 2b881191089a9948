/*
 * Front for ZxMeasureService covering court lookups, execution records, case plans and company
 * analysis calls, and every method returns the service's Single without subscribing. The proxy
 * sits in a static field that the first constructor fills from HttpClientManager and later
 * instances reuse. A few methods shape their input before the call: queryECI fixes paging,
 * addRecord builds a JSON body, execution picks one of two endpoints by caseMode, and
 * deleteHistory wraps ids in a body bean.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean;
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxBodyListBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.TopSearchEntity;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class ZxMeasureBuild {
    /**
     * Shared across instances and null until the first ZxMeasureBuild is constructed.
     */
    private static ZxMeasureService mService;

    public ZxMeasureBuild() {
        if(null == mService) {
            mService = HttpClientManager.getInstance().getService(ZxMeasureService.class);
        }
    }

    public Single<BaseBean<ArrayList<String>>> queryCourt(String courtName){
        return mService.queryCourt(courtName);
    }

    /**
     * type is sent as the courtType query parameter alongside the name.
     */
    public Single<BaseBean<ArrayList<String>>> queryCourtOrgan(String courtName,int type){
        return mService.queryCourtOrgan(courtName, type);
    }

    /**
     * Always requests the first page with 20 results.
     */
    public Single<BaseBean<String>> queryECI(String companyName){
        return mService.queryECI(companyName,1,20);
    }

    public Single<BaseBean<ArrayList<TopSearchEntity>>> getTopSearchInfo(){
        return mService.getTopSearchInfo();
    }

    // repaidAmt is not sent; amount is only sent when positive
    public Single<BaseBean<Long>> addRecord(String court,double amount,double repaidAmt,String zhixing){
        // Builds a body such as {"court":"X","amt":5000.0,"zhixing":"Y"}; with an amount of 0 or
        // less the amt key is absent, so amount -1 gives {"court":"X","zhixing":"Y"}.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("court", court);
            if(amount>0.0)
                jsonObject.addProperty("amt",amount);
            jsonObject.addProperty("zhixing", zhixing);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.addRecord(jsonObject);
    }

    /**
     * The paging values are passed as strings and become the pageNum and pageSize query
     * parameters.
     */
    public Single<BaseBean<ArrayList<ZxMeasureList>>> myRecord(String pageStart, String pageSize){
        return mService.myRecord(pageStart,pageSize);
    }

    public Single<BaseBean<String>> execution(int caseMode, String applicant,String measureId,String recordId){

         // caseMode -1 selects the execution endpoint, which takes no type; any other value goes
         // to execution/basic with caseMode turned into its decimal string, so caseMode 2 sends
         // type=2.
         if(caseMode==-1)
             return mService.execution(applicant,measureId,recordId);
        else
        return mService.executionBasic(""+caseMode,applicant,measureId,recordId);
    }

    /**
     * The type is placed in the URL as the {type} path segment.
     */
    public Single<BaseBean<ZxMeasureBean>> loopRecord(int recordId, String type){
        return mService.loopRecord(recordId,type);
    }
    /**
     * Takes no arguments, and the clear request carries no identifiers.
     */
    public Single<BaseBean<Object>> deleteRecord(){
        return mService.deleteRecord();
    }

    public Single<BaseBean<FsMeasureDetailReps>> checkFsDetailInfo(Long id) {
        return mService.checkFsDetailInfo(id);
    }

    public Single<BaseBean<ZxMeasureDetailReps>> checkZxDetailInfo(Long id) {
        return mService.checkZxDetailInfo(id);
    }

    /**
     * Posts the bean as JSON and hands the Long in the reply to the caller unchanged.
     */
    public Single<BaseBean<Long>> commitFangAn(CommitZxRequestBean bean) {
        return mService.commitFangAn(bean);
    }

    public Single<BaseBean<LawEyesCompanyInfoReps>> getBasicCompanyInfo(String keyNo, String search) {
        return mService.getBasicCompanyInfo(keyNo,search);
    }

    public Single<BaseBean<LawEyesCaseInfoReps>> getCaseAnalysisInfoNew(String keyNo, String search) {
        return mService.getCaseAnalysisInfoNew(keyNo,search);
    }

    public Single<BaseBean<LawEyesTongJiReps>> getCaseStatisticsInfo(String keyNo) {
        return mService.getCaseStatisticsInfo(keyNo);
    }

    /**
     * This call and the three below it all send keyNo as the cid query parameter and return the
     * result as a String.
     */
    public Single<BaseBean<String>> getCaseUpdateAnalysisInfo(String keyNo, String search) {
        return mService.getCaseUpdateAnalysisInfo(keyNo,search);
    }
    public Single<BaseBean<String>> getLawyerRateAnalysisInfo(String keyNo, String search) {
        return mService.getLawyerRateAnalysisInfo(keyNo,search);
    }
    public Single<BaseBean<String>> getLawFirmAnalysisInfo(String keyNo, String search) {
        return mService.getLawFirmAnalysisInfo(keyNo,search);
    }
    public Single<BaseBean<String>> getLawFirmRecentAnalysisInfo(String keyNo, String search) {
        return mService.getLawFirmRecentAnalysisInfo(keyNo,search);
    }

    public Single<BaseBean<ZxMeasureHistoryReps>> getHistoryList(int caseBizMode, int pageNum, int pageSize) {
        return mService.getHistoryList(caseBizMode,pageNum,pageSize);
    }

    public Single<BaseBean<Boolean>> deleteHistory(ArrayList<Long> ids) {
        // The ids go inside a ZxBodyListBean because the service sends them as the body of a
        // DELETE request.
        ZxBodyListBean zxBodyListBean = new ZxBodyListBean(ids);
        return mService.deleteHistory(zxBodyListBean);
    }

    /**
     * Both ids travel as query parameters, and Retrofit leaves a null one out of the URL.
     */
    public Single<BaseBean<ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>>> getDebtDetailInfo(Long casePlanId, Long diagnosisId) {
        return mService.getDebtDetailInfo(casePlanId,diagnosisId);
    }
}
