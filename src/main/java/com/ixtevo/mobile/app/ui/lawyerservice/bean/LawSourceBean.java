/*
 * Carries one law's source details as plain strings: title, publish and implement dates, effect,
 * agency and timeliness. No field is parsed or checked, so dates keep whatever format they were
 * set in, and any field left unset reads as null. LawSourceBeanConverter turns the whole bean into
 * JSON text and back, so a renamed field changes the key under which it is stored.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class LawSourceBean implements Serializable {

    private String implement_date;
    private String publish_date;
    private String title;
    private String effect;
    private String agency;
    private String timeliness;

    public void setImplement_date(String implement_date) {
        this.implement_date = implement_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setTimeliness(String timeliness) {
        this.timeliness = timeliness;
    }

    public String getImplement_date() {

        return implement_date;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getTitle() {
        return title;
    }

    public String getEffect() {
        return effect;
    }

    public String getAgency() {
        return agency;
    }

    public String getTimeliness() {
        return timeliness;
    }
}
