/*
 * Holds the summary of one entrusted task as a serializable data object, with a getter and setter
 * for every field and no logic of its own. Unlike the detail type in the same package, every
 * numeric field here is a primitive, so absent values read as 0 instead of null, and the task id
 * is a long. Times, codes and names are stored as unparsed strings.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

/**
 * Primitive fields default to 0, so a field the source never filled cannot be told apart from one
 * explicitly set to 0.
 */
public class LawyerXqReps implements Serializable {

    /**
     * 委托任务ID
     */
    private long legalCustomerServiceId;

    /**
     * 委托任务发单人姓名
     */
    private String publishUserName;

    /**
     * 委托任务用户关注：关注AT=1 其余不关注AT
     */
    private String attention;

    /**
     * 委托方式：1 纸质邮寄 2 电子发送
     */
    private int manner;

    /**
     * 发布时间
     */
    private String publishTime;

    /**
     * 委托任务状态：1已发单 2已接单 3 已签约 4 已签收 5 已支付 6 人工完成
     * 7 主动完成 8 严重违规关闭 9 取消 10 退款
     */
    private int serviceStatus;

    /**
     * 附件数量
     */
    private int attachmentCount;

    /**
     * 快递公司
     */
    private String shipperCode;

    /**
     * 物流编号
     */
    private String logisticCode;

    /**
     * 委托描述
     */
    private String serviceDesc;

    /**
     * 律师姓名
     */
    private String lawyerUserName;

    /**
     * 委托截止时间
     */
    private String planEndTime;

    /**
     * 委托类型：1开户 2点单 3冻结
     */
    private int serviceType;

    /**
     * 企业审核类型
     */
    private int auditStatus;

    /**
     * 发单 ID（ISS：系统）
     */
    private int publisherChannel;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 当前状态：1 运送中 0 已签收
     */
    private int mailStatus;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件类型
     */
    private int fileType;

    /**
     * 超时退款天数
     */
    private int responseTimeout;

    /**
     * A stored count only; this class holds no attachment list to check it against.
     */
    public int getAttachmentCount() {
        return attachmentCount;
    }
    public String getAttention() {
        return attention;
    }
    public int getAuditStatus() {
        return auditStatus;
    }
    public String getCompanyName() {
        return companyName;
    }
    public String getFileName() {
        return fileName;
    }
    public int getFileType() {
        return fileType;
    }
    public String getLawyerUserName() {
        return lawyerUserName;
    }
    /**
     * Returns a long, whereas the detail type keeps the same-named id as an Integer. Moving a
     * value between them needs an explicit conversion, and values above Integer.MAX_VALUE would
     * not fit the Integer.
     */
    public long getLegalCustomerServiceId() {
        return legalCustomerServiceId;
    }
    public String getLogisticCode() {
        return logisticCode;
    }
    /**
     * An unset mailStatus reads as 0, which is the signed-for code in the field comment. A summary
     * with no mail data therefore looks signed unless other fields are checked.
     */
    public int getMailStatus() {
        return mailStatus;
    }
    /**
     * Reads mailTime, which is declared at the end of the class after the setters; declaration
     * order has no effect on access.
     */
    public String getMailTime() {
        return mailTime;
    }
    public int getManner() {
        return manner;
    }
    public String getPlanEndTime() {
        return planEndTime;
    }
    public String getPublishTime() {
        return publishTime;
    }
    public String getPublishUserName() {
        return publishUserName;
    }
    public int getPublisherChannel() {
        return publisherChannel;
    }
    public int getResponseTimeout() {
        return responseTimeout;
    }
    public String getServiceDesc() {
        return serviceDesc;
    }
    /**
     * Returns 0 when unset, which matches none of the status codes 1 to 10 listed on the field.
     */
    public int getServiceStatus() {
        return serviceStatus;
    }
    public int getServiceType() {
        return serviceType;
    }
    public String getShipperCode() {
        return shipperCode;
    }
    /**
     * Setters assign values as given. No code field is range-checked, and String arguments may be
     * null.
     */
    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }
    public void setAttention(String attention) {
        this.attention = attention;
    }
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
    public void setLawyerUserName(String lawyerUserName) {
        this.lawyerUserName = lawyerUserName;
    }
    public void setLegalCustomerServiceId(long legalCustomerServiceId) {
        this.legalCustomerServiceId = legalCustomerServiceId;
    }
    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }
    public void setMailStatus(int mailStatus) {
        this.mailStatus = mailStatus;
    }
    public void setMailTime(String mailTime) {
        this.mailTime = mailTime;
    }
    public void setManner(int manner) {
        this.manner = manner;
    }
    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }
    public void setPublisherChannel(int publisherChannel) {
        this.publisherChannel = publisherChannel;
    }
    public void setResponseTimeout(int responseTimeout) {
        this.responseTimeout = responseTimeout;
    }
    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }
    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }
    /**
     * 纸质邮寄 邮寄时间
     */
    private String mailTime;
}
