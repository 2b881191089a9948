/*
 * Holds one comment: its text, its creation time, an article id and a user id. It also carries a
 * full DiscoverReps article and a DiscoverReps.LawyerInfoBean for the commenting user, reusing
 * those types instead of declaring new ones.
 */
package com.ixtevo.mobile.app.ui.main.bean.discover;

import java.io.Serializable;

public class DiscoverCommentReps implements Serializable {

    private DiscoverReps articleDiscovery;
    /**
     * This articleId is a separate int and is never compared with articleDiscovery's own
     * articleId, so if both are set they can differ.
     */
    private int articleId;
    private DiscoverReps.LawyerInfoBean commentUser;
    private String content;
    private String createTime;
    /**
     * In the same way, userId stands apart from commentUser's own userId.
     */
    private int userId;

    public DiscoverReps getArticleDiscovery() {
        return articleDiscovery;
    }

    public int getArticleId() {
        return articleId;
    }

    public DiscoverReps.LawyerInfoBean getCommentUser() {
        return commentUser;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setArticleDiscovery(DiscoverReps articleDiscovery) {
        this.articleDiscovery = articleDiscovery;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setCommentUser(DiscoverReps.LawyerInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
