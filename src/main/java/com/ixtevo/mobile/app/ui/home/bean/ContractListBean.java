/*
 * Wraps one page of contract-sample results: keywordList sits beside a VoPageBean, which carries
 * the paging counters and a list of DataListBean rows. The three classes nest as static classes
 * and hold only fields with accessors, so whatever sets them decides every value. None of them
 * implements Serializable, unlike the request beans in this package, so an instance cannot go
 * through Java serialization as it is.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.util.List;

public class ContractListBean {

    private VoPageBean voPage;
    /**
     * A list kept apart from the rows; nothing here links its entries to dataList, and it stays
     * null until set.
     */
    private List<String> keywordList;

    /**
     * Returns null when no page was set, so callers must check it before reading counters or rows.
     */
    public VoPageBean getVoPage() {
        return voPage;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setVoPage(VoPageBean voPage) {
        this.voPage = voPage;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }
    /**
     * Counters are stored as given: totalPage is not computed from totalNum and pageSize, so a set
     * of values that do not agree is kept unchanged.
     */
    public static class VoPageBean {

        /**
         * All four counters default to 0 when never set.
         */
        private int pageNum;
        private int pageSize;
        private int totalNum;
        private int totalPage;
        private List<DataListBean> dataList;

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

        /**
         * Returns the stored list reference, which may be null; adding to it changes this page.
         */
        public List<DataListBean> getDataList() {
            return dataList;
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

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Holds one contract sample per row; content and contentClean are stored separately, and
         * neither is derived from the other here.
         */
        public static class DataListBean {

            private String content;
            private String contentClean;
            private String contractName;
            /**
             * All time fields are Strings, so ordering rows by them compares text, not points in
             * time.
             */
            private String createTime;
            private String firstLevel;
            private String generationTime;
            private String id;
            /**
             * Stored as plain text; no URL format is checked when it is set.
             */
            private String ossUrl;
            private String scene;
            private String secondLevel;
            /**
             * The amount is a String, so it must be parsed before any arithmetic.
             */
            private String transAmt;
            private String type;
            private String updateTime;
            /**
             * The only numeric row field; it defaults to 0, and nothing in this class increments
             * it.
             */
            private int views;

            public String getContent() {
                return content;
            }

            public String getContentClean() {
                return contentClean;
            }

            public String getContractName() {
                return contractName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFirstLevel() {
                return firstLevel;
            }

            public String getGenerationTime() {
                return generationTime;
            }

            public String getId() {
                return id;
            }

            public String getOssUrl() {
                return ossUrl;
            }

            public String getScene() {
                return scene;
            }

            public String getSecondLevel() {
                return secondLevel;
            }

            public String getTransAmt() {
                return transAmt;
            }

            public String getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getViews() {
                return views;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentClean(String contentClean) {
                this.contentClean = contentClean;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFirstLevel(String firstLevel) {
                this.firstLevel = firstLevel;
            }

            public void setGenerationTime(String generationTime) {
                this.generationTime = generationTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOssUrl(String ossUrl) {
                this.ossUrl = ossUrl;
            }

            public void setScene(String scene) {
                this.scene = scene;
            }

            public void setSecondLevel(String secondLevel) {
                this.secondLevel = secondLevel;
            }

            public void setTransAmt(String transAmt) {
                this.transAmt = transAmt;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setViews(int views) {
                this.views = views;
            }
        }
    }
}
