/*
 * A law firm from a lawyer's history, with a name and an id that only field mapping sets.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class HistoryLawfirmInfo implements Serializable {
    private String lawfirmName;

    public String getLawfirmName() {
        return lawfirmName;
    }
    private String lawfirmId;

    public String getLawfirmId() {
        return lawfirmId;
    }
}
