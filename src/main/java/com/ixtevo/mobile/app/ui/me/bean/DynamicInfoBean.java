/*
 * Mutable holder for one dynamic info entry. It has several string identifiers (bizId, cid,
 * dynamicId, rowkey, rtaId), a name, a risk level, an info type, change and create times, a
 * description, a URL and a custom flag. All times stay as text, so no parsing or time zone
 * handling happens here. changeContent is typed Object, so it can hold null or any parsed value.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class DynamicInfoBean {
    /**
     * bizId : ab488539a64de18f57788f6e9b6ca4fc
     * changeContent : null
     * changeTime : 2018-06-29T17:53:07
     * cid : 7709417bf4388da15a1fcaf91f6f5145
     * cname :
     * createTime : 2018-06-25T17:53:07
     * dynamicId : 4d430e7aaa9087f3088520366c8baf7a
     * infoRiskLevel : SUSPICIOUS
     * infoType : 经营异常
     * rowkey : 3f25c1ab3ecc11e8bf3c309c23d8cea7
     * rtaDesc :
     * rtaId : IACD_1
     * url : null
     * isCustom : true
     */

    private String bizId;
    /**
     * Object-typed, so callers must check for null and check the runtime type before casting the
     * value.
     */
    private Object changeContent;
    /**
     * Stored as a string. Sorting entries by time needs parsing, unless every value shares one
     * fixed format in which string order matches time order.
     */
    private String changeTime;
    private String cid;
    private String cname;
    private String createTime;
    private String dynamicId;
    /**
     * The risk level is a free string, not an enum, so unexpected values are stored and returned
     * as they are.
     */
    private String infoRiskLevel;
    private String infoType;
    /**
     * Another string identifier, kept separate from bizId, cid and dynamicId; nothing here ties
     * them together.
     */
    private String rowkey;
    private String rtaDesc;
    private String rtaId;
    /**
     * May be null. Consumers that open it must check for null first.
     */
    private String url;
    /**
     * The field is named isCustom, but its accessors are isCustom() and setCustom(boolean), so
     * bean introspection names the property custom. It defaults to false.
     */
    private boolean isCustom;

    public String getBizId() {
        return bizId;
    }

    public Object getChangeContent() {
        return changeContent;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getInfoRiskLevel() {
        return infoRiskLevel;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getRowkey() {
        return rowkey;
    }

    public String getRtaDesc() {
        return rtaDesc;
    }

    public String getRtaId() {
        return rtaId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setChangeContent(Object changeContent) {
        this.changeContent = changeContent;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setInfoRiskLevel(String infoRiskLevel) {
        this.infoRiskLevel = infoRiskLevel;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public void setRtaDesc(String rtaDesc) {
        this.rtaDesc = rtaDesc;
    }

    public void setRtaId(String rtaId) {
        this.rtaId = rtaId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
