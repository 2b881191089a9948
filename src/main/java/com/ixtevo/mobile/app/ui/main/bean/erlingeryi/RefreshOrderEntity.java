/*
 * Event object built with a boolean flag that is fixed at construction.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

/**
 * Posted by the push receiver when an order changes, so the lawyer home reloads its statistics.
 */
public class RefreshOrderEntity {

    private boolean refresh;

    public RefreshOrderEntity(boolean refresh) {
        this.refresh = refresh;
    }
}
