/*
 * Declares the invoice HTTP calls for Retrofit, mostly under win-coin/invoice, plus two company
 * lookups by name under firefly-erp. InvoiceInfoBean serves both as the request body for issuing
 * and reissuing and as the response type for details and the last invoice.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Issue and reissue are both POSTs that return EciCreditBean; reissue adds the invoice id to the
 * path, so id 7 posts to win-coin/invoice/re/7. sendEmail sends its id as a query parameter,
 * whereas queryInvoiceDetails puts it in the path. queryECI pages with pageIndex rather than
 * pageNum.
 */
public interface InvoiceService {
    //获取订单列表
    @GET("win-coin/invoice/order/page")
    Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(@Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);
    //获取历史的发票列表
    @GET("win-coin/invoice/page")
    Single<BaseBean<BaseBodyBean<InvoiceInfoBean>>> queryInvoiceList(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    //获取开票失败的历史订单数
    @GET("win-coin/invoice/fail/count")
    Single<BaseBean<Integer>> queryInvoiceFailCount();

    //添加开发票，发票信息，金额列表
    @POST("win-coin/invoice")
    Single<BaseBean<EciCreditBean>> addInvoice(@Body InvoiceInfoBean params);

    //获取发票的详情
    @GET("win-coin/invoice/{id}")
    Single<BaseBean<InvoiceInfoBean>> queryInvoiceDetails(@Path("id") int id);

    //重新开发票
    @POST("win-coin/invoice/re/{id}")
    Single<BaseBean<EciCreditBean>> reAddInvoice(@Path("id") int id,  @Body InvoiceInfoBean params);
    //最后的开票信息
    @GET("win-coin/invoice/last")
    Single<BaseBean<InvoiceInfoBean>> getLastInvoiceInfo();
    //发送邮件
    @GET("win-coin/invoice/email")
    Single<BaseBean<String>> sendEmail(@Query("email") String email,
                             @Query("id") int id);
    //根据公司名称查询信用代码
    @GET("firefly-erp/eci/creditCode")
    Single<BaseBean<EciCreditBean>> queryECINum(@Query("companyName") String companyName,
                              @Query("keyNo") String keyNo);
    //公司名称查询
    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    Single<BaseBean<String>> queryECI(@Query("companyName") String companyName,
                                    @Query("pageIndex") int pageIndex,
                                    @Query("pageSize") int pageSize);
}
