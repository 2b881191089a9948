/*
 * Holds one content item as a flat Serializable bean: a text and a shorter text, several time
 * strings, picture and video cover strings, source details, a tag, a status code and four
 * counters. It performs no computation. For example, nothing here derives readNum from readCounts
 * and startReadCounts, so whatever the sender supplies for each is returned as is.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so reshaping the fields changes the computed one and old
 * serialized forms stop loading.
 */
public class JinrishuofaEntity implements Serializable {


    private String content;                    //文字内容
    /**
     * created, differTime, newsTime and updated are all plain strings; none are parsed, so their
     * formats are whatever was stored.
     */
    private String created;                  //创建时间
    private String differTime;        //格式化时间
    private int id;                    //主键
    /**
     * Typed as Object, so a caller must test its runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object newsKind;         //新闻类型
    private String newsTime;                  //新闻格式化时间
    private int operId;                        // 运营创建人
    private String pic;                  //图片或者视频封面
    /**
     * readCounts, readNum, startReadCounts and thumbsUpNums are ints that read 0 when unset and
     * are never adjusted here; changing one does not touch the others.
     */
    private int readCounts;                    //真实阅读量
    private int readNum;                    //阅读数量
    private String source;                  //来源
    private String sourceLink;                  //来源链接
    private int startReadCounts;                    //开始阅读数量
    /**
     * status is a bare int with no constants in this class, so an unset value and any status coded
     * as 0 look the same.
     */
    private int status;                        // 显示状态
    private String subContent;               //文字内容
    /**
     * tag is the only field without a note; it is a free string.
     */
    private String tag;
    private int thumbsUpNums;                    //点赞数量
    private String title;                  //标题
    private String updated;                //时间
    private String videoPic;                  //视频封面
    /**
     * videoTime is a string, so sorting or adding durations needs parsing first.
     */
    private String videoTime;                  //视频时长

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getDifferTime() {
        return differTime;
    }

    public int getId() {
        return id;
    }

    public Object getNewsKind() {
        return newsKind;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public int getOperId() {
        return operId;
    }

    public String getPic() {
        return pic;
    }

    public int getReadCounts() {
        return readCounts;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getSource() {
        return source;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public int getStartReadCounts() {
        return startReadCounts;
    }

    public int getStatus() {
        return status;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTag() {
        return tag;
    }

    public int getThumbsUpNums() {
        return thumbsUpNums;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDifferTime(String differTime) {
        this.differTime = differTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewsKind(Object newsKind) {
        this.newsKind = newsKind;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public void setOperId(int operId) {
        this.operId = operId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setReadCounts(int readCounts) {
        this.readCounts = readCounts;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public void setStartReadCounts(int startReadCounts) {
        this.startReadCounts = startReadCounts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumbsUpNums(int thumbsUpNums) {
        this.thumbsUpNums = thumbsUpNums;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

}
