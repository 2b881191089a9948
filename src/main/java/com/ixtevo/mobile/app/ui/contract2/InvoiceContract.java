/*
 * Declares the invoice screen's presenter and view. The presenter issues invoices, resends them by
 * email, pages through invoices and orders, and looks up company credit data. The view gets each
 * result through its own show method.
 */
package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface InvoiceContract {
    interface InvoicePresenter extends ActivityListener {
        void addInvoice(InvoiceInfoBean invoiceInfo);

        void sendEmail(String email, int invoiceId);

        void getLastInvoiceInfo();

        void queryECI(String companyName, int page, int size);

        void queryECINum(String companyName, String keyNo);

        void queryInvoiceList(int page, int size);

        void queryInvoiceDetails(int id);

        /**
         * Takes the id of an existing invoice along with new invoice data, whereas addInvoice
         * takes the data alone.
         */
        void reAddInvoice(int id, InvoiceInfoBean rebackInfo);

        void queryOrderList(int page, int size);

        void queryInvoiceFailCount();
    }

    interface InvoiceView extends LifecycleView {
        void showInvoiceResult(String status);

        void showEmailResult(String email);

        void showInvoiceInfo(InvoiceInfoBean lastInvoiceInfo);

        void showInvoiceList(BaseBodyBean<InvoiceInfoBean> invoiceInfoBeanBaseBodyBean);

        void showInvoiceDetail(InvoiceInfoBean invoiceInfo);

        void showOrderList(BaseBodyBean<OrderListBean> bean);

        /**
         * The count is a boxed Integer, so an implementation must handle null before unboxing.
         */
        void showInvoiceFailCount(Integer count);

        void showEciCredit(EciCreditBean eciCredit);

        void showEciCreditDetail(EciCreditBean credit);
    }
}
