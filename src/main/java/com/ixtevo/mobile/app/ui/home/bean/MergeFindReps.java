/*
 * Holds one search keyword or result entry as a serializable data object, with a plain getter and
 * setter for each field and no other logic. The class does not tie searchConfigType to which
 * optional fields are filled. Company, person and law fields can all be set whatever the type is,
 * so callers decide which ones to read.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

/**
 * int fields default to 0, and 0 is not among the four searchConfigType values listed. An entry
 * whose type was never set therefore matches none of them.
 */
public class MergeFindReps implements Serializable{

    /**
     *     关键词类型：1为搜索关联词（词语查询），2为persion高频词（人名查询），3为company高频词（公司名称查询），4为law高频词（法律法规查询）
     */
    private int searchConfigType;

    /**
     *     名称
     */
    private String title;

    /**
     *     链接
     */
    private String link;

    /**
     *     文章排序值
     */
    private int sortNum;

    /**
     *     图标
     */
    private String icon;

    /**
     *     法规id
     */
    private String lawsId;

    /**
     *     条例标签
     */
    private String identity;

    /**
     *     词语标签
     */
    private int tag;

    /**
     *     链接类型
     */
    private int linkType;

    /**
     *     公司id
     */
    private String companyId;

    /**
     *     公司名称
     */
    private String companyName;

    /**
     *     人员id
     */
    private String personId;

    /**
     *     人员名称
     */
    private String personName;

    /**
     *     法规二级标签
     */
    private int searchConfigSubType;

    /**
     * @param icon 图标
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }
    /**
     * @param linkType 链接类型
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
    /**
     * @param link 链接
     */
    public void setLink(String link) {
        this.link = link;
    }
    /**
     * @param lawsId 法规id
     */
    public void setLawsId(String lawsId) {
        this.lawsId = lawsId;
    }
    /**
     * @param identity 条例标签
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }
    /**
     * @param tag 词语标签
     */
    public void setTag(int tag) {
        this.tag = tag;
    }
    /**
     * @param sortNum 文章排序值
     */
    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
    /**
     * @param searchConfigSubType 法规二级标签
     */
    public void setSearchConfigSubType(int searchConfigSubType) {
        this.searchConfigSubType = searchConfigSubType;
    }
    /**
     * @param searchConfigType 关键词类型：1为搜索关联词（词语查询），2为persion高频词（人名查询），3为company高频词（公司名称查询），4为law高频词（法律法规查询）
     */
    public void setSearchConfigType(int searchConfigType) {
        // Stores any int without checking that it is 1 to 4. searchConfigSubType is set separately
        // and is neither cleared nor checked when the type changes.
        this.searchConfigType = searchConfigType;
    }
    /**
     * @param title 名称
     */
    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * @return 图标
     */
    public String getIcon() {
        return icon;
    }
    /**
     * @return 链接类型
     */
    public int getLinkType() {
        return linkType;
    }
    /**
     * @return 链接
     */
    public String getLink() {
        return link;
    }
    /**
     * @return 法规id
     */
    public String getLawsId() {
        return lawsId;
    }
    /**
     * @return 条例标签
     */
    public String getIdentity() {
        return identity;
    }
    /**
     * @return 词语标签
     */
    public int getTag() {
        return tag;
    }
    /**
     * @return 文章排序值
     */
    public int getSortNum() {
        // Returns the stored value only. This class does not sort entries, so callers order lists
        // by this number themselves.
        return sortNum;
    }
    /**
     * @return 法规二级标签
     */
    public int getSearchConfigSubType() {
        return searchConfigSubType;
    }
    /**
     * @return 关键词类型：1为搜索关联词（词语查询），2为persion高频词（人名查询），3为company高频词（公司名称查询），4为law高频词（法律法规查询）
     */
    public int getSearchConfigType() {
        return searchConfigType;
    }
    /**
     * @return 名称
     */
    public String getTitle() {
        return title;
    }
    /**
     * companyId, lawsId and personId are strings, not numbers. Ids are compared as text and are
     * null when unset.
     */
    public String getCompanyId() {
        return companyId;
    }
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getPersonId() {
        return personId;
    }
    public String getPersonName() {
        return personName;
    }
    public void setPersonId(String personId) {
        this.personId = personId;
    }
    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
