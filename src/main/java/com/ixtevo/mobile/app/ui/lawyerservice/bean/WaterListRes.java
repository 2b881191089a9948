package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0017\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002R\"\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\"\u0010\n\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\u0007\"\u0004\b\f\u0010\tR\u001c\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\"\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0014\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0007\"\u0004\b\u0016\u0010\tR\"\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u000e\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0018\u0010\u0007\"\u0004\b\u0019\u0010\tR\"\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u000e\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001b\u0010\u0007\"\u0004\b\u001c\u0010\tR\"\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u000e\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001e\u0010\u0007\"\u0004\b\u001f\u0010\tR\u001c\u0010 \u001a\u0004\u0018\u00010!X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001c\u0010&\u001a\u0004\u0018\u00010\u000eX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b'\u0010\u0010\"\u0004\b(\u0010\u0012R\"\u0010)\u001a\n\u0012\u0004\u0012\u00020\u0014\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b*\u0010\u0007\"\u0004\b+\u0010\tR\"\u0010,\u001a\n\u0012\u0004\u0012\u00020\u000e\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b-\u0010\u0007\"\u0004\b.\u0010\tR\u001c\u0010/\u001a\u0004\u0018\u00010!X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b0\u0010#\"\u0004\b1\u0010%R\u001c\u00102\u001a\u0004\u0018\u00010\u000eX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b3\u0010\u0010\"\u0004\b4\u0010\u0012R\"\u00105\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b6\u0010\u0007\"\u0004\b7\u0010\t¨\u00068"}, d2 = {"Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/WaterListRes;", "", "()V", "allName", "", "Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/CaseAnBean;", "getAllName", "()Ljava/util/List;", "setAllName", "(Ljava/util/List;)V", "bgName", "getBgName", "setBgName", "caseEnd", "", "getCaseEnd", "()Ljava/lang/String;", "setCaseEnd", "(Ljava/lang/String;)V", "caseInfo", "Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/JudgeExcInfo;", "getCaseInfo", "setCaseInfo", "caseNo", "getCaseNo", "setCaseNo", "caseType", "getCaseType", "setCaseType", "courtName", "getCourtName", "setCourtName", "firstInfo", "Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/StageInfo;", "getFirstInfo", "()Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/StageInfo;", "setFirstInfo", "(Lcom/ixtevo/mobile/app/ui/lawyerservice/bean/StageInfo;)V", "id", "getId", "setId", "judgeInfo", "getJudgeInfo", "setJudgeInfo", "lable", "getLable", "setLable", "lastInfo", "getLastInfo", "setLastInfo", "title", "getTitle", "setTitle", "ygName", "getYgName", "setYgName", "app_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class WaterListRes {
    @Nullable
    private List<CaseAnBean> allName;
    @Nullable
    private List<CaseAnBean> bgName;
    @Nullable
    private String caseEnd;
    @Nullable
    private List<JudgeExcInfo> caseInfo;
    @Nullable
    private List<String> caseNo;
    @Nullable
    private List<String> caseType;
    @Nullable
    private List<String> courtName;
    @Nullable
    private StageInfo firstInfo;
    @Nullable
    private String id;
    @Nullable
    private List<JudgeExcInfo> judgeInfo;
    @Nullable
    private List<String> lable;
    @Nullable
    private StageInfo lastInfo;
    @Nullable
    private String title;
    @Nullable
    private List<CaseAnBean> ygName;

    @Nullable
    public final List<CaseAnBean> getAllName() {
        return this.allName;
    }

    @Nullable
    public final List<CaseAnBean> getBgName() {
        return this.bgName;
    }

    @Nullable
    public final String getCaseEnd() {
        return this.caseEnd;
    }

    @Nullable
    public final List<JudgeExcInfo> getCaseInfo() {
        return this.caseInfo;
    }

    @Nullable
    public final List<String> getCaseNo() {
        return this.caseNo;
    }

    @Nullable
    public final List<String> getCaseType() {
        return this.caseType;
    }

    @Nullable
    public final List<String> getCourtName() {
        return this.courtName;
    }

    @Nullable
    public final StageInfo getFirstInfo() {
        return this.firstInfo;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final List<JudgeExcInfo> getJudgeInfo() {
        return this.judgeInfo;
    }

    @Nullable
    public final List<String> getLable() {
        return this.lable;
    }

    @Nullable
    public final StageInfo getLastInfo() {
        return this.lastInfo;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final List<CaseAnBean> getYgName() {
        return this.ygName;
    }

    public final void setAllName(@Nullable List<CaseAnBean> allName) {
        this.allName = allName;
    }

    public final void setBgName(@Nullable List<CaseAnBean> bgName) {
        this.bgName = bgName;
    }

    public final void setCaseEnd(@Nullable String caseEnd) {
        this.caseEnd = caseEnd;
    }

    public final void setCaseInfo(@Nullable List<JudgeExcInfo> caseInfo) {
        this.caseInfo = caseInfo;
    }

    public final void setCaseNo(@Nullable List<String> caseNo) {
        this.caseNo = caseNo;
    }

    public final void setCaseType(@Nullable List<String> caseType) {
        this.caseType = caseType;
    }

    public final void setCourtName(@Nullable List<String> courtName) {
        this.courtName = courtName;
    }

    public final void setFirstInfo(@Nullable StageInfo firstInfo) {
        this.firstInfo = firstInfo;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setJudgeInfo(@Nullable List<JudgeExcInfo> judgeInfo) {
        this.judgeInfo = judgeInfo;
    }

    public final void setLable(@Nullable List<String> lable) {
        this.lable = lable;
    }

    public final void setLastInfo(@Nullable StageInfo lastInfo) {
        this.lastInfo = lastInfo;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setYgName(@Nullable List<CaseAnBean> ygName) {
        this.ygName = ygName;
    }
}
