/*
 * Holds one detail record as plain String and List fields, each with a getter and a setter, plus a
 * nested CreditorDTOListBean type for the entries of creditorDTOList. No method checks, converts
 * or derives anything: every getter returns the stored field as is, so any field that was never
 * set stays null. Values such as publicDate and dynamicTime are kept as Strings, so any parsing or
 * formatting of them is left to the caller.
 */
package com.ixtevo.mobile.app.ui.main.bean.anyuan;

import java.io.Serializable;
import java.util.List;

public class AnyuanDetailReps implements Serializable {

    private String bizId;
    /**
     * Kept as a String rather than a boolean, so the caller receives it exactly as the text that
     * was set.
     */
    private String bullish;//看涨
    private String caseChanceId;
    private String cid;//企业cid
    private String companyName;
    private String defendant;
    private String dynamicContent;
    private String dynamicTime;
    private String dynamicType;
    private String guide;
    /**
     * Unlike the other fields, this name uses an underscore, and its accessors keep it as
     * getHuman_name and setHuman_name. Any name-based bean mapping therefore sees the property as
     * human_name.
     */
    private String human_name;
    private String imgUrl;
    private String plaintiff;
    private String publicDate;
    private String script;
    /**
     * tags holds a single String while tagList holds a list. Nothing here links the two, so
     * setting one leaves the other unchanged.
     */
    private String tags;
    private String title;
    private String type;
    /**
     * Stored and returned by reference with no copy. It is null until set, so a caller must check
     * it before iterating.
     */
    private List<CreditorDTOListBean> creditorDTOList;
    private List<String> tagList;

    public String getBizId() {
        return bizId;
    }

    public String getBullish() {
        return bullish;
    }

    public String getCaseChanceId() {
        return caseChanceId;
    }

    public String getCid() {
        return cid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<CreditorDTOListBean> getCreditorDTOList() {
        return creditorDTOList;
    }

    public String getDefendant() {
        return defendant;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public String getGuide() {
        return guide;
    }

    public String getHuman_name() {
        return human_name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPlaintiff() {
        return plaintiff;
    }

    public String getPublicDate() {
        return publicDate;
    }

    public String getScript() {
        return script;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBullish(String bullish) {
        this.bullish = bullish;
    }

    public void setCaseChanceId(String caseChanceId) {
        this.caseChanceId = caseChanceId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditorDTOList(List<CreditorDTOListBean> creditorDTOList) {
        this.creditorDTOList = creditorDTOList;
    }

    public void setDefendant(String defendant) {
        this.defendant = defendant;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setHuman_name(String human_name) {
        this.human_name = human_name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPlaintiff(String plaintiff) {
        this.plaintiff = plaintiff;
    }

    public void setPublicDate(String publicDate) {
        this.publicDate = publicDate;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Describes one entry of creditorDTOList with its own company name, creditorCid,
     * detailLocation and id, plus three string lists. As a static nested class, its instances hold
     * no reference to an enclosing AnyuanDetailReps and can be built on their own.
     */
    public static class CreditorDTOListBean {

        private String companyName;
        private String creditorCid;
        private String detailLocation;
        private String id;
        /**
         * emailList, phoneNumberList and tagList are each null until their setter runs, and the
         * getters return them unchanged.
         */
        private List<String> emailList;
        private List<String> phoneNumberList;
        /**
         * Separate from the outer class's tagList, so each creditor entry keeps its own tags.
         */
        private List<String> tagList;

        public String getCompanyName() {
            return companyName;
        }

        public String getCreditorCid() {
            return creditorCid;
        }

        public String getDetailLocation() {
            return detailLocation;
        }

        public List<String> getEmailList() {
            return emailList;
        }

        public String getId() {
            return id;
        }

        public List<String> getPhoneNumberList() {
            return phoneNumberList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreditorCid(String creditorCid) {
            this.creditorCid = creditorCid;
        }

        public void setDetailLocation(String detailLocation) {
            this.detailLocation = detailLocation;
        }

        public void setEmailList(List<String> emailList) {
            this.emailList = emailList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoneNumberList(List<String> phoneNumberList) {
            this.phoneNumberList = phoneNumberList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

    }

}
