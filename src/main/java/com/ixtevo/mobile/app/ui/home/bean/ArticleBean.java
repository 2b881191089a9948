/*
 * Holds one article's fields for display: title, tag, dates, pictures, read counts and a share
 * title. It has no constructor or setters apart from readCounts, so the other fields can only be
 * filled reflectively, as by a JSON mapper.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class ArticleBean {
    private int picShowType;
    private String tag;
    private String title;
    private int readCounts;
    private String created;
    private String pic;
    private int startReadCounts;
    private String newsDateDesc;
    private String id;
    private String pic2;
    private String pic3;
    private String shareTitle;

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getReadCounts() {
        return readCounts;
    }

    /**
     * The only setter, so readCounts is the one value code can change after the object is filled;
     * startReadCounts is a separate field and is not affected.
     */
    public void setReadCounts(int readCounts) {
        this.readCounts = readCounts;
    }

    public String getCreated() {
        return created;
    }

    public String getPic() {
        return pic;
    }

    public int getStartReadCounts() {
        return startReadCounts;
    }

    public String getNewsDateDesc() {
        return newsDateDesc;
    }

    public String getId() {
        return id;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getPicShowType() {
        return picShowType;
    }
}
