/*
 * Holds two strings, k and v, and a list l of LBean entries, each entry having its own strings i
 * and v.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

public class MultiWizardDynamicReps implements Serializable {
    private String k;
    private String v;
    private List<LBean> l;

    public String getK() {
        return k;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object; it is
     * null until set.
     */
    public List<LBean> getL() {
        return l;
    }

    public String getV() {
        return v;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setL(List<LBean> l) {
        this.l = l;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Serializable, like the outer class, so an instance with a non-empty list can be
     * serialized.
     */
    public static class LBean implements Serializable {
        /**
         * LBean's v is a separate field from the outer class's v.
         */
        private String i;
        private String v;

        public String getI() {
            return i;
        }

        public String getV() {
            return v;
        }

        public void setI(String i) {
            this.i = i;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
