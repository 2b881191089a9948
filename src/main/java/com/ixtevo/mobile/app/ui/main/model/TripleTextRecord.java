/*
 * Holds an optional Long id and three positional text values. The three-argument constructor
 * leaves the id null, the four-argument one fills all fields, and the setters change each field on
 * its own.
 */
package com.ixtevo.mobile.app.ui.main.model;

public class TripleTextRecord {
    private Long id;
    private String first;
    private String second;
    private String third;

    public TripleTextRecord() {
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }

    public Long getId() {
        return id;
    }

    /**
     * on goes to first, type to second and keywords to third, and the id stays null.
     */
    public TripleTextRecord(String on, String type, String keywords) {
        this.first = on;
        this.second = type;
        this.third = keywords;
    }

    public void setSecond(String type) {
        this.second = type;
    }

    public void setFirst(String on) {
        this.first = on;
    }

    public void setThird(String keywords) {
        this.third = keywords;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * entryText goes to first, entryType to second and data to third.
     */
    public TripleTextRecord(Long id, String entryText, String entryType, String data) {
        this.id = id;
        this.first = entryText;
        this.second = entryType;
        this.third = data;
    }
}
