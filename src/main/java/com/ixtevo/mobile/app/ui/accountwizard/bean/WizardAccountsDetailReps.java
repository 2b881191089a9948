/*
 * Holds one bill's details as a plain, serializable data holder with no logic of its own: amounts,
 * dates, status codes, diagnosis scores, labels and reminder text, plus nested lists of payers,
 * reminders and services, one overdue-tips object and one public-debt object with its file
 * entries. Callers fill it through the setters, or through the no-arg constructors where a class
 * declares its own, and read it back through the getters. Nothing is validated, derived or kept in
 * step between fields. Shared state is only what callers put in, and the getters and setters can
 * be called in any order.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description : 账单明细
 */
public class WizardAccountsDetailReps implements Serializable {

    /**
     * The fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes. None of the nested classes declares one, so their UIDs are computed from
     * their structure. Adding, removing or retyping a field in a nested class therefore makes
     * older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3042563508521505298L;
    /**
     * accountBillLogoList : ["string"]
     * accountBillRemark : string
     * accountBillStage : 0
     * accountBillStatus : 0
     * accountBillTitle : string
     * accountBillTotalMoney : 0
     * accountBookId : 0
     * analysisList : ["string"]
     * approveRemark : string
     * assetsNum : 0
     * changeScore : string
     * createdDay : 0
     * diagnosisDate : string
     * diagnosisDatetime : string
     * diagnosisGrade : string
     * diagnosisGradeDesc : string
     * diagnosisRecordId : 0
     * diagnosisScore : string
     * diagnosisScoreTrend : 0
     * dynamicCountList : [0]
     * endDate : string
     * id : 0
     * labelList : ["string"]
     * overdueDay : 0
     * overdueTipsVO : {"bizName":"string","bizType":0,"imageList":["string"],"overdueDesc":"string","serviceCount":0}
     * payeeName : string
     * payerCompanyId : string
     * payerVOList : [{"accountBillId":0,"assetsNum":0,"id":0,"labelList":["string"],"payerCompanyId":"string","payerName":"string","riskNum":0,"timeCreated":"string"}]
     * preDiagnosisDate : string
     * preDiagnosisDatetime : string
     * preDiagnosisGrade : string
     * preDiagnosisScore : string
     * publicDebt : {"applyRemark":"string","meterials":[{"fileName":"string","fileSize":"stringXXX","fileType":"stringXXX","fileUrl":"stringXXX","localPath":"stringXXX"}],"mobileNo":"string","publicStatus":0}
     * publicStatus : 0
     * receiptMoney : 0
     * receivable : 0
     * refreshStatus : 0
     * remindContent : string
     * remindDate : string
     * remindHistoryId : 0
     * remindTitle : string
     * remindType : string
     * remindVOList : [{"accountBillId":0,"accountBookId":0,"companyName":"string","functionList":"string","id":0,"remindContent":"string","remindTime":"string","remindTitle":"string","remindType":"string","trendContent":"string","trendId":"string"}]
     * riskNum : 0
     * settleDate : string
     * valueAddedServiceList : [{"code":"string","desc":"string","title":"string"}]
     */
    private List<String> accountBillLogoList;
    private String accountBillRemark;
    /**
     * The boxed Integer fields here (stage, status, overdueDay, publicStatus, refreshStatus,
     * remindHistoryId) stay null when never set. Assigning one to an int or comparing it with ==
     * on an int unboxes it and throws NullPointerException on null, so check for null first.
     */
    private Integer accountBillStage;
    private Integer accountBillStatus;
    private String accountBillTitle;
    /**
     * Compare money values with compareTo, not equals, because BigDecimal.equals also compares
     * scale. For example, new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false, while
     * compareTo returns 0.
     */
    private BigDecimal accountBillTotalMoney;
    /**
     * Primitive int fields such as accountBookId, assetsNum, id and riskNum default to 0 and can
     * never be null. A value of 0 therefore cannot be told apart from one that was never set.
     */
    private int accountBookId;
    private List<String> analysisList;
    private String approveRemark;
    private int assetsNum;
    /**
     * changeScore is text, not a number, so any arithmetic on it needs parsing first, and parsing
     * non-numeric text throws NumberFormatException.
     */
    private String changeScore;
    private int createdDay;
    private String diagnosisDate;
    private String diagnosisDatetime;
    private String diagnosisGrade;
    private String diagnosisGradeDesc;
    private int diagnosisRecordId;
    /**
     * diagnosisScore and preDiagnosisScore are both Strings. To compare the current and previous
     * scores, parse each one first and handle null and unparsable text. Grades and dates are
     * likewise free text with no format checked here.
     */
    private String diagnosisScore;
    private int diagnosisScoreTrend;
    /**
     * The list elements are boxed Integers and may be null even when the list itself is present.
     * Auto-unboxing such an element in a loop throws NullPointerException.
     */
    private List<Integer> dynamicCountList;
    private String endDate;
    private int id;
    private List<String> labelList;
    private Integer overdueDay;
    /**
     * overdueTipsVO is null until set, so any chained call such as
     * getOverdueTipsVO().getImageList() needs a null check at each step.
     */
    private OverdueTipsVOBean overdueTipsVO;
    private String payeeName;
    private String payerCompanyId;
    /**
     * Each PayerVOListBean carries its own payerCompanyId, labelList, assetsNum and riskNum. These
     * are separate from the same-named fields on this outer bean, and nothing here keeps them in
     * step.
     */
    private List<PayerVOListBean> payerVOList;
    private String preDiagnosisDate;
    private String preDiagnosisDatetime;
    private String preDiagnosisGrade;
    private String preDiagnosisScore;
    /**
     * publicDebt has its own int publicStatus, separate from the Integer publicStatus field on
     * this outer bean. Setting one leaves the other unchanged, and the outer one can be null while
     * the inner one is 0.
     */
    private PublicDebtVOBean publicDebt;
    private Integer publicStatus;
    /**
     * receiptMoney and receivable can each be null. For example, receivable.subtract(receiptMoney)
     * with 100.00 and 40.00 gives 60.00, but it throws NullPointerException if either value is
     * unset.
     */
    private BigDecimal receiptMoney;
    private BigDecimal receivable;
    private Integer refreshStatus;
    private String remindContent;
    private String remindDate;
    private Integer remindHistoryId;
    private String remindTitle;
    private String remindType;
    /**
     * remindVOList holds RemindVOListBean entries, while remindTitle, remindContent, remindDate
     * and remindType hold single values on this bean. The two are stored independently.
     */
    private List<RemindVOListBean> remindVOList;
    private int riskNum;
    private String settleDate;
    private List<ServiceListBean> valueAddedServiceList;

    /**
     * Each getter returns the stored reference itself. Changing a returned list alters this bean's
     * state.
     */
    public List<String> getAccountBillLogoList() {
        return accountBillLogoList;
    }

    public String getAccountBillRemark() {
        return accountBillRemark;
    }

    public Integer getAccountBillStage() {
        return accountBillStage;
    }

    public Integer getAccountBillStatus() {
        return accountBillStatus;
    }

    public String getAccountBillTitle() {
        return accountBillTitle;
    }

    public BigDecimal getAccountBillTotalMoney() {
        return accountBillTotalMoney;
    }

    public int getAccountBookId() {
        return accountBookId;
    }

    public List<String> getAnalysisList() {
        return analysisList;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public int getAssetsNum() {
        return assetsNum;
    }

    public String getChangeScore() {
        return changeScore;
    }

    public int getCreatedDay() {
        return createdDay;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public String getDiagnosisDatetime() {
        return diagnosisDatetime;
    }

    public String getDiagnosisGrade() {
        return diagnosisGrade;
    }

    public String getDiagnosisGradeDesc() {
        return diagnosisGradeDesc;
    }

    public int getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public String getDiagnosisScore() {
        return diagnosisScore;
    }

    public int getDiagnosisScoreTrend() {
        return diagnosisScoreTrend;
    }

    public List<Integer> getDynamicCountList() {
        return dynamicCountList;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public Integer getOverdueDay() {
        return overdueDay;
    }

    public OverdueTipsVOBean getOverdueTipsVO() {
        return overdueTipsVO;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayerCompanyId() {
        return payerCompanyId;
    }

    public List<PayerVOListBean> getPayerVOList() {
        return payerVOList;
    }

    public String getPreDiagnosisDate() {
        return preDiagnosisDate;
    }

    public String getPreDiagnosisDatetime() {
        return preDiagnosisDatetime;
    }

    public String getPreDiagnosisGrade() {
        return preDiagnosisGrade;
    }

    public String getPreDiagnosisScore() {
        return preDiagnosisScore;
    }

    public PublicDebtVOBean getPublicDebt() {
        return publicDebt;
    }

    public Integer getPublicStatus() {
        return publicStatus;
    }

    public BigDecimal getReceiptMoney() {
        return receiptMoney;
    }

    public BigDecimal getReceivable() {
        return receivable;
    }

    public Integer getRefreshStatus() {
        return refreshStatus;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public Integer getRemindHistoryId() {
        return remindHistoryId;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public String getRemindType() {
        return remindType;
    }

    public List<RemindVOListBean> getRemindVOList() {
        return remindVOList;
    }

    public int getRiskNum() {
        return riskNum;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public List<ServiceListBean> getValueAddedServiceList() {
        return valueAddedServiceList;
    }

    /**
     * Each setter stores the given reference without copying it, so later changes to the caller's
     * list show up here. Because the class is Serializable, a list implementation that is not
     * Serializable makes writeObject throw NotSerializableException. ArrayList, for example, is
     * Serializable.
     */
    public void setAccountBillLogoList(List<String> accountBillLogoList) {
        this.accountBillLogoList = accountBillLogoList;
    }

    public void setAccountBillRemark(String accountBillRemark) {
        this.accountBillRemark = accountBillRemark;
    }

    public void setAccountBillStage(Integer accountBillStage) {
        this.accountBillStage = accountBillStage;
    }

    public void setAccountBillStatus(Integer accountBillStatus) {
        this.accountBillStatus = accountBillStatus;
    }

    public void setAccountBillTitle(String accountBillTitle) {
        this.accountBillTitle = accountBillTitle;
    }

    public void setAccountBillTotalMoney(BigDecimal accountBillTotalMoney) {
        this.accountBillTotalMoney = accountBillTotalMoney;
    }

    public void setAccountBookId(int accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAnalysisList(List<String> analysisList) {
        this.analysisList = analysisList;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public void setAssetsNum(int assetsNum) {
        this.assetsNum = assetsNum;
    }

    public void setChangeScore(String changeScore) {
        this.changeScore = changeScore;
    }

    public void setCreatedDay(int createdDay) {
        this.createdDay = createdDay;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public void setDiagnosisDatetime(String diagnosisDatetime) {
        this.diagnosisDatetime = diagnosisDatetime;
    }

    public void setDiagnosisGrade(String diagnosisGrade) {
        this.diagnosisGrade = diagnosisGrade;
    }

    public void setDiagnosisGradeDesc(String diagnosisGradeDesc) {
        this.diagnosisGradeDesc = diagnosisGradeDesc;
    }

    public void setDiagnosisRecordId(int diagnosisRecordId) {
        this.diagnosisRecordId = diagnosisRecordId;
    }

    public void setDiagnosisScore(String diagnosisScore) {
        this.diagnosisScore = diagnosisScore;
    }

    public void setDiagnosisScoreTrend(int diagnosisScoreTrend) {
        this.diagnosisScoreTrend = diagnosisScoreTrend;
    }

    public void setDynamicCountList(List<Integer> dynamicCountList) {
        this.dynamicCountList = dynamicCountList;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setOverdueDay(Integer overdueDay) {
        this.overdueDay = overdueDay;
    }

    public void setOverdueTipsVO(OverdueTipsVOBean overdueTipsVO) {
        this.overdueTipsVO = overdueTipsVO;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayerCompanyId(String payerCompanyId) {
        this.payerCompanyId = payerCompanyId;
    }

    public void setPayerVOList(List<PayerVOListBean> payerVOList) {
        this.payerVOList = payerVOList;
    }

    public void setPreDiagnosisDate(String preDiagnosisDate) {
        this.preDiagnosisDate = preDiagnosisDate;
    }

    public void setPreDiagnosisDatetime(String preDiagnosisDatetime) {
        this.preDiagnosisDatetime = preDiagnosisDatetime;
    }

    public void setPreDiagnosisGrade(String preDiagnosisGrade) {
        this.preDiagnosisGrade = preDiagnosisGrade;
    }

    public void setPreDiagnosisScore(String preDiagnosisScore) {
        this.preDiagnosisScore = preDiagnosisScore;
    }

    public void setPublicDebt(PublicDebtVOBean publicDebt) {
        this.publicDebt = publicDebt;
    }

    public void setPublicStatus(Integer publicStatus) {
        this.publicStatus = publicStatus;
    }

    public void setReceiptMoney(BigDecimal receiptMoney) {
        this.receiptMoney = receiptMoney;
    }

    public void setReceivable(BigDecimal receivable) {
        this.receivable = receivable;
    }

    public void setRefreshStatus(Integer refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public void setRemindHistoryId(Integer remindHistoryId) {
        this.remindHistoryId = remindHistoryId;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public void setRemindVOList(List<RemindVOListBean> remindVOList) {
        this.remindVOList = remindVOList;
    }

    public void setRiskNum(int riskNum) {
        this.riskNum = riskNum;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public void setValueAddedServiceList(List<ServiceListBean> valueAddedServiceList) {
        this.valueAddedServiceList = valueAddedServiceList;
    }

    /**
     * Static nested, so it holds no hidden reference to an outer instance and can be created and
     * serialized on its own.
     */
    public static class OverdueTipsVOBean implements Serializable {
        /**
         * bizName : string
         * bizType : 0
         * imageList : ["string"]
         * overdueDesc : string
         * serviceCount : 0
         */

        private String bizName;
        /**
         * bizType and serviceCount are ints that read 0 when unset. imageList, bizName and
         * overdueDesc read null.
         */
        private int bizType;
        private List<String> imageList;
        private String overdueDesc;
        private int serviceCount;

        public String getBizName() {
            return bizName;
        }

        public int getBizType() {
            return bizType;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public String getOverdueDesc() {
            return overdueDesc;
        }

        public int getServiceCount() {
            return serviceCount;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setOverdueDesc(String overdueDesc) {
            this.overdueDesc = overdueDesc;
        }

        public void setServiceCount(int serviceCount) {
            this.serviceCount = serviceCount;
        }
    }

    /**
     * Payer entry kept in payerVOList. Static nested, with no link back to the bean that lists it.
     */
    public static class PayerVOListBean implements Serializable {
        /**
         * accountBillId : 0
         * assetsNum : 0
         * id : 0
         * labelList : ["string"]
         * payerCompanyId : string
         * payerName : string
         * riskNum : 0
         * timeCreated : string
         */

        private int accountBillId;
        private int assetsNum;
        private int id;
        private List<String> labelList;
        private String payerCompanyId;
        private String payerName;
        private int riskNum;
        private String timeCreated;

        /**
         * The no-arg constructor must be declared explicitly: once the two-argument constructor
         * exists, Java no longer supplies a default one.
         */
        public PayerVOListBean() {
        }

        public int getAccountBillId() {
            return accountBillId;
        }

        public int getAssetsNum() {
            return assetsNum;
        }

        public int getId() {
            return id;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public String getPayerCompanyId() {
            return payerCompanyId;
        }

        public String getPayerName() {
            return payerName;
        }

        public int getRiskNum() {
            return riskNum;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public void setAccountBillId(int accountBillId) {
            this.accountBillId = accountBillId;
        }

        public void setAssetsNum(int assetsNum) {
            this.assetsNum = assetsNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public void setPayerCompanyId(String payerCompanyId) {
            this.payerCompanyId = payerCompanyId;
        }

        public void setPayerName(String payerName) {
            this.payerName = payerName;
        }

        public void setRiskNum(int riskNum) {
            this.riskNum = riskNum;
        }

        public void setTimeCreated(String timeCreated) {
            this.timeCreated = timeCreated;
        }

        /**
         * Sets only payerCompanyId and payerName. The int fields stay 0 and labelList and
         * timeCreated stay null until set.
         */
        public PayerVOListBean(String payerCompanyId, String payerName) {
            this.payerCompanyId = payerCompanyId;
            this.payerName = payerName;
        }
    }

    /**
     * Groups the remark, mobile number, status and file list held under publicDebt.
     */
    public static class PublicDebtVOBean implements Serializable {
        /**
         * applyRemark : string
         * meterials : [{"fileName":"string","fileSize":"stringXXX","fileType":"stringXXX","fileUrl":"stringXXX","localPath":"stringXXX"}]
         * mobileNo : string
         * publicStatus : 0
         */

        private String applyRemark;
        /**
         * meterials may be null or empty. Each entry is a MeterialsDTO.
         */
        private List<MeterialsDTO> meterials;
        private String mobileNo;
        private int publicStatus;

        public String getApplyRemark() {
            return applyRemark;
        }

        public List<MeterialsDTO> getMeterials() {
            return meterials;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public int getPublicStatus() {
            return publicStatus;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        public void setMeterials(List<MeterialsDTO> meterials) {
            this.meterials = meterials;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setPublicStatus(int publicStatus) {
            this.publicStatus = publicStatus;
        }

        /**
         * Static nested inside PublicDebtVOBean, so an entry can be built without any enclosing
         * instance.
         */
        public static class MeterialsDTO implements Serializable {
            /**
             * fileName : string
             * fileSize : stringXXX
             * fileType : stringXXX
             * fileUrl : stringXXX
             * localPath : stringXXX
             */

            private String fileName;
            /**
             * fileSize is kept as a String, so comparing or summing sizes requires parsing first.
             */
            private String fileSize;
            private String fileType;
            private String fileUrl;
            private String localPath;

            /**
             * Explicit no-arg constructor, needed because a five-argument constructor is also
             * declared.
             */
            public MeterialsDTO() {
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileSize() {
                return fileSize;
            }

            public String getFileType() {
                return fileType;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getLocalPath() {
                return localPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setLocalPath(String localPath) {
                this.localPath = localPath;
            }

            /**
             * All five parameters are Strings, so passing them in the wrong order still compiles
             * and silently swaps values. The order is fileName, fileSize, fileType, fileUrl,
             * localPath.
             */
            public MeterialsDTO(String fileName, String fileSize, String fileType, String fileUrl, String localPath) {
                this.fileName = fileName;
                this.fileSize = fileSize;
                this.fileType = fileType;
                this.fileUrl = fileUrl;
                this.localPath = localPath;
            }
        }
    }

    /**
     * One reminder entry kept in remindVOList. Its int ids read 0 when unset and all text fields
     * read null.
     */
    public static class RemindVOListBean implements Serializable {
        /**
         * accountBillId : 0
         * accountBookId : 0
         * companyName : string
         * functionList : string
         * id : 0
         * remindContent : string
         * remindTime : string
         * remindTitle : string
         * remindType : string
         * trendContent : string
         * trendId : string
         */

        private int accountBillId;
        private int accountBookId;
        private String companyName;
        /**
         * functionList holds a single String. Any splitting into separate items is left to the
         * reader of the value.
         */
        private String functionList;
        private int id;
        private String remindContent;
        private String remindTime;
        private String remindTitle;
        private String remindType;
        private String trendContent;
        private String trendId;

        public int getAccountBillId() {
            return accountBillId;
        }

        public int getAccountBookId() {
            return accountBookId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getFunctionList() {
            return functionList;
        }

        public int getId() {
            return id;
        }

        public String getRemindContent() {
            return remindContent;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public String getRemindTitle() {
            return remindTitle;
        }

        public String getRemindType() {
            return remindType;
        }

        public String getTrendContent() {
            return trendContent;
        }

        public String getTrendId() {
            return trendId;
        }

        public void setAccountBillId(int accountBillId) {
            this.accountBillId = accountBillId;
        }

        public void setAccountBookId(int accountBookId) {
            this.accountBookId = accountBookId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setFunctionList(String functionList) {
            this.functionList = functionList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRemindContent(String remindContent) {
            this.remindContent = remindContent;
        }

        public void setRemindTime(String remindTime) {
            this.remindTime = remindTime;
        }

        public void setRemindTitle(String remindTitle) {
            this.remindTitle = remindTitle;
        }

        public void setRemindType(String remindType) {
            this.remindType = remindType;
        }

        public void setTrendContent(String trendContent) {
            this.trendContent = trendContent;
        }

        public void setTrendId(String trendId) {
            this.trendId = trendId;
        }
    }

    /**
     * A code, title and description triple held in valueAddedServiceList. All three fields are
     * Strings and are null until set.
     */
    public static class ServiceListBean implements Serializable {
        /**
         * code : string
         * desc : string
         * title : string
         */

        private String code;
        private String desc;
        private String title;

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
