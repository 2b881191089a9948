/*
 * Serializable request for a paged company search, built as a plain bag of filters: a name
 * keyword, four category-code levels, province, city and county codes, page number and size, a
 * sendMail string, capital ranges, status and org-type lists, an order type and an enterprise
 * group id. The eleven-argument constructor fills the keyword, codes, paging and sendMail; the
 * five fields regCapitalRanges, regStatusStds, companyOrgTypeStds, orderType and enterpriseGroupId
 * are reachable only through setters. Two nested DTOs sit alongside: RegCapitalRangesDTO for a
 * min/max pair with a flag, and RefreshCompDataDTO for four snake_case company identifiers.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class PartnerCompReq implements Serializable {
    private String companyName;
    /**
     * The four category levels are independent strings; nothing here requires a deeper level to be
     * set only when the level above it is.
     */
    private String category2017FirstCode;
    private String category2017SecondCode;
    private String category2017ThirdCode;
    private String category2017FourCode;
    private String cityCode;
    private String countyCode;
    /**
     * Boxed Integers, so an unset page number or size stays null instead of becoming 0.
     */
    private Integer pageNum;
    private Integer pageSize;
    private String provinceCode;
    /**
     * Held as a string, not a boolean, and passed through unchanged.
     */
    private String sendMail;
    /**
     * These list fields start null and are never filled by a constructor; each setter stores the
     * caller's list reference, so later changes to that list show up in the request.
     */
    private List<RegCapitalRangesDTO> regCapitalRanges;
    private List<String> regStatusStds;
    private List<String> companyOrgTypeStds;
    private String orderType;
    private String enterpriseGroupId;

    public String getCategory2017FirstCode() {
        return category2017FirstCode;
    }

    public String getCategory2017FourCode() {
        return category2017FourCode;
    }

    public String getCategory2017SecondCode() {
        return category2017SecondCode;
    }

    public String getCategory2017ThirdCode() {
        return category2017ThirdCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<String> getCompanyOrgTypeStds() {
        return companyOrgTypeStds;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getEnterpriseGroupId() {
        return enterpriseGroupId;
    }

    public String getOrderType() {
        return orderType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public List<RegCapitalRangesDTO> getRegCapitalRanges() {
        return regCapitalRanges;
    }

    public List<String> getRegStatusStds() {
        return regStatusStds;
    }

    public String getSendMail() {
        return sendMail;
    }

    public void setCategory2017FirstCode(String category2017FirstCode) {
        this.category2017FirstCode = category2017FirstCode;
    }

    public void setCategory2017FourCode(String category2017FourCode) {
        this.category2017FourCode = category2017FourCode;
    }

    public void setCategory2017SecondCode(String category2017SecondCode) {
        this.category2017SecondCode = category2017SecondCode;
    }

    public void setCategory2017ThirdCode(String category2017ThirdCode) {
        this.category2017ThirdCode = category2017ThirdCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyOrgTypeStds(List<String> companyOrgTypeStds) {
        this.companyOrgTypeStds = companyOrgTypeStds;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setEnterpriseGroupId(String enterpriseGroupId) {
        this.enterpriseGroupId = enterpriseGroupId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRegCapitalRanges(List<RegCapitalRangesDTO> regCapitalRanges) {
        this.regCapitalRanges = regCapitalRanges;
    }

    public void setRegStatusStds(List<String> regStatusStds) {
        this.regStatusStds = regStatusStds;
    }

    public void setSendMail(String sendMail) {
        this.sendMail = sendMail;
    }

    /**
     * A capital-range bound pair with a flag. The constructor takes max before min: new
     * RegCapitalRangesDTO(500, 100, false) yields min 100 and max 500. Either bound may be null,
     * and nothing checks that min does not exceed max.
     */
    public static class RegCapitalRangesDTO implements Serializable {
        private Integer max;
        private Integer min;
        /**
         * Primitive flag exposed through isInput and setInput; because only the three-argument
         * constructor is declared, a range cannot be created without giving all three values.
         */
        private boolean isInput;

        public RegCapitalRangesDTO(Integer max, Integer min, boolean isInput) {
            this.max = max;
            this.min = min;
            this.isInput = isInput;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getMin() {
            return min;
        }

        public boolean isInput() {
            return isInput;
        }

        public void setInput(boolean input) {
            isInput = input;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setMin(Integer min) {
            this.min = min;
        }
    }

    /**
     * Four company identifiers stored as strings, with snake_case field and accessor names; it has
     * both an empty constructor and one taking company_id, company_name, credit_code and
     * reg_number in that order.
     */
    public static class RefreshCompDataDTO implements Serializable{
        private String company_id;
        private String company_name;
        private String credit_code;
        private String reg_number;

        public RefreshCompDataDTO() {
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getReg_number() {
            return reg_number;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCredit_code(String credit_code) {
            this.credit_code = credit_code;
        }

        public void setReg_number(String reg_number) {
            this.reg_number = reg_number;
        }

        public RefreshCompDataDTO(String company_id, String company_name, String credit_code, String reg_number) {
            this.company_id = company_id;
            this.company_name = company_name;
            this.credit_code = credit_code;
            this.reg_number = reg_number;
        }
    }

    /**
     * Arguments go in this order: name, category codes first to fourth, then province, city,
     * county, then pageNum, pageSize and sendMail. The assignments below are listed in a different
     * order, but each parameter lands in its same-named field. For example, passing "A", "01",
     * null, null, null, "P", "C", null, 1, 20, "0" gives provinceCode "P", cityCode "C",
     * countyCode null and page 1 of size 20.
     */
    public PartnerCompReq(String companyName, String category2017FirstCode, String category2017SecondCode, String category2017ThirdCode, String category2017FourCode, String provinceCode, String cityCode, String countyCode, Integer pageNum, Integer pageSize, String sendMail) {
        this.companyName = companyName;
        this.category2017FirstCode = category2017FirstCode;
        this.category2017SecondCode = category2017SecondCode;
        this.category2017ThirdCode = category2017ThirdCode;
        this.category2017FourCode = category2017FourCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.provinceCode = provinceCode;
        this.sendMail = sendMail;
    }

    /**
     * Leaves every field null so the request can be assembled entirely through setters.
     */
    public PartnerCompReq() {
    }
}
