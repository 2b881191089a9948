package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 6, 0}, k = 1, xi = 48, d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b-\n\u0002\u0010\t\n\u0002\bK\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002R\u001e\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u0010\n\u0002\u0010\t\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\"\u0010\n\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0086\u000e¢\u0006\u0010\n\u0002\u0010\u0017\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001c\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\"\u0010\u001e\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001f\u0010\u000e\"\u0004\b \u0010\u0010R\"\u0010!\u001a\n\u0012\u0004\u0012\u00020\"\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b#\u0010\u000e\"\u0004\b$\u0010\u0010R\"\u0010%\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b&\u0010\u000e\"\u0004\b'\u0010\u0010R\u001c\u0010(\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b)\u0010\u001b\"\u0004\b*\u0010\u001dR\u001c\u0010+\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b,\u0010\u001b\"\u0004\b-\u0010\u001dR\"\u0010.\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b/\u0010\u000e\"\u0004\b0\u0010\u0010R\u001c\u00101\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b2\u0010\u001b\"\u0004\b3\u0010\u001dR\u001c\u00104\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b5\u0010\u001b\"\u0004\b6\u0010\u001dR\"\u00107\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b8\u0010\u000e\"\u0004\b9\u0010\u0010R\u001c\u0010:\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b;\u0010\u001b\"\u0004\b<\u0010\u001dR\u001c\u0010=\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b>\u0010\u001b\"\u0004\b?\u0010\u001dR\u001c\u0010@\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bA\u0010\u001b\"\u0004\bB\u0010\u001dR\u001c\u0010C\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bD\u0010\u001b\"\u0004\bE\u0010\u001dR\u001c\u0010F\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bG\u0010\u001b\"\u0004\bH\u0010\u001dR\u001c\u0010I\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bJ\u0010\u001b\"\u0004\bK\u0010\u001dR\u001e\u0010L\u001a\u0004\u0018\u00010\u0012X\u0086\u000e¢\u0006\u0010\n\u0002\u0010\u0017\u001a\u0004\bM\u0010\u0014\"\u0004\bN\u0010\u0016R\u001e\u0010O\u001a\u0004\u0018\u00010PX\u0086\u000e¢\u0006\u0010\n\u0002\u0010U\u001a\u0004\bQ\u0010R\"\u0004\bS\u0010TR\u001c\u0010V\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bW\u0010\u001b\"\u0004\bX\u0010\u001dR\u001c\u0010Y\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bZ\u0010\u001b\"\u0004\b[\u0010\u001dR\"\u0010\\\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b]\u0010\u000e\"\u0004\b^\u0010\u0010R\u001c\u0010_\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b`\u0010\u001b\"\u0004\ba\u0010\u001dR\"\u0010b\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\u000bX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bc\u0010\u000e\"\u0004\bd\u0010\u0010R\u001c\u0010e\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bf\u0010\u001b\"\u0004\bg\u0010\u001dR\u001c\u0010h\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bi\u0010\u001b\"\u0004\bj\u0010\u001dR\u001c\u0010k\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bl\u0010\u001b\"\u0004\bm\u0010\u001dR\u001e\u0010n\u001a\u0004\u0018\u00010\u0012X\u0086\u000e¢\u0006\u0010\n\u0002\u0010\u0017\u001a\u0004\bo\u0010\u0014\"\u0004\bp\u0010\u0016R\u001e\u0010q\u001a\u0004\u0018\u00010\u0012X\u0086\u000e¢\u0006\u0010\n\u0002\u0010\u0017\u001a\u0004\br\u0010\u0014\"\u0004\bs\u0010\u0016R\u001c\u0010t\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bu\u0010\u001b\"\u0004\bv\u0010\u001dR\u001c\u0010w\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bx\u0010\u001b\"\u0004\by\u0010\u001dR\u001c\u0010z\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b{\u0010\u001b\"\u0004\b|\u0010\u001dR\u001c\u0010}\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b~\u0010\u001b\"\u0004\b\u007f\u0010\u001dR\u001f\u0010\u0080\u0001\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u0010\n\u0000\u001a\u0005\b\u0081\u0001\u0010\u001b\"\u0005\b\u0082\u0001\u0010\u001dR\u001f\u0010\u0083\u0001\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u0010\n\u0000\u001a\u0005\b\u0084\u0001\u0010\u001b\"\u0005\b\u0085\u0001\u0010\u001dR\u001f\u0010\u0086\u0001\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u0010\n\u0000\u001a\u0005\b\u0087\u0001\u0010\u001b\"\u0005\b\u0088\u0001\u0010\u001dR\u001f\u0010\u0089\u0001\u001a\u0004\u0018\u00010\u0019X\u0086\u000e¢\u0006\u0010\n\u0000\u001a\u0005\b\u008a\u0001\u0010\u001b\"\u0005\b\u008b\u0001\u0010\u001dR!\u0010\u008c\u0001\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u0012\n\u0002\u0010\t\u001a\u0005\b\u008d\u0001\u0010\u0006\"\u0005\b\u008e\u0001\u0010\bR!\u0010\u008f\u0001\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u0012\n\u0002\u0010\t\u001a\u0005\b\u0090\u0001\u0010\u0006\"\u0005\b\u0091\u0001\u0010\bR!\u0010\u0092\u0001\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u0012\n\u0002\u0010\t\u001a\u0005\b\u0093\u0001\u0010\u0006\"\u0005\b\u0094\u0001\u0010\bR!\u0010\u0095\u0001\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u0012\n\u0002\u0010\t\u001a\u0005\b\u0096\u0001\u0010\u0006\"\u0005\b\u0097\u0001\u0010\bR!\u0010\u0098\u0001\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u0012\n\u0002\u0010\t\u001a\u0005\b\u0099\u0001\u0010\u0006\"\u0005\b\u009a\u0001\u0010\b¨\u0006\u009b\u0001"}, d2 = {"Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/WaterListReq;", "", "()V", "accurate", "", "getAccurate", "()Ljava/lang/Boolean;", "setAccurate", "(Ljava/lang/Boolean;)V", "Ljava/lang/Boolean;", "amtRange", "", "Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/Amt;", "getAmtRange", "()Ljava/util/List;", "setAmtRange", "(Ljava/util/List;)V", "apiType", "", "getApiType", "()Ljava/lang/Integer;", "setApiType", "(Ljava/lang/Integer;)V", "Ljava/lang/Integer;", "caseNo", "", "getCaseNo", "()Ljava/lang/String;", "setCaseNo", "(Ljava/lang/String;)V", "caseReason", "getCaseReason", "setCaseReason", "caseReasons", "Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/CaseReasonCondition;", "getCaseReasons", "setCaseReasons", "caseStage", "getCaseStage", "setCaseStage", "caseType", "getCaseType", "setCaseType", "collapseKey", "getCollapseKey", "setCollapseKey", "courtAreaCode", "getCourtAreaCode", "setCourtAreaCode", "courtCity", "getCourtCity", "setCourtCity", "courtCityCode", "getCourtCityCode", "setCourtCityCode", "courtLevels", "getCourtLevels", "setCourtLevels", "courtName", "getCourtName", "setCourtName", "courtProvince", "getCourtProvince", "setCourtProvince", "courtProvinceCode", "getCourtProvinceCode", "setCourtProvinceCode", "district", "getDistrict", "setDistrict", "districtCode", "getDistrictCode", "setDistrictCode", "enterpriseGroupId", "getEnterpriseGroupId", "setEnterpriseGroupId", "follow", "getFollow", "setFollow", "identity", "", "getIdentity", "()Ljava/lang/Long;", "setIdentity", "(Ljava/lang/Long;)V", "Ljava/lang/Long;", "judgeYear", "getJudgeYear", "setJudgeYear", "keyWord", "getKeyWord", "setKeyWord", "lable", "getLable", "setLable", "likeCaseReason", "getLikeCaseReason", "setLikeCaseReason", "names", "getNames", "setNames", "onlyCompany", "getOnlyCompany", "setOnlyCompany", "otherId", "getOtherId", "setOtherId", "otherName", "getOtherName", "setOtherName", "pageNum", "getPageNum", "setPageNum", "pageSize", "getPageSize", "setPageSize", "resultLabel", "getResultLabel", "setResultLabel", "searchScope", "getSearchScope", "setSearchScope", "searchScopeName", "getSearchScopeName", "setSearchScopeName", "sort", "getSort", "setSort", "timeEnd", "getTimeEnd", "setTimeEnd", "timeFrom", "getTimeFrom", "setTimeFrom", "timeInterval", "getTimeInterval", "setTimeInterval", "timeIntervalName", "getTimeIntervalName", "setTimeIntervalName", "withAgg", "getWithAgg", "setWithAgg", "withAggAmt", "getWithAggAmt", "setWithAggAmt", "withAggProvince", "getWithAggProvince", "setWithAggProvince", "withAggYear", "getWithAggYear", "setWithAggYear", "withCollapse", "getWithCollapse", "setWithCollapse", "app_release"})
public final class WaterListReq {
    @Nullable
    private Boolean accurate;
    @Nullable
    private List<Amt> amtRange;
    @Nullable
    private Integer apiType;
    @Nullable
    private String caseNo;
    @Nullable
    private List<String> caseReason;
    @Nullable
    private List<CaseReasonCondition> caseReasons;
    @Nullable
    private List<String> caseStage;
    @Nullable
    private String caseType;
    @Nullable
    private String collapseKey;
    @Nullable
    private List<String> courtAreaCode;
    @Nullable
    private transient java.lang.String courtCity;
    @Nullable
    private transient java.lang.String courtCityCode;
    @Nullable
    private List<String> courtLevels;
    @Nullable
    private String courtName;
    @Nullable
    private transient java.lang.String courtProvince;
    @Nullable
    private transient java.lang.String courtProvinceCode;
    @Nullable
    private transient java.lang.String district;
    @Nullable
    private transient java.lang.String districtCode;
    @Nullable
    private String enterpriseGroupId;
    @Nullable
    private Integer follow;
    @Nullable
    private Long identity;
    @Nullable
    private String judgeYear;
    @Nullable
    private String keyWord;
    @Nullable
    private List<String> lable;
    @Nullable
    private String likeCaseReason;
    @Nullable
    private List<String> names;
    @Nullable
    private String onlyCompany;
    @Nullable
    private String otherId;
    @Nullable
    private String otherName;
    @Nullable
    private Integer pageNum;
    @Nullable
    private Integer pageSize;
    @Nullable
    private String resultLabel;
    @Nullable
    private String searchScope;
    @Nullable
    private transient java.lang.String searchScopeName;
    @Nullable
    private String sort;
    @Nullable
    private String timeEnd;
    @Nullable
    private String timeFrom;
    @Nullable
    private String timeInterval;
    @Nullable
    private transient java.lang.String timeIntervalName;
    @Nullable
    private Boolean withAgg;
    @Nullable
    private Boolean withAggAmt;
    @Nullable
    private Boolean withAggProvince;
    @Nullable
    private Boolean withAggYear;
    @Nullable
    private Boolean withCollapse;
    
    public WaterListReq() {
        super();
    }
    
    @Nullable
    public final Boolean getAccurate() {
        return accurate;
    }
    
    public final void setAccurate(@Nullable
    java.lang.Boolean accurate) {
        this.accurate = accurate;
    }
    
    @Nullable
    public final List<com.ixtevo.mobile.app.ui.lawyerservice.bean.Amt> getAmtRange() {
        return amtRange;
    }
    
    public final void setAmtRange(@Nullable
    java.util.List<com.ixtevo.mobile.app.ui.lawyerservice.bean.Amt> amtRange) {
        this.amtRange = amtRange;
    }
    
    @Nullable
    public final Integer getApiType() {
        return apiType;
    }
    
    public final void setApiType(@Nullable
    java.lang.Integer apiType) {
        this.apiType = apiType;
    }
    
    @Nullable
    public final String getCaseNo() {
        return caseNo;
    }
    
    public final void setCaseNo(@Nullable
    java.lang.String caseNo) {
        this.caseNo = caseNo;
    }
    
    @Nullable
    public final List<String> getCaseReason() {
        return caseReason;
    }
    
    public final void setCaseReason(@Nullable
    java.util.List<java.lang.String> caseReason) {
        this.caseReason = caseReason;
    }
    
    @Nullable
    public final List<CaseReasonCondition> getCaseReasons() {
        return caseReasons;
    }
    
    public final void setCaseReasons(@Nullable
    java.util.List<com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReasonCondition> caseReasons) {
        this.caseReasons = caseReasons;
    }
    
    @Nullable
    public final List<String> getCaseStage() {
        return caseStage;
    }
    
    public final void setCaseStage(@Nullable
    java.util.List<java.lang.String> caseStage) {
        this.caseStage = caseStage;
    }
    
    @Nullable
    public final String getCaseType() {
        return caseType;
    }
    
    public final void setCaseType(@Nullable
    java.lang.String caseType) {
        this.caseType = caseType;
    }
    
    @Nullable
    public final String getCollapseKey() {
        return collapseKey;
    }
    
    public final void setCollapseKey(@Nullable
    java.lang.String collapseKey) {
        this.collapseKey = collapseKey;
    }
    
    @Nullable
    public final List<String> getCourtAreaCode() {
        return courtAreaCode;
    }
    
    public final void setCourtAreaCode(@Nullable
    java.util.List<java.lang.String> courtAreaCode) {
        this.courtAreaCode = courtAreaCode;
    }
    
    @Nullable
    public final java.lang.String getCourtCity() {
        return courtCity;
    }
    
    public final void setCourtCity(@Nullable
    java.lang.String courtCity) {
        this.courtCity = courtCity;
    }
    
    @Nullable
    public final java.lang.String getCourtCityCode() {
        return courtCityCode;
    }
    
    public final void setCourtCityCode(@Nullable
    java.lang.String courtCityCode) {
        this.courtCityCode = courtCityCode;
    }
    
    @Nullable
    public final List<String> getCourtLevels() {
        return courtLevels;
    }
    
    public final void setCourtLevels(@Nullable
    java.util.List<java.lang.String> courtLevels) {
        this.courtLevels = courtLevels;
    }
    
    @Nullable
    public final String getCourtName() {
        return courtName;
    }
    
    public final void setCourtName(@Nullable
    java.lang.String courtName) {
        this.courtName = courtName;
    }
    
    @Nullable
    public final java.lang.String getCourtProvince() {
        return courtProvince;
    }
    
    public final void setCourtProvince(@Nullable
    java.lang.String courtProvince) {
        this.courtProvince = courtProvince;
    }
    
    @Nullable
    public final java.lang.String getCourtProvinceCode() {
        return courtProvinceCode;
    }
    
    public final void setCourtProvinceCode(@Nullable
    java.lang.String courtProvinceCode) {
        this.courtProvinceCode = courtProvinceCode;
    }
    
    @Nullable
    public final java.lang.String getDistrict() {
        return district;
    }
    
    public final void setDistrict(@Nullable
    java.lang.String district) {
        this.district = district;
    }
    
    @Nullable
    public final java.lang.String getDistrictCode() {
        return districtCode;
    }
    
    public final void setDistrictCode(@Nullable
    java.lang.String districtCode) {
        this.districtCode = districtCode;
    }
    
    @Nullable
    public final String getEnterpriseGroupId() {
        return enterpriseGroupId;
    }
    
    public final void setEnterpriseGroupId(@Nullable
    java.lang.String enterpriseGroupId) {
        this.enterpriseGroupId = enterpriseGroupId;
    }
    
    @Nullable
    public final Integer getFollow() {
        return follow;
    }
    
    public final void setFollow(@Nullable
    java.lang.Integer follow) {
        this.follow = follow;
    }
    
    @Nullable
    public final Long getIdentity() {
        return identity;
    }
    
    public final void setIdentity(@Nullable
    java.lang.Long identity) {
        this.identity = identity;
    }
    
    @Nullable
    public final String getJudgeYear() {
        return judgeYear;
    }
    
    public final void setJudgeYear(@Nullable
    java.lang.String judgeYear) {
        this.judgeYear = judgeYear;
    }
    
    @Nullable
    public final String getKeyWord() {
        return keyWord;
    }
    
    public final void setKeyWord(@Nullable
    java.lang.String keyWord) {
        this.keyWord = keyWord;
    }
    
    @Nullable
    public final List<String> getLable() {
        return lable;
    }
    
    public final void setLable(@Nullable
    java.util.List<java.lang.String> lable) {
        this.lable = lable;
    }
    
    @Nullable
    public final String getLikeCaseReason() {
        return likeCaseReason;
    }
    
    public final void setLikeCaseReason(@Nullable
    java.lang.String likeCaseReason) {
        this.likeCaseReason = likeCaseReason;
    }
    
    @Nullable
    public final List<String> getNames() {
        return names;
    }
    
    public final void setNames(@Nullable
    java.util.List<java.lang.String> names) {
        this.names = names;
    }
    
    @Nullable
    public final String getOnlyCompany() {
        return onlyCompany;
    }
    
    public final void setOnlyCompany(@Nullable
    java.lang.String onlyCompany) {
        this.onlyCompany = onlyCompany;
    }
    
    @Nullable
    public final String getOtherId() {
        return otherId;
    }
    
    public final void setOtherId(@Nullable
    java.lang.String otherId) {
        this.otherId = otherId;
    }
    
    @Nullable
    public final String getOtherName() {
        return otherName;
    }
    
    public final void setOtherName(@Nullable
    java.lang.String otherName) {
        this.otherName = otherName;
    }
    
    @Nullable
    public final Integer getPageNum() {
        return pageNum;
    }
    
    public final void setPageNum(@Nullable
    java.lang.Integer pageNum) {
        this.pageNum = pageNum;
    }
    
    @Nullable
    public final Integer getPageSize() {
        return pageSize;
    }
    
    public final void setPageSize(@Nullable
    java.lang.Integer pageSize) {
        this.pageSize = pageSize;
    }
    
    @Nullable
    public final String getResultLabel() {
        return resultLabel;
    }
    
    public final void setResultLabel(@Nullable
    java.lang.String resultLabel) {
        this.resultLabel = resultLabel;
    }
    
    @Nullable
    public final String getSearchScope() {
        return searchScope;
    }
    
    public final void setSearchScope(@Nullable
    java.lang.String searchScope) {
        this.searchScope = searchScope;
    }
    
    @Nullable
    public final java.lang.String getSearchScopeName() {
        return searchScopeName;
    }
    
    public final void setSearchScopeName(@Nullable
    java.lang.String searchScopeName) {
        this.searchScopeName = searchScopeName;
    }
    
    @Nullable
    public final String getSort() {
        return sort;
    }
    
    public final void setSort(@Nullable
    java.lang.String sort) {
        this.sort = sort;
    }
    
    @Nullable
    public final String getTimeEnd() {
        return timeEnd;
    }
    
    public final void setTimeEnd(@Nullable
    java.lang.String timeEnd) {
        this.timeEnd = timeEnd;
    }
    
    @Nullable
    public final String getTimeFrom() {
        return timeFrom;
    }
    
    public final void setTimeFrom(@Nullable
    java.lang.String timeFrom) {
        this.timeFrom = timeFrom;
    }
    
    @Nullable
    public final String getTimeInterval() {
        return timeInterval;
    }
    
    public final void setTimeInterval(@Nullable
    java.lang.String timeInterval) {
        this.timeInterval = timeInterval;
    }
    
    @Nullable
    public final java.lang.String getTimeIntervalName() {
        return timeIntervalName;
    }
    
    public final void setTimeIntervalName(@Nullable
    java.lang.String timeIntervalName) {
        this.timeIntervalName = timeIntervalName;
    }
    
    @Nullable
    public final Boolean getWithAgg() {
        return withAgg;
    }
    
    public final void setWithAgg(@Nullable
    java.lang.Boolean withAgg) {
        this.withAgg = withAgg;
    }
    
    @Nullable
    public final Boolean getWithAggAmt() {
        return withAggAmt;
    }
    
    public final void setWithAggAmt(@Nullable
    java.lang.Boolean withAggAmt) {
        this.withAggAmt = withAggAmt;
    }
    
    @Nullable
    public final Boolean getWithAggProvince() {
        return withAggProvince;
    }
    
    public final void setWithAggProvince(@Nullable
    java.lang.Boolean withAggProvince) {
        this.withAggProvince = withAggProvince;
    }
    
    @Nullable
    public final Boolean getWithAggYear() {
        return withAggYear;
    }
    
    public final void setWithAggYear(@Nullable
    java.lang.Boolean withAggYear) {
        this.withAggYear = withAggYear;
    }
    
    @Nullable
    public final Boolean getWithCollapse() {
        return withCollapse;
    }
    
    public final void setWithCollapse(@Nullable
    java.lang.Boolean withCollapse) {
        this.withCollapse = withCollapse;
    }
}
