/*
 * Bundles a lawyer name, a call-source string, an unSelected flag and a list of law firms, each
 * firm given as a name plus an isTop string. The three-argument constructor fills everything
 * except the flag. The no-argument constructor leaves every field at its default and relies on the
 * setters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and so is the nested LawfirmListBean held in lawfirmList.
 */
public class LawyerMatchInsertBean implements Serializable{

    private String callSource;
    private String lawyerName;
    private List<LawfirmListBean> lawfirmList;
    private boolean unSelected;

    public LawyerMatchInsertBean() {
    }

    /**
     * Stores the given list reference without copying, and unSelected keeps its default of false.
     */
    public LawyerMatchInsertBean(String callSource, String lawyerName, List<LawfirmListBean> lawfirmList) {
        this.callSource = callSource;
        this.lawyerName = lawyerName;
        this.lawfirmList = lawfirmList;
    }

    public String getCallSource() {
        return callSource;
    }

    public void setCallSource(String callSource) {
        this.callSource = callSource;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public List<LawfirmListBean> getLawfirmList() {
        return lawfirmList;
    }

    public void setLawfirmList(List<LawfirmListBean> lawfirmList) {
        this.lawfirmList = lawfirmList;
    }

    public boolean isUnSelected() {
        return unSelected;
    }

    public void setUnSelected(boolean unSelected) {
        this.unSelected = unSelected;
    }

    public static class LawfirmListBean implements Serializable {

        private String lawfirmName;
        private String isTop;

        /**
         * Takes isTop first and the firm name second, which is the reverse of the field order, so
         * swapped arguments compile but store the values in the wrong fields; there is no
         * no-argument constructor.
         */
        public LawfirmListBean(String isTop, String lawfirmName) {
            this.isTop = isTop;
            this.lawfirmName = lawfirmName;
        }

        public String getLawfirmName() {
            return lawfirmName;
        }

        public void setLawfirmName(String lawfirmName) {
            this.lawfirmName = lawfirmName;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }
    }
}
