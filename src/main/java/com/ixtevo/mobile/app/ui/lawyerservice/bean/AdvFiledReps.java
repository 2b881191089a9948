/*
 * Serializable holder for a lawyer's fields of practice. The nested AdvFiledName keeps one field's
 * id, name and kind, plus a mutable flag that marks whether it is picked.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/** A lawyer's fields of practice; AdvFiledName is one field (its id, name, kind) and whether it is picked. */
public class AdvFiledReps implements Serializable {
    public static class AdvFiledName implements Serializable {
        private String id;
        private String name;
        private String kindName;
        private boolean select;

        /**
         * The constructor does not set kindName, so it stays null unless something else fills it.
         */
        public AdvFiledName(String id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public String getKindName() {
            return kindName;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Lets a list toggle the pick flag in place on the same object.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
