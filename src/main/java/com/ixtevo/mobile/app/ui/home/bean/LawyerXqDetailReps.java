/*
 * Holds the full detail of one entrusted task as a serializable data object. Scalar fields carry
 * status codes, times, people, logistics and amounts, and three lists of nested records carry
 * assistants, attachments and work records. Each field has a plain getter and setter that reads or
 * assigns it directly, with no checks, conversion or derived values. The nested classes implement
 * Serializable as well, which Java serialization needs because the outer object holds lists of
 * them. Time values and the gift amount are kept as strings, so any parsing or arithmetic happens
 * outside this class.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here is computed or kept in sync. Count fields such as attachmentNum are stored on their
 * own and are not derived from the sizes of the lists.
 */
public class LawyerXqDetailReps implements Serializable {

    /**
     * 委托任务的交付形式：1纸质邮寄 2 电子发送  3 上门服务
     */
    private Integer serviceType;

    /**
     * Wrapper type, like the other Integer fields, so it stays null when never set. Unboxing it
     * into an int without a null check throws NullPointerException.
     */
    private Integer count;

    /**
     * 委托任务用户关注：关注AT=1 其余不关注AT
     */
    private String attention;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 企业logo 图片路径
     */
    private String companyLogo;

    /**
     * 委托说明
     */
    private String serviceDesc;

    /**
     * 委托截止时间
     */
    private String planEndTime;

    /**
     * 委托任务发单人姓名
     */
    private String publishUserName;

    /**
     * 委托时长
     */
    private String serviceHour;

    /**
     * 委托状态 1已发单 2已接单 3 已签约 4 已签收 5 已支付 6 人工完成 7 主动完成 8 严重违规关闭 9 取消 10 退款
     */
    private Integer serviceStatus;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件类型
     */
    private Integer fileType;

    /**
     * 附件数量
     */
    private Integer attachmentNum;

    /**
     * 附件列表
     */
    private List<AttachmentsDTO> lawyerAttachments;


    /**
     * 服务时间单位（三个状态：小时  日  月） 1=小时,2=日,3=月,4=次
     */
    private Integer manner;

    /**
     * A Boolean wrapper has three states: true, false, and null when unset. Test it with
     * Boolean.TRUE.equals(...) or a null check before using it as a condition, or unboxing throws.
     */
    private Boolean attachmentShowStatus;

    /**
     * 审核类型
     */
    private Integer auditStatus;

    /**
     * 签收状态：1 运送中 。 0 已签收
     */
    private Integer mailStatus;

    private Integer rankGrade;

    /**
     *  发单 ID（ISS：系统）
     */
    private Integer publisherChannel;

    /**
     * The same three-state Boolean as attachmentShowStatus, so the same null check applies.
     */
    private Boolean workdayFlag;

    /**
     * 委托要求
     */
    private String specificationDesc;

    /**
     * 标签提示（首单和加单）
     */
    private Integer itemSource;

    /**
     * 首次解抢单时间
     */
    private String userPublishTime;

    /**
     * 物流编码
     */
    private String logisticCode;

    /**
     * 第三方物流接口编码[如SFC]
     */
    private String shipperCode;

    /**
     * 支持礼品[0,1,2,3-文书定制]
     */
    private Integer giftType;

    /**
     * 服务金额
     */
    private String giftAmtStr;

    /**
     * 接单时间
     */
    private String confirmTime;
    /**
     * 完成到账时间
     */
    private String assessTime;
    /**
     * 支付时间
     */
    private String endTime;

    /**
     * 委托完成通知接口的第三方ID
     */
    private Integer legalCloudId;

    private Integer confirmChannel;

    /**
     * 评价备注
     */
    private String assessRemark;

    /**
     * 取消订单时间
     */
    private String cancelTime;

    /**
     * 刷新后的接单时间
     */
    private String publishTimeSecond;

    /**
     * 纸质邮寄 邮寄时间
     */
    private String mailTime;

    private String lawyerAvatar;

    private Integer limitCount;

    /**
     * 委托任务ID
     */
    private Integer legalCustomerServiceId;

    /**
     * 超时退款天数
     */
    private int responseTimeout;

    /**
     * 响应时长
     */
    private Integer respSecond;

    /**
     * 电话
     */
    private String lawyerMobileNo;

    /**
     * 律师姓名
     */
    private String lawyerUserName;

    /**
     * 发布手机号
     */
    private String publishMobileNo;

    /**
     * Null when unset, not an empty list, so callers that iterate it need a null check. The list
     * object is stored and returned as given, so changes made through either reference show in
     * this object.
     */
    private List<AssistantListDTO> assistantList;

    /**
     * Entries keep whatever order they were set in; this class never sorts them.
     */
    private List<WorkRecordListDTO> workRecordList;

    /**
     * The accessors below read and write fields directly. An Integer, Boolean, String or List that
     * was never set comes back as null, with no default substituted.
     */
    public String getAssessRemark() {
        return assessRemark;
    }
    public String getAssessTime() {
        return assessTime;
    }
    public List<AssistantListDTO> getAssistantList() {
        return assistantList;
    }
    public Integer getAttachmentNum() {
        return attachmentNum;
    }
    public Boolean getAttachmentShowStatus() {
        return attachmentShowStatus;
    }
    /**
     * Reads the attachments field declared after the nested AssistantListDTO class. That list is
     * separate from lawyerAttachments even though both hold AttachmentsDTO items.
     */
    public List<AttachmentsDTO> getAttachments() {
        return attachments;
    }
    public String getAttention() {
        return attention;
    }
    public Integer getAuditStatus() {
        return auditStatus;
    }
    public String getCancelTime() {
        return cancelTime;
    }
    public String getCompanyLogo() {
        return companyLogo;
    }
    public String getCompanyName() {
        return companyName;
    }
    public Integer getConfirmChannel() {
        return confirmChannel;
    }
    public String getConfirmTime() {
        return confirmTime;
    }
    public Integer getCount() {
        return count;
    }
    public String getEndTime() {
        return endTime;
    }
    public String getFileName() {
        return fileName;
    }
    public Integer getFileType() {
        return fileType;
    }
    public String getGiftAmtStr() {
        return giftAmtStr;
    }
    public Integer getGiftType() {
        return giftType;
    }
    public Integer getItemSource() {
        return itemSource;
    }
    public String getLawyerAvatar() {
        return lawyerAvatar;
    }
    /**
     * Returns lawyerAttachments, which is independent of getAttachments; setting one list never
     * changes the other.
     */
    public List<AttachmentsDTO> getLawyerAttachments() {
        return lawyerAttachments;
    }
    public String getLawyerMobileNo() {
        return lawyerMobileNo;
    }
    public String getLawyerUserName() {
        return lawyerUserName;
    }
    public Integer getLegalCloudId() {
        return legalCloudId;
    }
    public Integer getLegalCustomerServiceId() {
        return legalCustomerServiceId;
    }
    public Integer getLimitCount() {
        return limitCount;
    }
    public String getLogisticCode() {
        return logisticCode;
    }
    public Integer getMailStatus() {
        return mailStatus;
    }
    public String getMailTime() {
        return mailTime;
    }
    public Integer getManner() {
        return manner;
    }
    public String getPlanEndTime() {
        return planEndTime;
    }
    public String getPublishMobileNo() {
        return publishMobileNo;
    }
    public String getPublishTimeSecond() {
        return publishTimeSecond;
    }
    public String getPublishUserName() {
        return publishUserName;
    }
    public Integer getPublisherChannel() {
        return publisherChannel;
    }
    public Integer getRankGrade() {
        return rankGrade;
    }
    public Integer getRespSecond() {
        return respSecond;
    }
    /**
     * Returns a primitive int, so a value never set reads as 0 rather than null, unlike respSecond
     * beside it.
     */
    public int getResponseTimeout() {
        return responseTimeout;
    }
    public String getServiceDesc() {
        return serviceDesc;
    }
    public String getServiceHour() {
        return serviceHour;
    }
    public Integer getServiceStatus() {
        return serviceStatus;
    }
    public Integer getServiceType() {
        return serviceType;
    }
    public String getShipperCode() {
        return shipperCode;
    }
    public String getSpecificationDesc() {
        return specificationDesc;
    }
    public String getUserPublishTime() {
        return userPublishTime;
    }
    public List<WorkRecordListDTO> getWorkRecordList() {
        return workRecordList;
    }
    public Boolean getWorkdayFlag() {
        return workdayFlag;
    }
    /**
     * Setters assign the argument as given, with no validation. Null is accepted for every
     * wrapper, String and List field, and codes such as manner or giftType are not range-checked.
     */
    public void setAssessRemark(String assessRemark) {
        this.assessRemark = assessRemark;
    }
    public void setAssessTime(String assessTime) {
        this.assessTime = assessTime;
    }
    /**
     * Keeps the caller's list reference rather than copying it, so later additions by the caller
     * appear in this object.
     */
    public void setAssistantList(List<AssistantListDTO> assistantList) {
        this.assistantList = assistantList;
    }
    public void setAttachmentNum(Integer attachmentNum) {
        this.attachmentNum = attachmentNum;
    }
    public void setAttachmentShowStatus(Boolean attachmentShowStatus) {
        this.attachmentShowStatus = attachmentShowStatus;
    }
    /**
     * Writes the same field that getAttachments reads; lawyerAttachments is left untouched.
     */
    public void setAttachments(List<AttachmentsDTO> attachments) {
        this.attachments = attachments;
    }
    public void setAttention(String attention) {
        this.attention = attention;
    }
    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }
    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }
    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public void setConfirmChannel(Integer confirmChannel) {
        this.confirmChannel = confirmChannel;
    }
    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }
    public void setCount(Integer count) {
        this.count = count;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }
    public void setGiftAmtStr(String giftAmtStr) {
        this.giftAmtStr = giftAmtStr;
    }
    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }
    public void setItemSource(Integer itemSource) {
        this.itemSource = itemSource;
    }
    public void setLawyerAvatar(String lawyerAvatar) {
        this.lawyerAvatar = lawyerAvatar;
    }
    /**
     * Fills only lawyerAttachments; attachmentNum is not updated to match the new list size.
     */
    public void setLawyerAttachments(List<AttachmentsDTO> lawyerAttachments) {
        this.lawyerAttachments = lawyerAttachments;
    }
    public void setLawyerMobileNo(String lawyerMobileNo) {
        this.lawyerMobileNo = lawyerMobileNo;
    }
    public void setLawyerUserName(String lawyerUserName) {
        this.lawyerUserName = lawyerUserName;
    }
    public void setLegalCloudId(Integer legalCloudId) {
        this.legalCloudId = legalCloudId;
    }
    public void setLegalCustomerServiceId(Integer legalCustomerServiceId) {
        this.legalCustomerServiceId = legalCustomerServiceId;
    }
    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }
    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }
    public void setMailStatus(Integer mailStatus) {
        this.mailStatus = mailStatus;
    }
    public void setMailTime(String mailTime) {
        this.mailTime = mailTime;
    }
    public void setManner(Integer manner) {
        this.manner = manner;
    }
    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }
    public void setPublishMobileNo(String publishMobileNo) {
        this.publishMobileNo = publishMobileNo;
    }
    public void setPublishTimeSecond(String publishTimeSecond) {
        this.publishTimeSecond = publishTimeSecond;
    }
    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }
    public void setPublisherChannel(Integer publisherChannel) {
        this.publisherChannel = publisherChannel;
    }
    public void setRankGrade(Integer rankGrade) {
        this.rankGrade = rankGrade;
    }
    public void setRespSecond(Integer respSecond) {
        this.respSecond = respSecond;
    }
    /**
     * Takes a primitive int, so the timeout can never be set back to null; 0 is what an unset
     * value reads as.
     */
    public void setResponseTimeout(int responseTimeout) {
        this.responseTimeout = responseTimeout;
    }
    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }
    public void setServiceHour(String serviceHour) {
        this.serviceHour = serviceHour;
    }
    /**
     * Accepts any Integer. The ten status codes listed on the field are not enforced, and no order
     * of status changes is checked here.
     */
    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }
    public void setSpecificationDesc(String specificationDesc) {
        this.specificationDesc = specificationDesc;
    }
    public void setUserPublishTime(String userPublishTime) {
        this.userPublishTime = userPublishTime;
    }
    public void setWorkRecordList(List<WorkRecordListDTO> workRecordList) {
        this.workRecordList = workRecordList;
    }
    public void setWorkdayFlag(Boolean workdayFlag) {
        this.workdayFlag = workdayFlag;
    }
    /**
     * Static nested, so instances need no enclosing LawyerXqDetailReps object and can be created
     * or deserialized on their own. userId is a wrapper and may be null while name and mobileNo
     * are set.
     */
    public static class AssistantListDTO implements Serializable {
        /**
         * 律师助理手机号
         */
        private String mobileNo;

        /**
         * 律师助理姓名
         */
        private String name;

        /**
         * 律师助理userId
         */
        private Integer userId;

        public String getMobileNo() {
            return mobileNo;
        }
        public String getName() {
            return name;
        }
        public Integer getUserId() {
            return userId;
        }
        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }


    /**
     * Declared after the nested classes but still an ordinary instance field of the outer class.
     * It has no initializer, so it stays null until setAttachments is called.
     */
    private List<AttachmentsDTO> attachments;

    /**
     * One attachment entry, used by both attachments and lawyerAttachments. Unlike the outer
     * class, fileType here is a String, and fileSize is text too, so no numeric size arithmetic
     * happens in this class.
     */
    public static class AttachmentsDTO implements Serializable {
        /**
         * 文件名称
         */
        private String fileName;

        /**
         * 文件大小
         */
        private String fileSize;

        /**
         * 文件类型
         */
        private String fileType;

        /**
         * 文件url
         */
        private String fileUrl;

        private Integer id;

        /**
         * 上传类型(1-发单时，2-接单后，3-结案时,4-跟进时)
         */
        private Integer place;

        public String getFileName() {
            return fileName;
        }
        public String getFileSize() {
            return fileSize;
        }
        public String getFileType() {
            return fileType;
        }
        public String getFileUrl() {
            return fileUrl;
        }
        public Integer getId() {
            return id;
        }
        /**
         * Returns the upload stage code as an Integer, or null if unset; nothing keeps it within
         * the values listed on the field.
         */
        public Integer getPlace() {
            return place;
        }
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }
        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
        public void setId(Integer id) {
            this.id = id;
        }
        public void setPlace(Integer place) {
            this.place = place;
        }
    }

    /**
     * One entry of workRecordList. All four values are strings, workTime included, so ordering or
     * comparing records by time needs parsing outside this class.
     */
    public static class WorkRecordListDTO implements Serializable {

        /**
         * 详情
         */
        private String desc;

        /**
         * 工作人员名称
         */
        private String operName;

        /**
         * 操作类型
         */
        private String operTypeDesc;

        /**
         * 记录时间
         */
        private String workTime;
        public String getDesc() {
            return desc;
        }
        public String getOperName() {
            return operName;
        }
        public String getOperTypeDesc() {
            return operTypeDesc;
        }
        public String getWorkTime() {
            return workTime;
        }
        public void setDesc(String desc) {
            this.desc = desc;
        }
        public void setOperName(String operName) {
            this.operName = operName;
        }
        public void setOperTypeDesc(String operTypeDesc) {
            this.operTypeDesc = operTypeDesc;
        }
        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }
    }

}
