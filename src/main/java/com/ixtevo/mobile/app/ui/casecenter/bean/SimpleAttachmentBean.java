/*
 * Holds one attachment's url, name, local path and two size values. Serializable lets the bean
 * travel inside an Intent or a Bundle, and only url and the two sizes can be read back.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * An uploaded attachment: its url, file name, local path and size in bytes.
 */
public class SimpleAttachmentBean implements Serializable {
    private String url;
    private String name;
    private String path;
    private long size;
    private long fileSize;

    public SimpleAttachmentBean(String url, String name, String path, long size, long fileSize) {
        this.url = url;
        this.name = name;
        this.path = path;
        this.size = size;
        this.fileSize = fileSize;
    }

    /**
     * Sets only url and size, leaving name and path null and fileSize 0, so getFileSize returns 0
     * for beans made this way.
     */
    public SimpleAttachmentBean(String url, long size) {
        this.url = url;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public long getFileSize() {
        return fileSize;
    }
}
