/*
 * Carries only the question text, which is null when the response omits it.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

/**
 * A hot question of the free Q&A list.
 */
public class HotQaBean implements Serializable {
    private String question;

    public String getQuestion() {
        return question;
    }
}
