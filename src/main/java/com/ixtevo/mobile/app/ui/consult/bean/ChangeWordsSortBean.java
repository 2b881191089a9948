/*
 * Bundles two lists of CommonWordsBean, one under categoryList and one under
 * lawyerServiceCommonWords, as a serializable pair with no logic.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title:高级常用语</p>
 */

public class ChangeWordsSortBean implements Serializable {
    private List<CommonWordsBean> categoryList;
    private List<CommonWordsBean> lawyerServiceCommonWords;

    public List<CommonWordsBean> getCategoryList() {
        return categoryList;
    }

    public List<CommonWordsBean> getLawyerServiceCommonWords() {
        return lawyerServiceCommonWords;
    }

    /**
     * Keeps the list reference as passed, so later changes to that list show through the getter.
     */
    public void setCategoryList(List<CommonWordsBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setLawyerServiceCommonWords(List<CommonWordsBean> lawyerServiceCommonWords) {
        this.lawyerServiceCommonWords = lawyerServiceCommonWords;
    }
}
