/*
 * Response holder with getters only; the counts are primitive ints that read 0 when absent, and
 * the strings read null.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.util.List;

/**
 * A lawyer's service data: rank grade, answer speed, number of people helped and medals.
 */
public class LawyerDataResp {

    private String rankGrade;
    private String answerSpeed;
    private String answerSpeedDesc;
    private int helpNum;
    /**
     * Stands apart from medalList: nothing here ties this count to medalList.size().
     */
    private int medalNum;
    /**
     * Null when the response has no list, so check it before iterating.
     */
    private List<MedalRecordBean> medalList;

    public String getRankGrade() {
        return rankGrade;
    }

    public String getAnswerSpeed() {
        return answerSpeed;
    }

    public String getAnswerSpeedDesc() {
        return answerSpeedDesc;
    }

    public int getHelpNum() {
        return helpNum;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public List<MedalRecordBean> getMedalList() {
        return medalList;
    }
}
