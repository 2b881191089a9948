/*
 * Carries the case, message and read type for a message query, all as Strings set by the only
 * constructor. lastMessageId is left null until setLastMessageId is called.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

public class QueryMessageJsonBean implements Serializable
{
    private String caseId;
    private String messageId;
    private String readType;
    private String lastMessageId;

    /**
     * No no-argument constructor exists, so every instance must be built with these three values.
     * Any of them may be null, since none is checked.
     */
    public QueryMessageJsonBean(String caseId, String messageId, String readType) {
        this.caseId = caseId;
        this.messageId = messageId;
        this.readType = readType;
    }

    public String getCaseId()
    {
        return caseId;
    }

    public String getLastMessageId()
    {
        return lastMessageId;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public String getReadType()
    {
        return readType;
    }

    public void setCaseId(String caseId)
    {
        this.caseId = caseId;
    }

    public void setLastMessageId(String lastMessageId)
    {
        this.lastMessageId = lastMessageId;
    }

    public void setMessageId(String messageId)
    {
        this.messageId = messageId;
    }

    public void setReadType(String readType)
    {
        this.readType = readType;
    }
}
