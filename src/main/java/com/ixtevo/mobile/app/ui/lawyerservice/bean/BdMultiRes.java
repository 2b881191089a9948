/*
 * Holds one record for a multi-type list, as a flat set of nullable fields that are each read and
 * written only through a matching getter and setter pair. Text values, Double amounts and lists of
 * party or company objects sit side by side, so one class can carry several kinds of record, and
 * any field a record lacks stays null. Setters store exactly what they are given, and getters hand
 * back the same reference, with no parsing, defaulting or validation on either side. Through
 * MultiItemEntity the object also reports a view type, and that value is always 1.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The class is final and every accessor is final, so no subclass can change how a field is stored
 * or read. It declares no constructor, so the implicit no-argument one creates an instance with
 * every field null. From then on, state changes only through the setters below.
 */
public final class BdMultiRes implements MultiItemEntity {
    /**
     * Amount fields are boxed Double rather than primitive double, so "no value" (null) stays
     * distinct from a real zero. After setAmt(0.0), getAmt() returns 0.0; on a fresh object it
     * returns null.
     */
    @Nullable
    private Double amt;
    @Nullable
    private String announcementType;
    /**
     * Several list fields hold PartyDetail, JudicialPartyInfo, EvaruateLitigantInfo, PartyInfoNew
     * or JudicialCompanyInfo elements, and each list type is fixed by its declaration. The class
     * treats a null list and an empty list as separate states and never turns one into the other.
     */
    @Nullable
    private List<PartyDetail> applicantInfo;
    @Nullable
    private String assetName;
    @Nullable
    private String auctionStatus;
    @Nullable
    private String auctionTitle;
    @Nullable
    private String auctionTypeOne;
    @Nullable
    private String auctionTypeTwo;
    @Nullable
    private String bizDate;
    @Nullable
    private String card;
    @Nullable
    private String cardNum;
    /**
     * caseAmt, executedAmount, execMoney, execAmount and noExecAmount are separate Double fields.
     * No code here keeps them consistent with each other, so each holds only what its own setter
     * last received.
     */
    @Nullable
    private Double caseAmt;
    @Nullable
    private String caseCreateTime;
    @Nullable
    private String caseFinalTime;
    @Nullable
    private String caseNo;
    @Nullable
    private String caseReason;
    @Nullable
    private String caseReasonType;
    @Nullable
    private String caseType;
    @Nullable
    private String cityCode;
    @Nullable
    private String companyId;
    /**
     * companyInfo is a list while companyName and companyId are plain strings beside it. Setting
     * one does not fill in or clear the others.
     */
    @Nullable
    private List<JudicialCompanyInfo> companyInfo;
    @Nullable
    private String companyName;
    @Nullable
    private String courtLevel;
    @Nullable
    private String courtName;
    @Nullable
    private String dataType;
    @Nullable
    private List<JudicialPartyInfo> defendantInfo;
    @Nullable
    private String deleted;
    @Nullable
    private String disposalUnit;
    @Nullable
    private String districtCode;
    @Nullable
    private String docContent;
    @Nullable
    private String docType;
    @Nullable
    private String endTime;
    /**
     * equityAmount and referencePrice are kept as String even though other amounts are Double. Any
     * numeric use needs parsing by the caller, and a value such as "12.5" is returned unchanged as
     * text.
     */
    @Nullable
    private String equityAmount;
    /**
     * evaluationPrice and initialPrice are Double, so arithmetic on them needs a null check first.
     */
    @Nullable
    private Double evaluationPrice;
    @Nullable
    private Double execAmount;
    @Nullable
    private Double execMoney;
    @Nullable
    private Double executedAmount;
    @Nullable
    private String executedPerson;
    @Nullable
    private String executedPersonId;
    @Nullable
    private String executedPersonKeyno;
    @Nullable
    private String executedPersonName;
    @Nullable
    private String filingDate;
    @Nullable
    private String fzFromDate;
    @Nullable
    private String fzPublicityDate;
    @Nullable
    private String fzToDate;
    @Nullable
    private String gistDd;
    @Nullable
    private String id;
    @Nullable
    private String identityNum;
    @Nullable
    private Double initialPrice;
    @Nullable
    private String judgeDate;
    @Nullable
    private String judgeResult;
    /**
     * judgeTendency and money are lists of raw strings, not typed objects, so any structure inside
     * each string is left to the reader of the list.
     */
    @Nullable
    private List<String> judgeTendency;
    @Nullable
    private String keyno;
    @Nullable
    private String limitedPerson;
    @Nullable
    private String limitedPersonPid;
    @Nullable
    private List<EvaruateLitigantInfo> litigantInfo;
    /**
     * money is a List<String>, unlike the single Double amount fields, so one record can carry any
     * number of amount strings, including none.
     */
    @Nullable
    private List<String> money;
    @Nullable
    private String name;
    @Nullable
    private Double noExecAmount;
    @Nullable
    private List<JudicialPartyInfo> otherInfo;
    @Nullable
    private List<PartyInfoNew> partyInfoNew;
    @Nullable
    private String personName;
    @Nullable
    private String pid;
    @Nullable
    private List<JudicialPartyInfo> plaintiffInfo;
    @Nullable
    private String provinceCode;
    @Nullable
    private String pubDate;
    @Nullable
    private String publicDate;
    @Nullable
    private String publishDate;
    @Nullable
    private String publishTime;
    /**
     * referencePrice, like equityAmount, stays text here, and an empty string and null remain
     * distinct values.
     */
    @Nullable
    private String referencePrice;
    @Nullable
    private String regTime;
    @Nullable
    private List<PartyDetail> respondentInfo;
    /**
     * sqrinfo uses the same PartyDetail element type as applicantInfo and respondentInfo. They are
     * still three independent fields, and none is copied from another.
     */
    @Nullable
    private List<PartyDetail> sqrinfo;
    @Nullable
    private String startDate;
    @Nullable
    private String startTime;
    @Nullable
    private List<JudicialPartyInfo> thirdInfo;
    @Nullable
    private String title;
    /**
     * typeState is the last of the declared fields. Every field in the list above has exactly one
     * getter and one setter below, with the same name and type.
     */
    @Nullable
    private String typeState;

    /**
     * Each getter returns the field as stored, with no default. On a new instance getId() returns
     * null until setId has been called.
     */
    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * Setters accept null, which resets the field to its initial state. Calling setId twice keeps
     * only the second value.
     */
    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getProvinceCode() {
        return this.provinceCode;
    }

    public final void setProvinceCode(@Nullable String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Nullable
    public final String getCityCode() {
        return this.cityCode;
    }

    public final void setCityCode(@Nullable String cityCode) {
        this.cityCode = cityCode;
    }

    @Nullable
    public final String getDistrictCode() {
        return this.districtCode;
    }

    public final void setDistrictCode(@Nullable String districtCode) {
        this.districtCode = districtCode;
    }

    @Nullable
    public final String getAuctionStatus() {
        return this.auctionStatus;
    }

    public final void setAuctionStatus(@Nullable String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    @Nullable
    public final String getPid() {
        return this.pid;
    }

    public final void setPid(@Nullable String pid) {
        this.pid = pid;
    }

    @Nullable
    public final String getTypeState() {
        return this.typeState;
    }

    public final void setTypeState(@Nullable String typeState) {
        this.typeState = typeState;
    }

    @Nullable
    public final String getAssetName() {
        return this.assetName;
    }

    public final void setAssetName(@Nullable String assetName) {
        this.assetName = assetName;
    }

    @Nullable
    public final String getCaseNo() {
        return this.caseNo;
    }

    public final void setCaseNo(@Nullable String caseNo) {
        this.caseNo = caseNo;
    }

    @Nullable
    public final String getJudgeResult() {
        return this.judgeResult;
    }

    public final void setJudgeResult(@Nullable String judgeResult) {
        this.judgeResult = judgeResult;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to the returned list changes what later
     * getJudgeTendency() calls see.
     */
    @Nullable
    public final List<String> getJudgeTendency() {
        return this.judgeTendency;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public final void setJudgeTendency(@Nullable List<String> judgeTendency) {
        this.judgeTendency = judgeTendency;
    }

    @Nullable
    public final String getDataType() {
        return this.dataType;
    }

    public final void setDataType(@Nullable String dataType) {
        this.dataType = dataType;
    }

    @Nullable
    public final String getDisposalUnit() {
        return this.disposalUnit;
    }

    public final void setDisposalUnit(@Nullable String disposalUnit) {
        this.disposalUnit = disposalUnit;
    }

    @Nullable
    public final String getBizDate() {
        return this.bizDate;
    }

    public final void setBizDate(@Nullable String bizDate) {
        this.bizDate = bizDate;
    }

    @Nullable
    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(@Nullable String startDate) {
        this.startDate = startDate;
    }

    @Nullable
    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(@Nullable String endTime) {
        this.endTime = endTime;
    }

    @Nullable
    public final String getPublishDate() {
        return this.publishDate;
    }

    public final void setPublishDate(@Nullable String publishDate) {
        this.publishDate = publishDate;
    }

    @Nullable
    public final String getRegTime() {
        return this.regTime;
    }

    public final void setRegTime(@Nullable String regTime) {
        this.regTime = regTime;
    }

    @Nullable
    public final String getCard() {
        return this.card;
    }

    public final void setCard(@Nullable String card) {
        this.card = card;
    }

    @Nullable
    public final String getCaseReason() {
        return this.caseReason;
    }

    public final void setCaseReason(@Nullable String caseReason) {
        this.caseReason = caseReason;
    }

    @Nullable
    public final String getGistDd() {
        return this.gistDd;
    }

    public final void setGistDd(@Nullable String gistDd) {
        this.gistDd = gistDd;
    }

    @Nullable
    public final String getEquityAmount() {
        return this.equityAmount;
    }

    public final void setEquityAmount(@Nullable String equityAmount) {
        this.equityAmount = equityAmount;
    }

    @Nullable
    public final String getReferencePrice() {
        return this.referencePrice;
    }

    public final void setReferencePrice(@Nullable String referencePrice) {
        this.referencePrice = referencePrice;
    }

    @Nullable
    public final String getIdentityNum() {
        return this.identityNum;
    }

    public final void setIdentityNum(@Nullable String identityNum) {
        this.identityNum = identityNum;
    }

    @Nullable
    public final String getDeleted() {
        return this.deleted;
    }

    public final void setDeleted(@Nullable String deleted) {
        this.deleted = deleted;
    }

    @Nullable
    public final String getKeyno() {
        return this.keyno;
    }

    public final void setKeyno(@Nullable String keyno) {
        this.keyno = keyno;
    }

    @Nullable
    public final String getCardNum() {
        return this.cardNum;
    }

    public final void setCardNum(@Nullable String cardNum) {
        this.cardNum = cardNum;
    }

    @Nullable
    public final String getFzFromDate() {
        return this.fzFromDate;
    }

    public final void setFzFromDate(@Nullable String fzFromDate) {
        this.fzFromDate = fzFromDate;
    }

    @Nullable
    public final String getFzToDate() {
        return this.fzToDate;
    }

    public final void setFzToDate(@Nullable String fzToDate) {
        this.fzToDate = fzToDate;
    }

    @Nullable
    public final String getFzPublicityDate() {
        return this.fzPublicityDate;
    }

    public final void setFzPublicityDate(@Nullable String fzPublicityDate) {
        this.fzPublicityDate = fzPublicityDate;
    }

    @Nullable
    public final String getAuctionTypeOne() {
        return this.auctionTypeOne;
    }

    public final void setAuctionTypeOne(@Nullable String auctionTypeOne) {
        this.auctionTypeOne = auctionTypeOne;
    }

    @Nullable
    public final String getAuctionTypeTwo() {
        return this.auctionTypeTwo;
    }

    public final void setAuctionTypeTwo(@Nullable String auctionTypeTwo) {
        this.auctionTypeTwo = auctionTypeTwo;
    }

    @Nullable
    public final String getAuctionTitle() {
        return this.auctionTitle;
    }

    public final void setAuctionTitle(@Nullable String auctionTitle) {
        this.auctionTitle = auctionTitle;
    }

    @Nullable
    public final String getPublishTime() {
        return this.publishTime;
    }

    public final void setPublishTime(@Nullable String publishTime) {
        this.publishTime = publishTime;
    }

    @Nullable
    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(@Nullable String startTime) {
        this.startTime = startTime;
    }

    @Nullable
    public final String getPubDate() {
        return this.pubDate;
    }

    public final void setPubDate(@Nullable String pubDate) {
        this.pubDate = pubDate;
    }

    @Nullable
    public final String getPublicDate() {
        return this.publicDate;
    }

    public final void setPublicDate(@Nullable String publicDate) {
        this.publicDate = publicDate;
    }

    @Nullable
    public final String getCaseType() {
        return this.caseType;
    }

    public final void setCaseType(@Nullable String caseType) {
        this.caseType = caseType;
    }

    @Nullable
    public final String getAnnouncementType() {
        return this.announcementType;
    }

    public final void setAnnouncementType(@Nullable String announcementType) {
        this.announcementType = announcementType;
    }

    @Nullable
    public final String getFilingDate() {
        return this.filingDate;
    }

    public final void setFilingDate(@Nullable String filingDate) {
        this.filingDate = filingDate;
    }

    @Nullable
    public final String getPersonName() {
        return this.personName;
    }

    public final void setPersonName(@Nullable String personName) {
        this.personName = personName;
    }

    @Nullable
    public final String getCaseCreateTime() {
        return this.caseCreateTime;
    }

    public final void setCaseCreateTime(@Nullable String caseCreateTime) {
        this.caseCreateTime = caseCreateTime;
    }

    @Nullable
    public final String getCaseFinalTime() {
        return this.caseFinalTime;
    }

    public final void setCaseFinalTime(@Nullable String caseFinalTime) {
        this.caseFinalTime = caseFinalTime;
    }

    /**
     * The result may be null, so assigning it straight to a primitive double throws
     * NullPointerException when unset. For example, double d = getCaseAmt() fails on a fresh
     * object.
     */
    @Nullable
    public final Double getCaseAmt() {
        return this.caseAmt;
    }

    /**
     * Passing null clears the amount, while passing 0.0 records an explicit zero, and a caller can
     * tell the two apart later.
     */
    public final void setCaseAmt(@Nullable Double caseAmt) {
        this.caseAmt = caseAmt;
    }

    @Nullable
    public final Double getExecutedAmount() {
        return this.executedAmount;
    }

    public final void setExecutedAmount(@Nullable Double executedAmount) {
        this.executedAmount = executedAmount;
    }

    @Nullable
    public final String getCaseReasonType() {
        return this.caseReasonType;
    }

    public final void setCaseReasonType(@Nullable String caseReasonType) {
        this.caseReasonType = caseReasonType;
    }

    /**
     * amt follows the same boxed rule: check for null before unboxing or comparing numerically.
     */
    @Nullable
    public final Double getAmt() {
        return this.amt;
    }

    /**
     * A caller can pass an int such as 5 only once it is converted to Double, for example 5.0 or
     * Double.valueOf(5). Java will not autobox an int straight to Double here.
     */
    public final void setAmt(@Nullable Double amt) {
        this.amt = amt;
    }

    @Nullable
    public final Double getExecMoney() {
        return this.execMoney;
    }

    public final void setExecMoney(@Nullable Double execMoney) {
        this.execMoney = execMoney;
    }

    @Nullable
    public final Double getExecAmount() {
        return this.execAmount;
    }

    public final void setExecAmount(@Nullable Double execAmount) {
        this.execAmount = execAmount;
    }

    @Nullable
    public final String getCourtLevel() {
        return this.courtLevel;
    }

    public final void setCourtLevel(@Nullable String courtLevel) {
        this.courtLevel = courtLevel;
    }

    @Nullable
    public final String getCourtName() {
        return this.courtName;
    }

    public final void setCourtName(@Nullable String courtName) {
        this.courtName = courtName;
    }

    @Nullable
    public final Double getEvaluationPrice() {
        return this.evaluationPrice;
    }

    public final void setEvaluationPrice(@Nullable Double evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }

    @Nullable
    public final String getExecutedPerson() {
        return this.executedPerson;
    }

    public final void setExecutedPerson(@Nullable String executedPerson) {
        this.executedPerson = executedPerson;
    }

    @Nullable
    public final String getExecutedPersonId() {
        return this.executedPersonId;
    }

    public final void setExecutedPersonId(@Nullable String executedPersonId) {
        this.executedPersonId = executedPersonId;
    }

    @Nullable
    public final String getExecutedPersonKeyno() {
        return this.executedPersonKeyno;
    }

    public final void setExecutedPersonKeyno(@Nullable String executedPersonKeyno) {
        this.executedPersonKeyno = executedPersonKeyno;
    }

    @Nullable
    public final String getExecutedPersonName() {
        return this.executedPersonName;
    }

    public final void setExecutedPersonName(@Nullable String executedPersonName) {
        this.executedPersonName = executedPersonName;
    }

    @Nullable
    public final Double getNoExecAmount() {
        return this.noExecAmount;
    }

    public final void setNoExecAmount(@Nullable Double noExecAmount) {
        this.noExecAmount = noExecAmount;
    }

    /**
     * Returns the same List<String> that setMoney stored. After setMoney(list) and list.add("x"),
     * getMoney().size() has grown by one.
     */
    @Nullable
    public final List<String> getMoney() {
        return this.money;
    }

    /**
     * Stores the reference without copying or filtering, so duplicate or empty strings in the list
     * are kept exactly as passed.
     */
    public final void setMoney(@Nullable List<String> money) {
        this.money = money;
    }

    @Nullable
    public final String getLimitedPerson() {
        return this.limitedPerson;
    }

    public final void setLimitedPerson(@Nullable String limitedPerson) {
        this.limitedPerson = limitedPerson;
    }

    @Nullable
    public final String getLimitedPersonPid() {
        return this.limitedPersonPid;
    }

    public final void setLimitedPersonPid(@Nullable String limitedPersonPid) {
        this.limitedPersonPid = limitedPersonPid;
    }

    /**
     * respondentInfo can be null, empty or filled. Iterating the result without a null check
     * throws NullPointerException on a new object.
     */
    @Nullable
    public final List<PartyDetail> getRespondentInfo() {
        return this.respondentInfo;
    }

    /**
     * Replacing the list swaps the whole reference, so any list returned earlier by the getter is
     * no longer the one this object holds.
     */
    public final void setRespondentInfo(@Nullable List<PartyDetail> respondentInfo) {
        this.respondentInfo = respondentInfo;
    }

    @Nullable
    public final List<PartyDetail> getApplicantInfo() {
        return this.applicantInfo;
    }

    public final void setApplicantInfo(@Nullable List<PartyDetail> applicantInfo) {
        this.applicantInfo = applicantInfo;
    }

    @Nullable
    public final List<JudicialPartyInfo> getThirdInfo() {
        return this.thirdInfo;
    }

    public final void setThirdInfo(@Nullable List<JudicialPartyInfo> thirdInfo) {
        this.thirdInfo = thirdInfo;
    }

    /**
     * litigantInfo is the only field typed with EvaruateLitigantInfo elements. Its getter and
     * setter pass that list through untouched.
     */
    @Nullable
    public final List<EvaruateLitigantInfo> getLitigantInfo() {
        return this.litigantInfo;
    }

    /**
     * Accepts null to clear the field, and that null is what getLitigantInfo returns afterwards.
     */
    public final void setLitigantInfo(@Nullable List<EvaruateLitigantInfo> litigantInfo) {
        this.litigantInfo = litigantInfo;
    }

    @Nullable
    public final List<PartyDetail> getSqrinfo() {
        return this.sqrinfo;
    }

    public final void setSqrinfo(@Nullable List<PartyDetail> sqrinfo) {
        this.sqrinfo = sqrinfo;
    }

    @Nullable
    public final List<PartyInfoNew> getPartyInfoNew() {
        return this.partyInfoNew;
    }

    public final void setPartyInfoNew(@Nullable List<PartyInfoNew> partyInfoNew) {
        this.partyInfoNew = partyInfoNew;
    }

    @Nullable
    public final List<JudicialPartyInfo> getOtherInfo() {
        return this.otherInfo;
    }

    public final void setOtherInfo(@Nullable List<JudicialPartyInfo> otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * Returns the boxed value or null. Comparing two such prices with == checks object identity,
     * not the numeric value, so equals or doubleValue is the reliable comparison.
     */
    @Nullable
    public final Double getInitialPrice() {
        return this.initialPrice;
    }

    /**
     * Stores whatever Double is given, including NaN or a negative number, because no range check
     * is applied.
     */
    public final void setInitialPrice(@Nullable Double initialPrice) {
        this.initialPrice = initialPrice;
    }

    @Nullable
    public final String getJudgeDate() {
        return this.judgeDate;
    }

    public final void setJudgeDate(@Nullable String judgeDate) {
        this.judgeDate = judgeDate;
    }

    @Nullable
    public final String getCompanyName() {
        return this.companyName;
    }

    public final void setCompanyName(@Nullable String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the stored JudicialCompanyInfo list reference itself, so the caller and this object
     * share one list.
     */
    @Nullable
    public final List<JudicialCompanyInfo> getCompanyInfo() {
        return this.companyInfo;
    }

    /**
     * Replaces the company list without changing companyName or companyId.
     */
    public final void setCompanyInfo(@Nullable List<JudicialCompanyInfo> companyInfo) {
        this.companyInfo = companyInfo;
    }

    @Nullable
    public final String getCompanyId() {
        return this.companyId;
    }

    public final void setCompanyId(@Nullable String companyId) {
        this.companyId = companyId;
    }

    @Nullable
    public final String getDocType() {
        return this.docType;
    }

    public final void setDocType(@Nullable String docType) {
        this.docType = docType;
    }

    /**
     * defendantInfo, plaintiffInfo, thirdInfo and otherInfo all use JudicialPartyInfo elements but
     * are stored independently.
     */
    @Nullable
    public final List<JudicialPartyInfo> getDefendantInfo() {
        return this.defendantInfo;
    }

    /**
     * The same list object may be passed to more than one of these setters, and the fields then
     * share it, so a change made through one getter shows through the others.
     */
    public final void setDefendantInfo(@Nullable List<JudicialPartyInfo> defendantInfo) {
        this.defendantInfo = defendantInfo;
    }

    @Nullable
    public final String getDocContent() {
        return this.docContent;
    }

    public final void setDocContent(@Nullable String docContent) {
        this.docContent = docContent;
    }

    /**
     * Returns null until setPlaintiffInfo has been called with a non-null list.
     */
    @Nullable
    public final List<JudicialPartyInfo> getPlaintiffInfo() {
        return this.plaintiffInfo;
    }

    /**
     * Stores the list reference as given, and a later call replaces it entirely rather than
     * merging the two lists.
     */
    public final void setPlaintiffInfo(@Nullable List<JudicialPartyInfo> plaintiffInfo) {
        this.plaintiffInfo = plaintiffInfo;
    }

    /**
     * Fulfils MultiItemEntity, whose item type a multi-type adapter from that library uses to
     * choose the layout for each row. No field is consulted, so the answer is the same whatever
     * data the record holds.
     */
    @Override
    public int getItemType() {
        // Every instance reports type 1. For a list of three of these beans the adapter gets 1, 1,
        // 1, so all rows map to whatever layout is registered for type 1.
        return 1;
    }
}
