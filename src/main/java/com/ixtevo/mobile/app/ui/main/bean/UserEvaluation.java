/*
 * Read-only record of the evaluator's name, position, mobile, avatar and text; with no setters or
 * constructor, every field is null until a reflective parser such as Gson fills it.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * A client's evaluation of a successful case (stored as JSON in SuccessCaseBean).
 */
public class UserEvaluation {

    private String name;
    private String position;
    private String mobile;
    private String avatar;
    private String content;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }
}
