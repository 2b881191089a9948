/*
 * Pairs a company's cid and name with an optional Long id. The constructors take no arguments, cid
 * and name, or all three values.
 */
package com.ixtevo.mobile.app.ui.main.bean.laweyes;

import java.io.Serializable;

public class LawEyesRecordBean implements Serializable {

    /**
     * Fixed, so serialized instances stay loadable after field changes that would otherwise alter
     * a computed identifier.
     */
    private static final long serialVersionUID = 5539809918909706298L;
    private String cid;
    private String compName;

    public LawEyesRecordBean() {
    }

    public String getCid() {
        return cid;
    }

    public String getCompName() {
        return compName;
    }

    public Long getId() {
        return id;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Declared after the accessors but still an ordinary field. As a Long it stays null when the
     * no-argument or two-argument constructor is used.
     */
    private Long id;

    public LawEyesRecordBean(String cid, String compName) {
        this.cid = cid;
        this.compName = compName;
    }
    public LawEyesRecordBean(Long _id, String cid, String compName) {
        this.id =_id;
        this.cid = cid;
        this.compName = compName;
    }
}
