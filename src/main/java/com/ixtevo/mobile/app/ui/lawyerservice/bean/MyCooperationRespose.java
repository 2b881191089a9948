/*
 * Response holding a memo text and a status, both strings and both null when the data leaves them
 * out.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class MyCooperationRespose implements Serializable {
    private String memoContent;

    public String getMemoContent() {
        return memoContent;
    }
    private String status;

    public String getStatus() {
        return status;
    }
}
