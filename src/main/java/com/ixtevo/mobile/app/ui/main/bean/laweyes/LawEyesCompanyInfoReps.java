/*
 * Holds one company's profile as plain data: identity and name strings, registration details, a
 * dimension-count object, several lists (phone entries, tags, tag list, former names, legal
 * entities), a monitor flag and a crawl timestamp. Each getter returns its field directly and each
 * setter overwrites it, with no validation and no defaults beyond Java's. Unset references
 * therefore read as null, and monitor reads as false. Several accessor names differ from the field
 * they touch, so the public property names and the field names are not the same set.
 */
package com.ixtevo.mobile.app.ui.main.bean.laweyes;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * load.
 */
public class LawEyesCompanyInfoReps implements Serializable {

    private String imageUrl;
    private String companyName;
    private String keyNo;
    private String historyNames;
    private String legalAppellation;
    private String operName;
    private String status;
    private String startDate;
    /**
     * Kept as text, not a number; nothing here parses it, so any unit or currency wording stays in
     * the string.
     */
    private String regCapital;
    private EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVO;
    private List<EciBean.TellInfoBean> telInfo;
    private List<EciBean.TagsEntitiesBean> tags;
    private List<EnterpriseResponse.EciDetailMGBean.TagListBean> tagList;
    private List<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> originalNames;
    private List<EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList> legalEntityVOList;
    /**
     * Primitive, so an instance whose setMonitor was never called reports false rather than null.
     */
    private boolean monitor;
    /**
     * Reached only through getUpdatedDate and setUpdatedDate. Code that reads fields by name sees
     * crawledTime, while code that works from accessor names sees updatedDate.
     */
    private String crawledTime;


    public String getCompanyName() {
        return companyName;
    }

    public EnterpriseResponse.EciDimensionCountVOBean getEciDimensionCountVO() {
        return eciDimensionCountVO;
    }

    public String getHistoryNames() {
        return historyNames;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getLegalAppellation() {
        return legalAppellation;
    }

    public List<EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList> getLegalEntityVOList() {
        return legalEntityVOList;
    }

    public String getOperName() {
        return operName;
    }

    /**
     * The accessor name is singular but the field is the plural originalNames. The stored list
     * itself is returned, so a caller that edits it edits this object's state.
     */
    public List<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> getOriginalName() {
        return originalNames;
    }

    /**
     * Reads regCapital under the name RegistCapi; setRegistCapi is the matching writer.
     */
    public String getRegistCapi() {
        return regCapital;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public List<EnterpriseResponse.EciDetailMGBean.TagListBean> getTagList() {
        return tagList;
    }

    public List<EciBean.TagsEntitiesBean> getTags() {
        return tags;
    }

    public List<EciBean.TellInfoBean> getTelInfo() {
        return telInfo;
    }

    public String getUpdatedDate() {
        return crawledTime;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEciDimensionCountVO(EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVO) {
        this.eciDimensionCountVO = eciDimensionCountVO;
    }

    public void setHistoryNames(String historyNames) {
        this.historyNames = historyNames;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setLegalAppellation(String legalAppellation) {
        this.legalAppellation = legalAppellation;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getLegalEntityVOList.
     */
    public void setLegalEntityVOList(List<EnterpriseResponse.CompanyConciseVOBean.LegalEntityVOList> legalEntityVOList) {
        this.legalEntityVOList = legalEntityVOList;
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOriginalName(List<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> originalNames) {
        this.originalNames = originalNames;
    }

    public void setRegistCapi(String regCapital) {
        this.regCapital = regCapital;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagList(List<EnterpriseResponse.EciDetailMGBean.TagListBean> tagList) {
        this.tagList = tagList;
    }

    public void setTags(List<EciBean.TagsEntitiesBean> tags) {
        this.tags = tags;
    }

    public void setTelInfo(List<EciBean.TellInfoBean> telInfo) {
        this.telInfo = telInfo;
    }

    public void setUpdatedDate(String crawledTime) {
        this.crawledTime = crawledTime;
    }


}
