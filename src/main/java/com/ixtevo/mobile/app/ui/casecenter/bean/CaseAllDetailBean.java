/*
 * Bundles the parts shown for one case: the case detail, progress entries under a stage name,
 * documents grouped by stage, feedback entries and personnel entries. The outer class and both
 * nested classes only store and return references, with no checks or copies, and an unset part
 * stays null. Because they are Serializable, every object reachable through these fields must also
 * be serializable when written, or Java serialization throws NotSerializableException.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseAllDetailBean implements Serializable {
    private CaseDetailBean caseDetailBean;
    private CaseMarchResponseBeans caseMarchResponseBean;
    private List<CaseDocResponseBean> caseDocResponseBeans;
    private List<CaseFeedbackBean> caseFeedBacks;
    /**
     * Personnel entries, reached through the getCaseLawyerBeans and setCaseLawyerBeans accessors.
     */
    private List<CasePersonnelBean> caseLawyerBeans;

    public CaseDetailBean getCaseDetailBean() {
        return caseDetailBean;
    }

    public List<CaseDocResponseBean> getCaseDocResponseBeans() {
        return caseDocResponseBeans;
    }

    public List<CaseFeedbackBean> getCaseFeedBacks() {
        return caseFeedBacks;
    }

    public List<CasePersonnelBean> getCaseLawyerBeans() {
        return caseLawyerBeans;
    }

    public CaseMarchResponseBeans getCaseMarchResponseBean() {
        return caseMarchResponseBean;
    }

    public void setCaseDetailBean(CaseDetailBean caseDetailBean) {
        this.caseDetailBean = caseDetailBean;
    }

    public void setCaseDocResponseBeans(List<CaseDocResponseBean> caseDocResponseBeans) {
        this.caseDocResponseBeans = caseDocResponseBeans;
    }

    public void setCaseFeedBacks(List<CaseFeedbackBean> caseFeedBacks) {
        this.caseFeedBacks = caseFeedBacks;
    }

    public void setCaseLawyerBeans(List<CasePersonnelBean> caseLawyerBeans) {
        this.caseLawyerBeans = caseLawyerBeans;
    }

    public void setCaseMarchResponseBean(CaseMarchResponseBeans caseMarchResponseBean) {
        this.caseMarchResponseBean = caseMarchResponseBean;
    }

    /**
     * Pairs one stage name with the list of progress entries for it; either part may be null if
     * its setter was never called.
     */
    public static class  CaseMarchResponseBeans implements Serializable{
        private  List<CaseProgressBean> marchBeanList;
        private String bizStageName;

        public String getBizStageName() {
            return bizStageName;
        }

        public List<CaseProgressBean> getMarchBeanList() {
            return marchBeanList;
        }

        public void setBizStageName(String bizStageName) {
            this.bizStageName = bizStageName;
        }

        public void setMarchBeanList(List<CaseProgressBean> marchBeanList) {
            this.marchBeanList = marchBeanList;
        }
    }

    /**
     * Pairs a stage name with the attachments filed under it, so a case carries one of these per
     * stage group in caseDocResponseBeans.
     */
    public static  class CaseDocResponseBean implements Serializable{
        private String bizStageName;
        /**
         * Typed as ArrayList rather than List, so setDocList accepts only ArrayList instances and
         * callers holding another List must copy into one first.
         */
        private ArrayList<CaseAttachmentBean> docList;

        public String getBizStageName() {
            return bizStageName;
        }

        public ArrayList<CaseAttachmentBean> getDocList() {
            return docList;
        }

        public void setBizStageName(String bizStageName) {
            this.bizStageName = bizStageName;
        }

        public void setDocList(ArrayList<CaseAttachmentBean> docList) {
            this.docList = docList;
        }
    }
}
