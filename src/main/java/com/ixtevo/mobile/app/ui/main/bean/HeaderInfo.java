/*
 * Bundles page number, page size and session id as strings, set once by the constructor, with no
 * getters and package-private fields.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 请求头参数
 */
public class HeaderInfo implements Serializable {
    String pageNum;
    String pageSize;
    String sessionId;

    public HeaderInfo(String pageNum, String pageSize, String sessionId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.sessionId = sessionId;
    }
}
