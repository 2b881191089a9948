/*
 * Serializable holder of company details as Strings, a monitor flag and one dimension-count object
 * from EnterpriseResponse, read and written only through plain getters and setters.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;

import java.io.Serializable;

public class LawSuitCompanyBean implements Serializable {

    /**
     * Java serialization of this bean also writes this object, which succeeds only if
     * EciDimensionCountVOBean is itself Serializable or the field is null.
     */
    private EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVO;
    private String companyName;
    private String imageUrl;
    private String operName;
    /**
     * registCapi and startDate are kept as raw Strings, so any numeric or date handling is left to
     * callers.
     */
    private String registCapi;
    private String startDate;
    /**
     * status is a String here, not an int as in the entrust records, so compare it with equals.
     */
    private String status;
    /**
     * Defaults to false; the getter uses the boolean is-prefix form isMonitor.
     */
    private boolean monitor;

    public EnterpriseResponse.EciDimensionCountVOBean getEciDimensionCountVO() {
        return eciDimensionCountVO;
    }

    public void setEciDimensionCountVO(EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVO) {
        this.eciDimensionCountVO = eciDimensionCountVO;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public void setRegistCapi(String registCapi) {
        this.registCapi = registCapi;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }
}
