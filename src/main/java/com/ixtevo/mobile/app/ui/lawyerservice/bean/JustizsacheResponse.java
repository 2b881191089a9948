/*
 * Serializable result record for one case. It carries amount, end, reason and stage text, a date
 * string, a collapse key and count, and an identity code with its descriptions. It also holds
 * lists of names, case numbers, types, court names, court levels, labels and detail entries.
 * Values are held as received: the date and the amount are plain strings with no parsing, and any
 * list may be null when absent. Name lists use LightBean id/name pairs and detail uses DetailBean
 * entries; nothing here links or deduplicates across them.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class JustizsacheResponse implements Serializable {

    /**
     * caseAmt : 0
     * caseEnd :
     * caseNo :
     * caseReason : 拒绝偿还借款
     * caseType :
     * collapseKey :
     * collapseTotal : 1
     * courtLevel :
     * date : 2020-08-13
     * deleted : 0
     * id : c20b6dd6a90b4c66b827daca63545075
     * identity : 4
     * lable :
     */

    private String caseAmt;
    private String caseEnd;
    private String caseReason;
    private String caseStage;
    private String collapseKey;
    /**
     * A long count paired with collapseKey; as a primitive, an absent value reads as 0.
     */
    private long collapseTotal;
    private String date;
    /**
     * Integer flag left as received; nothing here hides or filters records by it.
     */
    private int deleted;
    private String id;
    /**
     * Numeric identity code; the matching text is in identityDesc, which this class does not keep
     * in step with it.
     */
    private  int identity;
    /**
     * Three separate LightBean lists; allName is stored on its own and is not computed from ygName
     * and bgName here.
     */
    private List<LightBean> ygName;
    private List<LightBean> bgName;
    private List<LightBean> allName;
    private List<String> lable;
    private List<String> identityDesc;
    private List<String> courtName;
    /**
     * Each DetailBean carries its own date, separate from this record's date field.
     */
    private List<DetailBean> detail;
    /**
     * Case number, type, court name and court level are lists here, while caseReason and caseStage
     * are single strings, so one record can carry several values for each of these four.
     */
    private List<String> caseNo;
    private List<String> caseType;
    private List<String> courtLevel;
    /**
     * Single title string kept apart from the list fields and not derived from caseNo or any other
     * field here.
     */
    private String title;

    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCaseEnd() {
        return caseEnd;
    }

    public void setCaseEnd(String caseEnd) {
        this.caseEnd = caseEnd;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCaseStage() {
        return caseStage;
    }

    public void setCaseStage(String caseStage) {
        this.caseStage = caseStage;
    }

    public List<LightBean> getAllName() {
        return allName;
    }

    public void setAllName(List<LightBean> allName) {
        this.allName = allName;
    }

    public List<String> getCaseType() {
        return caseType;
    }

    public void setCaseType(List<String> caseType) {
        this.caseType = caseType;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    public long getCollapseTotal() {
        return collapseTotal;
    }

    public void setCollapseTotal(long collapseTotal) {
        this.collapseTotal = collapseTotal;
    }

    public List<String> getCourtLevel() {
        return courtLevel;
    }

    public void setCourtLevel(List<String> courtLevel) {
        this.courtLevel = courtLevel;
    }

    public List<LightBean> getBgName() {
        return bgName;
    }

    public void setBgName(List<LightBean> bgName) {
        this.bgName = bgName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public List<LightBean> getYgName() {
        return ygName;
    }

    public void setYgName(List<LightBean> ygName) {
        this.ygName = ygName;
    }

    public List<String> getLable() {
        return lable;
    }

    public void setLable(List<String> lable) {
        this.lable = lable;
    }

    public List<String> getCourtName() {
        return courtName;
    }

    public void setCourtName(List<String> courtName) {
        this.courtName = courtName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public List<String> getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(List<String> caseNo) {
        this.caseNo = caseNo;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public List<String> getIdentityDesc() {
        return identityDesc;
    }

    public void setIdentityDesc(List<String> identityDesc) {
        this.identityDesc = identityDesc;
    }

    /**
     * One entry of the detail list; date, detailId and flag are all plain strings with no parsing
     * or validation.
     */
    public static class DetailBean {
        /**
         * date : 2020-08-19
         * flag : 0
         */

        private String date;
        private String detailId;
        private String flag;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }

    /**
     * Pairs a litigantId string with a name; either may be null, and the id is kept as text rather
     * than as a number.
     */
    public static class LightBean {
        /**
         * litigantId : 67126
         */

        private String litigantId;
        private String name;

        public String getLitigantId() {
            return litigantId;
        }

        public void setLitigantId(String litigantId) {
            this.litigantId = litigantId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
