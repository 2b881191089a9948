/*
 * Serializable wrapper that pairs an email address with a JustizsacheRequestBean query, so the
 * query travels together with the address.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class JustisacheExportBean implements Serializable {
    /**
     * A fixed version id keeps Java-serialized copies readable after compatible field changes; the
     * nested query must stay Serializable too.
     */
    private static final long serialVersionUID = 626499700182388632L;

    private String email;
    private JustizsacheRequestBean queryESJudicialCaseDTO;

    public JustisacheExportBean() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public JustizsacheRequestBean getQueryESJudicialCaseDTO() {
        return queryESJudicialCaseDTO;
    }

    public void setQueryESJudicialCaseDTO(JustizsacheRequestBean queryESJudicialCaseDTO) {
        this.queryESJudicialCaseDTO = queryESJudicialCaseDTO;
    }

    public JustisacheExportBean(String email, JustizsacheRequestBean queryESJudicialCaseDTO) {
        this.email = email;
        this.queryESJudicialCaseDTO = queryESJudicialCaseDTO;
    }
}
