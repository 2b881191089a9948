/*
 * Sends a report link to an email address through ClaimsMonitorBuild and reports the outcome to a
 * ReportContract view. The request is bound to the view's lifecycle, passed through
 * singleIoToMain, and then subscribed with an HttpObserver. Each of its callbacks forwards to the
 * view only while the view is non-null.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.contract.ReportContract;
import com.ixtevo.mobile.app.ui.main.request.ClaimsMonitorBuild;
import com.minevan.base.rxbus.RxTransformers;

public class ClaimsMonitorPresenterImpl implements ReportContract.ReportPresenter {
    private Context context;
    private ReportContract.ReportView view;
    /**
     * Created once in the constructor and reused for every sendReport call.
     */
    private ClaimsMonitorBuild claimsMonitorBuild;

    public ClaimsMonitorPresenterImpl(Context context, ReportContract.ReportView view) {
        this.view = view;
        this.context = context;
        this.claimsMonitorBuild = new ClaimsMonitorBuild();
    }

    /**
     * 通过邮件发送报告
     */
    @Override
    public void sendReport(String email, String reportUrl, String filename) {
        // view.bindToLife() is called before any callback runs, so view must be non-null when
        // sendReport is called. The null checks below guard only the callbacks.
        claimsMonitorBuild.sendReportByEmail(email, reportUrl, filename)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object success) {
                        if (view != null)
                            view.sendReportByEmailSuccess(success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // The null-data path is treated as success with a null payload, so
                    // sendReportByEmailSuccess must accept null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.sendReportByEmailSuccess(null);
                    }
                });
    }
}
