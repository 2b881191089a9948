/*
 * Serializable key-value entry with an id; dictKey and dictValue are stored as given, and the
 * implicit no-argument constructor leaves them null and id at 0.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

import java.io.Serializable;

public class CashOutRuleReps implements Serializable {

    private String dictKey;
    private String dictValue;
    private int id;

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
