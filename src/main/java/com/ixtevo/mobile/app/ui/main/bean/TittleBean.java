/*
 * Immutable holder of one heading string, set once through the constructor and read back by
 * getTittle.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * Section title row of the all-services list.
 */
public class TittleBean {

    private String tittle;

    public TittleBean(String tittle) {
        this.tittle = tittle;
    }

    public String getTittle() {
        return tittle;
    }
}
