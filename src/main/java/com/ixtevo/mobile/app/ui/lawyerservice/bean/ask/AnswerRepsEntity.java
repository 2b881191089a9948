/*
 * One answer record: service description, answer text, creation time as text, an int status and
 * the lawyerServiceId it belongs to. All values are read-only. The int status reads 0 when absent,
 * which cannot be told apart from a real 0.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.ask;

import java.io.Serializable;

public class AnswerRepsEntity implements Serializable {
    private String serviceDesc;

    public String getServiceDesc() {
        return serviceDesc;
    }
    private String answerContent;

    public String getAnswerContent() {
        return answerContent;
    }
    private String timeCreated;

    public String getTimeCreated() {
        return timeCreated;
    }
    private int status;

    public int getStatus() {
        return status;
    }
    private String lawyerServiceId;

    public String getLawyerServiceId() {
        return lawyerServiceId;
    }
}
