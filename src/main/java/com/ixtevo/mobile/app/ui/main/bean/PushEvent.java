/*
 * Stores a push payload as String fields only, with matching getters and setters and no declared
 * constructor, so a new instance has every field null until set. No method here reads or compares
 * fields. Choosing what to do from type and activity, and deciding which of the many id fields are
 * present, happens outside this class. Being Serializable lets the whole payload be passed on as
 * one value, with every field copied.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * Payload of a push message. type chooses the handling and activity names the screen class to
 * open, e.g. com.ixtevo.mobile.app.CaseDetailsActivity; most id fields apply to only one kind of
 * push, so expect the rest to be null.
 */
public class PushEvent implements Serializable
{

    /**
     * type : 1:侵权
     * caseId : 123123
     * activity : com.ixtevo.mobile.app.CaseDetailsActivity
     */
    private String type;
    /**
     * The type field just above and caseId are plain text, so compare codes with equals; a push
     * without them leaves the fields null.
     */
    private String caseId;
    /**
     * id is a generic identifier next to many specific ones. Nothing here says which kind of push
     * fills it, so read it together with type.
     */
    private String id;
    private String rtaId;//权利
    private String sessionId;//发票
    /**
     * activity holds a class name as plain text, and nothing in this class checks that the name
     * exists or can be loaded.
     */
    private String activity;
    private String accId;
    /**
     * caseNo is separate from caseId, and setting one does not set the other.
     */
    private String caseNo;
    private String lawyerName;
    /**
     * tid is kept as text, and nothing here links it to caseId or any other field.
     */
    private String tid;//融云群组id
    private String bizType;//反馈定制服务
    private String keyNo;//法眼预警
    private String companyName;//法眼预警
    private String legalServiceId;//服务问答
    private String wizardId;//引导模块
    private String noteId;//收藏问答；收藏律师
    private String lawyerId;//收藏律师
    private String lawyerServiceId;//收藏服务
    private String cooperateId;//收藏团队
    private String expertId;//收藏专家
    private String lbsId;//收藏法顾
    private String accountBookId;//律书
    private String freeServiceId;//律所品牌收藏

    /**
     * These ids are ordinary optional fields like those above; a push that does not carry one
     * leaves it null.
     */
    private String entrustId;//终端报案 委托方
    private String trustId;//终端报案 受托方
    private String informationOrderId;//获取案件进度
    private String multyId;//二次协议状态变更
    private String lawServiceId;//服务问答-法律服务
    private String cooperateOrderId;//团队

    /*高级上传可以收到此类推送*/

    private String webUrl;

    /**
     * Getters return fields as stored, with no defaults, so callers must treat every value as
     * possibly null.
     */
    public String getAccId()
    {
        return accId;
    }

    public String getAccountBookId()
    {
        return accountBookId;
    }

    public String getActivity()
    {
        return activity;
    }

    public String getBizType()
    {
        return bizType;
    }

    public String getCaseId()
    {
        return caseId;
    }

    public String getCaseNo()
    {
        return caseNo;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public String getCooperateId()
    {
        return cooperateId;
    }

    public String getCooperateOrderId()
    {
        return cooperateOrderId;
    }

    public String getEntrustId()
    {
        return entrustId;
    }

    public String getExpertId()
    {
        return expertId;
    }

    public String getFreeServiceId()
    {
        return freeServiceId;
    }

    public String getId()
    {
        return id;
    }

    public String getInformationOrderId()
    {
        return informationOrderId;
    }

    public String getKeyNo()
    {
        return keyNo;
    }

    public String getLawServiceId()
    {
        return lawServiceId;
    }

    public String getLawyerId()
    {
        return lawyerId;
    }

    public String getLawyerName()
    {
        return lawyerName;
    }

    public String getLawyerServiceId()
    {
        return lawyerServiceId;
    }

    public String getLbsId()
    {
        return lbsId;
    }

    public String getLegalServiceId()
    {
        return legalServiceId;
    }

    public String getMultyId()
    {
        return multyId;
    }

    public String getNoteId()
    {
        return noteId;
    }

    public String getRtaId()
    {
        return rtaId;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public String getTid()
    {
        return tid;
    }

    public String getTrustId()
    {
        return trustId;
    }

    public String getType()
    {
        return type;
    }

    public String getWebUrl()
    {
        return webUrl;
    }

    public String getWizardId()
    {
        return wizardId;
    }

    /**
     * Setters replace fields without checks. Nothing here ties any field to another, so a payload
     * can hold several ids at once.
     */
    public void setAccId(String accId)
    {
        this.accId = accId;
    }

    public void setAccountBookId(String accountBookId)
    {
        this.accountBookId = accountBookId;
    }

    /**
     * setActivity accepts any string, including an empty one, and no class lookup happens at this
     * point.
     */
    public void setActivity(String activity)
    {
        this.activity = activity;
    }

    public void setBizType(String bizType)
    {
        this.bizType = bizType;
    }

    public void setCaseId(String caseId)
    {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo)
    {
        this.caseNo = caseNo;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public void setCooperateId(String cooperateId)
    {
        this.cooperateId = cooperateId;
    }

    public void setCooperateOrderId(String cooperateOrderId)
    {
        this.cooperateOrderId = cooperateOrderId;
    }

    public void setEntrustId(String entrustId)
    {
        this.entrustId = entrustId;
    }

    public void setExpertId(String expertId)
    {
        this.expertId = expertId;
    }

    public void setFreeServiceId(String freeServiceId)
    {
        this.freeServiceId = freeServiceId;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setInformationOrderId(String informationOrderId)
    {
        this.informationOrderId = informationOrderId;
    }

    public void setKeyNo(String keyNo)
    {
        this.keyNo = keyNo;
    }

    public void setLawServiceId(String lawServiceId)
    {
        this.lawServiceId = lawServiceId;
    }

    public void setLawyerId(String lawyerId)
    {
        this.lawyerId = lawyerId;
    }

    public void setLawyerName(String lawyerName)
    {
        this.lawyerName = lawyerName;
    }

    public void setLawyerServiceId(String lawyerServiceId)
    {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLbsId(String lbsId)
    {
        this.lbsId = lbsId;
    }

    public void setLegalServiceId(String legalServiceId)
    {
        this.legalServiceId = legalServiceId;
    }

    public void setMultyId(String multyId)
    {
        this.multyId = multyId;
    }

    public void setNoteId(String noteId)
    {
        this.noteId = noteId;
    }

    public void setRtaId(String rtaId)
    {
        this.rtaId = rtaId;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setTid(String tid)
    {
        this.tid = tid;
    }

    public void setTrustId(String trustId)
    {
        this.trustId = trustId;
    }

    /**
     * setType does not clear or reset other fields, so reusing one instance for a new push keeps
     * old ids unless they are set again.
     */
    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * webUrl is stored as given, with no URL parsing or validation.
     */
    public void setWebUrl(String webUrl)
    {
        this.webUrl = webUrl;
    }

    public void setWizardId(String wizardId)
    {
        this.wizardId = wizardId;
    }
}
