/*
 * Serializable data about an enterprise group: id, type, group name, holding-company id and name,
 * plus holdNum and riskNum, all held as strings. Two nested static classes carry related data:
 * PartnerCaseInfo with a case count, case reason and member count, and PartnerRiskInfo with a
 * risk-scan type, its description, a total and a list of info strings. None of the three declares
 * a constructor, so each starts empty and is filled by setters. The outer class has no field of
 * either nested type, so callers pass the three objects around separately.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class PartnerGroupInfoReps implements Serializable {
    private String enterpriseGroupHoldCompanyId;
    private String enterpriseGroupHoldCompanyName;
    private String enterpriseGroupName;
    /**
     * Counts are stored as strings, so a caller that compares or adds them must parse them and
     * handle null or non-numeric text.
     */
    private String holdNum;
    private String id;
    private String riskNum;
    private String type;

    public String getEnterpriseGroupHoldCompanyId() {
        return enterpriseGroupHoldCompanyId;
    }

    public String getEnterpriseGroupHoldCompanyName() {
        return enterpriseGroupHoldCompanyName;
    }

    public String getEnterpriseGroupName() {
        return enterpriseGroupName;
    }

    public String getHoldNum() {
        return holdNum;
    }

    public String getId() {
        return id;
    }

    public String getRiskNum() {
        return riskNum;
    }

    public String getType() {
        return type;
    }

    public void setEnterpriseGroupHoldCompanyId(String enterpriseGroupHoldCompanyId) {
        this.enterpriseGroupHoldCompanyId = enterpriseGroupHoldCompanyId;
    }

    public void setEnterpriseGroupHoldCompanyName(String enterpriseGroupHoldCompanyName) {
        this.enterpriseGroupHoldCompanyName = enterpriseGroupHoldCompanyName;
    }

    public void setEnterpriseGroupName(String enterpriseGroupName) {
        this.enterpriseGroupName = enterpriseGroupName;
    }

    public void setHoldNum(String holdNum) {
        this.holdNum = holdNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRiskNum(String riskNum) {
        this.riskNum = riskNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Case summary with all three values as strings; caseCount and memberCount need parsing before
     * any arithmetic.
     */
    public static class PartnerCaseInfo implements Serializable {
        private String caseCount;
        private String caseReason;
        private String memberCount;

        public String getCaseCount() {
            return caseCount;
        }

        public String getCaseReason() {
            return caseReason;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public void setCaseCount(String caseCount) {
            this.caseCount = caseCount;
        }

        public void setCaseReason(String caseReason) {
            this.caseReason = caseReason;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }
    }

    /**
     * total is a boxed Integer that can be null even when infoList is set, and nothing here ties
     * total to the size of infoList.
     */
    public static class PartnerRiskInfo implements Serializable {
        private List<String> infoList;
        private String riskScanType;
        private String riskScanTypeDesc;
        private Integer total;

        public List<String> getInfoList() {
            return infoList;
        }

        public String getRiskScanType() {
            return riskScanType;
        }

        public String getRiskScanTypeDesc() {
            return riskScanTypeDesc;
        }

        public Integer getTotal() {
            return total;
        }

        public void setInfoList(List<String> infoList) {
            this.infoList = infoList;
        }

        public void setRiskScanType(String riskScanType) {
            this.riskScanType = riskScanType;
        }

        public void setRiskScanTypeDesc(String riskScanTypeDesc) {
            this.riskScanTypeDesc = riskScanTypeDesc;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
