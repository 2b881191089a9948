/*
 * Holds one case-progress entry as twenty-six String fields with plain getters and setters. It is
 * built either empty and filled through the setters, or in one step through the full constructor.
 * Values that look numeric, such as dates, times, amounts and the many id and flag fields, stay as
 * text, so any parsing, comparison or formatting happens in the caller. Nothing is validated or
 * converted on the way in or out: a null or empty value passed in comes back unchanged, and a
 * field never set reads as null.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * The class declares no equals or hashCode, so two instances holding the same case compare as
 * different objects in collections and lookups.
 */
public class MainCaseProgressBean
{
    /**
     * caseId : TC201612169189
     * status : 1/2
     * statusDesc : 待跟进/待接单
     * caseBizMode : 1
     * infoSign: 1:待接单，0：已接单
     * applyDate : 20161218
     * applyTime : 103514
     * applyUserId : F1700CC4CE3247E9B1D2478FB864C52E
     * creditorName : 20160110
     * debtorName : 135100
     * caseNo : F1700CC4CE3247E9B1D2478FB864C52E
     * caseTypeId : 1
     * caseStageId : 0
     * caseAmt : 0
     * caseAmtDesc : 50万-200万
     * messageSign : 1
     * caseTypeName : 知识产权
     * bizStage : 待首次面议
     * applyUserName : 申请人姓名
     * caseMemo: null
     * isUserServiceJudge : 1 已评价
     * trackDesc:null
     * trackDate:null
     * isShareManage : 1共有管理
     * lawyerType:1:管理可以显示
     */

    private String caseId;
    /**
     * Status is text, so checks against codes like the sample's 1 or 2 must use equals rather than
     * ==. The matching wording sits separately in statusDesc and is not derived from status here.
     */
    private String status;
    private String statusDesc;
    /**
     * caseBizMode, infoSign, messageSign and the other flag-like fields are stored exactly as
     * received, so a missing flag reads as null, not as 0.
     */
    private String caseBizMode;
    private String infoSign;
    /**
     * applyDate and applyTime are kept as two separate compact digit strings, as in the sample
     * 20161218 and 103514, so the caller has to assemble a full timestamp.
     */
    private String applyDate;
    private String applyTime;
    private String applyUserId;
    private String creditorName;
    private String debtorName;
    private String caseNo;
    private String caseTypeId;
    private String caseStageId;
    /**
     * caseAmt and caseAmtDesc are independent: the sample pairs an amount of 0 with a range
     * description, so showing one does not mean the other is consistent with it.
     */
    private String caseAmt;
    private String caseAmtDesc;
    private String messageSign;
    private String caseTypeName;
    private String bizStage;
    private String applyUserName;
    private String caseMemo;
    private String isUserServiceJudge;//是否已经评价
    private String trackDesc;//跟进内容
    private String trackDate;//跟进时间
    private String isShareManage;//共有管理 ：0不需要显示 1需要显示
    /**
     * teamId has no entry in the sample above and, unlike its place here, comes first in the full
     * constructor's parameter list.
     */
    private String teamId;//当前登录用户所在的团队id
    private String lawyerType;//当前登录用户的身份

    /**
     * Every field stays null until it is set through the setters.
     */
    public MainCaseProgressBean()
    {
    }

    /**
     * Each getter below returns its field as stored and each setter replaces it without checks, so
     * null and empty strings pass through both ways.
     */
    public String getApplyDate()
    {
        return applyDate;
    }

    public String getApplyTime()
    {
        return applyTime;
    }

    public String getApplyUserId()
    {
        return applyUserId;
    }

    public String getApplyUserName()
    {
        return applyUserName;
    }

    public String getBizStage()
    {
        return bizStage;
    }

    public String getCaseAmt()
    {
        return caseAmt;
    }

    public String getCaseAmtDesc()
    {
        return caseAmtDesc;
    }

    public String getCaseBizMode()
    {
        return caseBizMode;
    }

    public String getCaseId()
    {
        return caseId;
    }

    public String getCaseMemo()
    {
        return caseMemo;
    }

    public String getCaseNo()
    {
        return caseNo;
    }

    public String getCaseStageId()
    {
        return caseStageId;
    }

    public String getCaseTypeId()
    {
        return caseTypeId;
    }

    public String getCaseTypeName()
    {
        return caseTypeName;
    }

    public String getCreditorName()
    {
        return creditorName;
    }

    public String getDebtorName()
    {
        return debtorName;
    }

    public String getInfoSign()
    {
        return infoSign;
    }

    public String getIsShareManage()
    {
        return isShareManage;
    }

    public String getIsUserServiceJudge()
    {
        return isUserServiceJudge;
    }

    public String getLawyerType()
    {
        return lawyerType;
    }

    public String getMessageSign()
    {
        return messageSign;
    }

    public String getStatus()
    {
        return status;
    }

    public String getStatusDesc()
    {
        return statusDesc;
    }

    public String getTeamId()
    {
        return teamId;
    }

    public String getTrackDate()
    {
        return trackDate;
    }

    public String getTrackDesc()
    {
        return trackDesc;
    }

    public void setApplyDate(String applyDate)
    {
        this.applyDate = applyDate;
    }

    public void setApplyTime(String applyTime)
    {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(String applyUserId)
    {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(String applyUserName)
    {
        this.applyUserName = applyUserName;
    }

    public void setBizStage(String bizStage)
    {
        this.bizStage = bizStage;
    }

    public void setCaseAmt(String caseAmt)
    {
        this.caseAmt = caseAmt;
    }

    public void setCaseAmtDesc(String caseAmtDesc)
    {
        this.caseAmtDesc = caseAmtDesc;
    }

    public void setCaseBizMode(String caseBizMode)
    {
        this.caseBizMode = caseBizMode;
    }

    public void setCaseId(String caseId)
    {
        this.caseId = caseId;
    }

    public void setCaseMemo(String caseMemo)
    {
        this.caseMemo = caseMemo;
    }

    public void setCaseNo(String caseNo)
    {
        this.caseNo = caseNo;
    }

    public void setCaseStageId(String caseStageId)
    {
        this.caseStageId = caseStageId;
    }

    public void setCaseTypeId(String caseTypeId)
    {
        this.caseTypeId = caseTypeId;
    }

    public void setCaseTypeName(String caseTypeName)
    {
        this.caseTypeName = caseTypeName;
    }

    public void setCreditorName(String creditorName)
    {
        this.creditorName = creditorName;
    }

    public void setDebtorName(String debtorName)
    {
        this.debtorName = debtorName;
    }

    public void setInfoSign(String infoSign)
    {
        this.infoSign = infoSign;
    }

    public void setIsShareManage(String isShareManage)
    {
        this.isShareManage = isShareManage;
    }

    public void setIsUserServiceJudge(String isUserServiceJudge)
    {
        this.isUserServiceJudge = isUserServiceJudge;
    }

    public void setLawyerType(String lawyerType)
    {
        this.lawyerType = lawyerType;
    }

    public void setMessageSign(String messageSign)
    {
        this.messageSign = messageSign;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc)
    {
        this.statusDesc = statusDesc;
    }

    public void setTeamId(String teamId)
    {
        this.teamId = teamId;
    }

    public void setTrackDate(String trackDate)
    {
        this.trackDate = trackDate;
    }

    public void setTrackDesc(String trackDesc)
    {
        this.trackDesc = trackDesc;
    }

    /**
     * Takes all twenty-six values as Strings, in the order teamId first and then caseId through
     * lawyerType as declared. Every parameter has the same type, so swapping two arguments still
     * compiles and silently stores values in the wrong fields; callers must match this order by
     * position. Adding a field means extending both this list and the assignments.
     */
    public MainCaseProgressBean(String teamId,String caseId, String status, String statusDesc, String caseBizMode, String infoSign, String applyDate, String applyTime
            , String applyUserId, String creditorName, String debtorName, String caseNo
            , String caseTypeId, String caseStageId, String caseAmt, String caseAmtDesc
            , String messageSign, String caseTypeName, String bizStage, String applyUserName,String caseMemo,
                                String isUserServiceJudge,String trackDesc,String trackDate,String isShareManage ,String lawyerType)
    {
        // teamId is assigned first only to follow the parameter order. The order of assignment has
        // no effect on the result, because each step is an independent field store.
        this.teamId = teamId;
        this.caseId = caseId;
        this.status = status;
        this.statusDesc = statusDesc;
        this.caseBizMode = caseBizMode;
        this.infoSign = infoSign;
        this.applyDate = applyDate;
        this.applyTime = applyTime;
        this.applyUserId = applyUserId;
        this.creditorName = creditorName;
        this.debtorName = debtorName;
        this.caseNo = caseNo;
        this.caseTypeId = caseTypeId;
        this.caseStageId = caseStageId;
        this.caseAmt = caseAmt;
        this.caseAmtDesc = caseAmtDesc;
        this.messageSign = messageSign;
        this.caseTypeName = caseTypeName;
        this.bizStage = bizStage;
        this.applyUserName = applyUserName;
        this.caseMemo = caseMemo;
        this.isUserServiceJudge = isUserServiceJudge;
        this.trackDesc = trackDesc;
        this.trackDate = trackDate;
        this.isShareManage = isShareManage;
        this.lawyerType = lawyerType;
    }
}
