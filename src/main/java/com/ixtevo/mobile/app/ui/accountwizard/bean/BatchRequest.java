/*
 * Request body carrying a list of bill ids. The list reference is stored as given.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.util.List;

/**
 * Body of the batch poll (accountBill/poll/batch): the ids of the bills still refreshing.
 */
public class BatchRequest {
    private List<Integer> ids;

    public BatchRequest(List<Integer> ids) {
        this.ids = ids;
    }
}
