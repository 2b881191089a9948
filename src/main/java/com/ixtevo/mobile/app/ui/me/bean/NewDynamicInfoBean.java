/*
 * A serializable record of one dynamic item, holding entity identification, type codes, a risk
 * level, text, times and a logo address. It also carries three lists. collapseDynamics holds
 * further instances of this same class, which forms a tree. dynamicJSON holds
 * MultiWizardDynamicReps items. associationEntityInfo holds nested AssociationEntityInfoBean
 * records. Each accessor reads or writes its field directly, so the lists are shared by reference
 * with callers.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import com.ixtevo.mobile.app.ui.accountwizard.bean.MultiWizardDynamicReps;

import java.io.Serializable;
import java.util.List;

public class NewDynamicInfoBean implements Serializable {
    private String bizTime;
    /**
     * The list refers back to this same class, so each child can hold its own children. Code that
     * walks it must recurse or use a stack, and nothing here limits depth or stops an instance
     * from appearing inside its own list.
     */
    private List<NewDynamicInfoBean> collapseDynamics;
    private String collapseKey;
    /**
     * collapseTotal is a separate int and is not computed from collapseDynamics. For example, a
     * record can report collapseTotal 5 while holding a list of 2, and this class does nothing to
     * reconcile them.
     */
    private int collapseTotal;
    /**
     * deleted is a String, not a boolean, so callers test its text rather than a true/false value.
     */
    private String deleted;
    private String dynamicCode;
    private String dynamicInfo;
    /**
     * Despite its name, this field holds a typed List of MultiWizardDynamicReps objects, not a
     * JSON text string.
     */
    private List<MultiWizardDynamicReps> dynamicJSON;
    private String dynamicTime;
    private String entityId;
    private String entityName;
    private String id;
    private String infoType;
    private String infoTypeDesc;
    private String logoUrl;
    /**
     * This riskLevel is independent of the riskLevel inside each AssociationEntityInfoBean, and no
     * code here keeps the two consistent.
     */
    private String riskLevel;
    private String route;
    private String rowkey;
    private String rtaId;
    private String tn;
    private String winhcSuggest;
    private List<AssociationEntityInfoBean> associationEntityInfo;

    public List<AssociationEntityInfoBean> getAssociationEntityInfo() {
        return associationEntityInfo;
    }

    public String getBizTime() {
        return bizTime;
    }

    /**
     * Returns the live child list, so edits made through it change this record's tree.
     */
    public List<NewDynamicInfoBean> getCollapseDynamics() {
        return collapseDynamics;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public int getCollapseTotal() {
        return collapseTotal;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public String getDynamicInfo() {
        return dynamicInfo;
    }

    /**
     * Returns the stored list itself, which may be null if it was never set.
     */
    public List<MultiWizardDynamicReps> getDynamicJSON() {
        return dynamicJSON;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getId() {
        return id;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getInfoTypeDesc() {
        return infoTypeDesc;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRoute() {
        return route;
    }

    public String getRowkey() {
        return rowkey;
    }

    public String getRtaId() {
        return rtaId;
    }

    public String getTn() {
        return tn;
    }

    public String getWinhcSuggest() {
        return winhcSuggest;
    }

    public void setAssociationEntityInfo(List<AssociationEntityInfoBean> associationEntityInfo) {
        this.associationEntityInfo = associationEntityInfo;
    }

    public void setBizTime(String bizTime) {
        this.bizTime = bizTime;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setCollapseDynamics(List<NewDynamicInfoBean> collapseDynamics) {
        this.collapseDynamics = collapseDynamics;
    }

    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    public void setCollapseTotal(int collapseTotal) {
        this.collapseTotal = collapseTotal;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public void setDynamicInfo(String dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setDynamicJSON(List<MultiWizardDynamicReps> dynamicJSON) {
        this.dynamicJSON = dynamicJSON;
    }

    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setInfoTypeDesc(String infoTypeDesc) {
        this.infoTypeDesc = infoTypeDesc;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public void setRtaId(String rtaId) {
        this.rtaId = rtaId;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setWinhcSuggest(String winhcSuggest) {
        this.winhcSuggest = winhcSuggest;
    }

    /**
     * Nested related-entity record. Like the outer class it is Serializable, so a non-empty
     * associationEntityInfo list is carried along in Java serialization of the outer object.
     */
    public static class AssociationEntityInfoBean implements Serializable {
        /**
         * hit is a primitive boolean, so an entry that was never set reads as false.
         */
        private boolean hit;
        private String keyno;
        private String name;
        /**
         * The nested riskLevel is a free String, checked against nothing.
         */
        private String riskLevel;
        private String rtaInfo;

        public String getKeyno() {
            return keyno;
        }

        public String getName() {
            return name;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public String getRtaInfo() {
            return rtaInfo;
        }

        public boolean isHit() {
            return hit;
        }

        public void setHit(boolean hit) {
            this.hit = hit;
        }

        public void setKeyno(String keyno) {
            this.keyno = keyno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public void setRtaInfo(String rtaInfo) {
            this.rtaInfo = rtaInfo;
        }
    }
}
