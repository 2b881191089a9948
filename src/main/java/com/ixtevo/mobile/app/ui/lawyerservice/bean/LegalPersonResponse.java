/*
 * Serializable carrier for a person-centred result: a company name, a list of dimension-count
 * items whose type lives in EnterpriseResponse, an int eventType, a name, a list of tag strings,
 * and one nested page of related companies. Setters store the given references as they are and
 * getters hand the same objects back, so a list set here is shared with the code that set it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class LegalPersonResponse implements Serializable {
    private String compName;
    private List<EnterpriseResponse.EciDimensionCountVOBean> eciDimensionCountVOS;
    /**
     * Primitive int, so it reads 0 rather than null when the value was never set.
     */
    private int eventType;
    private String operName;
    private List<String> personTagsList;
    /**
     * Despite the list-like name this holds a single RelatedCompBean; the entries themselves sit
     * in that bean's dataList.
     */
    private RelatedCompBean relatedCompList;

    public String getCompName() {
        return compName;
    }

    public List<EnterpriseResponse.EciDimensionCountVOBean> getEciDimensionCountVOS() {
        return eciDimensionCountVOS;
    }

    public int getEventType() {
        return eventType;
    }

    public String getOperName() {
        return operName;
    }

    public List<String> getPersonTagsList() {
        return personTagsList;
    }

    public RelatedCompBean getRelatedCompList() {
        return relatedCompList;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setEciDimensionCountVOS(List<EnterpriseResponse.EciDimensionCountVOBean> eciDimensionCountVOS) {
        this.eciDimensionCountVOS = eciDimensionCountVOS;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setPersonTagsList(List<String> personTagsList) {
        this.personTagsList = personTagsList;
    }

    public void setRelatedCompList(RelatedCompBean relatedCompList) {
        this.relatedCompList = relatedCompList;
    }

    /**
     * One page of related entries: dataList holds CreditRelateRepsBean.ResultBean items, and the
     * four int paging fields default to 0 when absent. Nothing here checks them against dataList,
     * so a page can report totalNum 50 while dataList holds 10 items or is null.
     */
    public static class RelatedCompBean {
        private List<CreditRelateRepsBean.ResultBean> dataList;
        private int pageNum;
        private int pageSize;
        private int totalNum;
        private int totalPage;

        public List<CreditRelateRepsBean.ResultBean> getDataList() {
            return dataList;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setDataList(List<CreditRelateRepsBean.ResultBean> dataList) {
            this.dataList = dataList;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}
