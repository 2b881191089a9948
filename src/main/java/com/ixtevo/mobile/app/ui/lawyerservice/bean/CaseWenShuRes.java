package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.io.Serializable;

public class CaseWenShuRes implements Serializable {
    private List<String> agg_case_stage;

    public List<String> getAgg_case_stage() {
        return agg_case_stage;
    }
    private List<String> agg_doc_type;

    public List<String> getAgg_doc_type() {
        return agg_doc_type;
    }
    private List<String> agg_judge_date;

    public List<String> getAgg_judge_date() {
        return agg_judge_date;
    }
    private List<String> agg_case_type;

    public List<String> getAgg_case_type() {
        return agg_case_type;
    }
    private String agg_case_reason;

    public String getAgg_case_reason() {
        return agg_case_reason;
    }
    private String agg_court_level;

    public String getAgg_court_level() {
        return agg_court_level;
    }
    private String agg_court_name;

    public String getAgg_court_name() {
        return agg_court_name;
    }
}
