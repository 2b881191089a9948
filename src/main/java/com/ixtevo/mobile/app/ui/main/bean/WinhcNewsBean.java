/*
 * Holds one news item: category and id numbers, content and titles, two picture strings, SEO
 * texts, status with its description, a tag, a URL, paging strings and both numeric and text forms
 * of the creation and update times. Values enter through the empty constructor and setters or
 * through the 25-argument constructor, and leave only through getters. No method derives one field
 * from another.
 */
package com.ixtevo.mobile.app.ui.main.bean;

public class WinhcNewsBean {

/**
 * Leaves every string null and the numeric fields 0.
 */
public WinhcNewsBean() {
}

    private int categoryId;
    private String content;
    /**
     * created and updated are long values while createdTime and updatedTime are strings; the class
     * never converts between them, so each pair can disagree.
     */
    private long created;
    private int id;
    private String newsType;
    private String newsTypeDesc;
    /**
     * Paging values are kept as strings; a caller needing numbers must parse them, and
     * Integer.parseInt on a null or empty value throws NumberFormatException.
     */
    private String pageNum;
    private String pageSize;
    private String pic;
    /**
     * A second picture string stored separately from pic; neither falls back to the other.
     */
    private String pic2;
    private String seoDescription;
    private String seoKeywords;
    private String seoTitle;
    private String status;
    /**
     * Not updated when status changes, so both must be set together.
     */
    private String statusDesc;
    private String subTitle;
    private String title;
    private String totalNum;
    private String titleDesc;
    private String totalPage;
    private long updated;
    /**
     * Stored as given; no validation of the URL happens here.
     */
    private String url;

    /**
     * tag, updatedTime and createdTime are declared after the other fields and their accessors
     * come later in the class, but they behave like any other field.
     */
    private String tag;
private String updatedTime;
private String createdTime;
    public int getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns 0 if never set, since the field is a primitive long.
     */
    public long getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNewsTypeDesc() {
        return newsTypeDesc;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPic() {
        return pic;
    }

    public String getPic2() {
        return pic2;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoKeywords() {
        return seoKeywords;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public long getUpdated() {
        return updated;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNewsTypeDesc(String newsTypeDesc) {
        this.newsTypeDesc = newsTypeDesc;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeywords(String seoKeywords) {
        this.seoKeywords = seoKeywords;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null until setTag or the full constructor supplies a value.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    /**
     * Parameter order differs from field order: createdTime follows created, titleDesc follows
     * title, updatedTime follows updated and tag comes last, so callers must match this sequence
     * rather than the declarations; adjacent String parameters swap without a compile error.
     */
    public WinhcNewsBean(int categoryId, String content, long created, String createdTime, int id, String newsType, String newsTypeDesc, String pageNum, String pageSize, String pic, String pic2, String seoDescription, String seoKeywords, String seoTitle, String status, String statusDesc, String subTitle, String title, String titleDesc, String totalNum, String totalPage, long updated, String updatedTime, String url, String tag) {
        this.categoryId = categoryId;
        this.content = content;
        this.created = created;
        this.createdTime = createdTime;
        this.id = id;
        this.newsType = newsType;
        this.newsTypeDesc = newsTypeDesc;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.pic = pic;
        this.pic2 = pic2;
        this.seoDescription = seoDescription;
        this.seoKeywords = seoKeywords;
        this.seoTitle = seoTitle;
        this.status = status;
        this.statusDesc = statusDesc;
        this.subTitle = subTitle;
        this.title = title;
        this.titleDesc = titleDesc;
        this.totalNum = totalNum;
        this.totalPage = totalPage;
        this.updated = updated;
        this.updatedTime = updatedTime;
        this.url = url;
        this.tag = tag;
    }
}
