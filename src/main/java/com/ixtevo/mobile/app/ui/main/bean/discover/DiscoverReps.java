/*
 * Holds one article record with its text, media, counters, flags and author, plus two static
 * nested types. TopicContentBean holds a topic with names, descriptions and counts for its pros
 * and cons. LawyerInfoBean holds the author, and DiscoverCommentReps also reuses it for a
 * commenting user. Every member is a plain getter or setter, so no count is derived here. Unset
 * primitive fields read as 0 or false, and unset object fields read as null.
 */
package com.ixtevo.mobile.app.ui.main.bean.discover;

import java.io.Serializable;
import java.util.List;

public class DiscoverReps implements Serializable {

    /**
     * Null unless set, so a caller must check it before reading any topic field.
     */
    private TopicContentBean topicContent;
    private String articleCategory;
    private int articleCategoryId;
    private String articleContent;
    private int articleId;
    /**
     * An int code with no constants or checks here; the setter stores any value it is given.
     */
    private int articleStyle;
    private String articleSubTitle;
    private String articleTitle;
    /**
     * Both video fields are single Strings. The length is text rather than a number, so any
     * arithmetic on it needs the caller to parse it first.
     */
    private String articleVideos;
    private String articleVideosLength;
    private String createTime;
    /**
     * deleted, praised and commented start false and change only through their own setters.
     */
    private boolean deleted;
    private LawyerInfoBean lawyerInfo;
    private int partiNumber;
    private boolean praised;
    private boolean commented;
    /**
     * praiseNumber is not kept in step with praised. For example, going from praised false with
     * praiseNumber 4 to praised true with 5 takes two setter calls: setPraised(true) and
     * setPraiseNumber(5).
     */
    private int praiseNumber;
    private String source;
    private String sourceUrl;
    private int type;
    private int userId;
    /**
     * Stored and returned by reference, and null, not empty, until setArticlePics is called.
     */
    private List<String> articlePics;

    public String getArticleCategory() {
        return articleCategory;
    }

    public int getArticleCategoryId() {
        return articleCategoryId;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public int getArticleId() {
        return articleId;
    }

    public List<String> getArticlePics() {
        return articlePics;
    }

    public int getArticleStyle() {
        return articleStyle;
    }

    public String getArticleSubTitle() {
        return articleSubTitle;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleVideos() {
        return articleVideos;
    }

    public String getArticleVideosLength() {
        return articleVideosLength;
    }

    public String getCreateTime() {
        return createTime;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public int getPartiNumber() {
        return partiNumber;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public TopicContentBean getTopicContent() {
        return topicContent;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCommented() {
        return commented;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setArticleCategory(String articleCategory) {
        this.articleCategory = articleCategory;
    }

    public void setArticleCategoryId(int articleCategoryId) {
        this.articleCategoryId = articleCategoryId;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticlePics(List<String> articlePics) {
        this.articlePics = articlePics;
    }

    public void setArticleStyle(int articleStyle) {
        this.articleStyle = articleStyle;
    }

    public void setArticleSubTitle(String articleSubTitle) {
        this.articleSubTitle = articleSubTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleVideos(String articleVideos) {
        this.articleVideos = articleVideos;
    }

    public void setArticleVideosLength(String articleVideosLength) {
        this.articleVideosLength = articleVideosLength;
    }

    public void setCommented(boolean commented) {
        this.commented = commented;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public void setPartiNumber(int partiNumber) {
        this.partiNumber = partiNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTopicContent(TopicContentBean topicContent) {
        this.topicContent = topicContent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Describes a topic attached to an article. It has a name and a description for each of the
     * pros and cons sides, a count for each side, a participant count and the user's choice in
     * userOption. As a static nested class, it can exist without an enclosing DiscoverReps.
     */
    public static class TopicContentBean {

        /**
         * This articleId is independent of the enclosing record's articleId, and the two are set
         * separately.
         */
        private int articleId;
        private int topicId;
        /**
         * consNumber, prosNumber and partiNumber are independent ints, and nothing here keeps
         * partiNumber equal to their sum. For example, with 3 pros and 2 cons, partiNumber is
         * whatever was set, not necessarily 5.
         */
        private int consNumber;
        private int prosNumber;
        private String topicName;
        private String prosName;
        private String consName;
        private String prosDesc;
        private String consDesc;
        private int partiNumber;
        /**
         * An int code stored as given. No constants here name its values, and if unset it reads as
         * 0.
         */
        private int userOption;
        /**
         * allCommented and myCommented are separate flags, both false until their setters run;
         * setting one leaves the other unchanged.
         */
        private boolean allCommented;
        private boolean myCommented;
        /**
         * Kept by reference like the other lists, and null until set.
         */
        private List<String> avatars;

        public int getArticleId() {
            return articleId;
        }

        public List<String> getAvatars() {
            return avatars;
        }

        public String getConsDesc() {
            return consDesc;
        }

        public String getConsName() {
            return consName;
        }

        public int getConsNumber() {
            return consNumber;
        }

        public int getPartiNumber() {
            return partiNumber;
        }

        public String getProsDesc() {
            return prosDesc;
        }

        public String getProsName() {
            return prosName;
        }

        public int getProsNumber() {
            return prosNumber;
        }

        public int getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public int getUserOption() {
            return userOption;
        }

        public boolean isAllCommented() {
            return allCommented;
        }

        public boolean isMyCommented() {
            return myCommented;
        }

        public void setAllCommented(boolean allCommented) {
            this.allCommented = allCommented;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }

        public void setConsDesc(String consDesc) {
            this.consDesc = consDesc;
        }

        public void setConsName(String consName) {
            this.consName = consName;
        }

        public void setConsNumber(int consNumber) {
            this.consNumber = consNumber;
        }

        public void setMyCommented(boolean myCommented) {
            this.myCommented = myCommented;
        }

        public void setPartiNumber(int partiNumber) {
            this.partiNumber = partiNumber;
        }

        public void setProsDesc(String prosDesc) {
            this.prosDesc = prosDesc;
        }

        public void setProsName(String prosName) {
            this.prosName = prosName;
        }

        public void setProsNumber(int prosNumber) {
            this.prosNumber = prosNumber;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setUserOption(int userOption) {
            this.userOption = userOption;
        }
    }

    /**
     * Describes a user shown with an article or a comment: avatar, name, current law firm, an int
     * identity, follow and lawyerStatus flags, source, userId and a list of Integer tags. It is
     * static and Serializable, so it can be built and passed around apart from an enclosing
     * DiscoverReps.
     */
    public static class LawyerInfoBean implements Serializable {

        private String avatar;
        private String currLawFirm;
        private int identity;
        private boolean follow;
        private String lawyerName;
        /**
         * Being a primitive boolean, an unset lawyerStatus reads as false and cannot be told apart
         * from one explicitly set to false.
         */
        private boolean lawyerStatus;
        /**
         * Separate from the enclosing DiscoverReps source field; each is set on its own.
         */
        private String source;
        private int userId;
        /**
         * The elements are boxed Integers, so an element can be null, and unboxing a null element
         * to int throws NullPointerException.
         */
        private List<Integer> tagList;

        public String getAvatar() {
            return avatar;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public int getIdentity() {
            return identity;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getSource() {
            return source;
        }

        public List<Integer> getTagList() {
            return tagList;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isFollow() {
            return follow;
        }

        public boolean isLawyerStatus() {
            return lawyerStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public void setLawyerStatus(boolean lawyerStatus) {
            this.lawyerStatus = lawyerStatus;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTagList(List<Integer> tagList) {
            this.tagList = tagList;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
