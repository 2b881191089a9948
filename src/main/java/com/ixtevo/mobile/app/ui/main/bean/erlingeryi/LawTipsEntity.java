/*
 * Holds three completion flags and two lists of strings as a plain Serializable bean. Nothing here
 * derives unComplete from the other two flags.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;
import java.util.ArrayList;

public class LawTipsEntity implements Serializable {

    /**
     * Primitive booleans, so a flag that is never set reads as false. The accessors use the is
     * prefix, as in isUnComplete().
     */
    private boolean unComplete;
    private boolean unCompleteIndustry;
    private boolean unCompleteCaseCooperation;
    /**
     * Both lists are stored and returned by reference and start null, and nothing links
     * lawFirmSelected to historyLawFirms.
     */
    private ArrayList<String> historyLawFirms;
    private ArrayList<String> lawFirmSelected;

    public ArrayList<String> getHistoryLawFirms() {
        return historyLawFirms;
    }

    public ArrayList<String> getLawFirmSelected() {
        return lawFirmSelected;
    }

    public boolean isUnComplete() {
        return unComplete;
    }

    public boolean isUnCompleteCaseCooperation() {
        return unCompleteCaseCooperation;
    }

    public boolean isUnCompleteIndustry() {
        return unCompleteIndustry;
    }

    public void setHistoryLawFirms(ArrayList<String> historyLawFirms) {
        this.historyLawFirms = historyLawFirms;
    }

    public void setLawFirmSelected(ArrayList<String> lawFirmSelected) {
        this.lawFirmSelected = lawFirmSelected;
    }

    public void setUnComplete(boolean unComplete) {
        this.unComplete = unComplete;
    }

    public void setUnCompleteCaseCooperation(boolean unCompleteCaseCooperation) {
        this.unCompleteCaseCooperation = unCompleteCaseCooperation;
    }

    public void setUnCompleteIndustry(boolean unCompleteIndustry) {
        this.unCompleteIndustry = unCompleteIndustry;
    }

}
