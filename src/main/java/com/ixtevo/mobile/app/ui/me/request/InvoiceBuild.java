/*
 * Gives the invoice screens one call per invoice endpoint: paged order and invoice history, the
 * failed-invoice count, issuing and reissuing, details, the last invoice data, email sending and
 * company lookups. The first instance creates a static InvoiceService proxy that later instances
 * share. Every method returns the proxy's Single unchanged.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

public class InvoiceBuild {
    private static InvoiceService mService = null;

    public InvoiceBuild(){
        if(mService==null){
            mService = HttpClientManager.getInstance().getService(InvoiceService.class);
        }
    }

    //获取订单列表
    public Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(int pageNum, int pageSize) {
        // Paging here takes int arguments, unlike the string paging of the follow and message
        // lists.
        return mService.queryOrderList(pageNum,pageSize);
    }
    //获取历史的发票列表
    public Single<BaseBean<BaseBodyBean<InvoiceInfoBean>>> queryInvoiceList(int pageNum, int pageSize) {
        return mService.queryInvoiceList(pageNum,pageSize);
    }
    //获取开票失败的历史订单数
    public Single<BaseBean<Integer>> queryInvoiceFailCount() {
        return mService.queryInvoiceFailCount();
    }
    //添加开发票，发票信息，金额列表
    public Single<BaseBean<EciCreditBean>> addInvoice(InvoiceInfoBean params) {
        return mService.addInvoice(params);
    }
    //获取发票的详情
    public Single<BaseBean<InvoiceInfoBean>> queryInvoiceDetails(int id) {
        return mService.queryInvoiceDetails(id);
    }
    //重新开发票
    public Single<BaseBean<EciCreditBean>> reAddInvoice(int id, InvoiceInfoBean params) {
        // id picks the invoice to reissue through the path, while params is sent as the JSON body.
        return mService.reAddInvoice(id,params);
    }
    //最后的开票信息
    public Single<BaseBean<InvoiceInfoBean>> getLastInvoiceInfo()  {
        return mService.getLastInvoiceInfo();
    }
    //发送邮件
    public Single<BaseBean<String>> sendEmail(String email, int id){
        return mService.sendEmail(email,id);
    }
    //根据公司名称查询信用代码
    public Single<BaseBean<EciCreditBean>> queryECINum(String companyName, String keyNo){
        return mService.queryECINum(companyName,keyNo);
    }
    //公司名称查询
    public Single<BaseBean<String>> queryECI(String companyName, int pageIndex,int pageSize){
        // The response is typed as a single String, so the caller gets the raw text and does any
        // further parsing.
        return mService.queryECI(companyName,pageIndex,pageSize);
    }
}
