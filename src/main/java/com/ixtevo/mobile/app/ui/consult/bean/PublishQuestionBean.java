/*
 * Holds a question text, an int typePos and a selection flag, all set by the only constructor and
 * changeable later through setters.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class PublishQuestionBean implements Serializable{
    private String question;
    private int typePos;
    /**
     * The field is isSelect while the accessors are isSelect() and setSelect(), so bean
     * introspection names the property select rather than isSelect.
     */
    private boolean isSelect;

    public PublishQuestionBean(String question, int typePos, boolean isSelect) {
        this.question = question;
        this.typePos = typePos;
        this.isSelect = isSelect;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getTypePos() {
        return typePos;
    }

    public void setTypePos(int typePos) {
        this.typePos = typePos;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
