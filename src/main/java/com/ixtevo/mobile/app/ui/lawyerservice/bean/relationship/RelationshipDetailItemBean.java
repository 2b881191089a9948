/*
 * Groups four lists of one item type, for basic, holder, investment and staff information, into
 * one Serializable detail response. Each list is stored and returned by reference, and a list that
 * was never set is null rather than empty, so callers that iterate must check first. Each item
 * carries one entry's id, name, duty, legal entity name, monitor flag and id, and an int type.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship;

import java.io.Serializable;
import java.util.List;

/**
 * 人的详细信息或者企业详情请求
 * 企业注册信息，法人信息。都是 当前的企业详情 性质都一样
 */

public class RelationshipDetailItemBean implements Serializable {

    /**
     * The setters keep the caller's list object, so edits made to that list afterwards show
     * through the matching getter.
     */
    private List<DetailItemBean> basicInfoList;
    private List<DetailItemBean> holderInfoList;
    private List<DetailItemBean> investmentInfoList;
    private List<DetailItemBean> staffInfoList;

    public List<DetailItemBean> getBasicInfoList() {
        return basicInfoList;
    }

    public List<DetailItemBean> getHolderInfoList() {
        return holderInfoList;
    }

    public List<DetailItemBean> getInvestmentInfoList() {
        return investmentInfoList;
    }

    public List<DetailItemBean> getStaffInfoList() {
        return staffInfoList;
    }

    public void setBasicInfoList(List<DetailItemBean> basicInfoList) {
        this.basicInfoList = basicInfoList;
    }

    public void setHolderInfoList(List<DetailItemBean> holderInfoList) {
        this.holderInfoList = holderInfoList;
    }

    public void setInvestmentInfoList(List<DetailItemBean> investmentInfoList) {
        this.investmentInfoList = investmentInfoList;
    }

    public void setStaffInfoList(List<DetailItemBean> staffInfoList) {
        this.staffInfoList = staffInfoList;
    }

    /**
     * Static nested class, so it can be created and serialized apart from the outer bean. It
     * implements Serializable, so Java serialization of an outer object that holds non-empty
     * lists of it works.
     */
    public static class DetailItemBean implements Serializable {

        private String duty;
        private String id;
        private String legalEntityName;
        private boolean monitor;
        /**
         * Unlike the boxed Long monitor ids on RelationshipConditionReq, this is a primitive long.
         * An unset item therefore reports 0, and a real id of zero cannot be told apart from no
         * id.
         */
        private long monitorId;
        private String name;
        private int type;

        /**
         * Fills only id, name and type; duty and legalEntityName stay null, monitor stays false
         * and monitorId stays 0.
         */
        public DetailItemBean(String id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        /**
         * Keeps every field at its default, which is null strings, false and 0, until the setters
         * run.
         */
        public DetailItemBean() {
        }

        public String getDuty() {
            return duty;
        }

        public String getId() {
            return id;
        }

        public String getLegalEntityName() {
            return legalEntityName;
        }

        public long getMonitorId() {
            return monitorId;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public boolean isMonitor() {
            return monitor;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLegalEntityName(String legalEntityName) {
            this.legalEntityName = legalEntityName;
        }

        public void setMonitor(boolean monitor) {
            this.monitor = monitor;
        }

        public void setMonitorId(long monitorId) {
            this.monitorId = monitorId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
