/*
 * Holds one person search result: the person's id and name, a related-company count, an update
 * date string, and two nested lists, one of companies and one of partner entries. The nested
 * static classes CompanysBean and PartnerVOListBean describe the list elements, and
 * PartnerVOListBean is also reused by SearchPersonDetilsBean. All state sits in plain fields read
 * and written through accessors, with only the implicit no-argument constructor.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.util.List;

public class SearchPersonBean {

    private String humanId;
    private String humanName;
    /**
     * A separate int, not derived from companys; setting one never updates the other, and it reads
     * 0 until set.
     */
    private int relateCompanyNum;
    private String updateDate;
    /**
     * Null until setCompanys is called, so callers iterating it need a null check.
     */
    private List<CompanysBean> companys;
    private List<PartnerVOListBean> partnerVOList;

    public List<CompanysBean> getCompanys() {
        return companys;
    }

    public String getHumanId() {
        return humanId;
    }

    public String getHumanName() {
        return humanName;
    }

    public List<PartnerVOListBean> getPartnerVOList() {
        return partnerVOList;
    }

    public int getRelateCompanyNum() {
        return relateCompanyNum;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Keeps the passed list itself, so the caller and this bean share one list and later changes
     * by either side show through both.
     */
    public void setCompanys(List<CompanysBean> companys) {
        this.companys = companys;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public void setPartnerVOList(List<PartnerVOListBean> partnerVOList) {
        this.partnerVOList = partnerVOList;
    }

    public void setRelateCompanyNum(int relateCompanyNum) {
        this.relateCompanyNum = relateCompanyNum;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * One company entry; all four fields are strings, including companyNum, so no numeric range is
     * enforced here.
     */
    public static class CompanysBean {

        private String companyId;
        private String companyTitle;
        private String companyNum;
        private String provinceName;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyTitle() {
            return companyTitle;
        }

        public String getCompanyNum() {
            return companyNum;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyTitle(String companyTitle) {
            this.companyTitle = companyTitle;
        }

        public void setCompanyNum(String companyNum) {
            this.companyNum = companyNum;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }

    /**
     * One partner entry, linking a partner and a partner company to a person id, with an int
     * count.
     */
    public static class PartnerVOListBean {

        /**
         * Primitive int, so an entry whose count was never set reads 0, the same as a real count
         * of zero.
         */
        private int count;
        private String partnerCompanyId;
        private String partnerCompanyName;
        private String partnerId;
        private String partnerName;
        private String personId;

        public int getCount() {
            return count;
        }

        public String getPartnerCompanyId() {
            return partnerCompanyId;
        }

        public String getPartnerCompanyName() {
            return partnerCompanyName;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPersonId() {
            return personId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPartnerCompanyId(String partnerCompanyId) {
            this.partnerCompanyId = partnerCompanyId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }
    }
}
