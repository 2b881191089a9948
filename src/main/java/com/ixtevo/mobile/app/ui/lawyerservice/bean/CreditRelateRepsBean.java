/*
 * Holds the result of a credit-related query as plain data: a top-level record with a person name,
 * company name, query time, a total and a list of entries, each entry carrying its own industry,
 * area and relation-list objects. No method here has logic; each getter returns the field's
 * current reference and each setter replaces it, so every field is null until set. The tree is
 * built and read only through these accessors, in any order.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and so are ResultBean and its nested classes, so Java serialization of this
 * object also covers the entries held in result.
 */
public class CreditRelateRepsBean  implements Serializable {

    private String personName;
    private String companyName;
    /**
     * Typed Object rather than a number, so readers must check its runtime type before casting;
     * under Java serialization the value actually stored must itself be Serializable or writing
     * this object fails with NotSerializableException.
     */
    private Object totalRecords;
    private String queryTime;
    /**
     * Null until setResult is called; nothing here substitutes an empty list, so callers iterating
     * it must check for null first.
     */
    private List<ResultBean> result;

    public String getPersonName() {
        return personName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns the raw Object as stored, with no conversion; a caller expecting a count must handle
     * a String, a Number or null.
     */
    public Object getTotalRecords() {
        return totalRecords;
    }

    public String getQueryTime() {
        return queryTime;
    }

    /**
     * Returns the same list instance that was set, not a copy, so adding or removing entries
     * through it changes this bean's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setTotalRecords(Object totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * here too.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static, so an entry holds no reference to an enclosing CreditRelateRepsBean and can be
     * stored or serialized on its own.
     */
    public static class ResultBean implements Serializable {

        private String imageUrl;
        /**
         * Kept as Object, like totalRecords, so its runtime type is not fixed by this class.
         */
        private Object econKind;
        private String name;
        private String regCap;
        private IndustryBean industry;
        private String operName;
        private String keyNo;
        private String operType;
        /**
         * Both zXCount and sXCount are kept as text; numeric use needs parsing, e.g.
         * Integer.parseInt("3") gives 3, while null or non-digit text throws an exception the
         * caller must handle.
         */
        private String zXCount;
        private String status;
        private String date;
        private AreaBean area;
        private String sXCount;
        private String operPersonId;
        /**
         * Null until setRelationList is called; each element is a type, typeDesc and value triple.
         */
        private List<RelationListBean> relationList;

        public String getImageUrl() {
            return imageUrl;
        }

        public Object getEconKind() {
            return econKind;
        }

        public String getName() {
            return name;
        }

        public String getRegCap() {
            return regCap;
        }

        public IndustryBean getIndustry() {
            return industry;
        }

        public String getOperName() {
            return operName;
        }

        public String getKeyNo() {
            return keyNo;
        }

        public String getOperType() {
            return operType;
        }

        /**
         * Returns the text exactly as stored, with no trimming or default for null.
         */
        public String getZXCount() {
            return zXCount;
        }

        public String getStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }

        public AreaBean getArea() {
            return area;
        }

        public String getSXCount() {
            return sXCount;
        }

        public String getOperPersonId() {
            return operPersonId;
        }

        public List<RelationListBean> getRelationList() {
            return relationList;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setEconKind(Object econKind) {
            this.econKind = econKind;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegCap(String regCap) {
            this.regCap = regCap;
        }

        public void setIndustry(IndustryBean industry) {
            this.industry = industry;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public void setKeyNo(String keyNo) {
            this.keyNo = keyNo;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public void setZXCount(String zXCount) {
            this.zXCount = zXCount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setArea(AreaBean area) {
            this.area = area;
        }

        public void setSXCount(String sXCount) {
            this.sXCount = sXCount;
        }

        public void setOperPersonId(String operPersonId) {
            this.operPersonId = operPersonId;
        }

        /**
         * Keeps the passed list by reference, as setResult does for the outer bean.
         */
        public void setRelationList(List<RelationListBean> relationList) {
            this.relationList = relationList;
        }

        /**
         * Pairs a String code and name with sub-level values typed Object, so only the top level
         * has a fixed type here.
         */
        public static class IndustryBean implements Serializable {

            /**
             * Typed Object, as is subIndustry; any value stored here must be Serializable for the
             * enclosing beans to serialize.
             */
            private Object subIndustryCode;
            private String industryCode;
            private String industry;
            private Object subIndustry;

            public Object getSubIndustryCode() {
                return subIndustryCode;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public String getIndustry() {
                return industry;
            }

            public Object getSubIndustry() {
                return subIndustry;
            }

            public void setSubIndustryCode(Object subIndustryCode) {
                this.subIndustryCode = subIndustryCode;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public void setSubIndustry(Object subIndustry) {
                this.subIndustry = subIndustry;
            }
        }

        /**
         * Three independent String fields; nothing here checks that the city, county and province
         * belong together.
         */
        public static class AreaBean implements Serializable {

            private String city;
            private String county;
            private String province;

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getProvince() {
                return province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }

        /**
         * Each field is a plain String with no accepted set of values checked by this class.
         */
        public static class RelationListBean implements Serializable {

            private String type;
            private String typeDesc;
            private String value;

            public String getType() {
                return type;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public String getValue() {
                return value;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
