/*
 * Bundles two lists in one object: answer records of type AnswerRecordsBean and article records of
 * type DiscoverReps. Each list is stored and returned by reference and stays null until its setter
 * runs.
 */
package com.ixtevo.mobile.app.ui.main.bean.discover;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;

import java.io.Serializable;
import java.util.List;

public class LawyerLastReps implements Serializable {
    private List<AnswerRecordsBean> answerRecords;
    private List<DiscoverReps> articleDiscoverys;

    public List<AnswerRecordsBean> getAnswerRecords() {
        return answerRecords;
    }

    public List<DiscoverReps> getArticleDiscoverys() {
        return articleDiscoverys;
    }

    public void setAnswerRecords(List<AnswerRecordsBean> answerRecords) {
        this.answerRecords = answerRecords;
    }

    public void setArticleDiscoverys(List<DiscoverReps> articleDiscoverys) {
        this.articleDiscoverys = articleDiscoverys;
    }
}
