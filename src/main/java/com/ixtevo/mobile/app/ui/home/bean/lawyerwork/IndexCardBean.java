/*
 * Pairs a count with one WorkPlaceDataBean; no serialVersionUID is declared, so the computed
 * default changes whenever the class's members change.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

public class IndexCardBean implements Serializable {
    private int count;
    private WorkPlaceDataBean personNote;

    public int getCount() {
        return count;
    }

    public WorkPlaceDataBean getPersonNote() {
        return personNote;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPersonNote(WorkPlaceDataBean personNote) {
        this.personNote = personNote;
    }
}
