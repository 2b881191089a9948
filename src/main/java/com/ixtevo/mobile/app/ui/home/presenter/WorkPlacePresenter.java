/*
 * Drives a notes workplace screen. It submits and edits court-session, note and property entries,
 * loads their details by note id, and fetches flags, an index card, court names and paged note and
 * timeline data, passing each outcome to a LawyerWorkContract view. Every method asks the one
 * WorkPlaceBuild made in the constructor for a request, composes it with the view's bindToLife
 * transformer and RxTransformers.singleIoToMain, and subscribes an HttpObserver. In each method
 * the data and empty-data callbacks call the same view method, the empty case with null, while
 * onError and onFailure only call showNetWorkError inside a null check.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract;
import com.ixtevo.mobile.app.ui.home.request.WorkPlaceBuild;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

/**
 * The view must be non-null when any request starts, since bindToLife is called on it before the
 * callbacks' null checks.
 */
public class WorkPlacePresenter implements LawyerWorkContract.LawyerWorkPresenter {
    /**
     * Receives every result; each display call in the callbacks is guarded by a null check on this
     * field.
     */
    private LawyerWorkContract.LawyerWorkView view;
    private Context context;
    /**
     * Created in the constructor and shared by all fifteen request methods; the presenter keeps no
     * other request state.
     */
    private WorkPlaceBuild workPlaceBuild;

    public WorkPlacePresenter(Context context, LawyerWorkContract.LawyerWorkView view) {
        this.view = view;
        this.context = context;
        workPlaceBuild = new WorkPlaceBuild();
    }

    /**
     * Sends a new court-session entry; the reply is typed as Object, so the view gets it without a
     * typed bean to read fields from.
     */
    @Override
    public void addCourtSession(AddKaiTingBean data) {
        workPlaceBuild.addCourtSession(data).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.onAddSessionSuccess(data);
                }
            }

            // super.onError runs HttpObserver's own error handling first; the matching onFailure
            // skips it and goes straight to showNetWorkError.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // A reply with no data still reaches onAddSessionSuccess, as null, so the view must
            // handle null there as well as a real reply.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.onAddSessionSuccess(null);
                }
            }
        });
    }

    /**
     * Unlike the other add requests, this one expects an AddNoteBean back, the same type it sends.
     */
    @Override
    public void addNote(AddNoteBean data) {
        workPlaceBuild.addNote(data).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<AddNoteBean>() {
            @Override
            public void onDataCallback(AddNoteBean data) {
                if (view != null) {
                    view.onAddNoteSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // onAddNoteSuccess receives null on an empty reply and must not assume a bean.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.onAddNoteSuccess(null);
                }
            }
        });
    }

    /**
     * Sends a new property entry as an AddCaiBaoBean; like addCourtSession, the reply is an
     * untyped Object.
     */
    @Override
    public void addPropertyInfo(AddCaiBaoBean data) {
        workPlaceBuild.addPropertyInfo(data).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.onCourtSessionAdded(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.onCourtSessionAdded(null);
                }
            }
        });
    }

    @Override
    public void checkNoteCaiBaoDetail(long noteId) {
        // The detail is fetched by note id, and the result is passed to addCaiBaoRecord on the
        // view for display.
        workPlaceBuild.checkNoteCaiBaoDetail(noteId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<AddCaiBaoBean>() {
            // The AddCaiBaoBean returned is the same type addPropertyInfo and addCaiBaoRecord
            // send, so a record read here has the shape those requests accept.
            @Override
            public void onDataCallback(AddCaiBaoBean data) {
                if (view != null) {
                    view.addCaiBaoRecord(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // addCaiBaoRecord on the view receives null when the reply has no data.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.addCaiBaoRecord(null);
                }
            }
        });
    }

    @Override
    public void checkNoteDetail(long noteId) {
        // The note detail is fetched by note id and goes to onEditNoteSuccess, which fills the
        // edit form.
        workPlaceBuild.checkNoteDetail(noteId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<AddNoteBean>() {
            // onEditNoteSuccess receives an AddNoteBean, the same type addNote sends and returns.
            @Override
            public void onDataCallback(AddNoteBean data) {
                if (view != null) {
                    view.onEditNoteSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // On an empty reply onEditNoteSuccess gets null, so the edit form code must handle a
            // missing note.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.onEditNoteSuccess(null);
                }
            }
        });
    }

    @Override
    public void checkNoteKaiTingDetail(long noteId) {
        // The hearing detail is fetched by note id and passed to addKaiTingRecord on the view.
        workPlaceBuild.checkNoteKaiTingDetail(noteId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<AddKaiTingBean>() {
            // AddKaiTingBean is also the type that addCourtSession and addKaiTingRecord send, so
            // the detail shown here matches what those requests accept.
            @Override
            public void onDataCallback(AddKaiTingBean data) {
                if (view != null) {
                    view.addKaiTingRecord(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.addKaiTingRecord(null);
                }
            }
        });
    }

    /**
     * Takes no arguments and has no paging; the whole flag list comes back in one ArrayList.
     */
    @Override
    public void findFlag() {
        workPlaceBuild.findFlag().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<WorkFlagBean>>() {
            @Override
            public void onDataCallback(ArrayList<WorkFlagBean> data) {
                if (view != null) {
                    view.showWorkFlagList(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // showWorkFlagList must accept null, which the empty-data path passes.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showWorkFlagList(null);
                }
            }
        });
    }

    /**
     * Takes no arguments; a single IndexCardBean comes back for showIndexCard.
     */
    @Override
    public void getIndexCard() {
        workPlaceBuild.getIndexCard().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<IndexCardBean>() {
            @Override
            public void onDataCallback(IndexCardBean data) {
                if (view != null) {
                    view.showIndexCard(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // showIndexCard receives null on an empty reply.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showIndexCard(null);
                }
            }
        });
    }

    @Override
    public void getNearlyNoteList(int queryType, int pageNum, int pageSize) {
        // Loads one page of recent notes filtered by queryType. Results share showTimeLine with
        // getNoteTimeLineList, so the view cannot tell which request a result came from.
        workPlaceBuild.getNearlyNoteList(queryType, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WorkTimeLineReps>() {
            // queryType, pageNum and pageSize are forwarded unchanged; the presenter keeps no page
            // counter, so the caller tracks which page to ask for next.
            @Override
            public void onDataCallback(WorkTimeLineReps data) {
                if (view != null) {
                    view.showTimeLine(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // showTimeLine can receive null from this request as well as from getNoteTimeLineList.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showTimeLine(null);
                }
            }
        });
    }

    @Override
    public void getNoteList(int pageNum, int pageSize, String tagIdList, String tagName, Integer type) {
        // type is boxed, so null can be passed through to WorkPlaceBuild. pageNum and pageSize are
        // forwarded without range checks.
        workPlaceBuild.getNoteList(pageNum, pageSize, tagIdList, tagName, type).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WorkPlaceAllDataReps>() {
            // tagIdList is a single String, so any set of tag ids must already be joined by the
            // caller in the form WorkPlaceBuild expects.
            @Override
            public void onDataCallback(WorkPlaceAllDataReps data) {
                if (view != null) {
                    view.showWorkPlaceData(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // showWorkPlaceData receives null when the reply has no data.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showWorkPlaceData(null);
                }
            }
        });
    }

    @Override
    public void getNoteTimeLineList(String dataTime, int pageNum, int pageSize) {
        // dataTime is passed as a string in whatever format the caller supplies. Paging follows
        // it, in the order pageNum, then pageSize.
        workPlaceBuild.getNoteTimeLineList(dataTime, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WorkTimeLineReps>() {
            @Override
            public void onDataCallback(WorkTimeLineReps data) {
                if (view != null) {
                    view.showTimeLine(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // An empty timeline reply passes null to showTimeLine, the same as in
            // getNearlyNoteList.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showTimeLine(null);
                }
            }
        });
    }


    @Override
    public void queryCourtDetail(String tagName) {
        // Despite its name, this sends tagName to WorkPlaceBuild.addFlag and shows the flag that
        // comes back.
        workPlaceBuild.addFlag(tagName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WorkFlagBean>() {
            // showWorkFlag receives a single WorkFlagBean, while findFlag delivers a whole list
            // through showWorkFlagList.
            @Override
            public void onDataCallback(WorkFlagBean data) {
                if (view != null) {
                    view.showWorkFlag(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // showWorkFlag gets null when the reply carries no flag.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showWorkFlag(null);
                }
            }
        });
    }

    /**
     * courtName is forwarded as typed, with no trimming or empty-string check; the reply is a list
     * of plain Strings for showCourtNames.
     */
    @Override
    public void queryCourtList(String courtName) {
        workPlaceBuild.queryCourtList(courtName).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<String>>() {
            @Override
            public void onDataCallback(ArrayList<String> data) {
                if (view != null) {
                    view.showCourtNames(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // showCourtNames receives null on an empty reply.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCourtNames(null);
                }
            }
        });
    }

    /**
     * Sends the AddKaiTingBean through editCourtSession, a different WorkPlaceBuild request from
     * the one addCourtSession uses, though the bean type is the same; the reply is an untyped
     * Object.
     */
    @Override
    public void addKaiTingRecord(AddKaiTingBean data) {
        workPlaceBuild.editCourtSession(data).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.onNoteDetailChecked(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.onNoteDetailChecked(null);
                }
            }
        });
    }

    /**
     * Sends the AddCaiBaoBean through editPropertyInfo, the same bean type addPropertyInfo sends,
     * and forwards the untyped reply to onAddPropertySuccess.
     */
    @Override
    public void addCaiBaoRecord(AddCaiBaoBean data) {
        workPlaceBuild.editPropertyInfo(data).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.onAddPropertySuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNetWorkError();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            // onAddPropertySuccess receives null when the reply has no data, so it must handle
            // null as well as a reply.
            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.onAddPropertySuccess(null);
                }
            }
        });
    }
}
