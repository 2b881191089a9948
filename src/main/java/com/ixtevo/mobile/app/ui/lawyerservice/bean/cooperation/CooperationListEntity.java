/*
 * One cooperation request as listed: id, description, subtype, service type, budget and case
 * amount as ready-made display strings, area, publish time, status, and applicant avatars with a
 * count string.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation;

import java.util.List;
import java.io.Serializable;

public class CooperationListEntity implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
    private String serviceDesc;

    public String getServiceDesc() {
        return serviceDesc;
    }
    private int lawyerServiceSubType;

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }
    /**
     * The only boxed field here: serviceType reads null when absent, while the int fields read 0,
     * so check it for null before unboxing.
     */
    private Integer serviceType;

    public Integer getServiceType() {
        return serviceType;
    }
    private String budgetStr;

    public String getBudgetStr() {
        return budgetStr;
    }
    private String caseAmtStr;

    public String getCaseAmtStr() {
        return caseAmtStr;
    }
    private String publishArea;

    public String getPublishArea() {
        return publishArea;
    }
    private String publishTime;

    public String getPublishTime() {
        return publishTime;
    }
    private int serviceStatus;

    public int getServiceStatus() {
        return serviceStatus;
    }
    private List<String> applyAvatarList;

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }
    private String applyNum;

    public String getApplyNum() {
        return applyNum;
    }
}
