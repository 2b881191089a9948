/*
 * Holds one company entry, with identity, operator, start date, status, capital and logo strings
 * plus a list of company-type records, behind getters and setters. Its field names match several
 * in EciBean.ResultBean, but the two classes are separate and no code here copies values from one
 * to the other. It does not implement Serializable, and nothing is validated, derived or copied,
 * so the list returned is the one that was set.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.util.List;

// 公司
public class LegalPersonCompanyBean {

    private String keyNo;
    private String name;
    private String operName;
    private String startDate;
    private String regStatusStd;
    private String regCapital;
    private String no;
    private String logoUrl;
    /**
     * Stays null until setCompanyTypes is called; callers iterating it must check for null.
     */
    private List<CompanyTypesBean> companyTypes;

    public List<CompanyTypesBean> getCompanyTypes() {
        return companyTypes;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getOperName() {
        return operName;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public String getRegStatusStd() {
        return regStatusStd;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCompanyTypes(List<CompanyTypesBean> companyTypes) {
        this.companyTypes = companyTypes;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public void setRegStatusStd(String regStatusStd) {
        this.regStatusStd = regStatusStd;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * One company-type entry; percent and staffType are free strings, and type is a primitive int.
     */
    public static class CompanyTypesBean {

        /**
         * Kept as a String, so any arithmetic on it needs parsing by the caller.
         */
        private String percent;
        private String staffType;
        /**
         * Defaults to 0 when never set, so an unset type cannot be told apart from a real 0.
         */
        private int type;

        public String getPercent() {
            return percent;
        }

        public String getStaffType() {
            return staffType;
        }

        public int getType() {
            return type;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setStaffType(String staffType) {
            this.staffType = staffType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
