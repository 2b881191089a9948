/*
 * Models one record and its nested results as plain Serializable fields with paired getters and
 * setters, with no logic beyond reading and writing each field. The outer bean carries applicant,
 * amounts, status, court and two lists of ResultListBean. Each ResultListBean can hold child
 * ResultListBean entries in sonMeasureList and ApplianceVOListBean items, so the data forms a tree
 * of any depth. Setters store the given list references as they are and getters hand back the same
 * references, so a change a caller makes to a returned list shows up in this bean.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class ZxMeasureBean implements Serializable {

    private String applicant;
    /**
     * maxAmt is a primitive int and reads 0 when never set, while minAmt below is typed Object and
     * reads null when never set. The two bounds must therefore be handled differently: callers
     * check for null and for the value's type before using getMinAmt.
     */
    private int maxAmt;
    private Object minAmt;
    private String status;
    /**
     * Typed Object, so any value can be stored and getUpdateSign returns it uncast; it stays null
     * until set.
     */
    private Object updateSign;
    private String zhixing;
    private int id;
    private String court;
    /**
     * Both lists use ResultListBean as their element type and stay null until set, so an unset
     * list reads differently from an empty one.
     */
    private List<ResultListBean> otherResultList;
    private List<ResultListBean> resultList;

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public int getMaxAmt() {
        return maxAmt;
    }

    public void setMaxAmt(int maxAmt) {
        this.maxAmt = maxAmt;
    }

    public Object getMinAmt() {
        return minAmt;
    }

    public void setMinAmt(Object minAmt) {
        this.minAmt = minAmt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getUpdateSign() {
        return updateSign;
    }

    public void setUpdateSign(Object updateSign) {
        this.updateSign = updateSign;
    }

    public String getZhixing() {
        return zhixing;
    }

    public void setZhixing(String zhixing) {
        this.zhixing = zhixing;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public List<ResultListBean> getOtherResultList() {
        return otherResultList;
    }

    public void setOtherResultList(List<ResultListBean> otherResultList) {
        this.otherResultList = otherResultList;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Implements Serializable because the outer bean's lists hold these objects, and serializing a
     * list throws NotSerializableException if any element's class is not serializable.
     */
    public static class ResultListBean  implements Serializable  {

        private int id;
        private String measureCode;
        private String measureOpt;
        private String type;
        /**
         * Uses the enclosing class as its element type, so entries nest inside entries; nothing
         * here limits the depth, so code walking the tree has to stop at a null or empty list.
         */
        private List<ResultListBean> sonMeasureList;
        private List<ApplianceVOListBean> applianceVOList;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMeasureCode() {
            return measureCode;
        }

        public void setMeasureCode(String measureCode) {
            this.measureCode = measureCode;
        }

        public String getMeasureOpt() {
            return measureOpt;
        }

        public void setMeasureOpt(String measureOpt) {
            this.measureOpt = measureOpt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ResultListBean> getSonMeasureList() {
            return sonMeasureList;
        }

        public void setSonMeasureList(List<ResultListBean> sonMeasureList) {
            this.sonMeasureList = sonMeasureList;
        }

        public List<ApplianceVOListBean> getApplianceVOList() {
            return applianceVOList;
        }

        public void setApplianceVOList(List<ApplianceVOListBean> applianceVOList) {
            this.applianceVOList = applianceVOList;
        }

        public static class ApplianceVOListBean implements Serializable {

            private String id;
            private String title;
            private String code;
            private String keywords;

            /**
             * The only constructor takes title, code and keywords; id is not set here and stays
             * null until setId is called.
             */
            public ApplianceVOListBean(String title, String code, String keywords) {
                this.title = title;
                this.code = code;
                this.keywords = keywords;
            }

            public String getCode() {
                return code;
            }

            public String getId() {
                return id;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getTitle() {
                return title;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }
}
