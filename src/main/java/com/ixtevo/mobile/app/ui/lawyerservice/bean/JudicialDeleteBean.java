/*
 * Request body listing the Integer ids of judicial records to remove; the constructor stores the
 * list it is given.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class JudicialDeleteBean implements Serializable {
    private List<Integer> ids;

    public JudicialDeleteBean(List<Integer> ids) {
        this.ids = ids;
    }
}
