// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model;

public class MessageStatus {
    private int errorCode;
    private boolean moveOption;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMoveOption(boolean moveOption) {
        this.moveOption = moveOption;
    }
}
