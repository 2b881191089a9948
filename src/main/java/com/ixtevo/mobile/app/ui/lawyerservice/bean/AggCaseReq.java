/*
 * Serializable request that carries one list of strings, which can be set but not read back.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.ArrayList;
import java.io.Serializable;

public class AggCaseReq implements Serializable {
    private ArrayList<String> list;

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
