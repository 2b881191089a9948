/*
 * Holds one hit of a search result: its id, relevance score, source record, highlighted fragments
 * and a local dataId. The empty constructor plus setters let a mapper or store fill it field by
 * field, while the full constructor sets all five fields in one call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

/**
 * Field names with a leading underscore mirror the keys of a search hit, because field-based
 * mapping uses the field names as keys. Renaming them breaks parsing.
 */
public class CaseListBean {

    private String _id;
    private double _score;
    private SourceBean _source;
    private HighlightBean highlight;
    /**
     * Boxed Long so it can be null, unlike _score, which defaults to 0.0 when absent.
     */
    private Long dataId;

    /**
     * Leaves every reference field null and the score at 0.0 until a setter or mapping assigns
     * them.
     */
    public CaseListBean() {
    }

    /**
     * dataId comes first here but is not among the hit's underscore keys.
     */
    public CaseListBean(Long dataId, String _id, double _score, SourceBean _source, HighlightBean highlight) {
        this.dataId = dataId;
        this._id = _id;
        this._score = _score;
        this._source = _source;
        this.highlight = highlight;
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    /**
     * The accessors keep the leading underscore of their fields, so renaming a field to match a
     * changed key means renaming its getter and setter as well.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public double get_score() {
        return _score;
    }

    public void set_score(double _score) {
        this._score = _score;
    }

    /**
     * Null until set or mapped, so callers must check it before reading fields of the source.
     */
    public SourceBean get_source() {
        return _source;
    }

    public void set_source(SourceBean _source) {
        this._source = _source;
    }

    /**
     * highlight has no underscore, so it maps to a plain highlight key; it is null when the hit
     * had none.
     */
    public HighlightBean getHighlight() {
        return highlight;
    }

    public void setHighlight(HighlightBean highlight) {
        this.highlight = highlight;
    }



}
