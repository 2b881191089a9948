/*
 * Carries one published consultation listing as plain data: applicant avatars and count, case and
 * transaction amounts, distribution settings, lawyer service ids and types, publish area and time,
 * description, mode, status and service time. Each accessor only reads or writes its own field, so
 * counts and amounts are not checked against each other here.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class ConsultAnyuanBean implements Serializable {

    /**
     * applyNum is set independently of this list, so the two can differ; for example, a list of
     * three avatars can sit beside an applyNum of 10.
     */
    private List<String> applyAvatarList;
    private int applyNum;
    /**
     * Both amounts are Strings, so they need parsing before any arithmetic.
     */
    private String caseAmt;
    private String distributeStartTime;
    /**
     * Type and status codes are plain ints that read 0 when unset, and this class gives them no
     * named values.
     */
    private int distributeType;
    private int id;
    private int lawyerServiceAssessId;
    private int lawyerServiceSubType;
    private int lawyerServiceType;
    private String publishArea;
    private String publishTime;
    private String serviceDesc;
    private String serviceMode;
    private int serviceStatus;
    /**
     * Service time is text, and no format is enforced here.
     */
    private String serviceTime;
    private int serviceType;
    /**
     * Its accessors are named getTramsAmt and setTramsAmt, so accessor-based mapping sees a
     * property named tramsAmt while field-based mapping sees transAmt. Renaming either side
     * changes which name a mapper uses.
     */
    private String transAmt;

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public int getId() {
        return id;
    }

    public int getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getTramsAmt() {
        return transAmt;
    }

    /**
     * Stores the list reference as given, so the caller and this bean share one list.
     */
    public void setApplyAvatarList(List<String> applyAvatarList) {
        this.applyAvatarList = applyAvatarList;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLawyerServiceAssessId(int lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setTramsAmt(String transAmt) {
        this.transAmt = transAmt;
    }
}
