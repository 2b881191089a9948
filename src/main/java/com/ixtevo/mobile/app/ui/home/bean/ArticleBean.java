package com.ixtevo.mobile.app.ui.home.bean;

public class ArticleBean {
    private String picShowType;
    private String tag;
    private String title;
    private String readCounts;
    private String created;
    private String pic;
    private String startReadCounts;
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

    public String getReadCounts() {
        return readCounts;
    }

    public void setReadCounts(String readCounts) {
        this.readCounts = readCounts;
    }

    public String getCreated() {
        return created;
    }

    public String getPic() {
        return pic;
    }

    public String getStartReadCounts() {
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

    public String getPicShowType() {
        return picShowType;
    }
}
