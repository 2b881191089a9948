/*
 * Drives invoice screens through one InvoiceBuild made in the constructor. It creates and
 * resubmits invoices, reads the latest invoice or a single one, and pages invoice and order lists.
 * It also counts failed invoices, looks up company credit data and emails an invoice. Each request
 * is composed with the view's bindToLife transformer and then RxTransformers.singleIoToMain, and
 * an HttpObserver routes data, or null on an empty response, to a method-specific show method on
 * the InvoiceView. Both the error and the failure callbacks call showNetWorkError. addInvoice and
 * reAddInvoice share showEciCredit, while three methods that carry InvoiceInfoBean each reach a
 * different show method.
 */
package com.ixtevo.mobile.app.ui.pay;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.InvoiceContract;
import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.request.InvoiceBuild;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

public class InvoicePresenterImpl implements InvoiceContract.InvoicePresenter {
    /**
     * Receives every result. bindToLife is called on it while each request is built, outside the
     * null checks, so it must be non-null when a method is called.
     */
    private InvoiceContract.InvoiceView view;
    private Context context;
    /**
     * One instance serves all ten requests.
     */
    private InvoiceBuild invoiceBuild;

    public InvoicePresenterImpl(Context context,InvoiceContract.InvoiceView view){
        this.view = view;
        this.context = context;
        invoiceBuild = new InvoiceBuild();
    }

    @Override
    public void addInvoice(InvoiceInfoBean body) {
        // The InvoiceInfoBean body is passed unchanged. The reply is read as an EciCreditBean, not
        // as an invoice, and shown through showEciCredit.
        invoiceBuild.addInvoice(body).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<EciCreditBean>() {
            @Override
            public void onDataCallback(EciCreditBean data) {
                if (view != null){
                    view.showEciCredit(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Base error handling runs before the view's network error.
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                // errorMsg is not forwarded, so failures look the same to the view as errors.
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // Null here means the server returned no data for the submitted invoice.
                    view.showEciCredit(null);
                }
            }
        });
    }

    @Override
    public void getLastInvoiceInfo() {
        // Takes no arguments. The returned InvoiceInfoBean goes to showInvoiceDetail, not to
        // showInvoiceInfo, which queryInvoiceDetails uses.
        invoiceBuild.getLastInvoiceInfo().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<InvoiceInfoBean>() {
            @Override
            public void onDataCallback(InvoiceInfoBean data) {
                if (view != null){
                    view.showInvoiceDetail(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showInvoiceDetail(null);
                }
            }
        });
    }

    @Override
    public void queryECI(String companyName, int page, int size) {
        // companyName goes with page and size, for example page 1 and size 10, to queryECI. The
        // reply stays a raw string and is handed to showInvoiceResult without parsing.
        invoiceBuild.queryECI(companyName, page, size).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null){
                    view.showInvoiceResult(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showInvoiceResult(null);
                }
            }
        });
    }

    @Override
    public void queryECINum(String companyName, String keyNo) {
        // Takes companyName and keyNo. The EciCreditBean reply goes to showEciCreditDetail, which
        // is separate from the showEciCredit used by the add calls.
        invoiceBuild.queryECINum(companyName, keyNo).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<EciCreditBean>() {
            @Override
            public void onDataCallback(EciCreditBean data) {
                if (view != null){
                    view.showEciCreditDetail(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showEciCreditDetail(null);
                }
            }
        });
    }

    @Override
    public void queryInvoiceDetails(int invoiceId) {
        // Fetches one invoice by invoiceId and shows it through showInvoiceInfo.
        invoiceBuild.queryInvoiceDetails(invoiceId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<InvoiceInfoBean>() {
            @Override
            public void onDataCallback(InvoiceInfoBean data) {
                if (view != null){
                    view.showInvoiceInfo(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showInvoiceInfo(null);
                }
            }
        });
    }

    @Override
    public void queryInvoiceFailCount() {
        // The count arrives as a boxed Integer, which lets the empty case below pass null.
        invoiceBuild.queryInvoiceFailCount().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Integer>() {
            @Override
            public void onDataCallback(Integer data) {
                if (view != null){
                    view.showInvoiceFailCount(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // Null, not zero, marks an empty response, so the view has to tell an empty
                    // reply apart from a count of 0.
                    view.showInvoiceFailCount(null);
                }
            }
        });
    }

    @Override
    public void queryInvoiceList(int currentPage, int pageSize) {
        // currentPage and pageSize are ints. The page comes wrapped in a BaseBodyBean of
        // InvoiceInfoBean and goes whole to showInvoiceList.
        invoiceBuild.queryInvoiceList(currentPage, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BaseBodyBean<InvoiceInfoBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<InvoiceInfoBean> data) {
                if (view != null){
                    view.showInvoiceList(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showInvoiceList(null);
                }
            }
        });
    }

    @Override
    public void queryOrderList(int currentPage, int pageSize) {
        // Same paging shape as queryInvoiceList, but the BaseBodyBean holds OrderListBean entries
        // and goes to showOrderList.
        invoiceBuild.queryOrderList(currentPage, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BaseBodyBean<OrderListBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<OrderListBean> data) {
                if (view != null){
                    view.showOrderList(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showOrderList(null);
                }
            }
        });
    }

    @Override
    public void reAddInvoice(int invoiceId, InvoiceInfoBean body) {
        // invoiceId and body are both passed through, and the reply is handled exactly like
        // addInvoice's, through showEciCredit.
        invoiceBuild.reAddInvoice(invoiceId, body).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<EciCreditBean>() {
            @Override
            public void onDataCallback(EciCreditBean data) {
                if (view != null){
                    view.showEciCredit(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showEciCredit(null);
                }
            }
        });
    }

    @Override
    public void sendEmail(String email, int invoiceId) {
        // The email address and invoiceId are passed as given, and the string reply goes to
        // showEmailResult.
        invoiceBuild.sendEmail(email, invoiceId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null){
                    view.showEmailResult(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // Null signals an empty reply, while a failed call takes the showNetWorkError
                    // path instead.
                    view.showEmailResult(null);
                }
            }
        });
    }
}
