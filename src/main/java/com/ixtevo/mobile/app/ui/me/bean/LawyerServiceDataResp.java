package com.ixtevo.mobile.app.ui.me.bean;

/**
 * The monthly score of one lawyer, shown in the card under the ranking; same fields as a ranking row.
 */
public class LawyerServiceDataResp extends MedalTrendResp {
}
