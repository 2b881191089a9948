/*
 * A serializable holder that pairs an image URL with an upload name and a boolean judgeTag. All
 * three are set through one constructor and can be changed afterwards through setters.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    private String imgUrl;
    private String uploadImageName;
    private boolean judgeTag;

    /**
     * This is the only constructor, and it requires all three values. Null strings are stored as
     * given.
     */
    public PhotoBean(String imgUrl, String uploadImageName, boolean judgeTag) {
        this.imgUrl = imgUrl;
        this.uploadImageName = uploadImageName;
        this.judgeTag = judgeTag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUploadImageName() {
        return uploadImageName;
    }

    public boolean isJudgeTag() {
        return judgeTag;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJudgeTag(boolean judgeTag) {
        this.judgeTag = judgeTag;
    }

    public void setUploadImageName(String uploadImageName) {
        this.uploadImageName = uploadImageName;
    }
}
