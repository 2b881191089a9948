/*
 * Holds an optional Long id and three text values known only by position. The three-argument
 * constructor leaves the id null, while the four-argument one sets every field.
 */
package com.ixtevo.mobile.app.ui.main.model;

public class TripleTextEntry {
    private Long id;
    private String first;
    private String second;
    private String third;

    public TripleTextEntry() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirst() {
        return first;
    }

    /**
     * The parameter names differ from the field names; each setter writes the field of its own
     * position.
     */
    public void setSecond(String type) {
        second = type;
    }

    public String getSecond() {
        return second;
    }

    public Long getId() {
        return id;
    }

    /**
     * The arguments go in order to first, second and third, and the id stays null.
     */
    public TripleTextEntry(String on, String type, String data) {
        this.first = on;
        this.second = type;
        this.third = data;
    }

    public String getThird() {
        return third;
    }

    public void setFirst(String on) {
        this.first = on;
    }

    public void setThird(String keywords) {
        this.third = keywords;
    }

    /**
     * entryText goes to first, entryType to second and anotherThing to third.
     */
    public TripleTextEntry(Long id, String entryText, String entryType, String anotherThing) {
        this.id = id;
        this.first = entryText;
        this.second = entryType;
        this.third = anotherThing;
    }
}
