/*
 * Holds the criteria of an advanced company search as a mutable, serializable bean: String,
 * Integer, boolean and list fields, each with a plain getter and setter, plus nested static beans
 * for numeric ranges, time ranges and tree-shaped area and industry code selections. Callers fill
 * it through setters and read it back through getters. No method reads or updates one field from
 * another. Four range-list getters return a new empty list in place of an empty field. Every other
 * getter returns the stored value, which for object fields is null until set.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

import com.ixtevo.mobile.app.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because this class implements Serializable, every object held in its fields must be serializable
 * too for the whole bean to serialize. The nested beans below implement Serializable, and lists
 * stored here need serializable list classes such as ArrayList.
 */
public class AdvancedSearchRequestBean implements Serializable {

    /**
     * A list and a String with the same base name, such as actualCapitalRanges and
     * actualCapitalRangesStr, are separate fields. Calling one setter leaves the other unchanged,
     * so code that keeps both in step must set both.
     */
    private List<ActualCapitalRangesBean> actualCapitalRanges;
    private String actualCapitalRangesStr;
    private String areaCodeStr;
    /**
     * areaCodes and creditCodes are both typed List<AreaCodesBean>, so they share the same nested
     * f, s, t shape defined further down.
     */
    private List<AreaCodesBean> areaCodes;
    /**
     * The elements are IndustryCodesBean trees four String levels deep, the same count as the four
     * category2017 code fields below. The field and its accessors spell the name
     * cateGory2017Codes, not category2017Codes.
     */
    private List<IndustryCodesBean> cateGory2017Codes;
    private String cateGoryCodesStr;
    private String category2017FirstCode;
    private String category2017FourCode;
    private String category2017SecondCode;
    private String category2017ThirdCode;
    /**
     * These three category codes are kept apart from the four category2017 codes; nothing in this
     * class derives one set from the other.
     */
    private String categoryFirstCode;
    private String categorySecondCode;
    private String categoryThirdCode;
    private String cityCode;
    private String companyName;
    /**
     * Singular and plural pairs such as companyOrgTypeStd and companyOrgTypeStds, companyType and
     * companyTypes, or regStatusStd and regStatusStds are independent. Setting the list does not
     * fill the single value, and the reverse is also true.
     */
    private String companyOrgTypeStd;
    private List<String> companyOrgTypeStds;
    private String companyType;
    private List<String> companyTypes;
    private String companyTypesStr;
    private String countyCode;
    private List<AreaCodesBean> creditCodes;
    private String creditCodesStr;
    /**
     * These establish bounds are boxed Integers, while TimeRangesBean keeps its own start and end
     * as Strings. No code here converts between the two.
     */
    private Integer establishRangeEnd;
    private Integer establishRangeStart;
    private List<String> financeRounds;
    /**
     * Each has* flag, like sortType and taxpayer, is a boxed Integer, so the default null stays
     * distinct from 0. Unboxing one while it is null, as in int v = getHasApp(), throws
     * NullPointerException.
     */
    private Integer hasAbnormal;
    private Integer hasApp;
    private Integer hasBankruptcy;
    private Integer hasBid;
    private Integer hasCopyright;
    private Integer hasCopyrightWorks;
    private Integer hasDishonest;
    private Integer hasEmail;
    private Integer hasFinalCase;
    private Integer hasIcp;
    private Integer hasJudicial;
    private Integer hasJudicialCase;
    /**
     * hasLastTimes holds a list of Integers, unlike the single-valued has* flags around it.
     */
    private List<Integer> hasLastTimes;
    private Integer hasLiquidating;
    private Integer hasMicroCompany;
    private Integer hasMortgage;
    private Integer hasPatent;
    private Integer hasPhones;
    private Integer hasPunishment;
    private Integer hasRestrict;
    private List<String> hasTags;
    private Integer hasWeChat;
    private Integer hasWenshu;
    private Integer hasZxr;
    /**
     * pageNum and pageSize have no default and no bounds check, so a request whose paging setters
     * were never called carries null for both.
     */
    private Integer pageNum;
    private Integer pageSize;
    private String provinceCode;
    private List<String> regCapitalCurrencies;
    /**
     * regCapitalRangeMin and regCapitalRangeMax form one pair of bounds stored apart from the
     * regCapitalRanges list. Neither is computed from that list.
     */
    private Integer regCapitalRangeMax;
    private Integer regCapitalRangeMin;
    private List<RegCapitalRangesBean> regCapitalRanges;
    private String regCapitalRangesStr;
    private String regStatusStd;
    private List<String> regStatusStds;
    private List<Integer> searchTypes;
    private String sendMail;
    private List<SocialSecurityStaffNumsBean> socialSecurityStaffNums;
    private String socialSecurityStaffNumsStr;
    private Integer sortType;
    private Integer taxpayer;
    private List<String> technologyCompanies;
    private List<TimeRangesBean> timeRanges;
    private String timeRangesStr;
    /**
     * withAgg and withSelfRisk are primitive booleans, so unlike the Integer flags they can never
     * be null and read false until set to true.
     */
    private boolean withAgg;
    private boolean withSelfRisk;

    /**
     * When StringUtils.isListEmpty reports the field empty, this returns a new ArrayList without
     * storing it, so anything added to the result is lost. For example, on a fresh bean,
     * getActualCapitalRanges().add(r) followed by getActualCapitalRanges().size() still gives 0.
     * To add ranges, build a list and pass it to setActualCapitalRanges. When the field is
     * non-empty, the stored list itself is returned, so changes to it show in this bean.
     */
    public List<ActualCapitalRangesBean> getActualCapitalRanges() {
        if (StringUtils.isListEmpty(actualCapitalRanges))
            return new ArrayList<>();
        return actualCapitalRanges;
    }

    public String getActualCapitalRangesStr() {
        return actualCapitalRangesStr;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    /**
     * This returns the field exactly as stored, with no empty-list substitution, so on a bean
     * whose setter was never called it returns null. Check the result before iterating, as with
     * every list getter here except the four range getters.
     */
    public List<AreaCodesBean> getAreaCodes() {
        return areaCodes;
    }

    public List<IndustryCodesBean> getCateGory2017Codes() {
        return cateGory2017Codes;
    }

    public String getCateGoryCodesStr() {
        return cateGoryCodesStr;
    }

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

    public String getCategoryFirstCode() {
        return categoryFirstCode;
    }

    public String getCategorySecondCode() {
        return categorySecondCode;
    }

    public String getCategoryThirdCode() {
        return categoryThirdCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyOrgTypeStd() {
        return companyOrgTypeStd;
    }

    public List<String> getCompanyOrgTypeStds() {
        return companyOrgTypeStds;
    }

    public String getCompanyType() {
        return companyType;
    }

    public List<String> getCompanyTypes() {
        return companyTypes;
    }

    public String getCompanyTypesStr() {
        return companyTypesStr;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public List<AreaCodesBean> getCreditCodes() {
        return creditCodes;
    }

    public String getCreditCodesStr() {
        return creditCodesStr;
    }

    public Integer getEstablishRangeEnd() {
        return establishRangeEnd;
    }

    public Integer getEstablishRangeStart() {
        return establishRangeStart;
    }

    public List<String> getFinanceRounds() {
        return financeRounds;
    }

    public Integer getHasAbnormal() {
        return hasAbnormal;
    }

    public Integer getHasApp() {
        return hasApp;
    }

    public Integer getHasBankruptcy() {
        return hasBankruptcy;
    }

    public Integer getHasBid() {
        return hasBid;
    }

    public Integer getHasCopyright() {
        return hasCopyright;
    }

    public Integer getHasCopyrightWorks() {
        return hasCopyrightWorks;
    }

    public Integer getHasDishonest() {
        return hasDishonest;
    }

    public Integer getHasEmail() {
        return hasEmail;
    }

    public Integer getHasFinalCase() {
        return hasFinalCase;
    }

    public Integer getHasIcp() {
        return hasIcp;
    }

    public Integer getHasJudicial() {
        return hasJudicial;
    }

    public Integer getHasJudicialCase() {
        return hasJudicialCase;
    }

    public List<Integer> getHasLastTimes() {
        return hasLastTimes;
    }

    public Integer getHasLiquidating() {
        return hasLiquidating;
    }

    public Integer getHasMicroCompany() {
        return hasMicroCompany;
    }

    public Integer getHasMortgage() {
        return hasMortgage;
    }

    public Integer getHasPatent() {
        return hasPatent;
    }

    public Integer getHasPhones() {
        return hasPhones;
    }

    public Integer getHasPunishment() {
        return hasPunishment;
    }

    public Integer getHasRestrict() {
        return hasRestrict;
    }

    public List<String> getHasTags() {
        return hasTags;
    }

    public Integer getHasWeChat() {
        return hasWeChat;
    }

    public Integer getHasWenshu() {
        return hasWenshu;
    }

    public Integer getHasZxr() {
        return hasZxr;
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

    public List<String> getRegCapitalCurrencies() {
        return regCapitalCurrencies;
    }

    public Integer getRegCapitalRangeMax() {
        return regCapitalRangeMax;
    }

    public Integer getRegCapitalRangeMin() {
        return regCapitalRangeMin;
    }

    /**
     * Same rule as getActualCapitalRanges: an empty field yields a fresh unstored list, and a
     * non-empty one is returned by reference.
     */
    public List<RegCapitalRangesBean> getRegCapitalRanges() {
        if (StringUtils.isListEmpty(regCapitalRanges))
            return new ArrayList<>();
        return regCapitalRanges;
    }

    public String getRegCapitalRangesStr() {
        return regCapitalRangesStr;
    }

    public String getRegStatusStd() {
        return regStatusStd;
    }

    public List<String> getRegStatusStds() {
        return regStatusStds;
    }

    public List<Integer> getSearchTypes() {
        return searchTypes;
    }

    public String getSendMail() {
        return sendMail;
    }

    /**
     * Follows the same empty-list substitution as the other range getters; items added to the
     * substituted list are not kept.
     */
    public List<SocialSecurityStaffNumsBean> getSocialSecurityStaffNums() {
        if (StringUtils.isListEmpty(socialSecurityStaffNums))
            return new ArrayList<>();
        return socialSecurityStaffNums;
    }

    public String getSocialSecurityStaffNumsStr() {
        return socialSecurityStaffNumsStr;
    }

    public Integer getSortType() {
        return sortType;
    }

    public Integer getTaxpayer() {
        return taxpayer;
    }

    public List<String> getTechnologyCompanies() {
        return technologyCompanies;
    }

    /**
     * Follows the same empty-list substitution as the other range getters; store new time ranges
     * through setTimeRanges instead.
     */
    public List<TimeRangesBean> getTimeRanges() {
        if (StringUtils.isListEmpty(timeRanges))
            return new ArrayList<>();
        return timeRanges;
    }

    public String getTimeRangesStr() {
        return timeRangesStr;
    }

    public boolean isWithAgg() {
        return withAgg;
    }

    public boolean isWithSelfRisk() {
        return withSelfRisk;
    }

    /**
     * Like every list setter here, this stores the caller's reference without copying. Later
     * changes the caller makes to that list are seen through this bean, and null is stored as
     * given.
     */
    public void setActualCapitalRanges(List<ActualCapitalRangesBean> actualCapitalRanges) {
        this.actualCapitalRanges = actualCapitalRanges;
    }

    public void setActualCapitalRangesStr(String actualCapitalRangesStr) {
        this.actualCapitalRangesStr = actualCapitalRangesStr;
    }

    public void setAreaCodeStr(String areaCodeStr) {
        this.areaCodeStr = areaCodeStr;
    }

    public void setAreaCodes(List<AreaCodesBean> areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setCateGory2017Codes(List<IndustryCodesBean> cateGory2017Codes) {
        this.cateGory2017Codes = cateGory2017Codes;
    }

    public void setCateGoryCodesStr(String cateGoryCodesStr) {
        this.cateGoryCodesStr = cateGoryCodesStr;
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

    public void setCategoryFirstCode(String categoryFirstCode) {
        this.categoryFirstCode = categoryFirstCode;
    }

    public void setCategorySecondCode(String categorySecondCode) {
        this.categorySecondCode = categorySecondCode;
    }

    public void setCategoryThirdCode(String categoryThirdCode) {
        this.categoryThirdCode = categoryThirdCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyOrgTypeStd(String companyOrgTypeStd) {
        this.companyOrgTypeStd = companyOrgTypeStd;
    }

    public void setCompanyOrgTypeStds(List<String> companyOrgTypeStds) {
        this.companyOrgTypeStds = companyOrgTypeStds;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCompanyTypes(List<String> companyTypes) {
        this.companyTypes = companyTypes;
    }

    public void setCompanyTypesStr(String companyTypesStr) {
        this.companyTypesStr = companyTypesStr;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCreditCodes(List<AreaCodesBean> creditCodes) {
        this.creditCodes = creditCodes;
    }

    public void setCreditCodesStr(String creditCodesStr) {
        this.creditCodesStr = creditCodesStr;
    }

    public void setEstablishRangeEnd(Integer establishRangeEnd) {
        this.establishRangeEnd = establishRangeEnd;
    }

    public void setEstablishRangeStart(Integer establishRangeStart) {
        this.establishRangeStart = establishRangeStart;
    }

    public void setFinanceRounds(List<String> financeRounds) {
        this.financeRounds = financeRounds;
    }

    public void setHasAbnormal(Integer hasAbnormal) {
        this.hasAbnormal = hasAbnormal;
    }

    public void setHasApp(Integer hasApp) {
        this.hasApp = hasApp;
    }

    public void setHasBankruptcy(Integer hasBankruptcy) {
        this.hasBankruptcy = hasBankruptcy;
    }

    public void setHasBid(Integer hasBid) {
        this.hasBid = hasBid;
    }

    public void setHasCopyright(Integer hasCopyright) {
        this.hasCopyright = hasCopyright;
    }

    public void setHasCopyrightWorks(Integer hasCopyrightWorks) {
        this.hasCopyrightWorks = hasCopyrightWorks;
    }

    public void setHasDishonest(Integer hasDishonest) {
        this.hasDishonest = hasDishonest;
    }

    public void setHasEmail(Integer hasEmail) {
        this.hasEmail = hasEmail;
    }

    public void setHasFinalCase(Integer hasFinalCase) {
        this.hasFinalCase = hasFinalCase;
    }

    public void setHasIcp(Integer hasIcp) {
        this.hasIcp = hasIcp;
    }

    public void setHasJudicial(Integer hasJudicial) {
        this.hasJudicial = hasJudicial;
    }

    public void setHasJudicialCase(Integer hasJudicialCase) {
        this.hasJudicialCase = hasJudicialCase;
    }

    public void setHasLastTimes(List<Integer> hasLastTimes) {
        this.hasLastTimes = hasLastTimes;
    }

    public void setHasLiquidating(Integer hasLiquidating) {
        this.hasLiquidating = hasLiquidating;
    }

    public void setHasMicroCompany(Integer hasMicroCompany) {
        this.hasMicroCompany = hasMicroCompany;
    }

    public void setHasMortgage(Integer hasMortgage) {
        this.hasMortgage = hasMortgage;
    }

    public void setHasPatent(Integer hasPatent) {
        this.hasPatent = hasPatent;
    }

    public void setHasPhones(Integer hasPhones) {
        this.hasPhones = hasPhones;
    }

    public void setHasPunishment(Integer hasPunishment) {
        this.hasPunishment = hasPunishment;
    }

    public void setHasRestrict(Integer hasRestrict) {
        this.hasRestrict = hasRestrict;
    }

    public void setHasTags(List<String> hasTags) {
        this.hasTags = hasTags;
    }

    public void setHasWeChat(Integer hasWeChat) {
        this.hasWeChat = hasWeChat;
    }

    public void setHasWenshu(Integer hasWenshu) {
        this.hasWenshu = hasWenshu;
    }

    public void setHasZxr(Integer hasZxr) {
        this.hasZxr = hasZxr;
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

    public void setRegCapitalCurrencies(List<String> regCapitalCurrencies) {
        this.regCapitalCurrencies = regCapitalCurrencies;
    }

    public void setRegCapitalRangeMax(Integer regCapitalRangeMax) {
        this.regCapitalRangeMax = regCapitalRangeMax;
    }

    public void setRegCapitalRangeMin(Integer regCapitalRangeMin) {
        this.regCapitalRangeMin = regCapitalRangeMin;
    }

    /**
     * Once a non-empty list is set, getRegCapitalRanges returns that same list object rather than
     * a copy.
     */
    public void setRegCapitalRanges(List<RegCapitalRangesBean> regCapitalRanges) {
        this.regCapitalRanges = regCapitalRanges;
    }

    public void setRegCapitalRangesStr(String regCapitalRangesStr) {
        this.regCapitalRangesStr = regCapitalRangesStr;
    }

    public void setRegStatusStd(String regStatusStd) {
        this.regStatusStd = regStatusStd;
    }

    public void setRegStatusStds(List<String> regStatusStds) {
        this.regStatusStds = regStatusStds;
    }

    public void setSearchTypes(List<Integer> searchTypes) {
        this.searchTypes = searchTypes;
    }

    public void setSendMail(String sendMail) {
        this.sendMail = sendMail;
    }

    public void setSocialSecurityStaffNums(List<SocialSecurityStaffNumsBean> socialSecurityStaffNums) {
        this.socialSecurityStaffNums = socialSecurityStaffNums;
    }

    public void setSocialSecurityStaffNumsStr(String socialSecurityStaffNumsStr) {
        this.socialSecurityStaffNumsStr = socialSecurityStaffNumsStr;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public void setTaxpayer(Integer taxpayer) {
        this.taxpayer = taxpayer;
    }

    public void setTechnologyCompanies(List<String> technologyCompanies) {
        this.technologyCompanies = technologyCompanies;
    }

    public void setTimeRanges(List<TimeRangesBean> timeRanges) {
        this.timeRanges = timeRanges;
    }

    public void setTimeRangesStr(String timeRangesStr) {
        this.timeRangesStr = timeRangesStr;
    }

    public void setWithAgg(boolean withAgg) {
        this.withAgg = withAgg;
    }

    public void setWithSelfRisk(boolean withSelfRisk) {
        this.withSelfRisk = withSelfRisk;
    }

    /**
     * Nothing compares the two bounds, and either one may be null because both are boxed Integers.
     * The constructor takes max before min, so new ActualCapitalRangesBean(500, 100, false) stores
     * max 500 and min 100, while swapping the first two arguments swaps the bounds.
     */
    public static class ActualCapitalRangesBean implements Serializable {
        private Integer max;
        private Integer min;
        /**
         * The boolean field is named isInput, so its getter is isInput() and its setter is
         * setInput, not setIsInput.
         */
        private boolean isInput;

        public ActualCapitalRangesBean(Integer max, Integer min, boolean isInput) {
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
     * SocialSecurityStaffNumsBean has the same fields, constructor order (max, min, isInput) and
     * accessors as ActualCapitalRangesBean. It is still a separate type, so instances of one
     * cannot go into a list typed for the other.
     */
    public static class SocialSecurityStaffNumsBean implements Serializable {
        private Integer max;
        private Integer min;
        private boolean isInput;

        public SocialSecurityStaffNumsBean(Integer max, Integer min, boolean isInput) {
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
     * AreaCodesBean is the top of a three-level tree. f is a String and s is a list of SBean, and
     * each SBean in turn holds a String s and a List<String> t, where the nesting ends.
     */
    public static class AreaCodesBean implements Serializable {

        private String f;
        private List<SBean> s;

        public AreaCodesBean(String f, List<SBean> s) {
            this.f = f;
            this.s = s;
        }

        public String getF() {
            return f;
        }

        public List<SBean> getS() {
            return s;
        }

        public void setF(String f) {
            this.f = f;
        }

        public void setS(List<SBean> s) {
            this.s = s;
        }

        /**
         * Here s is a single String, whereas in the enclosing AreaCodesBean s is a List<SBean>, so
         * getS returns different types on the two classes.
         */
        public static class SBean implements Serializable {

            private String s;
            private List<String> t;

            public SBean(String s, List<String> t) {
                this.s = s;
                this.t = t;
            }

            public String getS() {
                return s;
            }

            public List<String> getT() {
                return t;
            }

            public void setS(String s) {
                this.s = s;
            }

            public void setT(List<String> t) {
                this.t = t;
            }
        }
    }

    /**
     * RegCapitalRangesBean has the same layout and max-before-min constructor order as the other
     * range beans. It is the element type that getRegCapitalRanges defaults to an empty list.
     */
    public static class RegCapitalRangesBean implements Serializable {
        private Integer max;
        private Integer min;
        private boolean isInput;

        public RegCapitalRangesBean(Integer max, Integer min, boolean isInput) {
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
     * TimeRangesBean is the only nested bean with a no-argument constructor, so it can be created
     * empty and filled through setters. Until then all three String fields are null.
     */
    public static class TimeRangesBean implements Serializable {
        private String establishRangeEnd;
        private String establishRangeStart;
        private String timeCode;

        public TimeRangesBean() {

        }

        public String getEstablishRangeEnd() {
            return establishRangeEnd;
        }

        public String getEstablishRangeStart() {
            return establishRangeStart;
        }

        public String getTimeCode() {
            return timeCode;
        }

        public void setEstablishRangeEnd(String establishRangeEnd) {
            this.establishRangeEnd = establishRangeEnd;
        }

        public void setEstablishRangeStart(String establishRangeStart) {
            this.establishRangeStart = establishRangeStart;
        }

        public void setTimeCode(String timeCode) {
            this.timeCode = timeCode;
        }

        /**
         * The arguments come in the order end, start, code. For example, new TimeRangesBean("y",
         * "x", "k") stores end "y", start "x" and timeCode "k".
         */
        public TimeRangesBean(String establishRangeEnd, String establishRangeStart, String timeCode) {
            this.establishRangeEnd = establishRangeEnd;
            this.establishRangeStart = establishRangeStart;
            this.timeCode = timeCode;
        }
    }

    /**
     * IndustryCodesBean is the root of a four-level tree. f is a String and s is a list of
     * IndustrySBean. Each IndustrySBean holds a String s and a list c of IndustryCBean. Each
     * IndustryCBean holds a String s and a list c of IndustryDBean.
     */
    public static class IndustryCodesBean implements Serializable {
        private String f;
        private List<IndustrySBean> s;

        public IndustryCodesBean(String f, List<IndustrySBean> s) {
            this.f = f;
            this.s = s;
        }

        public String getF() {
            return f;
        }

        public List<IndustrySBean> getS() {
            return s;
        }

        public void setF(String f) {
            this.f = f;
        }

        public void setS(List<IndustrySBean> s) {
            this.s = s;
        }

        /**
         * The second level of the tree: its c list holds IndustryCBean children, and c stays null
         * when built with null.
         */
        public static class IndustrySBean implements Serializable {
            private String s;
            private List<IndustryCBean> c;

            public IndustrySBean(String s, List<IndustryCBean> c) {
                this.s = s;
                this.c = c;
            }

            public List<IndustryCBean> getC() {
                return c;
            }

            public String getS() {
                return s;
            }

            public void setC(List<IndustryCBean> c) {
                this.c = c;
            }

            public void setS(String s) {
                this.s = s;
            }

        }

        /**
         * The third level: it has the same s and c shape as IndustrySBean, but its c list holds
         * IndustryDBean leaves.
         */
        public static class IndustryCBean implements Serializable {
            private String s;
            private List<IndustryDBean> c;

            public IndustryCBean(String s, List<IndustryDBean> c) {
                this.s = s;
                this.c = c;
            }

            public List<IndustryDBean> getC() {
                return c;
            }

            public String getS() {
                return s;
            }

            public void setC(List<IndustryDBean> c) {
                this.c = c;
            }

            public void setS(String s) {
                this.s = s;
            }

        }

        /**
         * The leaf level of the tree: it has only the String s and no child list, so the nesting
         * stops here.
         */
        public static class IndustryDBean implements Serializable {
            private String s;

            public IndustryDBean(String s) {
                this.s = s;
            }

            public String getS() {
                return s;
            }

            public void setS(String s) {
                this.s = s;
            }
        }
    }
}
