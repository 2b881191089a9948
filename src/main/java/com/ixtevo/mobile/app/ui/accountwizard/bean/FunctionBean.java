/*
 * Read-only data for one function entry: a tip text plus its measures, each with a code and a
 * display name. The fields are private and have no setters, so only reflection, such as a JSON
 * parser, can fill them.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.util.List;

/**
 * One entry of a rating's functionList (a JSON list): the tip text and the measures offered
 * for it, each with the code the measure grid opens.
 */
public class FunctionBean {
    private String text;
    private List<TypeBean> type;

    public String getText() {
        return text;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public static class TypeBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
