/*
 * Handles the server's answer to a note delete started from WorkNoteDetailActivity. A reply with
 * data and an empty reply both count as success and take the same path. A failure leaves the
 * detail screen open.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.DeleteToRefreshBean;
import com.minevan.base.dialog2.ProgressHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Reply to deleting a note from its detail screen: the lists are told which row to drop and the
 * detail screen closes. A failed delete only hides the progress.
 */
class DeleteNoteCallback extends HttpObserver<Object> {
    /**
     * Used on success for its pos field and to close it; the callback holds it until the request
     * ends.
     */
    private final WorkNoteDetailActivity activity;

    DeleteNoteCallback(WorkNoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataCallback(Object result) {
        onDeleted();
    }

    @Override
    public void onNullDataCallBack() {
        // An empty body still means the delete went through, so it follows the success path.
        onDeleted();
    }

    @Override
    public void onFailure(Throwable e, String errorCode) {
        // The progress is dismissed and the screen stays open with no message.
        ProgressHelper.dismissProgressHud();
    }

    private void onDeleted() {
        ProgressHelper.dismissProgressHud();
        // pos is read when the reply arrives, not when the callback is built.
        EventBus.getDefault().post(new DeleteToRefreshBean(activity.pos));
        activity.finish();
    }
}
