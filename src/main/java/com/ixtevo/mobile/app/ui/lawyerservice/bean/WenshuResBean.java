/*
 * Response model that pairs a case list and several count strings with filter groups. The
 * tree-shaped groups are reason, court area and court level entries; the flat groups are stage,
 * document type, judgement year and sample type entries, each carrying a key and a count. Five
 * count getters substitute "0" when StringUtils.isStringEmpty reports the stored text empty, while
 * totalNum, generalCaseNum, code and message are returned as stored. The filter lists start as
 * empty ArrayLists. Entries with an isChecked flag keep selection state that callers set and read
 * back, and nothing in the class changes a flag on its own.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.ixtevo.mobile.app.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WenshuResBean implements Serializable {
    /**
     * Fixed value so Java serialization matches stored or transmitted forms of this class across
     * builds; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 536886586;
    private String authorityCaseNum;
    /**
     * Unlike the filter lists below, this has no initializer and stays null until setCaseList is
     * called, so callers must check it before iterating.
     */
    private List<CaseListBean> caseList;
    /**
     * Starts as an empty list so the getter returns something iterable before any setter runs;
     * passing null to the setter replaces it, and the getter then returns null.
     */
    private List<CaseReasonListBean> caseReasonList = new ArrayList();
    private List<CaseStageListBean> caseStageList = new ArrayList();
    private String chujiNum;
    private String code;
    private List<CourtAreaListBean> courtAreaList = new ArrayList();
    private List<CourtLevelListBean> courtLevelList = new ArrayList();
    private List<DocTypeListBean> docTypeList = new ArrayList();
    private String gaojiNum;
    private String generalCaseNum;
    private List<JudgeYearListBean> judgeYearList = new ArrayList();
    private String message;
    private List<SampleTypeListBean> sampleTypeList = new ArrayList();
    private String totalNum;
    private String zhongjiNum;
    private String zuigaoNum;

    /**
     * Tree entry whose children are of the same type, so a reason can nest to any depth. levelNum
     * records the depth as a plain number that nothing here checks against the actual nesting.
     */
    public static class CaseReasonListBean implements Serializable {
        /**
         * No initializer, so a leaf or a freshly built entry has null children rather than an
         * empty list; code that walks the tree needs a null check at each level.
         */
        private List<CaseReasonListBean> children;
        private String code;
        /**
         * Starts false, and only setChecked changes it.
         */
        private boolean isChecked;
        private int levelNum;
        private String name;
        private int num;
        private String sortby;

        public List<CaseReasonListBean> getChildren() {
            return this.children;
        }

        public String getCode() {
            return this.code;
        }

        public int getLevelNum() {
            return this.levelNum;
        }

        public String getName() {
            return this.name;
        }

        public int getNum() {
            return this.num;
        }

        public String getSortby() {
            return this.sortby;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setChildren(List<CaseReasonListBean> children) {
            this.children = children;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSortby(String sortby) {
            this.sortby = sortby;
        }
    }

    /**
     * Flat key and count pair with no selection flag and only the implicit no-argument
     * constructor, unlike the three flat beans further down.
     */
    public static class CaseStageListBean implements Serializable {
        private int doc_count;
        private String key;

        public int getDoc_count() {
            return this.doc_count;
        }

        public String getKey() {
            return this.key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Same shape as CaseReasonListBean plus a tag string; children is again of the same type and
     * null until set.
     */
    public static class CourtAreaListBean implements Serializable {
        private List<CourtAreaListBean> children;
        private String code;
        private boolean isChecked;
        private int levelNum;
        private String name;
        private int num;
        private String sortby;
        private String tag;

        public List<CourtAreaListBean> getChildren() {
            return this.children;
        }

        public String getCode() {
            return this.code;
        }

        public int getLevelNum() {
            return this.levelNum;
        }

        public String getName() {
            return this.name;
        }

        public int getNum() {
            return this.num;
        }

        public String getSortby() {
            return this.sortby;
        }

        public String getTag() {
            return this.tag;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setChildren(List<CourtAreaListBean> children) {
            this.children = children;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSortby(String sortby) {
            this.sortby = sortby;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Field for field the same as CourtAreaListBean, but a separate type, so entries of one cannot
     * be placed in the other's list.
     */
    public static class CourtLevelListBean implements Serializable {
        private List<CourtLevelListBean> children;
        private String code;
        private boolean isChecked;
        private int levelNum;
        private String name;
        private int num;
        private String sortby;
        private String tag;

        public List<CourtLevelListBean> getChildren() {
            return this.children;
        }

        public String getCode() {
            return this.code;
        }

        public int getLevelNum() {
            return this.levelNum;
        }

        public String getName() {
            return this.name;
        }

        public int getNum() {
            return this.num;
        }

        public String getSortby() {
            return this.sortby;
        }

        public String getTag() {
            return this.tag;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setChildren(List<CourtLevelListBean> children) {
            this.children = children;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSortby(String sortby) {
            this.sortby = sortby;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Declares only the count-and-key constructor, so Java supplies no no-argument constructor and
     * every instance must be created with both values; isChecked starts false.
     */
    public static class DocTypeListBean implements Serializable {
        private boolean isChecked;
        private int doc_count;
        private String key;

        /**
         * Argument order is count first, then key.
         */
        public DocTypeListBean(int doc_count, String key) {
            this.doc_count = doc_count;
            this.key = key;
        }

        public int getDoc_count() {
            return this.doc_count;
        }

        public String getKey() {
            return this.key;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Same layout and constructor rule as DocTypeListBean, except that key is an int rather than a
     * String.
     */
    public static class JudgeYearListBean implements Serializable {
        private boolean isChecked;
        private int doc_count;
        private int key;

        public JudgeYearListBean(int doc_count, int key) {
            this.doc_count = doc_count;
            this.key = key;
        }

        public int getDoc_count() {
            return this.doc_count;
        }

        public int getKey() {
            return this.key;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(int key) {
            this.key = key;
        }
    }

    /**
     * Same layout and constructor rule as DocTypeListBean, with a String key.
     */
    public static class SampleTypeListBean implements Serializable {
        private boolean isChecked;
        private int doc_count;
        private String key;

        public SampleTypeListBean(int doc_count, String key) {
            this.doc_count = doc_count;
            this.key = key;
        }

        public int getDoc_count() {
            return this.doc_count;
        }

        public String getKey() {
            return this.key;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Returns "0" in place of the field when StringUtils.isStringEmpty judges it empty. For stored
     * text it does not treat as empty, such as "12", the same "12" comes back unchanged, so the
     * raw empty value cannot be read through this getter.
     */
    public String getAuthorityCaseNum() {
        return StringUtils.isStringEmpty(this.authorityCaseNum) ? "0" : this.authorityCaseNum;
    }

    public List<CaseListBean> getCaseList() {
        return this.caseList;
    }

    public List<CaseReasonListBean> getCaseReasonList() {
        return this.caseReasonList;
    }

    public List<CaseStageListBean> getCaseStageList() {
        return this.caseStageList;
    }

    /**
     * Same "0" substitution as getAuthorityCaseNum, so display code reading this count never
     * receives the empty value.
     */
    public String getChujiNum() {
        return StringUtils.isStringEmpty(this.chujiNum) ? "0" : this.chujiNum;
    }

    public String getCode() {
        return this.code;
    }

    public List<CourtAreaListBean> getCourtAreaList() {
        return this.courtAreaList;
    }

    public List<CourtLevelListBean> getCourtLevelList() {
        return this.courtLevelList;
    }

    public List<DocTypeListBean> getDocTypeList() {
        return this.docTypeList;
    }

    /**
     * Same "0" fallback as the other count getters.
     */
    public String getGaojiNum() {
        return StringUtils.isStringEmpty(this.gaojiNum) ? "0" : this.gaojiNum;
    }

    /**
     * Unlike the counts with a fallback, this returns the field as stored, so it is null until
     * setGeneralCaseNum is called.
     */
    public String getGeneralCaseNum() {
        return this.generalCaseNum;
    }

    public List<JudgeYearListBean> getJudgeYearList() {
        return this.judgeYearList;
    }

    public String getMessage() {
        return this.message;
    }

    public List<SampleTypeListBean> getSampleTypeList() {
        return this.sampleTypeList;
    }

    /**
     * Also returned as stored: a missing total comes back null, while the five counts with a
     * fallback come back "0".
     */
    public String getTotalNum() {
        return this.totalNum;
    }

    /**
     * Same "0" fallback when StringUtils.isStringEmpty judges the field empty.
     */
    public String getZhongjiNum() {
        return StringUtils.isStringEmpty(this.zhongjiNum) ? "0" : this.zhongjiNum;
    }

    /**
     * Same "0" fallback as the other count getters.
     */
    public String getZuigaoNum() {
        return StringUtils.isStringEmpty(this.zuigaoNum) ? "0" : this.zuigaoNum;
    }

    /**
     * Stores the raw text; the "0" fallback is applied only when reading through the getter.
     */
    public void setAuthorityCaseNum(String authorityCaseNum) {
        this.authorityCaseNum = authorityCaseNum;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    /**
     * Stores the reference as given. Passing null undoes the empty-list default and makes
     * getCaseReasonList return null.
     */
    public void setCaseReasonList(List<CaseReasonListBean> caseReasonList) {
        this.caseReasonList = caseReasonList;
    }

    public void setCaseStageList(List<CaseStageListBean> caseStageList) {
        this.caseStageList = caseStageList;
    }

    public void setChujiNum(String chujiNum) {
        this.chujiNum = chujiNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Like the other list setters, this replaces the initial empty list with the given reference,
     * null included.
     */
    public void setCourtAreaList(List<CourtAreaListBean> courtAreaList) {
        this.courtAreaList = courtAreaList;
    }

    public void setCourtLevelList(List<CourtLevelListBean> courtLevelList) {
        this.courtLevelList = courtLevelList;
    }

    public void setDocTypeList(List<DocTypeListBean> docTypeList) {
        this.docTypeList = docTypeList;
    }

    public void setGaojiNum(String gaojiNum) {
        this.gaojiNum = gaojiNum;
    }

    public void setGeneralCaseNum(String generalCaseNum) {
        this.generalCaseNum = generalCaseNum;
    }

    /**
     * Entries here must already have been built through JudgeYearListBean's two-argument
     * constructor.
     */
    public void setJudgeYearList(List<JudgeYearListBean> judgeYearList) {
        this.judgeYearList = judgeYearList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSampleTypeList(List<SampleTypeListBean> sampleTypeList) {
        this.sampleTypeList = sampleTypeList;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setZhongjiNum(String zhongjiNum) {
        this.zhongjiNum = zhongjiNum;
    }

    /**
     * Stores the text as given; a value that StringUtils.isStringEmpty treats as empty still reads
     * back as "0" through getZuigaoNum.
     */
    public void setZuigaoNum(String zuigaoNum) {
        this.zuigaoNum = zuigaoNum;
    }
}
