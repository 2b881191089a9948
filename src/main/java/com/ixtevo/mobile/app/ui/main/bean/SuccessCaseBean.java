/*
 * Holds one success-case record: descriptive texts about the customer, pain points, product and
 * results, SEO texts, a status with its description, share and read counters, two pairs of
 * creation and update time strings, and two ids. Instances come from the no-argument constructor
 * plus setters or from the full constructor that sets every field. The class only stores and
 * returns values, never converting or checking them.
 */
package com.ixtevo.mobile.app.ui.main.bean;

public class SuccessCaseBean {
    /**
     * Primitive int, so an absent id reads as 0 and cannot be told apart from a real id of 0.
     */
    private  int id;//int 数据id
private  String introduction;//String 案例介绍
private  String title;//String 标题
private  String customName;//String 客户名称
private  String businessType;//String 经营范围
/**
 * Holds only the string value; no loading or validation of the image happens in this class.
 */
private  String image;//String 图片
private  String painPoints;//String 痛点
private  String productType;//String 产品类型
private  String productShow;//String 产品展示
private  String productServidceshow;//String 服务展示
private  String caseReturn;//String 案例回报
private  String userEvaluation;//String 用户评价
/**
 * Text as received; no parsing into a date happens here, so formatting and ordering are left to
 * callers.
 */
private  String created;//string 创建时间
private  String updated;//string 修改时间
private  String status;//String 状态
private  String seoTitle;//String seo标题
private  String seoKeywords;//String seo关键字
private  String seoDescription;//String seo描述
/**
 * Share and read counters are ints that default to 0; nothing here increments them, so any change
 * goes through the setters.
 */
private  int shareNum;
private  int readNum;
/**
 * Kept beside created and updated as separate strings; setting one pair leaves the other
 * untouched.
 */
private  String createdTime;
private  String updatedTime;
/**
 * Stored independently of status, so setStatus does not refresh this text and callers must keep
 * the two consistent.
 */
private  String statusDesc;
private  String productTypeDesc;
private  String industry;
/**
 * A second, boxed id that can be null, unlike id; unboxing a null dataId into a long throws
 * NullPointerException.
 */
private  Long dataId;


    /**
     * Leaves the strings and dataId null and the int fields 0.
     */
    public SuccessCaseBean() {
    }

    /**
     * Parameters follow the field order with dataId moved to the front; most are adjacent Strings,
     * so swapping two of them compiles and silently stores values in the wrong fields.
     */
    public SuccessCaseBean(Long dataId, int id, String introduction, String title, String customName, String businessType, String image, String painPoints, String productType, String productShow, String productServidceshow, String caseReturn, String userEvaluation, String created, String updated, String status, String seoTitle, String seoKeywords, String seoDescription, int shareNum, int readNum, String createdTime, String updatedTime, String statusDesc, String productTypeDesc, String industry) {
        this.dataId = dataId;
        this.id = id;
        this.introduction = introduction;
        this.title = title;
        this.customName = customName;
        this.businessType = businessType;
        this.image = image;
        this.painPoints = painPoints;
        this.productType = productType;
        this.productShow = productShow;
        this.productServidceshow = productServidceshow;
        this.caseReturn = caseReturn;
        this.userEvaluation = userEvaluation;
        this.created = created;
        this.updated = updated;
        this.status = status;
        this.seoTitle = seoTitle;
        this.seoKeywords = seoKeywords;
        this.seoDescription = seoDescription;
        this.shareNum = shareNum;
        this.readNum = readNum;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.statusDesc = statusDesc;
        this.productTypeDesc = productTypeDesc;
        this.industry = industry;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCaseReturn() {
        return caseReturn;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustomName() {
        return customName;
    }

    /**
     * Returns null for a bean built with the empty constructor until setDataId runs.
     */
    public Long getDataId() {
        return dataId;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPainPoints() {
        return painPoints;
    }

    public String getProductServidceshow() {
        return productServidceshow;
    }

    public String getProductShow() {
        return productShow;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeDesc() {
        return productTypeDesc;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoKeywords() {
        return seoKeywords;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUserEvaluation() {
        return userEvaluation;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCaseReturn(String caseReturn) {
        this.caseReturn = caseReturn;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Accepts null, which returns this field to the same state as after the empty constructor.
     */
    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPainPoints(String painPoints) {
        this.painPoints = painPoints;
    }

    public void setProductServidceshow(String productServidceshow) {
        this.productServidceshow = productServidceshow;
    }

    public void setProductShow(String productShow) {
        this.productShow = productShow;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeDesc(String productTypeDesc) {
        this.productTypeDesc = productTypeDesc;
    }

    /**
     * Accepts any int, including negatives; no range check applies.
     */
    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeywords(String seoKeywords) {
        this.seoKeywords = seoKeywords;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserEvaluation(String userEvaluation) {
        this.userEvaluation = userEvaluation;
    }
}
