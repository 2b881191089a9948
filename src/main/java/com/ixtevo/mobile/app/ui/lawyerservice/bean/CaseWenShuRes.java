/*
 * Aggregation buckets returned with a judgment document search, one list per filter dimension.
 * Case stage, document type, judgment date and case type come as flat key-value lists, while case
 * reason, court level and court name come as KvTreeNode trees with child values. The snake_case
 * field names have to match the response keys under field-based mapping.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.io.Serializable;

public class CaseWenShuRes implements Serializable {
    private List<CaseStageKv> agg_case_stage;

    public List<CaseStageKv> getAgg_case_stage() {
        return agg_case_stage;
    }
    private List<DocTypeKv> agg_doc_type;

    public List<DocTypeKv> getAgg_doc_type() {
        return agg_doc_type;
    }
    private List<JudgeDateKv> agg_judge_date;

    public List<JudgeDateKv> getAgg_judge_date() {
        return agg_judge_date;
    }
    private List<CaseTypeKv> agg_case_type;

    public List<CaseTypeKv> getAgg_case_type() {
        return agg_case_type;
    }
    private List<KvTreeNode> agg_case_reason;

    public List<KvTreeNode> getAgg_case_reason() {
        return agg_case_reason;
    }
    private List<KvTreeNode> agg_court_level;

    public List<KvTreeNode> getAgg_court_level() {
        return agg_court_level;
    }
    private List<KvTreeNode> agg_court_name;

    public List<KvTreeNode> getAgg_court_name() {
        return agg_court_name;
    }
}
