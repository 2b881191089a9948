/*
 * Serializable entry pairing a key string with an id and a last-time value; both are boxed Long,
 * so either can be null.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class AcyLocalHistoryBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized entries readable as long as field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -8296487267305345815L;
    private Long id;
    private String key;
    private Long lastTime;

    /**
     * Leaves all three fields null; the setters fill them in afterwards.
     */
    public AcyLocalHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public AcyLocalHistoryBean(Long id, String key, Long lastTime) {
        this.id = id;
        this.key = key;
        this.lastTime = lastTime;
    }
}
