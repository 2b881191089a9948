/*
 * The two constructors build two kinds of row. The first makes an input row with its hint, search
 * results and flags, and leaves selectContent and cid null. The second makes a row already filled
 * with a chosen name and its cid; every flag is false and resultBeans is null. Setters then update
 * the text fields and cid as the user types or picks. The four ClearEditText references are
 * attached later by whatever binds the row, so each stays null until then.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import com.ixtevo.mobile.app.ui.main.bean.EciBean;

import java.util.List;

/**
 * One row of an editable party list (applicant, respondent, payer ...): the text typed, the
 * company it was matched to (cid) and the search results offered for it. The adapter keeps the
 * row's edit boxes here so the screen can read them back.
 */
public class ZxEditBean {
    /**
     * The four edit-box fields hold live views, not text. A reader must null-check them, because a
     * row that was never bound has none.
     */
    private com.ixtevo.mobile.app.widget.view.ClearEditText relateEditText;
    private com.ixtevo.mobile.app.widget.view.ClearEditText idCardEditText;
    private boolean relate;
    private String selectContent_human;
    /**
     * selectName is written by the first constructor and by setSelectName, but this class has no
     * getter for it.
     */
    private boolean selectName;
    /**
     * errorContent holds the message to show for this row; null means no message is set.
     */
    private String errorContent;
    private com.ixtevo.mobile.app.widget.view.ClearEditText editText;
    /**
     * resultBeans is null for rows made by the second constructor. setResultBeans replaces the
     * list reference; it does not copy the list.
     */
    private List<EciBean.ResultBean> resultBeans;
    private String selectContent;
    /**
     * litigantType starts at 0 and changes only through setLitigantType; neither constructor takes
     * it.
     */
    private int litigantType;
    private String cid;
    private com.ixtevo.mobile.app.widget.view.ClearEditText personEditText;
    private String hintText;
    private String selectContent_relate;
    private String selectContent_idcard;
    /**
     * Only the first constructor sets yg and hintText, and neither has a setter. A row made by the
     * second constructor therefore always reports false and null for them.
     */
    private boolean yg;

    public ZxEditBean(boolean selectName, boolean yg, List<EciBean.ResultBean> resultBeans, String hintText) {
        this.selectName = selectName;
        this.yg = yg;
        this.resultBeans = resultBeans;
        this.hintText = hintText;
    }

    /**
     * For a row already chosen: keeps the displayed name and its cid. The flags stay false, and no
     * edit boxes or search results are attached.
     */
    public ZxEditBean(String selectContent, String cid) {
        this.selectContent = selectContent;
        this.cid = cid;
    }

    public List<EciBean.ResultBean> getResultBeans() {
        return resultBeans;
    }

    public String getSelectContent() {
        return selectContent;
    }

    public void setSelectContent(String selectContent) {
        this.selectContent = selectContent;
    }

    public int getLitigantType() {
        return litigantType;
    }

    public void setLitigantType(int litigantType) {
        this.litigantType = litigantType;
    }

    public String getCid() {
        return cid;
    }

    public com.ixtevo.mobile.app.widget.view.ClearEditText getPersonEditText() {
        return personEditText;
    }

    public String getHintText() {
        return hintText;
    }

    public String getSelectContent_relate() {
        return selectContent_relate;
    }

    public boolean isYg() {
        return yg;
    }

    public void setResultBeans(List<EciBean.ResultBean> resultBeans) {
        this.resultBeans = resultBeans;
    }

    public com.ixtevo.mobile.app.widget.view.ClearEditText getEditText() {
        return editText;
    }

    public void setEditText(com.ixtevo.mobile.app.widget.view.ClearEditText editText) {
        this.editText = editText;
    }

    public String getErrorContent() {
        return errorContent;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

    public void setSelectName(boolean selectName) {
        this.selectName = selectName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSelectContent_human() {
        return selectContent_human;
    }

    public void setSelectContent_human(String selectContent_human) {
        this.selectContent_human = selectContent_human;
    }

    public String getSelectContent_idcard() {
        return selectContent_idcard;
    }

    public void setSelectContent_idcard(String selectContent_idcard) {
        this.selectContent_idcard = selectContent_idcard;
    }

    public boolean isRelate() {
        return relate;
    }

    public void setRelate(boolean relate) {
        this.relate = relate;
    }

    public void setSelectContent_relate(String selectContent_relate) {
        this.selectContent_relate = selectContent_relate;
    }

    public com.ixtevo.mobile.app.widget.view.ClearEditText getIdCardEditText() {
        return idCardEditText;
    }

    public void setIdCardEditText(com.ixtevo.mobile.app.widget.view.ClearEditText idCardEditText) {
        this.idCardEditText = idCardEditText;
    }

    public com.ixtevo.mobile.app.widget.view.ClearEditText getRelateEditText() {
        return relateEditText;
    }

    public void setRelateEditText(com.ixtevo.mobile.app.widget.view.ClearEditText relateEditText) {
        this.relateEditText = relateEditText;
    }

    public void setPersonEditText(com.ixtevo.mobile.app.widget.view.ClearEditText personEditText) {
        this.personEditText = personEditText;
    }

}
