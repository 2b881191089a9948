/*
 * Category row filled by parsing; id reads 0 when absent.
 */
package com.ixtevo.mobile.app.ui.me.bean.customer;

/**
 * A question category of the customer centre; its id selects the answers of one tab.
 */
public class CusTypeReps {

    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
