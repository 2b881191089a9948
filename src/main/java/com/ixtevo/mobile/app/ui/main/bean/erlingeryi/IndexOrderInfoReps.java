/*
 * Carries display data: two message strings, several int codes and counters, a start time string
 * and a nullable service type, with plain accessors and no logic.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class IndexOrderInfoReps implements Serializable {

    /**
     * alertMsg and buttonMsg are stored as given; nothing here ties them to serviceStatus or
     * caseStage.
     */
    private String alertMsg;
    private String buttonMsg;
    /**
     * All int fields default to 0 when absent, so 0 doubles as "not sent".
     */
    private int caseStage;
    private int count;
    private int lawyerServiceId;
    private int lawyerServiceSubType;
    private int lawyerServiceType;
    private String serviceStartTime;
    private int serviceStatus;
    /**
     * This is the only boxed field. It stays null when absent, and passing getServiceType() where
     * an int is expected unboxes it and throws NullPointerException on null.
     */
    private Integer serviceType;

    public String getAlertMsg() {
        return alertMsg;
    }

    public String getButtonMsg() {
        return buttonMsg;
    }

    public int getCaseStage() {
        return caseStage;
    }

    public int getCount() {
        return count;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Compare results with equals, not ==, because == compares Integer references and two equal
     * values above 127, such as 1000, can compare unequal.
     */
    public Integer getServiceType() {
        return serviceType;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public void setButtonMsg(String buttonMsg) {
        this.buttonMsg = buttonMsg;
    }

    public void setCaseStage(int caseStage) {
        this.caseStage = caseStage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
