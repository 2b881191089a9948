package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.io.Serializable;

public class LawyerDetailV2Res implements Serializable {
    private List<HistoryLawfirmInfo> historyLawfirmInfo;

    public List<HistoryLawfirmInfo> getHistoryLawfirmInfo() {
        return historyLawfirmInfo;
    }
    private String majorBaseLawyerId;

    public String getMajorBaseLawyerId() {
        return majorBaseLawyerId;
    }
    private String lawyerName;

    public String getLawyerName() {
        return lawyerName;
    }
    private String lawfirmName;

    public String getLawfirmName() {
        return lawfirmName;
    }
    private String baseLawyerId;

    public String getBaseLawyerId() {
        return baseLawyerId;
    }
    private String lawyerImg;

    public String getLawyerImg() {
        return lawyerImg;
    }
    private int authFlag;

    public int getAuthFlag() {
        return authFlag;
    }
    private int id;

    public int getId() {
        return id;
    }
    private String userDuty;

    public String getUserDuty() {
        return userDuty;
    }
    private String licenseNumber;

    public String getLicenseNumber() {
        return licenseNumber;
    }
    private int enterFlag;

    public int getEnterFlag() {
        return enterFlag;
    }
    private String province;

    public String getProvince() {
        return province;
    }
    private String city;

    public String getCity() {
        return city;
    }
    private String personProfile;

    public String getPersonProfile() {
        return personProfile;
    }
    private List<String> advFiledNewList;

    public List<String> getAdvFiledNewList() {
        return advFiledNewList;
    }
    private List<String> advIndustryList;

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }
    private List<String> certificateList;

    public List<String> getCertificateList() {
        return certificateList;
    }
    private List<String> educationExperienceList;

    public List<String> getEducationExperienceList() {
        return educationExperienceList;
    }
    private String lastEducationExperience;

    public String getLastEducationExperience() {
        return lastEducationExperience;
    }
    private List<String> honorList;

    public List<String> getHonorList() {
        return honorList;
    }
    private Long lawfirmId;

    public Long getLawfirmId() {
        return lawfirmId;
    }
    private List<String> socialDutyList;

    public List<String> getSocialDutyList() {
        return socialDutyList;
    }
    private int lawyerBusinessStatus;

    public int getLawyerBusinessStatus() {
        return lawyerBusinessStatus;
    }
    private String lawyerAppellation;

    public String getLawyerAppellation() {
        return lawyerAppellation;
    }
    private String confirmRegion;

    public String getConfirmRegion() {
        return confirmRegion;
    }
    private String workYear;

    public String getWorkYear() {
        return workYear;
    }
    private String advFieldDisplay;

    public String getAdvFieldDisplay() {
        return advFieldDisplay;
    }
    private Integer deleted;

    public Integer getDeleted() {
        return deleted;
    }
    private String deletedExpired;

    public String getDeletedExpired() {
        return deletedExpired;
    }
    private boolean agree;

    public boolean isAgree() {
        return agree;
    }
}
