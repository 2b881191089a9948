/*
 * Holds one photo entry as a mutable, Serializable value with an image URL, a judge flag and one
 * of two other pairs of data, chosen by the constructor used. The first constructor fills an
 * upload image name. The second fills a local path and an int type. Fields that the chosen
 * constructor does not set keep Java defaults: null for strings and 0 for type.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class CluePhotoBean implements Serializable {
    private String imgUrl;
    private String uploadImageName;
    private String localPath;
    private boolean judgeTag;
    private int type;

    /**
     * localPath stays null and type stays 0 here, so callers that read getType must not assume it
     * was set.
     */
    public CluePhotoBean(String imgUrl,String uploadImageName,boolean judgeTag){
        this.imgUrl=imgUrl;
        this.uploadImageName=uploadImageName;
        this.judgeTag=judgeTag;
    }

    /**
     * uploadImageName stays null here; set it through its setter if needed.
     */
    public CluePhotoBean(String imgUrl, String localPath, boolean judgeTag, int type) {
        this.imgUrl = imgUrl;
        this.localPath = localPath;
        this.judgeTag = judgeTag;
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isJudgeTag() {
        return judgeTag;
    }

    public void setJudgeTag(boolean judgeTag) {
        this.judgeTag = judgeTag;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUploadImageName() {
        return uploadImageName;
    }

    public void setUploadImageName(String uploadImageName) {
        this.uploadImageName = uploadImageName;
    }
}
