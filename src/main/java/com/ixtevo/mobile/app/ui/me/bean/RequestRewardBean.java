/*
 * Mutable record for one entry, with nineteen fields reachable through getters and setters and no
 * logic of its own. It can be built empty and filled by setters, or filled at once by the
 * all-field constructor, which copies each argument into the field of the same name. Times such as
 * applyTime, approveTime and payTime are kept as raw Strings with no parsing or format check.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/***
 *
 *
 *       请求赏金管理已申请赏金列表接口返回的数据实体类
 *
 */
public class RequestRewardBean {

    /**
     * Boxed Long, so it may be null when unset, unlike rewardId, which is a primitive and reads 0
     * until assigned.
     */
    private Long id;

    private long rewardId;

    private String accountName;

    private String accountNo;

    private String accountType;

    /**
     * applyId and applyUserId are int while id and rewardId are long-sized, so a value above
     * Integer.MAX_VALUE would not fit in these two.
     */
    private int applyId;

    private String applyTime;

    private int applyUserId;

    private String approveDesc;

    private String approveTime;

    private String clueDesc;

    private String clueTypes;

    private String mobileNo;

    private String openBankName;


    private String payTime;

    private String resultAttach;

    /**
     * Whole int amount, so no fraction can be stored; it reads 0 when not set.
     */
    private int rewardAmt;

    /**
     * Plain int code with no constants or checks here, so any value is accepted; it defaults to 0.
     */
    private int status;

    private String userName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public String getApproveDesc() {
        return approveDesc;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getClueDesc() {
        return clueDesc;
    }

    public String getClueTypes() {
        return clueTypes;
    }

    /**
     * May return null, so unboxing the result into a long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getResultAttach() {
        return resultAttach;
    }

    public int getRewardAmt() {
        return rewardAmt;
    }

    public long getRewardId() {
        return rewardId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApproveDesc(String approveDesc) {
        this.approveDesc = approveDesc;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public void setClueDesc(String clueDesc) {
        this.clueDesc = clueDesc;
    }

    public void setClueTypes(String clueTypes) {
        this.clueTypes = clueTypes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setResultAttach(String resultAttach) {
        this.resultAttach = resultAttach;
    }

    public void setRewardAmt(int rewardAmt) {
        this.rewardAmt = rewardAmt;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Parameters run in the same order as the field declarations, and many neighbours share a
     * type, so swapping two adjacent Strings such as accountName and accountNo still compiles and
     * silently stores each in the other's field.
     */
    public RequestRewardBean(Long id, long rewardId, String accountName, String accountNo, String accountType,
                             int applyId, String applyTime, int applyUserId, String approveDesc, String approveTime,
                             String clueDesc, String clueTypes, String mobileNo, String openBankName, String payTime,
                             String resultAttach, int rewardAmt, int status, String userName){
        this.id = id;
        this.rewardId = rewardId;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.accountType = accountType;
        this.applyId = applyId;
        this.applyTime = applyTime;
        this.applyUserId = applyUserId;
        this.approveDesc = approveDesc;
        this.approveTime = approveTime;
        this.clueDesc = clueDesc;
        this.clueTypes = clueTypes;
        this.mobileNo = mobileNo;
        this.openBankName = openBankName;
        this.payTime = payTime;
        this.resultAttach = resultAttach;
        this.rewardAmt = rewardAmt;
        this.status = status;
        this.userName = userName;
    }

    /**
     * Leaves every reference field null and every primitive 0, for later filling through setters.
     */
    public RequestRewardBean() {
    }
}
