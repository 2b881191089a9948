package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class EnterpriseResponse {
    private String eciDetailMG;
    private String eciDimensionCountVO;
    private String companyConciseVO;
    private String monitor;

    public String getEciDetailMG() {
        return eciDetailMG;
    }

    public String getEciDimensionCountVO() {
        return eciDimensionCountVO;
    }

    public String getCompanyConciseVO() {
        return companyConciseVO;
    }

    public String getMonitor() {
        return monitor;
    }
}
