/*
 * Holds one retrieved case document as text fields with snake_case names, plus a list of quoted
 * legislation entries. With Gson's default naming, as used by SourceBeanConverter, these field
 * names are the JSON keys, so renaming a field changes the stored JSON and makes older rows lose
 * that value unless the Gson instance maps names otherwise. SourceBean itself does not implement
 * Serializable; only the nested LawDto does.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class SourceBean {
    private String case_no;
    private String case_stage;
    private String case_type;
    private String court_name;
    private String court_view;
    private String doc_type;
    private String docid;
    /**
     * The judge date is raw text; nothing here parses or orders it.
     */
    private String judge_date;
    private String judge_result;
    private String keywords;
    /**
     * This list holds LawDto objects, while each LawDto also has its own String field named
     * quote_legislation, so the same name means different types at the two levels.
     */
    private List<LawDto> quote_legislation;
    private String sample_type;
    private String title;

    /**
     * Static, so a LawDto needs no enclosing SourceBean and can be built on its own. It holds one
     * quoted law's id, text and article number, all as strings.
     */
    public static class LawDto implements Serializable {
        private String legislation_wid;
        private String quote_legislation;
        private String tiao_num;

        public String getLegislation_wid() {
            return this.legislation_wid;
        }

        public String getQuote_legislation() {
            return this.quote_legislation;
        }

        public String getTiao_num() {
            return this.tiao_num;
        }

        public void setLegislation_wid(String legislation_wid) {
            this.legislation_wid = legislation_wid;
        }

        public void setQuote_legislation(String quote_legislation) {
            this.quote_legislation = quote_legislation;
        }

        public void setTiao_num(String tiao_num) {
            this.tiao_num = tiao_num;
        }
    }

    public String getCase_no() {
        return this.case_no;
    }

    public String getCase_stage() {
        return this.case_stage;
    }

    public String getCase_type() {
        return this.case_type;
    }

    public String getCourt_name() {
        return this.court_name;
    }

    public String getCourt_view() {
        return this.court_view;
    }

    public String getDoc_type() {
        return this.doc_type;
    }

    public String getDocid() {
        return this.docid;
    }

    public String getJudge_date() {
        return this.judge_date;
    }

    public String getJudge_result() {
        return this.judge_result;
    }

    public String getKeywords() {
        return this.keywords;
    }

    /**
     * Returns the stored list reference itself, so changes made to it also change this bean.
     */
    public List<LawDto> getQuote_legislation() {
        return this.quote_legislation;
    }

    public String getSample_type() {
        return this.sample_type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCase_no(String case_no) {
        this.case_no = case_no;
    }

    public void setCase_stage(String case_stage) {
        this.case_stage = case_stage;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public void setCourt_name(String court_name) {
        this.court_name = court_name;
    }

    public void setCourt_view(String court_view) {
        this.court_view = court_view;
    }

    public void setDoc_type(String doc_type) {
        this.doc_type = doc_type;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public void setJudge_date(String judge_date) {
        this.judge_date = judge_date;
    }

    public void setJudge_result(String judge_result) {
        this.judge_result = judge_result;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setQuote_legislation(List<LawDto> quote_legislation) {
        this.quote_legislation = quote_legislation;
    }

    public void setSample_type(String sample_type) {
        this.sample_type = sample_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
