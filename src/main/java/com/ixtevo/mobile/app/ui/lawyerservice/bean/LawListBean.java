/*
 * Mutable holder for one result entry: a string id, a double score, a LawSourceBean body, a
 * LawHighlightBean and a nullable Long dataId. It has no logic, and the full constructor takes
 * dataId first, then the other four in field order.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class LawListBean {

    private String _id;
    private double _score;
    private LawSourceBean _source;
    private LawHighlightBean highlight;
    /**
     * Boxed Long, so it stays null until set, unlike _score, which defaults to 0.0.
     */
    private Long dataId;

    public LawListBean() {
    }

    public LawListBean(Long dataId, String _id, double _score, LawSourceBean _source, LawHighlightBean highlight) {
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

    public LawSourceBean get_source() {
        return _source;
    }

    public void set_source(LawSourceBean _source) {
        this._source = _source;
    }

    public LawHighlightBean getHighlight() {
        return highlight;
    }

    public void setHighlight(LawHighlightBean highlight) {
        this.highlight = highlight;
    }



}
