/*
 * Serializable filter for case searches. It holds free text, case number, court and province
 * codes, a year, sorting, paging, collapse settings, names and identity, list filters for reason,
 * stage and label, and amount ranges as AmtBean min/max pairs. Fields are only stored: nothing
 * here validates combinations, trims text or checks paging bounds. Callers either use the no-arg
 * constructor with setters, or the ten-argument constructor, which fills only the list, paging,
 * sort, case number and identity fields.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed one changes with the class shape;
 * JustisacheExportBean serializes this object as part of its own state.
 */
public class JustizsacheRequestBean implements Serializable {

    private String courtProvinceCode;
    private String keyWord;
    private String caseNo;
    /**
     * Primitive booleans default to false and always carry a value. pageNum, pageSize and identity
     * are boxed Integers that stay null until set, which lets an unset value be told apart from 0.
     */
    private boolean accurate;
    private String likeCaseReason;
    private String judgeYear;
    private Integer pageNum;
    private Integer pageSize;
    private String collapseKey;
    private String enterpriseGroupId;
    private String sort;
    private boolean withCollapse;
    private String otherName;
    private String otherId;
    private Integer identity;
    /**
     * Declared as List while the other list filters are ArrayList, so it accepts any List
     * implementation; under Java serialization the runtime list must itself be serializable.
     */
    private List<AmtBean> amtRange;
    private ArrayList<String> caseReason;
    private ArrayList<String> caseStage;
    private ArrayList<String> lable;
    private ArrayList<String> names;
    private String courtName;

    public String getCourtProvinceCode() {
        return courtProvinceCode;
    }

    public void setCourtProvinceCode(String courtProvinceCode) {
        this.courtProvinceCode = courtProvinceCode;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public boolean isAccurate() {
        return accurate;
    }

    public void setAccurate(boolean accurate) {
        this.accurate = accurate;
    }

    public String getLikeCaseReason() {
        return likeCaseReason;
    }

    public void setLikeCaseReason(String likeCaseReason) {
        this.likeCaseReason = likeCaseReason;
    }

    public String getJudgeYear() {
        return judgeYear;
    }

    public void setJudgeYear(String judgeYear) {
        this.judgeYear = judgeYear;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    public String getEnterpriseGroupId() {
        return enterpriseGroupId;
    }

    public void setEnterpriseGroupId(String enterpriseGroupId) {
        this.enterpriseGroupId = enterpriseGroupId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isWithCollapse() {
        return withCollapse;
    }

    public void setWithCollapse(boolean withCollapse) {
        this.withCollapse = withCollapse;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public Integer getIdentity() {
        return identity;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public List<AmtBean> getAmtRange() {
        return amtRange;
    }

    public void setAmtRange(List<AmtBean> amtRange) {
        this.amtRange = amtRange;
    }

    public ArrayList<String> getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(ArrayList<String> caseReason) {
        this.caseReason = caseReason;
    }

    public ArrayList<String> getCaseStage() {
        return caseStage;
    }

    public void setCaseStage(ArrayList<String> caseStage) {
        this.caseStage = caseStage;
    }

    public ArrayList<String> getLable() {
        return lable;
    }

    public void setLable(ArrayList<String> lable) {
        this.lable = lable;
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    /**
     * Serializable so it can travel inside the amtRange list of a serialized request.
     */
    public static class AmtBean implements Serializable{
        /**
         * max : 1
         * min : 2
         */

        private Integer max;
        private Integer min;

        /**
         * Arguments are min then max, even though max is assigned first: new AmtBean(100, 500)
         * gives min 100 and max 500. Nothing checks that min is at most max, and either bound may
         * be null.
         */
        public AmtBean(Integer min, Integer max) {
            this.max = max;
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }
     }

    public JustizsacheRequestBean() {

    }


    /**
     * In this parameter list lable comes before caseStage, unlike the field order; swapping those
     * two compiles but stores the lists in the wrong fields. keyWord, courtProvinceCode,
     * courtName, likeCaseReason, judgeYear, collapseKey, enterpriseGroupId, otherName and otherId
     * stay null, and accurate and withCollapse stay false.
     */
    public JustizsacheRequestBean(List<AmtBean> amtRange, String caseNo, ArrayList<String> caseReason, Integer identity, ArrayList<String> lable, ArrayList<String> caseStage, ArrayList<String> names, String sort, Integer pageNum, Integer pageSize) {
        this.amtRange = amtRange;
        this.caseNo = caseNo;
        this.caseReason = caseReason;
        this.identity = identity;
        this.caseStage = caseStage;
        this.lable = lable;
        this.names = names;
        this.sort = sort;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

}
