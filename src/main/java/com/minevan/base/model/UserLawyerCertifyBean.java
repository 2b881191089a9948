/*
 * Holds one user's certification profile as a serializable bean: personal and contact details,
 * practice details, certification and audit state, withdrawal and settlement flags, and lists of
 * industries and fields. No method computes or checks anything; every accessor only reads or
 * writes one field. The three constructors that take arguments each fill a different subset and
 * leave the rest null. AdvFiledEntity pairs a kind with a list of names, and advFiledList carries
 * those pairs.
 */
package com.minevan.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户律师认证信息表
 *
 */
public class UserLawyerCertifyBean implements Serializable {
    //序列化
    private static final long serialVersionUID = -335465616914371592L;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 姓名
     */
    public String userName;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 律所名称
     */
    public String lawfirmName;
    /**
     * 执业证号
     */
    public String lawyerNo;
    /**
     * 执业开始年份
     */
    public String lawyerYear;
    /**
     * 执业地区省
     */
    public String province;
    /**
     * 执业地区市
     */
    public String city;
    /**
     * 电话号码
     */
    public String mobileNo;
    /**
     * 电话地区代码
     */
    public String areaCode;
    /**
     * 出生日期
     */
    public String birthday;
    /**
     * 性别
     */
    public String gender;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 律师状态 1-已认证 2-未认证
     */
    public String lawyerStatus;
    /**
     * 律师执业证照片
     */
    public String lawyerNoPic;
    /**
     * 审核拒绝备注
     */
    public String auditDemo;
    /**
     * 用户类型 1用户（律师）， 2-助理 3：机构
     */
    public String userType;
    /**
     * 律师职责 1- 法律顾问 2- 业务代表
     */
    public String lawyerDuty;

    /**
     * 认证类型 0未认证 1企业认证
     */
    public String authType;
    /**
     * 认证状态1已认证 2未认证
     */
    public String authStatus;
    /**
     * 助理认证企业认证-公司名称
     */
    public String compName;
    /**
     * 助理认证企业认证-部门信息
     */
    public String deptInfo;
    /**
     * 助理认证企业认证-职务信息
     */
    public String userDuty;
    /**
     * 认证列表中的职业标标签 用户职责 1个人 2企业
     */
    private String identity;

    /**
     * 律师等级
     */
    public Integer subLawyerType;

    /**
     * 律师证号
     */
    public String winhcCertNo;

    /**
     * vip提现状态
     */
    public String vipSign;

    /**
     * 案件vip提现状态
     */
    private String caseVipSign;

    /**
     * 结算状态
     */
    public String settleStatus;

    /**
     * vip提现开始时间
     */
    public String vipStartTime;

    /**
     * vip提现结束时间
     */
    public Long vipEndTime;

    /**
     * 案件vip提现开始时间
     */
    private Long caseVipStartTime;
    /**
     * 案件vip提现结束时间
     */
    private Long caseVipEndTime;

    /**
     * Integer rather than int, so it stays null until set, as do overtReceivable and
     * coopReceivable. Being public, it can also be written directly without going through
     * setReceivable.
     */
    public Integer receivable;

    public Integer overtReceivable;

    public Integer coopReceivable;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances. The
     * getter returns the stored reference itself, so a caller that modifies the returned list
     * changes this bean's list.
     */
    private ArrayList<String> advIndustryList;

    /**
     * A plain string list kept apart from advFiledList, which groups names under a kind. The two
     * lists are set independently, and nothing here keeps them consistent.
     */
    private ArrayList<String> advFiledNewList;

    /**
     * Its elements are AdvFiledEntity, which is Serializable, so serializing the bean can carry
     * this list. A null passed to the setter is stored as null, not replaced with an empty list.
     */
    private ArrayList<AdvFiledEntity> advFiledList;

    /**
     * Static nested, so it can be built without an outer bean instance. Its only constructor takes
     * both values, so each entry gets its kind and name list at creation, though either may be
     * null. It declares no serialVersionUID, so its stream version is computed from the class
     * shape, and adding or removing a member changes that version.
     */
    public static class AdvFiledEntity implements Serializable {
        private String advFieldKind;
        private List<String> advFieldNameList;

        /**
         * Stores both references as passed, without copying, so later changes the caller makes to
         * the list show through getAdvFieldNameList.
         */
        public AdvFiledEntity(String advFieldKind, List<String> advFieldNameList){
            this.advFieldKind=advFieldKind;
            this.advFieldNameList=advFieldNameList;
        }

        public String getAdvFieldKind() {
            return advFieldKind;
        }

        public List<String> getAdvFieldNameList() {
            return advFieldNameList;
        }

        public void setAdvFieldKind(String advFieldKind) {
            this.advFieldKind = advFieldKind;
        }

        public void setAdvFieldNameList(List<String> advFieldNameList) {
            this.advFieldNameList = advFieldNameList;
        }
    }

    /**
     * Leaves every field null, because all of them are reference types. Values are then filled
     * through the setters or the public fields.
     */
    public UserLawyerCertifyBean() {
    }

    public ArrayList<AdvFiledEntity> getAdvFiledList() {
        return advFiledList;
    }

    public ArrayList<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public ArrayList<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuditDemo() {
        return auditDemo;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns a Long that is null when never set, so unboxing the result into a long throws
     * NullPointerException.
     */
    public Long getCaseVipEndTime() {
        return caseVipEndTime;
    }

    public String getCaseVipSign() {
        return caseVipSign;
    }

    public Long getCaseVipStartTime() {
        return caseVipStartTime;
    }

    public String getCity() {
        return city;
    }

    public String getCompName() {
        return compName;
    }

    public Integer getCoopReceivable() {
        return coopReceivable;
    }

    public String getDeptInfo() {
        return deptInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    /**
     * The only way to read identity from outside, because that field is private, unlike most
     * fields here.
     */
    public String getIdentity() {
        return identity;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getLawyerDuty() {
        return lawyerDuty;
    }

    public String getLawyerNo() {
        return lawyerNo;
    }

    public String getLawyerNoPic() {
        return lawyerNoPic;
    }

    public String getLawyerStatus() {
        return lawyerStatus;
    }

    public String getLawyerYear() {
        return lawyerYear;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Integer getOvertReceivable() {
        return overtReceivable;
    }

    public String getProvince() {
        return province;
    }

    public Integer getReceivable() {
        return receivable;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    /**
     * May return null, since the level is an Integer wrapper that no constructor sets.
     */
    public Integer getSubLawyerType() {
        return subLawyerType;
    }

    public String getUserDuty() {
        return userDuty;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Null unless set. Unboxing it for a numeric comparison throws NullPointerException in that
     * case.
     */
    public Long getVipEndTime() {
        return vipEndTime;
    }

    public String getVipSign() {
        return vipSign;
    }

    /**
     * Returns text, whereas getVipEndTime returns a Long. Comparing the two bounds requires
     * converting one of them first.
     */
    public String getVipStartTime() {
        return vipStartTime;
    }

    public String getWinhcCertNo() {
        return winhcCertNo;
    }

    /**
     * Replaces the list reference. No copy is taken, and null is accepted.
     */
    public void setAdvFiledList(ArrayList<AdvFiledEntity> advFiledList) {
        this.advFiledList = advFiledList;
    }

    public void setAdvFiledNewList(ArrayList<String> advFiledNewList) {
        this.advFiledNewList = advFiledNewList;
    }

    public void setAdvIndustryList(ArrayList<String> advIndustryList) {
        this.advIndustryList = advIndustryList;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuditDemo(String auditDemo) {
        this.auditDemo = auditDemo;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCaseVipEndTime(Long caseVipEndTime) {
        this.caseVipEndTime = caseVipEndTime;
    }

    public void setCaseVipSign(String caseVipSign) {
        this.caseVipSign = caseVipSign;
    }

    public void setCaseVipStartTime(Long caseVipStartTime) {
        this.caseVipStartTime = caseVipStartTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCoopReceivable(Integer coopReceivable) {
        this.coopReceivable = coopReceivable;
    }

    public void setDeptInfo(String deptInfo) {
        this.deptInfo = deptInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The only outside write path for identity, which is a private field.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public void setLawyerDuty(String lawyerDuty) {
        this.lawyerDuty = lawyerDuty;
    }

    public void setLawyerNo(String lawyerNo) {
        this.lawyerNo = lawyerNo;
    }

    public void setLawyerNoPic(String lawyerNoPic) {
        this.lawyerNoPic = lawyerNoPic;
    }

    public void setLawyerStatus(String lawyerStatus) {
        this.lawyerStatus = lawyerStatus;
    }

    public void setLawyerYear(String lawyerYear) {
        this.lawyerYear = lawyerYear;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOvertReceivable(Integer overtReceivable) {
        this.overtReceivable = overtReceivable;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceivable(Integer receivable) {
        this.receivable = receivable;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public void setSubLawyerType(Integer subLawyerType) {
        this.subLawyerType = subLawyerType;
    }

    public void setUserDuty(String userDuty) {
        this.userDuty = userDuty;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVipEndTime(Long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipSign(String vipSign) {
        this.vipSign = vipSign;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public void setWinhcCertNo(String winhcCertNo) {
        this.winhcCertNo = winhcCertNo;
    }

    /**
     * Sets 14 fields. Avatar, areaCode, birthday, gender, the certification-type, withdrawal and
     * settlement fields, and the lists all stay null. Every parameter is a String, so swapping two
     * arguments still compiles. The assignments run in a different order from the parameters, but
     * each value lands in its own field.
     */
    public UserLawyerCertifyBean(String userId, String userName, String lawfirmName,
                                 String lawyerNo, String lawyerYear,
                                 String province, String city, String mobileNo,
                                 String email, String userType, String lawyerStatus,
                                 String lawyerNoPic, String auditDemo,String lawyerDuty) {
        this.userId = userId;
        this.userName = userName;
        this.lawfirmName = lawfirmName;
        this.lawyerNo = lawyerNo;
        this.lawyerYear = lawyerYear;
        this.province = province;
        this.city = city;
        this.userType = userType;
        this.mobileNo = mobileNo;
        this.email = email;
        this.lawyerStatus = lawyerStatus;
        this.lawyerNoPic = lawyerNoPic;
        this.auditDemo = auditDemo;
        this.lawyerDuty = lawyerDuty;
    }

    /**
     * Takes eight values and sets no userId, userType, lawyerStatus, mobileNo or email. A bean
     * built here has no user id until setUserId is called or the public field is assigned.
     */
    public UserLawyerCertifyBean(String userName, String lawfirmName, String lawyerNo, String lawyerYear, String province, String city, String lawyerNoPic,String lawyerDuty) {
        this.userName = userName;
        this.lawfirmName = lawfirmName;
        this.lawyerNo = lawyerNo;
        this.lawyerYear = lawyerYear;
        this.province = province;
        this.city = city;
        this.lawyerNoPic = lawyerNoPic;
        this.lawyerDuty = lawyerDuty;
    }

    /**
     * Sets 15 fields, including authType, compName, deptInfo, userDuty and authStatus, but not
     * lawfirmName, lawyerYear, mobileNo or lawyerDuty. Its parameter order differs from the
     * 14-argument constructor: userType comes third here, where that one has lawfirmName. Callers
     * must follow this list. The overloads are told apart only by argument count, 15 versus 14
     * versus 8.
     */
    public UserLawyerCertifyBean(String userId, String userName, String userType, String lawyerStatus, String lawyerNo, String province,
                                 String city, String email, String lawyerNoPic, String authType, String compName, String deptInfo, String userDuty,
                                 String authStatus,String auditDemo) {
        this.userId = userId;
        this.userType = userType;
        this.lawyerStatus = lawyerStatus;
        this.userName = userName;
        this.lawyerNo = lawyerNo;
        this.province = province;
        this.city = city;
        this.email = email;
        this.lawyerNoPic = lawyerNoPic;
        this.authType = authType;
        this.compName = compName;
        this.deptInfo = deptInfo;
        this.userDuty = userDuty;
        this.authStatus = authStatus;
        this.auditDemo = auditDemo;
    }
}
