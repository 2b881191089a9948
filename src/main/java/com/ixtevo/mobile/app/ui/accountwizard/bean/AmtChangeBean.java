/*
 * Records one change in money: the amount, an id and two date strings, recordDate and timeCreated.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AmtChangeBean implements Serializable {
    /**
     * BigDecimal keeps the amount exact; use compareTo to compare, as equals treats 1.0 and 1.00
     * as different.
     */
    private BigDecimal changeMoney;
    private int id;
    /**
     * Both dates stay as text, and no format is enforced here.
     */
    private String recordDate;
    private String timeCreated;

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public int getId() {
        return id;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public void setChangeMoney(BigDecimal changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }
}
