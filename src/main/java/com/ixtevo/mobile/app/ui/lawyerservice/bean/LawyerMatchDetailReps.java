/*
 * Holds the detail record of one lawyer as a tree of plain value objects: the outer class carries
 * scalar profile fields and lists, and six static nested beans describe education entries,
 * practice-field groups, honors, certificates, social duties and a profile text. Each member is a
 * private field reached only through a getter and setter pair that stores and returns the same
 * reference, with no validation, defaults or copying. Every class implements Serializable, so an
 * instance survives Java serialization only if each list and object it holds at run time is
 * serializable as well. LawyerMatchEditBean reuses four of the nested beans.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LawyerMatchDetailReps implements Serializable{

    /**
     * The explicit serialVersionUID keeps the stream identifier of the outer class fixed when
     * fields are added or removed, so data serialized before such a change still deserializes; the
     * nested classes declare none and get one computed from their structure instead.
     */
    private static final long serialVersionUID = -2095202328638162156L;

    private String userId;
    private String lawyerName;
    private String lawyerMobileNo;
    private String avatar;
    /**
     * infoType and videoNum are boxed, so they stay null when never set, and unboxing them into an
     * int would then throw a NullPointerException.
     */
    private Integer infoType;
    private Integer videoNum;
    private String location;
    private String province;
    private String city;
    private String currLawFirm;
    private String personProfileDesc;
    /**
     * lastEducationExperience has the same type as the entries of educationExperienceList but is a
     * separate reference; nothing here keeps it equal to any entry of that list, so each must be
     * set on its own.
     */
    private EducationExperienceListBean lastEducationExperience;
    private String body;
    /**
     * As a primitive, lawyerBusinessStatus reads 0 when never set, which cannot be told apart from
     * an explicit 0.
     */
    private int lawyerBusinessStatus;
    private String legalAffairsName;
    /**
     * personProfile and personProfileDesc are independent fields: setting one never updates the
     * other, so a reader must know which one was filled.
     */
    private PersonProfileBean personProfile;
    private String companyName;
    private String settleStatus;
    private String userDuty;
    /**
     * Fields typed as List are serializable only when the list object actually stored is, for
     * example an ArrayList.
     */
    private List<String> advIndustryList;
    /**
     * onceLawFirmList, advFiledNewList and phoneNumList are declared as ArrayList, so their
     * setters accept only ArrayList instances and a plain List must be copied into one first.
     */
    private ArrayList<String> onceLawFirmList;
    private ArrayList<String> advFiledNewList;
    private List<CertificateListBean> certificateList;
    private List<SocialDutyListBean> socialDutyList;
    private List<HonorListBean> honorList;
    private List<EducationExperienceListBean> educationExperienceList;

    private List<HistoryLawfirmInfo> historyLawfirmInfo;
    private ArrayList<String> phoneNumList;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this object.
     */
    public ArrayList<String> getPhoneNumList() {
        return phoneNumList;
    }

    /**
     * Stores the given list as is, null included; later changes to the caller's list show up here
     * too.
     */
    public void setPhoneNumList(ArrayList<String> phoneNumList) {
        this.phoneNumList = phoneNumList;
    }

    public List<HistoryLawfirmInfo> getHistoryLawfirmInfo() {
        return historyLawfirmInfo;
    }

    public void setHistoryLawfirmInfo(List<HistoryLawfirmInfo> historyLawfirmInfo) {
        this.historyLawfirmInfo = historyLawfirmInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerMobileNo() {
        return lawyerMobileNo;
    }

    public void setLawyerMobileNo(String lawyerMobileNo) {
        this.lawyerMobileNo = lawyerMobileNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public Integer getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(Integer videoNum) {
        this.videoNum = videoNum;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCurrLawFirm() {
        return currLawFirm;
    }

    public void setCurrLawFirm(String currLawFirm) {
        this.currLawFirm = currLawFirm;
    }

    public String getPersonProfileDesc() {
        return personProfileDesc;
    }

    public void setPersonProfileDesc(String personProfileDesc) {
        this.personProfileDesc = personProfileDesc;
    }

    public EducationExperienceListBean getLastEducationExperience() {
        return lastEducationExperience;
    }

    public void setLastEducationExperience(EducationExperienceListBean lastEducationExperience) {
        this.lastEducationExperience = lastEducationExperience;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getLawyerBusinessStatus() {
        return lawyerBusinessStatus;
    }

    public void setLawyerBusinessStatus(int lawyerBusinessStatus) {
        this.lawyerBusinessStatus = lawyerBusinessStatus;
    }

    public String getLegalAffairsName() {
        return legalAffairsName;
    }

    public void setLegalAffairsName(String legalAffairsName) {
        this.legalAffairsName = legalAffairsName;
    }

    public PersonProfileBean getPersonProfile() {
        return personProfile;
    }

    public void setPersonProfile(PersonProfileBean personProfile) {
        this.personProfile = personProfile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getUserDuty() {
        return userDuty;
    }

    public void setUserDuty(String userDuty) {
        this.userDuty = userDuty;
    }

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public void setAdvIndustryList(List<String> advIndustryList) {
        this.advIndustryList = advIndustryList;
    }

    public ArrayList<String> getOnceLawFirmList() {
        return onceLawFirmList;
    }

    public void setOnceLawFirmList(ArrayList<String> onceLawFirmList) {
        this.onceLawFirmList = onceLawFirmList;
    }

    public ArrayList<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public void setAdvFiledNewList(ArrayList<String> advFiledNewList) {
        this.advFiledNewList = advFiledNewList;
    }

    public List<CertificateListBean> getCertificateList() {
        return certificateList;
    }

    public void setCertificateList(List<CertificateListBean> certificateList) {
        this.certificateList = certificateList;
    }

    public List<SocialDutyListBean> getSocialDutyList() {
        return socialDutyList;
    }

    public void setSocialDutyList(List<SocialDutyListBean> socialDutyList) {
        this.socialDutyList = socialDutyList;
    }

    public List<HonorListBean> getHonorList() {
        return honorList;
    }

    public void setHonorList(List<HonorListBean> honorList) {
        this.honorList = honorList;
    }

    public List<EducationExperienceListBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public void setEducationExperienceList(List<EducationExperienceListBean> educationExperienceList) {
        this.educationExperienceList = educationExperienceList;
    }

    /**
     * One education entry; startTime and endTime are kept as raw strings, so no parsing or
     * start-before-end check happens here.
     */
    public static class EducationExperienceListBean implements Serializable {

        private int id;
        private String school;
        private String education;
        private String profession;
        private String startTime;
        private String endTime;

        public int getId() {
            return id;
        }

        /**
         * id defaults to 0 when never set, so an unset id and a real id of 0 look the same.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * A named kind paired with a list of field names; the no-argument constructor leaves both
     * null, while the two-argument one stores the given list reference without copying it.
     */
    public static class AdvFiledListBean implements Serializable{

        private String advFieldKind;
        private List<String> advFieldNameList;

        public AdvFiledListBean() {

        }
        public AdvFiledListBean(String advFieldKind, List<String> advFieldNameList) {
            this.advFieldKind = advFieldKind;
            this.advFieldNameList = advFieldNameList;
        }

        public String getAdvFieldKind() {
            return advFieldKind;
        }

        public void setAdvFieldKind(String advFieldKind) {
            this.advFieldKind = advFieldKind;
        }

        public List<String> getAdvFieldNameList() {
            return advFieldNameList;
        }

        public void setAdvFieldNameList(List<String> advFieldNameList) {
            this.advFieldNameList = advFieldNameList;
        }
    }

    /**
     * honorDate is a raw string with no format imposed by this class.
     */
    public static class HonorListBean implements Serializable {

        private String honorName;
        private String honorDate;
        private int id;

        public String getHonorName() {
            return honorName;
        }

        public void setHonorName(String honorName) {
            this.honorName = honorName;
        }

        public String getHonorDate() {
            return honorDate;
        }

        public void setHonorDate(String honorDate) {
            this.honorDate = honorDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Same start, end and id layout as SocialDutyListBean, but with certificationName as the
     * label; the times are unparsed strings.
     */
    public static class CertificateListBean implements Serializable {

        private String certificationName;
        private String startTime;
        private String endTime;
        private int id;

        public String getCertificationName() {
            return certificationName;
        }

        public void setCertificationName(String certificationName) {
            this.certificationName = certificationName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * dutyName plus an unparsed time range and an int id that defaults to 0.
     */
    public static class SocialDutyListBean implements Serializable {

        private String dutyName;
        private String startTime;
        private String endTime;
        private int id;

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Wraps the profile text together with lastUpdateTime, a string the class never interprets.
     */
    public static class PersonProfileBean implements Serializable {

        private String personProfile;
        private String lastUpdateTime;

        public String getPersonProfile() {
            return personProfile;
        }

        public void setPersonProfile(String personProfile) {
            this.personProfile = personProfile;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }
    }
}
