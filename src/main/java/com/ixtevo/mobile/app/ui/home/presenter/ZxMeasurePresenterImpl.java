/*
 * Presenter that turns screen requests into network calls made through a ZxMeasureBuild and passes
 * each reply to one callback on the view it was built with. Each constructor fills only its own
 * view field and leaves the other null. So queryMeasureByKeyword through commitFangAn need the
 * detail-view constructor, and calculateDebtAmount through loadMeasureDetail need the list-view
 * one. Every method builds the same chain: a builder request, then the matching view's bindToLife,
 * then RxTransformers.singleIoToMain, then an HttpObserver subscription. That observer forwards
 * data, reports an empty reply as null (one case uses 0), and turns a failure into
 * showNetWorkError. Apart from the three fields set at construction, calls share no state and need
 * no fixed order among themselves.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean;
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract.ZxMeasureDetailView;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract.ZxMeasureListView;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract.ZxMeasurePresenter;
import com.ixtevo.mobile.app.ui.home.request.ZxMeasureBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class ZxMeasurePresenterImpl implements ZxMeasurePresenter {
    /**
     * Set only by the detail-view constructor and null otherwise. The first eight request methods
     * dereference it while building their chain, so they throw if the instance came from the
     * list-view constructor.
     */
    private ZxMeasureDetailView view;
    /**
     * Per-presenter request factory; each public method starts its chain with one call on it and
     * adds nothing else to the request.
     */
    private ZxMeasureBuild builder;
    /**
     * Set only by the list-view constructor and null otherwise. The last seven request methods
     * call recordView.bindToLife() directly, so they need an instance built with that constructor.
     */
    private ZxMeasureListView recordView;
    private Context context;

    //查询填写记录详情
    public ZxMeasurePresenterImpl(Context context, ZxMeasureDetailView view) {
        this.view = view;
        this.context = context;
        // Both constructors create the builder, so whichever view is chosen, builder is never null
        // when a request method runs.
        builder = new ZxMeasureBuild();
    }

    //查询填写记录列表
    public ZxMeasurePresenterImpl(Context context, ZxMeasureListView view) {
        // Only recordView is assigned here, so view keeps its default null for the lifetime of
        // this instance.
        this.recordView = view;
        this.context = context;
        builder = new ZxMeasureBuild();
    }

    @Override
    public void queryMeasureByKeyword(String name) {
        // Sends the same queryECI request as loadMeasureDetail but delivers the string to the
        // detail view. bindToLife is composed before the thread transformer, and the observer is
        // attached last.
        builder.queryECI(name)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.loadMeasureDetail(data);
                        }
                    }

                    // An empty response is reported through loadMeasureDetail(null), so the view
                    // sees it on the same callback as a filled result.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.loadMeasureDetail(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void queryCourtOrgan(String courtName, int courtType) {
        // courtType is passed through unchanged with courtName, and the result list or null goes to
        // showMeasureNames.
        builder.queryCourtOrgan(courtName, courtType)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<String>>() {
                    @Override
                    public void onDataCallback(ArrayList<String> list) {
                        if (view != null) {
                            view.showMeasureNames(list);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showMeasureNames(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void checkFsDetailInfo(Long casePlanId) {
        // casePlanId is handed to the builder unchanged. The FsMeasureDetailReps reply, or null
        // when the server sends no data, goes to showFsMeasureDetail.
        builder.checkFsDetailInfo(casePlanId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<FsMeasureDetailReps>() {

                    @Override
                    public void onDataCallback(FsMeasureDetailReps measureDetail) {
                        if (view != null) {
                            view.showFsMeasureDetail(measureDetail);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showFsMeasureDetail(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void checkZxDetailInfo(Long casePlanId) {
        // Same shape as checkFsDetailInfo for the same casePlanId, but it uses the builder's Zx
        // request and the ZxMeasureDetailReps bean, and the result goes to showZxMeasureDetail.
        builder.checkZxDetailInfo(casePlanId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ZxMeasureDetailReps>() {

                    @Override
                    public void onDataCallback(ZxMeasureDetailReps measureDetail) {
                        if (view != null) {
                            view.showZxMeasureDetail(measureDetail);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showZxMeasureDetail(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void getDebtDetailInfo(Long casePlanId, Long diagnosisId) {
      // Both ids are passed to the builder as given. The reply is a list of the ResultDiaVOBean
      // type nested in ZxMeasureDetailReps, delivered to showDiaList, or null when empty.
      builder.getDebtDetailInfo(casePlanId, diagnosisId)
              .compose(view.bindToLife())
              .compose(RxTransformers.singleIoToMain())
              .subscribe(new HttpObserver<ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>>() {
                  @Override
                  public void onDataCallback(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> list) {
                      if (view != null) {
                          view.showDiaList(list);
                      }
                  }

                  @Override
                  public void onNullDataCallBack() {
                      if (view != null) {
                          view.showDiaList(null);
                      }
                  }

                  @Override
                  public void onFailure(Throwable e, String errorMsg) {
                      if (view != null) {
                          view.showNetWorkError();
                      }
                  }
              });
    }

    @Override
    public void getHistoryList(int caseBizMode, int pageNum, int pageSize) {
      // caseBizMode, pageNum and pageSize are passed through unchanged, so paging is counted by the server
      // and the view gets one page per call.
      builder.getHistoryList(caseBizMode, pageNum, pageSize)
              .compose(view.bindToLife())
              .compose(RxTransformers.singleIoToMain())
              .subscribe(new HttpObserver<ZxMeasureHistoryReps>() {

                  @Override
                  public void onDataCallback(ZxMeasureHistoryReps list) {
                      if (view != null) {
                          view.showMeasureHistory(list);
                      }
                  }

                  @Override
                  public void onNullDataCallBack() {
                      if (view != null) {
                          view.showMeasureHistory(null);
                      }
                  }

                  @Override
                  public void onFailure(Throwable e, String errorMsg) {
                      if (view != null) {
                          view.showNetWorkError();
                      }
                  }
              });
    }

    @Override
    public void removeRecords(ArrayList<Long> ids) {
        // Sends the whole id list in one deleteHistory request. The Boolean reply is routed to
        // onCommitResult, and an empty reply arrives there as null rather than false.
        builder.deleteHistory(ids)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {

                    @Override
                    public void onDataCallback(Boolean recordId) {
                        if (view != null) {
                            view.onCommitResult(recordId);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onCommitResult(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void commitFangAn(CommitZxRequestBean bean) {
        // Submits the request bean through the builder's commitFangAn call. The Long returned by
        // the server is routed to onRecordDeleted, and an empty reply arrives there as null.
        builder.commitFangAn(bean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {

                    @Override
                    public void onDataCallback(Long recordId) {
                        if (view != null) {
                            view.onRecordDeleted(recordId);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.onRecordDeleted(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void calculateDebtAmount(String court, double amount, double repaidAmt, String zhixing) {
        // The four arguments go unchanged to the builder's addRecord request, and the Long reply
        // is handed to recordView.onRecordSelected.
        builder.addRecord(court, amount, repaidAmt, zhixing)
                .compose(recordView.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {

                    @Override
                    public void onDataCallback(Long data) {
                        if (recordView != null) {
                            recordView.onRecordSelected(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Unlike every other empty-reply path in this class, this one reports 0
                        // instead of null. A reply with no data therefore reaches onRecordSelected
                        // as 0, and the view cannot tell it apart from a returned id of 0.
                        if (recordView != null) {
                            recordView.onRecordSelected(0);
                        }
                    }

                    // The list-view observers also override onError. Calling super first keeps the
                    // base observer's handling before the view is told, and only then is
                    // showNetWorkError called. The detail-view observers have no such override, so
                    // for them only onFailure leads to showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void deleteRecord() {
        // Takes no arguments and forwards whatever the builder's deleteRecord reply holds, typed
        // as Object, to onLoopRecordSuccess, or null when the reply is empty.
        builder.deleteRecord()
                .compose(recordView.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onDataCallback(Object data) {
                        if (recordView != null) {
                            recordView.onLoopRecordSuccess(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (recordView != null) {
                            recordView.onLoopRecordSuccess(null);
                        }
                    }

                    // Same onError pattern as calculateDebtAmount: base handling first, then the
                    // list view shows the network error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }

                    }
                });
    }

    @Override
    public void saveMeasureDraft(int caseMode, String applicant, String measureId,
                                 String recordId) {
        // The four arguments go unchanged to the builder's execution request. Its String reply is
        // shown through showCourtName, and an empty reply passes null.
        builder.execution(caseMode, applicant, measureId, recordId)
                .compose(recordView.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (recordView != null) {
                            recordView.showCourtName(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (recordView != null) {
                            recordView.showCourtName(null);
                        }
                    }

                    // Same onError pattern as the other list-view requests, so a thrown error and
                    // a reported failure both end in showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }

                    }
                });
    }

    @Override
    public void loopRecord(int recordId, String type) {
        // recordId and type are passed through unchanged, and the result bean, or null, goes to
        // showZxMeasure.
        builder.loopRecord(recordId, type)
                .compose(recordView.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ZxMeasureBean>() {

                    @Override
                    public void onDataCallback(ZxMeasureBean data) {
                        if (recordView != null) {
                            recordView.showZxMeasure(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (recordView != null) {
                            recordView.showZxMeasure(null);
                        }
                    }

                    // Same onError pattern as the other list-view requests: super.onError first,
                    // then showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }

                    }
                });
    }

    @Override
    public void myRecord(String pageNum, String pageSize) {
        // pageNum and pageSize are passed through unchanged, and the result list, or null, goes to
        // showZxMeasureList.
        builder.myRecord(pageNum, pageSize)
                .compose(recordView.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<ZxMeasureList>>() {

                    @Override
                    public void onDataCallback(ArrayList<ZxMeasureList> data) {
                        if (recordView != null) {
                            recordView.showZxMeasureList(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (recordView != null) {
                            recordView.showZxMeasureList(null);
                        }
                    }

                    // Same onError pattern as the other list-view requests: super.onError first,
                    // then showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }

                    }
                });
    }

    @Override
    public void queryCourt(String key) {
        // The key is passed through unchanged. The list of strings, or null for an empty reply, is
        // shown through showCourtOrgans on the list view.
        builder.queryCourt(key)
                .compose(recordView.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<String>>() {

                    @Override
                    public void onDataCallback(ArrayList<String> data) {
                        if (recordView != null) {
                            recordView.showCourtOrgans(data);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (recordView != null) {
                            recordView.showCourtOrgans(null);
                        }
                    }

                    // Same onError pattern as the other list-view requests: super.onError first,
                    // then showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }

                    }
                });
    }

    @Override
    public void loadMeasureDetail(String companyName) {
        // Uses the same queryECI request as queryMeasureByKeyword, but binds to and reports on
        // recordView. It also gains the onError override that the detail-view version lacks.
        builder.queryECI(companyName)
                .compose(recordView.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (recordView != null) {
                            recordView.loadMeasureDetail(data);
                        }
                    }

                    // An empty reply is forwarded as loadMeasureDetail(null), matching how the
                    // detail-view variant reports it.
                    @Override
                    public void onNullDataCallBack() {
                        if (recordView != null) {
                            recordView.loadMeasureDetail(null);
                        }
                    }

                    // Same onError pattern as the other list-view requests: super.onError first,
                    // then showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recordView != null) {
                            recordView.showNetWorkError();
                        }
                    }
                });
    }

}
