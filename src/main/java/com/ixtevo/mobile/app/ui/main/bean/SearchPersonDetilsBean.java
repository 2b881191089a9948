/*
 * Holds the detail view of one searched person: id, name, introduction, an update date, a monitor
 * flag with its id, per-type company counts, partner entries and two tag lists. Partner entries
 * reuse SearchPersonBean.PartnerVOListBean and tag entries reuse EciBean.TagsEntitiesBean, so
 * changes to those types reach this one too. The nested CompanyCountsBean gives each count a
 * description, an int type and a check flag.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPersonDetilsBean {

    private String humanId;
    private String humanName;
    private String introduction;
    /**
     * monitor and monitorId are independent fields; nothing here clears monitorId when monitor
     * becomes false.
     */
    private boolean monitor;
    private long monitorId;
    private String updateDate;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<CompanyCountsBean> companyCounts;
    private List<SearchPersonBean.PartnerVOListBean> partnerVOList;
    private List<EciBean.TagsEntitiesBean> tagWithRouteBOS;
    private List<String> tags;

    /**
     * The only constructor, so code creating a bean directly must pass a name; every other field
     * starts null, false or 0.
     */
    public SearchPersonDetilsBean(String humanName) {
        this.humanName = humanName;
    }

    public ArrayList<CompanyCountsBean> getCompanyCounts() {
        return companyCounts;
    }

    public String getHumanId() {
        return humanId;
    }

    public String getHumanName() {
        return humanName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getMonitorId() {
        return monitorId;
    }

    public List<SearchPersonBean.PartnerVOListBean> getPartnerVOList() {
        return partnerVOList;
    }

    public List<EciBean.TagsEntitiesBean> getTagWithRouteBOS() {
        return tagWithRouteBOS;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public void setCompanyCounts(ArrayList<CompanyCountsBean> companyCounts) {
        this.companyCounts = companyCounts;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }

    public void setMonitorId(long monitorId) {
        this.monitorId = monitorId;
    }

    public void setPartnerVOList(List<SearchPersonBean.PartnerVOListBean> partnerVOList) {
        this.partnerVOList = partnerVOList;
    }

    public void setTagWithRouteBOS(List<EciBean.TagsEntitiesBean> tagWithRouteBOS) {
        this.tagWithRouteBOS = tagWithRouteBOS;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Serializable on its own, unlike the outer class, so a list of counts can be serialized
     * without the enclosing bean.
     */
    public static class CompanyCountsBean implements Serializable {
        private static final long serialVersionUID = -8049123361278118782L;

        private int count;
        private String desc;
        private int type;
        /**
         * A mutable flag stored with each count entry; it starts false and changes only through
         * setCheck.
         */
        private boolean check;

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public int getType() {
            return type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
