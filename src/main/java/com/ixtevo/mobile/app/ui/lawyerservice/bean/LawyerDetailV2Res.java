/*
 * Read-only holder for one lawyer's profile: identity, firm, region, qualifications, education,
 * honors and status flags. Nothing in the class assigns its fields, so every value arrives by
 * reflection or deserialization and stays null when absent. Getters return the stored objects
 * themselves. The list and profile members reuse the nested bean types of LawyerMatchDetailReps.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class LawyerDetailV2Res implements Serializable {
    /**
     * Returned as stored, so a caller that adds to or clears this list changes this object. Java
     * serialization of the whole bean needs every non-null element type here and below to be
     * Serializable, or it throws NotSerializableException.
     */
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
    /**
     * Held as a list of strings, separate from the single majorBaseLawyerId above; the class keeps
     * no link between the two.
     */
    private ArrayList<String> baseLawyerId;

    public ArrayList<String> getBaseLawyerId() {
        return baseLawyerId;
    }
    private String lawyerImg;

    public String getLawyerImg() {
        return lawyerImg;
    }
    /**
     * Integer rather than int, so a missing value reads back as null, and unboxing it, as in
     * getAuthFlag() == 1, throws NullPointerException. The same holds for enterFlag,
     * lawyerBusinessStatus, workYear, deleted and agree.
     */
    private Integer authFlag;

    public Integer getAuthFlag() {
        return authFlag;
    }
    private String id;

    public String getId() {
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
    private Integer enterFlag;

    public Integer getEnterFlag() {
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
    private LawyerMatchDetailReps.PersonProfileBean personProfile;

    public LawyerMatchDetailReps.PersonProfileBean getPersonProfile() {
        return personProfile;
    }
    private ArrayList<String> advFiledNewList;

    public ArrayList<String> getAdvFiledNewList() {
        return advFiledNewList;
    }
    private List<String> advIndustryList;

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }
    private List<LawyerMatchDetailReps.CertificateListBean> certificateList;

    public List<LawyerMatchDetailReps.CertificateListBean> getCertificateList() {
        return certificateList;
    }
    private List<LawyerMatchDetailReps.EducationExperienceListBean> educationExperienceList;

    public List<LawyerMatchDetailReps.EducationExperienceListBean> getEducationExperienceList() {
        return educationExperienceList;
    }
    /**
     * A single entry kept apart from educationExperienceList; nothing here checks that it is one
     * of that list's elements.
     */
    private LawyerMatchDetailReps.EducationExperienceListBean lastEducationExperience;

    public LawyerMatchDetailReps.EducationExperienceListBean getLastEducationExperience() {
        return lastEducationExperience;
    }
    private List<LawyerMatchDetailReps.HonorListBean> honorList;

    public List<LawyerMatchDetailReps.HonorListBean> getHonorList() {
        return honorList;
    }
    private String lawfirmId;

    public String getLawfirmId() {
        return lawfirmId;
    }
    private List<LawyerMatchDetailReps.SocialDutyListBean> socialDutyList;

    public List<LawyerMatchDetailReps.SocialDutyListBean> getSocialDutyList() {
        return socialDutyList;
    }
    private Integer lawyerBusinessStatus;

    public Integer getLawyerBusinessStatus() {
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
    private Integer workYear;

    public Integer getWorkYear() {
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
    /**
     * Text, not a number or date type, so any comparison or parsing falls to the caller.
     */
    private String deletedExpired;

    public String getDeletedExpired() {
        return deletedExpired;
    }
    private Integer agree;

    /**
     * Despite the is prefix this returns a boxed Integer, which may be null, not a boolean.
     */
    public Integer isAgree() {
        return agree;
    }
}
