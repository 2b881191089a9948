/*
 * Mutable holder for one clue type record: a boxed Long id, an int type id, a name and a status
 * string. It can be built empty and filled field by field, or built at once through the
 * four-argument constructor.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class ClueTypesBean {
    private Long id;
    private int clueTypeId;
    private String clueTypeName;
    private String status;

    /**
     * Every field keeps its default here: id, clueTypeName and status are null and clueTypeId is
     * 0.
     */
    public ClueTypesBean() {
    }

    public int getClueTypeId() {
        return this.clueTypeId;
    }

    public String getClueTypeName() {
        return this.clueTypeName;
    }

    public Long getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setClueTypeId(int clueTypeId) {
        this.clueTypeId = clueTypeId;
    }

    public void setClueTypeName(String clueTypeName) {
        this.clueTypeName = clueTypeName;
    }

    /**
     * The id is boxed, so null is accepted and means no id has been set.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ClueTypesBean(Long id, int clueTypeId, String clueTypeName,
            String status) {
        this.id = id;
        this.clueTypeId = clueTypeId;
        this.clueTypeName = clueTypeName;
        this.status = status;
    }
}
