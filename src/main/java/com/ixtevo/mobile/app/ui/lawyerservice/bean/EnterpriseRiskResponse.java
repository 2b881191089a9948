/*
 * Holds an enterprise risk summary in three groups, related risks, the company's own risks and
 * warnings, each as an int count plus a list of strings.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业风险状况接口回应实体类
 */
public class EnterpriseRiskResponse implements Serializable {

    /**
     * Each count is stored apart from its list and nothing ties it to the list's size, so a count
     * can differ from the number of strings, and a list stays null if never set.
     */
    private int relatedRiskCount;
    private List<String> relatedRisks;
    private int selfRiskCount;
    private List<String> selfRisks;
    private int warnCount;
    private List<String> warnRisks;

    public int getRelatedRiskCount() {
        return relatedRiskCount;
    }

    public List<String> getRelatedRisks() {
        return relatedRisks;
    }

    public int getSelfRiskCount() {
        return selfRiskCount;
    }

    public List<String> getSelfRisks() {
        return selfRisks;
    }

    public int getWarnCount() {
        return warnCount;
    }

    public List<String> getWarnRisks() {
        return warnRisks;
    }

    public void setRelatedRiskCount(int relatedRiskCount) {
        this.relatedRiskCount = relatedRiskCount;
    }

    public void setRelatedRisks(List<String> relatedRisks) {
        this.relatedRisks = relatedRisks;
    }

    public void setSelfRiskCount(int selfRiskCount) {
        this.selfRiskCount = selfRiskCount;
    }

    public void setSelfRisks(List<String> selfRisks) {
        this.selfRisks = selfRisks;
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
    }

    public void setWarnRisks(List<String> warnRisks) {
        this.warnRisks = warnRisks;
    }
}
