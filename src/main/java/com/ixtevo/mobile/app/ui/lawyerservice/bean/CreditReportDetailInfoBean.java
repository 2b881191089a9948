/*
 * Holds one detailed record as a tree of plain serializable objects, with no logic beyond storing
 * and returning field values. The top-level bean holds a single EciDetailFullBean, two boxed
 * Integers and a primitive boolean. EciDetailFullBean holds mostly text, single nested beans
 * (AreaBean, ContactInfoBean with its WebSiteBean list, IndustryBean) and typed or wildcard lists
 * of ChangeRecordsBean, EmployeesBean, OriginalNameBean, PartnersBean and TagListBean.
 * EciInvestsBean is a separate flat record nested in the outer class. Every method reads or writes
 * exactly one field, with no checks or copying, so any field not yet set reads as null, false or
 * 0, and calls need no order beyond setting a value before it is read.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type is a static nested class, so it can be built and serialized without an instance
 * of this outer class; an inner class would drag its enclosing instance along.
 */
public class CreditReportDetailInfoBean implements Serializable {
    /**
     * Null on a fresh instance, so a reader must check it before going down to area, contactInfo
     * or any of its lists.
     */
    private EciDetailFullBean eciDetailFull;
    /**
     * Boxed, so null means no value was set; assigning it to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer eciInvests;
    /**
     * Primitive, so it cannot express "not set": a fresh instance reads false, exactly as if
     * setMonitor(false) had been called.
     */
    private boolean monitor;
    /**
     * Independent of monitor: nothing in this class keeps the two consistent, so monitor can be
     * true while this is still null, or the other way round.
     */
    private Integer monitorId;

    public EciDetailFullBean getEciDetailFull() {
        return eciDetailFull;
    }

    public void setEciDetailFull(EciDetailFullBean eciDetailFull) {
        this.eciDetailFull = eciDetailFull;
    }

    public Integer getEciInvests() {
        return eciInvests;
    }

    public void setEciInvests(Integer eciInvests) {
        this.eciInvests = eciInvests;
    }

    /**
     * Uses the is-prefix that JavaBean naming gives a primitive boolean, so tools that follow that
     * convention see a property named "monitor" rather than "isMonitor".
     */
    public boolean isMonitor() {
        return monitor;
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }

    /**
     * Returns the boxed value unchanged; for example, on a fresh bean "int id =
     * bean.getMonitorId();" throws NullPointerException, while "Integer id = bean.getMonitorId();"
     * just yields null.
     */
    public Integer getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(Integer monitorId) {
        this.monitorId = monitorId;
    }

    /**
     * Serializing this bean writes every non-transient field, including each nested bean and each
     * list, so every object reachable from it must be Serializable.
     */
    public static class EciDetailFullBean implements Serializable {
        private String address;
        /**
         * Declared as Object, like liquidation, stockNumber and stockType below, so it accepts a
         * value of any type; readers must test with instanceof before casting, and a value that is
         * not Serializable makes Java serialization of the whole tree fail with
         * NotSerializableException.
         */
        private Object arContactLists;
        private AreaBean area;
        private String belongOrg;
        /**
         * Date-like values such as this one, endDate, startDate, queryTime and updatedDate are
         * kept as raw text; nothing here parses or checks them, so comparing two of them as
         * strings compares characters, not points in time.
         */
        private String checkDate;
        private ContactInfoBean contactInfo;
        private String creditCode;
        private String econKind;
        private String endDate;
        private String entType;
        private String id;
        private String imageUrl;
        private IndustryBean industry;
        /**
         * Kept as text although it reads like a number; turning it into one with Integer.parseInt
         * throws NumberFormatException on empty or non-digit text.
         */
        private String insuredCount;
        /**
         * A String, not a boolean; because the field name itself starts with "is" and the getter
         * is getIsOnStock, JavaBean naming gives the property the name "isOnStock".
         */
        private String isOnStock;
        private String keyNo;
        private Object liquidation;
        private String name;
        private String no;
        private String operName;
        private String orgNo;
        private String personScope;
        /**
         * A separate value from AreaBean.province inside area; setting one does not change the
         * other.
         */
        private String province;
        private String queryTime;
        private String recCap;
        /**
         * Capital amounts here and in recCap stay as text; no numeric parsing or unit handling
         * happens in this class.
         */
        private String registCapi;
        private String scope;
        private String startDate;
        private String status;
        /**
         * Object here, while PartnersBean.stockType is a String; they are different fields on
         * different classes and hold values independently.
         */
        private Object stockNumber;
        private Object stockType;
        private String teamEnd;
        private String termStart;
        private String updatedDate;
        /**
         * Wildcard element type, as on the other List<?> fields: readers only get elements back as
         * Object, the setter accepts a list of any element type, and nothing besides null can be
         * added through this reference without a cast.
         */
        private List<?> branches;
        /**
         * Element type is fixed, unlike the wildcard lists, so elements come back as
         * ChangeRecordsBean without casting; the list order is whatever the caller supplied.
         */
        private List<ChangeRecordsBean> changeRecords;
        private List<?> companyProducts;
        private List<?> companyTaxCreditItems;
        /**
         * Holds plain strings; duplicates and nulls are kept, since nothing here filters the list.
         */
        private List<String> econKindCodeList;
        private List<EmployeesBean> employees;
        private List<?> exceptions;
        private List<OriginalNameBean> originalName;
        private List<PartnersBean> partners;
        private List<?> penalty;
        private List<?> penaltyCreditChina;
        private List<?> permissionEciInfo;
        private List<?> permissionInfo;
        private List<?> pledge;
        private List<?> shiXinItems;
        private List<?> spotCheck;
        private List<TagListBean> tagList;
        private List<?> zhiXingItems;
        private List<?> mpledge;

        /**
         * Getters in this class return the stored reference itself and setters store the argument
         * as given; null is accepted everywhere, and none of them validate.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getArContactLists() {
            return arContactLists;
        }

        public void setArContactLists(Object arContactLists) {
            this.arContactLists = arContactLists;
        }

        public AreaBean getArea() {
            return area;
        }

        public void setArea(AreaBean area) {
            this.area = area;
        }

        public String getBelongOrg() {
            return belongOrg;
        }

        public void setBelongOrg(String belongOrg) {
            this.belongOrg = belongOrg;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public ContactInfoBean getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(ContactInfoBean contactInfo) {
            this.contactInfo = contactInfo;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getEconKind() {
            return econKind;
        }

        public void setEconKind(String econKind) {
            this.econKind = econKind;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEntType() {
            return entType;
        }

        public void setEntType(String entType) {
            this.entType = entType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public IndustryBean getIndustry() {
            return industry;
        }

        public void setIndustry(IndustryBean industry) {
            this.industry = industry;
        }

        public String getInsuredCount() {
            return insuredCount;
        }

        public void setInsuredCount(String insuredCount) {
            this.insuredCount = insuredCount;
        }

        public String getIsOnStock() {
            return isOnStock;
        }

        public void setIsOnStock(String isOnStock) {
            this.isOnStock = isOnStock;
        }

        public String getKeyNo() {
            return keyNo;
        }

        public void setKeyNo(String keyNo) {
            this.keyNo = keyNo;
        }

        public Object getLiquidation() {
            return liquidation;
        }

        public void setLiquidation(Object liquidation) {
            this.liquidation = liquidation;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public String getOrgNo() {
            return orgNo;
        }

        public void setOrgNo(String orgNo) {
            this.orgNo = orgNo;
        }

        public String getPersonScope() {
            return personScope;
        }

        public void setPersonScope(String personScope) {
            this.personScope = personScope;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getQueryTime() {
            return queryTime;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public String getRecCap() {
            return recCap;
        }

        public void setRecCap(String recCap) {
            this.recCap = recCap;
        }

        public String getRegistCapi() {
            return registCapi;
        }

        public void setRegistCapi(String registCapi) {
            this.registCapi = registCapi;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getStockNumber() {
            return stockNumber;
        }

        public void setStockNumber(Object stockNumber) {
            this.stockNumber = stockNumber;
        }

        public Object getStockType() {
            return stockType;
        }

        public void setStockType(Object stockType) {
            this.stockType = stockType;
        }

        public String getTeamEnd() {
            return teamEnd;
        }

        public void setTeamEnd(String teamEnd) {
            this.teamEnd = teamEnd;
        }

        public String getTermStart() {
            return termStart;
        }

        public void setTermStart(String termStart) {
            this.termStart = termStart;
        }

        public String getUpdatedDate() {
            return updatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean; it is null until setBranches is called, which readers must tell apart from an
         * empty list.
         */
        public List<?> getBranches() {
            return branches;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up through getBranches.
         */
        public void setBranches(List<?> branches) {
            this.branches = branches;
        }

        public List<ChangeRecordsBean> getChangeRecords() {
            return changeRecords;
        }

        public void setChangeRecords(List<ChangeRecordsBean> changeRecords) {
            this.changeRecords = changeRecords;
        }

        public List<?> getCompanyProducts() {
            return companyProducts;
        }

        public void setCompanyProducts(List<?> companyProducts) {
            this.companyProducts = companyProducts;
        }

        public List<?> getCompanyTaxCreditItems() {
            return companyTaxCreditItems;
        }

        public void setCompanyTaxCreditItems(List<?> companyTaxCreditItems) {
            this.companyTaxCreditItems = companyTaxCreditItems;
        }

        public List<String> getEconKindCodeList() {
            return econKindCodeList;
        }

        public void setEconKindCodeList(List<String> econKindCodeList) {
            this.econKindCodeList = econKindCodeList;
        }

        /**
         * Same reference rule as the other list getters: the caller edits the bean's own list of
         * EmployeesBean entries.
         */
        public List<EmployeesBean> getEmployees() {
            return employees;
        }

        public void setEmployees(List<EmployeesBean> employees) {
            this.employees = employees;
        }

        public List<?> getExceptions() {
            return exceptions;
        }

        public void setExceptions(List<?> exceptions) {
            this.exceptions = exceptions;
        }

        /**
         * Returns the list of OriginalNameBean entries as stored; entries have no equals override,
         * so two entries with equal text still count as different objects.
         */
        public List<OriginalNameBean> getOriginalName() {
            return originalName;
        }

        public void setOriginalName(List<OriginalNameBean> originalName) {
            this.originalName = originalName;
        }

        /**
         * Returns the stored PartnersBean list; a caller sorting or filtering it in place reorders
         * the bean's own data.
         */
        public List<PartnersBean> getPartners() {
            return partners;
        }

        public void setPartners(List<PartnersBean> partners) {
            this.partners = partners;
        }

        public List<?> getPenalty() {
            return penalty;
        }

        public void setPenalty(List<?> penalty) {
            this.penalty = penalty;
        }

        public List<?> getPenaltyCreditChina() {
            return penaltyCreditChina;
        }

        public void setPenaltyCreditChina(List<?> penaltyCreditChina) {
            this.penaltyCreditChina = penaltyCreditChina;
        }

        public List<?> getPermissionEciInfo() {
            return permissionEciInfo;
        }

        public void setPermissionEciInfo(List<?> permissionEciInfo) {
            this.permissionEciInfo = permissionEciInfo;
        }

        public List<?> getPermissionInfo() {
            return permissionInfo;
        }

        public void setPermissionInfo(List<?> permissionInfo) {
            this.permissionInfo = permissionInfo;
        }

        public List<?> getPledge() {
            return pledge;
        }

        public void setPledge(List<?> pledge) {
            this.pledge = pledge;
        }

        public List<?> getShiXinItems() {
            return shiXinItems;
        }

        public void setShiXinItems(List<?> shiXinItems) {
            this.shiXinItems = shiXinItems;
        }

        public List<?> getSpotCheck() {
            return spotCheck;
        }

        public void setSpotCheck(List<?> spotCheck) {
            this.spotCheck = spotCheck;
        }

        /**
         * Returns the stored TagListBean list; null until set, and not checked for duplicate names
         * or types.
         */
        public List<TagListBean> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagListBean> tagList) {
            this.tagList = tagList;
        }

        public List<?> getZhiXingItems() {
            return zhiXingItems;
        }

        public void setZhiXingItems(List<?> zhiXingItems) {
            this.zhiXingItems = zhiXingItems;
        }

        public List<?> getMpledge() {
            return mpledge;
        }

        public void setMpledge(List<?> mpledge) {
            this.mpledge = mpledge;
        }

        /**
         * Only three text fields with plain accessors; AreaBean objects compare by identity, since
         * no equals or hashCode is defined.
         */
        public static class AreaBean implements Serializable {
            private String city;
            private String county;
            private String province;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }

        /**
         * Groups email and phone text with a list of WebSiteBean entries; the webSite list is null
         * until set, and each entry is its own object.
         */
        public static class ContactInfoBean implements Serializable {
            private String email;
            private String phoneNumber;
            private List<WebSiteBean> webSite;

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public List<WebSiteBean> getWebSite() {
                return webSite;
            }

            public void setWebSite(List<WebSiteBean> webSite) {
                this.webSite = webSite;
            }

            /**
             * The name is typed Object while url is a String, so a reader who needs name as text
             * must check its runtime type first.
             */
            public static class WebSiteBean implements Serializable {
                private Object name;
                private String url;

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * The url is kept as given; nothing here checks that it is well formed.
                 */
                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Holds industry and industryCode as Strings and three further label/code pairs as Object,
         * so the Object fields need instanceof checks before use, and they must be Serializable
         * for the tree to serialize.
         */
        public static class IndustryBean implements Serializable {
            private String industry;
            private String industryCode;
            private Object middleCategory;
            private Object middleCategoryCode;
            private Object smallCategory;
            private Object smallCategoryCode;
            private Object subIndustry;
            private Object subIndustryCode;

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public Object getMiddleCategory() {
                return middleCategory;
            }

            public void setMiddleCategory(Object middleCategory) {
                this.middleCategory = middleCategory;
            }

            public Object getMiddleCategoryCode() {
                return middleCategoryCode;
            }

            public void setMiddleCategoryCode(Object middleCategoryCode) {
                this.middleCategoryCode = middleCategoryCode;
            }

            public Object getSmallCategory() {
                return smallCategory;
            }

            public void setSmallCategory(Object smallCategory) {
                this.smallCategory = smallCategory;
            }

            public Object getSmallCategoryCode() {
                return smallCategoryCode;
            }

            public void setSmallCategoryCode(Object smallCategoryCode) {
                this.smallCategoryCode = smallCategoryCode;
            }

            public Object getSubIndustry() {
                return subIndustry;
            }

            public void setSubIndustry(Object subIndustry) {
                this.subIndustry = subIndustry;
            }

            public Object getSubIndustryCode() {
                return subIndustryCode;
            }

            public void setSubIndustryCode(Object subIndustryCode) {
                this.subIndustryCode = subIndustryCode;
            }
        }

        /**
         * Pairs the text from before a change with the text after it, plus a date and a project
         * name, all as unparsed Strings.
         */
        public static class ChangeRecordsBean implements Serializable {
            private String afterContent;
            private String beforeContent;
            private String changeDate;
            private String projectName;

            public String getAfterContent() {
                return afterContent;
            }

            public void setAfterContent(String afterContent) {
                this.afterContent = afterContent;
            }

            public String getBeforeContent() {
                return beforeContent;
            }

            public void setBeforeContent(String beforeContent) {
                this.beforeContent = beforeContent;
            }

            public String getChangeDate() {
                return changeDate;
            }

            public void setChangeDate(String changeDate) {
                this.changeDate = changeDate;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }

        /**
         * Two text fields per entry; no field marks an entry as unique, so the same job and name
         * can appear more than once in the employees list.
         */
        public static class EmployeesBean implements Serializable {
            private String job;
            private String name;

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * The fields sit after the accessors; Java allows members in any order, so moving them
         * changes nothing at runtime.
         */
        public static class OriginalNameBean implements Serializable {
            public String getChangeDate() {
                return changeDate;
            }

            public void setChangeDate(String changeDate) {
                this.changeDate = changeDate;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * 更名日期
             */
            private String changeDate;
            /**
             * 名称
             */
            private String name;
        }

        /**
         * A mix of String and Object fields; the percent and capital values stay as text, so any
         * arithmetic on them needs parsing by the caller, and the Object fields must be
         * Serializable.
         */
        public static class PartnersBean implements Serializable {
            private Object capiDate;
            private String finalBenefitPercent;
            private Object investName;
            private String investType;
            private String keyNo;
            private Object realCapi;
            private Object relatedOrg;
            private Object relatedProduct;
            private String shoudDate;
            private String shouldCapi;
            private String stockName;
            private String stockPercent;
            private String stockType;
            /**
             * A list of plain strings, kept by reference through its getter and setter like the
             * other lists.
             */
            private List<String> tagsList;

            public Object getCapiDate() {
                return capiDate;
            }

            public void setCapiDate(Object capiDate) {
                this.capiDate = capiDate;
            }

            public String getFinalBenefitPercent() {
                return finalBenefitPercent;
            }

            public void setFinalBenefitPercent(String finalBenefitPercent) {
                this.finalBenefitPercent = finalBenefitPercent;
            }

            public Object getInvestName() {
                return investName;
            }

            public void setInvestName(Object investName) {
                this.investName = investName;
            }

            public String getInvestType() {
                return investType;
            }

            public void setInvestType(String investType) {
                this.investType = investType;
            }

            public String getKeyNo() {
                return keyNo;
            }

            public void setKeyNo(String keyNo) {
                this.keyNo = keyNo;
            }

            public Object getRealCapi() {
                return realCapi;
            }

            public void setRealCapi(Object realCapi) {
                this.realCapi = realCapi;
            }

            public Object getRelatedOrg() {
                return relatedOrg;
            }

            public void setRelatedOrg(Object relatedOrg) {
                this.relatedOrg = relatedOrg;
            }

            public Object getRelatedProduct() {
                return relatedProduct;
            }

            public void setRelatedProduct(Object relatedProduct) {
                this.relatedProduct = relatedProduct;
            }

            /**
             * Getter and setter for the shoudDate field as named; it is a separate field from
             * shouldCapi.
             */
            public String getShoudDate() {
                return shoudDate;
            }

            public void setShoudDate(String shoudDate) {
                this.shoudDate = shoudDate;
            }

            public String getShouldCapi() {
                return shouldCapi;
            }

            public void setShouldCapi(String shouldCapi) {
                this.shouldCapi = shouldCapi;
            }

            public String getStockName() {
                return stockName;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public String getStockPercent() {
                return stockPercent;
            }

            public void setStockPercent(String stockPercent) {
                this.stockPercent = stockPercent;
            }

            public String getStockType() {
                return stockType;
            }

            public void setStockType(String stockType) {
                this.stockType = stockType;
            }

            public List<String> getTagsList() {
                return tagsList;
            }

            public void setTagsList(List<String> tagsList) {
                this.tagsList = tagsList;
            }
        }

        /**
         * Two text fields, declared after the accessors, which Java allows; as elsewhere, no
         * equals override, so comparing two tags uses identity.
         */
        public static class TagListBean implements Serializable {
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            private String name;
            private String type;
        }
    }

    /**
     * A flat record of fourteen Strings and one int that is also a static nested class; it does
     * not depend on any instance of the outer class.
     */
    public static class EciInvestsBean implements Serializable{
        private String creditCode;
        private String eciCompanyName;
        private String econKind;
        private String fundedRatio;
        private String imageUrl;
        private String keyNo;
        /**
         * Text, like every other field here except versionTag; nothing here parses it.
         */
        private String mid;
        private String name;
        private String no;
        private String operName;
        private String queryTime;
        private String registCapi;
        private String startDate;
        private String status;
        /**
         * Primitive int, so a fresh instance reads 0 and an unset value cannot be told apart from
         * an explicit 0.
         */
        private int versionTag;

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getEciCompanyName() {
            return eciCompanyName;
        }

        public void setEciCompanyName(String eciCompanyName) {
            this.eciCompanyName = eciCompanyName;
        }

        public String getEconKind() {
            return econKind;
        }

        public void setEconKind(String econKind) {
            this.econKind = econKind;
        }

        public String getFundedRatio() {
            return fundedRatio;
        }

        public void setFundedRatio(String fundedRatio) {
            this.fundedRatio = fundedRatio;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getKeyNo() {
            return keyNo;
        }

        public void setKeyNo(String keyNo) {
            this.keyNo = keyNo;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public String getQueryTime() {
            return queryTime;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public String getRegistCapi() {
            return registCapi;
        }

        public void setRegistCapi(String registCapi) {
            this.registCapi = registCapi;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the primitive directly; unlike the boxed Integers in the outer class, reading it
         * never throws, and the result for an unset value is 0.
         */
        public int getVersionTag() {
            return versionTag;
        }

        public void setVersionTag(int versionTag) {
            this.versionTag = versionTag;
        }
    }
}
