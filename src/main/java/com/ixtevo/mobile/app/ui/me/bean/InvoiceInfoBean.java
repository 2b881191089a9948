/*
 * Serializable holder for one invoice. It holds title and tax details, bank and contact fields, a
 * download URL, a status, a total amount, the ids of the orders the invoice covers and those
 * orders as OrderListBean entries. invoiceContent starts with a fixed text that stays unless
 * setInvoiceContent replaces it. Every other field starts as null, 0 or 0.0. Both lists are stored
 * and returned by reference, so outside changes to them show through the bean.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceInfoBean implements Serializable {

    /**
     * address :
     * bank :
     * bankAccount :
     * downloadUrl : 发票地址
     * email :
     * invoiceId : id
     * invoiceTime : 2017-12-18 18:37:17
     * invoiceTitle :
     * invoiceTitleType : pub_company_ptp
     * invoiceType : general_invoice
     * mobileNo :
     * orderIds : ["1721208722303f85be4df9983b3e542c"]
     * sendJson : {}
     * status : uncheck
     * taxNo :
     * tel :
     * totalAmt : 0
     * userId : 3137
     * winCoinOrderFormVOS : [{"orderCode":"1721208722303f85be4df9983b3e542c","payTime":"2017-12-18 18:36:00","realAmt":8830,"totalAmt":8830,"goodsVOS":[{"goodsName":"生意宝Vip","goodsSumAmt":8830,"goodsType":"check_data"}]}]
     */

    private String address;
    private String bank;
    private String bankAccount;
    private String downloadUrl;
    private String email;
    /**发票内容**/
    private String invoiceContent = "技术服务费";
    /**
     * Boxed Integer, so it can stay null until an id is known.
     */
    private Integer invoiceId;
    private String invoiceTime;
    private String invoiceTitle;
    /**
     * Title type and invoice type are free strings, so no set of allowed codes is checked here.
     */
    private String invoiceTitleType;
    private String invoiceType;
    private String mobileNo;
    /**
     * Held as a raw string, not parsed, so its content is whatever text was set.
     */
    private String sendJson;
    private String status;
    private String taxNo;
    private String tel;
    /**
     * Primitive double, so it defaults to 0.0 and cannot be null. Decimal fractions such as 0.1
     * have no exact binary form, so display code should round.
     */
    private double totalAmt;
    private int userId;
    /**
     * Holds only order ids. winCoinOrderFormVOS holds the order data itself, and nothing here
     * keeps the two lists in step.
     */
    private List<String> orderIds;
    private List<OrderListBean> winCoinOrderFormVOS;


    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the fixed default text unless a setter has replaced it, so a new bean already
     * reports content.
     */
    public String getInvoiceContent() {
        return invoiceContent;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public String getSendJson() {
        return sendJson;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTel() {
        return tel;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public int getUserId() {
        return userId;
    }

    public List<OrderListBean> getWinCoinOrderFormVOS() {
        return winCoinOrderFormVOS;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Replaces the default text. Passing null clears it, and getInvoiceContent then returns null.
     */
    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setSendJson(String sendJson) {
        this.sendJson = sendJson;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The list is stored as given; adding or removing orders here does not update orderIds or
     * totalAmt.
     */
    public void setWinCoinOrderFormVOS(List<OrderListBean> winCoinOrderFormVOS) {
        this.winCoinOrderFormVOS = winCoinOrderFormVOS;
    }

}
