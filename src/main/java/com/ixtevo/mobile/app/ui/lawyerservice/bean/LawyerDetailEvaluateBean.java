/*
 * Groups a lawyer's evaluation data: a list of rating label counts as AssessCountVOBean entries
 * and a list of ConsultEvaluateBean records. Both lists are null until set, and the getters hand
 * back the stored lists themselves, so changes made through them show up here.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.minevan.base.other.ConsultEvaluateBean;

import java.io.Serializable;
import java.util.List;

public class LawyerDetailEvaluateBean implements Serializable {

    /**
     * Each label entry carries its own selected flag, so marking one entry leaves the others and
     * the second list untouched.
     */
    private List<AssessCountVOBean> assessCountVO;
    private List<ConsultEvaluateBean> lawyerServiceAssess;

    public List<AssessCountVOBean> getAssessCountVO() {
        return assessCountVO;
    }

    public List<ConsultEvaluateBean> getLawyerServiceAssess() {
        return lawyerServiceAssess;
    }

    public void setAssessCountVO(List<AssessCountVOBean> assessCountVO) {
        this.assessCountVO = assessCountVO;
    }

    public void setLawyerServiceAssess(List<ConsultEvaluateBean> lawyerServiceAssess) {
        this.lawyerServiceAssess = lawyerServiceAssess;
    }

    /**
     * One rating label and how often it was given. selected is UI state and starts false.
     * Serializable, so a list of these serializes with the parent.
     */
    public static class AssessCountVOBean implements Serializable {
        /**
         * An int, so an entry whose count was never set reads as 0.
         */
        private int labelCount;
        private String rankLabel;
        private boolean selected;

        public int getLabelCount() {
            return labelCount;
        }

        public String getRankLabel() {
            return rankLabel;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setLabelCount(int labelCount) {
            this.labelCount = labelCount;
        }

        public void setRankLabel(String rankLabel) {
            this.rankLabel = rankLabel;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

}
