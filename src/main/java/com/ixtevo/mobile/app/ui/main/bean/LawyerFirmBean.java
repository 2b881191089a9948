/*
 * Describes one law firm entry with a list of its lawyers, filled either all at once by the
 * twelve-argument constructor or field by field through setters after the empty one. It stores
 * values only: the dates stay strings that nothing compares, and the lawyers list is kept as
 * passed in, not copied. The class itself does not implement Serializable, although LawyersBean
 * does, and a list of that type is exactly what LawyersBeanConverter turns into a JSON string and
 * back.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.util.List;

/**
 *  律所信息
 */
public class LawyerFirmBean {

    /**
     * Separate from lawfirmId; both are boxed Long values and can be null independently.
     */
    private Long id;

    /**
     * 律所id or 律师id
     */
    private  Long lawfirmId;


    /**
     * 律所名称
     */
    private String lawfirmName;

    /**
     * 律所logo
     */
    private String lawfirmLogo;

    /**
     * 律所图片  滚动图
     */
    private String lawfirmPic;

    /**
     * 律所简介
     */
    private String lawfirmDesc;


    /**
     * 投放开始时间
     */
    private String startDate;

    /**
     * 投放结束时间
     */
    private String  endDate;

    /**
     * 状态
     */
    private int status;

    /**
     * 律所标签
     */
    private String lawfirmTag;

    /**
     * 排序
     */
    private Integer sortNum;

    /**
     * 关联的律师信息
     */
    private List<LawyersBean> lawyers;

    /**
     * Stores each argument directly, including the caller's lawyers list, so later edits to that
     * list show up here.
     */
    public LawyerFirmBean(Long id, Long lawfirmId, String lawfirmName,
            String lawfirmLogo, String lawfirmPic, String lawfirmDesc,
            String startDate, String endDate, int status, String lawfirmTag,
            Integer sortNum, List<LawyersBean> lawyers) {
        this.id = id;
        this.lawfirmId = lawfirmId;
        this.lawfirmName = lawfirmName;
        this.lawfirmLogo = lawfirmLogo;
        this.lawfirmPic = lawfirmPic;
        this.lawfirmDesc = lawfirmDesc;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.lawfirmTag = lawfirmTag;
        this.sortNum = sortNum;
        this.lawyers = lawyers;
    }

    /**
     * Leaves every object field null and status at 0, so a bean built this way must be filled
     * through setters before use.
     */
    public LawyerFirmBean() {
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public String getLawfirmDesc() {
        return lawfirmDesc;
    }

    public Long getLawfirmId() {
        return lawfirmId;
    }

    public String getLawfirmLogo() {
        return lawfirmLogo;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getLawfirmPic() {
        return lawfirmPic;
    }

    public String getLawfirmTag() {
        return lawfirmTag;
    }

    /**
     * Returns the stored list itself, null if never set.
     */
    public List<LawyersBean> getLawyers() {
        return lawyers;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * A primitive int, so an unset status reads as 0, while sortNum, being Integer, reads as null.
     */
    public int getStatus() {
        return status;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLawfirmDesc(String lawfirmDesc) {
        this.lawfirmDesc = lawfirmDesc;
    }

    public void setLawfirmId(Long lawfirmId) {
        this.lawfirmId = lawfirmId;
    }

    public void setLawfirmLogo(String lawfirmLogo) {
        this.lawfirmLogo = lawfirmLogo;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public void setLawfirmPic(String lawfirmPic) {
        this.lawfirmPic = lawfirmPic;
    }

    public void setLawfirmTag(String lawfirmTag) {
        this.lawfirmTag = lawfirmTag;
    }

    public void setLawyers(List<LawyersBean> lawyers) {
        this.lawyers = lawyers;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
