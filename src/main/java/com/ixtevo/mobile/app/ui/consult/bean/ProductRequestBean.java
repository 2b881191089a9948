/*
 * Wraps a list of code strings, keeping the caller's list reference; no getter or setter exposes
 * it.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class ProductRequestBean implements Serializable {

    private List<String> codes;

    public ProductRequestBean(List<String> codes) {
        this.codes = codes;
    }
}
