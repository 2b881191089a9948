/*
 * Wraps each WorkPlaceService call for the workbench notes screens and hands back the Retrofit
 * Single unchanged, so callers choose threads and subscribe themselves. One service proxy is kept
 * in a static field: the first constructor fetches it from HttpClientManager and every later
 * instance reuses it. Most methods pass their arguments straight through. addFlag builds a JSON
 * body first, and the two edit methods unpack a bean into separate query parameters.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.WorkWeekDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class WorkPlaceBuild {
    /**
     * Shared by all instances and null until the first WorkPlaceBuild is constructed, so every
     * method relies on the constructor having run.
     */
    private static WorkPlaceService mService;

    public WorkPlaceBuild() {
        // The null check lets later constructions reuse the existing proxy instead of asking
        // HttpClientManager again.
        if(null == mService) {
            mService = HttpClientManager.getInstance().getService(WorkPlaceService.class);
        }
    }

    /**
     * typetime is sent as the "days" query parameter of the timeline request.
     */
    public Single<BaseBean<WorkTimeLineReps>> getNoteTimeLineList(String typetime,int pageNum, int pageSize){
        return mService.getNoteTimeLineList(typetime,pageNum, pageSize);
    }

    public Single<BaseBean<WorkTimeLineReps>> getNearlyNoteList( int queryType, int pageNum, int pageSize){
        return mService.getNearlyNoteList(queryType,pageNum, pageSize);
    }

    public Single<BaseBean<WorkPlaceAllDataReps>> getNoteList(int pageNum, int pageSize, String tagIdList, String tagName, Integer type){
        return mService.getNoteList(pageNum,pageSize,tagIdList,tagName,type);
    }

    public Single<BaseBean<ArrayList<WorkWeekDataReps>>> getWeekNoteInfo(String dateStr){
        return mService.getWeekNoteInfo(dateStr);
    }

    public Single<BaseBean<IndexCardBean>> getIndexCard(){
        return mService.getIndexCard();
    }

    /**
     * Sends a body of the form {"tagName": value}, and the reply is wrapped in a WorkFlagBean.
     */
    public Single<BaseBean<WorkFlagBean>> addFlag(String tagName){
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("tagName", tagName);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.addFlag(jsonObject);
    }

    public Single<BaseBean<ArrayList<WorkFlagBean>>> findFlag(){
        return mService.findFlag();
    }

    public Single<BaseBean<ArrayList<String>>> queryCourtList(String courtName){
        return mService.queryCourtList(courtName);
    }

    /**
     * The whole bean is serialized as the POST body, unlike editCourtSession, which sends its
     * fields as query parameters.
     */
    public Single<BaseBean<Object>> addCourtSession(AddKaiTingBean bean){
        return mService.addCourtSession(bean);
    }

    public Single<BaseBean<Object>> addPropertyInfo(AddCaiBaoBean bean){
        return mService.addPropertyInfo(bean);
    }

    public Single<BaseBean<Object>> editNote(AddNoteBean bean){
        return mService.editNote(bean);
    }

    public Single<BaseBean<Object>> editCourtSession(AddKaiTingBean bean){
        // The bean is not sent as a body here: bizId, noteId and six text fields go out as PUT
        // query parameters, so a new AddKaiTingBean field is only sent if it is added to this call
        // and to the service method.
        return mService.editCourtSession(bean.getBizId(),bean.getNoteId(),bean.getCourtAddress(),
                bean.getNoteContent(),bean.getCourtName(),bean.getNoticeEndDate(),
                bean.getNoticeStartDate(),bean.getSessionDateTime());
    }

    public Single<BaseBean<Object>> editPropertyInfo(AddCaiBaoBean bean){
        // Nine bean fields are copied into PUT query parameters in the order the service method
        // declares them; eventType and propertyType travel as ints, and the dates and
        // isAuctionTrack travel as strings.
        return mService.editPropertyInfo(bean.getBizId(),bean.getNoteId(),bean.getEventType(),
                bean.getIsAuctionTrack(),bean.getNoteContent(),
                bean.getPreservEndDate(),bean.getPreservStartDate(),bean.getPropertyName(),
                bean.getPropertyType());
    }

    public Single<BaseBean<AddNoteBean>> checkNoteDetail(long noteId){
        return mService.checkNoteDetail(noteId);
    }

    public Single<BaseBean<AddKaiTingBean>> checkNoteKaiTingDetail(long noteId){
        return mService.checkNoteKaiTingDetail(noteId);
    }

    public Single<BaseBean<AddCaiBaoBean>> checkNoteCaiBaoDetail(long noteId){
        return mService.checkNoteCaiBaoDetail(noteId);
    }

    public Single<BaseBean<Object>> deleteNote(long noteId){
        return mService.deleteNote(noteId);
    }

    public Single<BaseBean<AddNoteBean>> addNote(AddNoteBean bean){
        return mService.addNote(bean);
    }

}
