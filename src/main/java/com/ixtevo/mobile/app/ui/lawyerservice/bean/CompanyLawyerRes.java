/*
 * One lawyer linked to a company: name, id, photo, law firm name and an authFlag.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CompanyLawyerRes implements Serializable {
    private String lawyerName;

    public String getLawyerName() {
        return lawyerName;
    }
    private String id;

    public String getId() {
        return id;
    }
    /**
     * Boxed Integer, so a missing value reads as null rather than 0; unboxing it unchecked would
     * throw.
     */
    private Integer authFlag;

    public Integer getAuthFlag() {
        return authFlag;
    }
    private String lawyerImg;

    public String getLawyerImg() {
        return lawyerImg;
    }
    private String lawfirmName;

    public String getLawfirmName() {
        return lawfirmName;
    }
}
