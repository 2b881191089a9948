/*
 * Holds an id, a label and a timestamp, set together through the three-argument constructor or one
 * at a time through setters.
 */
package com.ixtevo.mobile.app.ui.main.model;

public class TimedLabelItem {
    private Long id;
    private String label;
    /**
     * A primitive long, unlike the boxed id. An item built with the no-argument constructor
     * therefore has a timestamp of 0 but a null id.
     */
    private long timestamp;

    public TimedLabelItem() {
    }

    public TimedLabelItem(Long id, String entryText, long entryTimestamp) {
        this.id = id;
        this.label = entryText;
        this.timestamp = entryTimestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
