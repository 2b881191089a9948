/*
 * Holds highlighted text fragments for a judgment-document record, one list of strings per
 * document field such as case number, court name, facts and result. It is not Serializable;
 * HighlightBeanConverter stores it in the database as a JSON string and rebuilds it from that
 * string with Gson.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;

/**
 * describe：高亮信息实体类   是json解析成的
 */

public class HighlightBean {
    /**
     * Gson reads and writes these fields by their names, so renaming one, for example case_no,
     * means JSON stored under the old name no longer fills it.
     */
    private List<String> addenda;
    private List<String> case_no;
    private List<String> clerk;
    private List<String> court_name;
    private List<String> court_view;
    private List<String> fact;
    private List<String> high_text;
    private List<String> judge;
    private List<String> judge_date_cn;
    private List<String> judge_main;
    private List<String> judge_result;
    private List<String> party_info;
    private List<String> title;

    /**
     * A list missing from the JSON stays null after parsing, so any getter may return null and
     * callers should check before iterating.
     */
    public List<String> getAddenda() {
        return addenda;
    }

    public List<String> getCase_no() {
        return case_no;
    }

    public List<String> getClerk() {
        return clerk;
    }

    public List<String> getCourt_name() {
        return court_name;
    }

    public List<String> getCourt_view() {
        return court_view;
    }

    public List<String> getFact() {
        return fact;
    }

    /**
     * high_text is one more list alongside the per-field ones; nothing here derives it from or
     * relates it to the others.
     */
    public List<String> getHigh_text() {
        return high_text;
    }

    public List<String> getJudge() {
        return judge;
    }

    public List<String> getJudge_date_cn() {
        return judge_date_cn;
    }

    public List<String> getJudge_main() {
        return judge_main;
    }

    public List<String> getJudge_result() {
        return judge_result;
    }

    public List<String> getParty_info() {
        return party_info;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setAddenda(List<String> addenda) {
        this.addenda = addenda;
    }

    public void setCase_no(List<String> case_no) {
        this.case_no = case_no;
    }

    public void setClerk(List<String> clerk) {
        this.clerk = clerk;
    }

    public void setCourt_name(List<String> court_name) {
        this.court_name = court_name;
    }

    public void setCourt_view(List<String> court_view) {
        this.court_view = court_view;
    }

    public void setFact(List<String> fact) {
        this.fact = fact;
    }

    public void setHigh_text(List<String> high_text) {
        this.high_text = high_text;
    }

    public void setJudge(List<String> judge) {
        this.judge = judge;
    }

    public void setJudge_date_cn(List<String> judge_date_cn) {
        this.judge_date_cn = judge_date_cn;
    }

    public void setJudge_main(List<String> judge_main) {
        this.judge_main = judge_main;
    }

    public void setJudge_result(List<String> judge_result) {
        this.judge_result = judge_result;
    }

    public void setParty_info(List<String> party_info) {
        this.party_info = party_info;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }
}
