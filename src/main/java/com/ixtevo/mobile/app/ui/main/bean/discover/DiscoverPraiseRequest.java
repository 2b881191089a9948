/*
 * Groups three ints (articleId, topicId and position) behind plain getters and setters. Any field
 * left unset reads as 0.
 */
package com.ixtevo.mobile.app.ui.main.bean.discover;

public class DiscoverPraiseRequest {
    private int articleId;
    private int topicId;
    private int position;

    public int getArticleId() {
        return articleId;
    }

    public int getPosition() {
        return position;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
