/*
 * Declares the Retrofit endpoints behind WorkPlaceBuild for workbench notes, their tags and court
 * name lookup. Each method returns an unsubscribed Single, so no request goes out until a
 * subscriber attaches. Paths are relative and are resolved against the base URL of the client that
 * HttpClientManager builds. Most sit under lawyer-workbench, while the court lookup goes to
 * firefly-erp.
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
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkPlaceService {

    @GET("lawyer-workbench/note/timelines")
    Single<BaseBean<WorkTimeLineReps>> getNoteTimeLineList(@Query("days") String days, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("lawyer-workbench/remind/notes")
    Single<BaseBean<WorkTimeLineReps>> getNearlyNoteList( @Query("queryType") int queryType,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null tagIdList, tagName or
     * type simply drops that filter from the request.
     */
    @GET("lawyer-workbench/note/notes")
    Single<BaseBean<WorkPlaceAllDataReps>> getNoteList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("tagIdList") String tagIdList, @Query("tagName") String tagName, @Query("type") Integer type);

    @GET("lawyer-workbench/note/week/note")
    Single<BaseBean<ArrayList<WorkWeekDataReps>>> getWeekNoteInfo(@Query("day") String dayStr);

    @GET("lawyer-workbench/remind/indexCard")
    Single<BaseBean<IndexCardBean>> getIndexCard();

    /**
     * The JsonObject is sent as the JSON body as it stands; WorkPlaceBuild fills it with a single
     * tagName property.
     */
    @POST("lawyer-workbench/tag/personTag")
    Single<BaseBean<WorkFlagBean>> addFlag(@Body JsonObject tagName);

    @GET("lawyer-workbench/tag/tags")
    Single<BaseBean<ArrayList<WorkFlagBean>>> findFlag();


    /**
     * The court name is URL-encoded into the path, so characters such as a slash do not split the
     * path, and a null name makes Retrofit throw when the request is built.
     */
    @GET("firefly-erp/courts/court/{courtName}")
    Single<BaseBean<ArrayList<String>>> queryCourtList(@Path("courtName") String keyNo);

    /**
     * Create endpoints take the bean as a JSON body, while the matching PUT edits below take query
     * parameters instead.
     */
    @POST("lawyer-workbench/note/courtSession")
    Single<BaseBean<Object>> addCourtSession(@Body AddKaiTingBean bean);

    /**
     * The plain, court-session and property detail calls share the noteId path shape and differ
     * only in the segment before it.
     */
    @GET("lawyer-workbench/note/courtSession/{noteId}")
    Single<BaseBean<AddKaiTingBean>> checkNoteKaiTingDetail(@Path("noteId") long d);

    @GET("lawyer-workbench/note/propertyInfo/{noteId}")
    Single<BaseBean<AddCaiBaoBean>> checkNoteCaiBaoDetail(@Path("noteId") long d);

    @POST("lawyer-workbench/note/propertyInfo")
    Single<BaseBean<Object>> addPropertyInfo(@Body AddCaiBaoBean bean);

    @PUT("lawyer-workbench/note/personNote")
    Single<BaseBean<Object>> editNote(@Body AddNoteBean bean);

    /**
     * Primitive long and int parameters can never be null, so bizId and noteId are always sent,
     * while the String parameters are dropped when null.
     */
    @PUT("lawyer-workbench/note/courtSession")
    Single<BaseBean<Object>> editCourtSession(@Query("bizId") long bizId, @Query("noteId") long noteId, @Query("courtAddress") String courtAddress,
                                          @Query("noteContent") String noteContent,  @Query("courtName") String courtName, @Query("noticeEndDate") String noticeEndDate,
                                          @Query("noticeStartDate") String noticeStartDate, @Query("sessionDateTime") String sessionDateTime);

    @PUT("lawyer-workbench/note/propertyInfo")
    Single<BaseBean<Object>> editPropertyInfo(@Query("bizId") long bizId, @Query("noteId") long noteId, @Query("eventType") int eventType,
                                          @Query("isAuctionTrack") String isAuctionTrack,  @Query("noteContent") String noteContent, @Query("preservEndDate") String preservEndDate,
                                          @Query("preservStartDate") String preservStartDate, @Query("propertyName") String propertyName,
                                          @Query("propertyType") int propertyType);

    /**
     * Shares its path with deleteNote; only the HTTP method tells a fetch apart from a delete.
     */
    @GET("lawyer-workbench/note/{noteId}")
    Single<BaseBean<AddNoteBean>> checkNoteDetail(@Path("noteId") long d);

    @DELETE("lawyer-workbench/note/{noteId}")
    Single<BaseBean<Object>> deleteNote(@Path("noteId") long d);

    @POST("lawyer-workbench/note/personNote")
    Single<BaseBean<AddNoteBean>> addNote(@Body AddNoteBean noteBean);
}
