/*
 * Only years() changes, so the result's timeLong is 3 rather than 2.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

/** SetDepositTimeActivity for a deposited lawsuit case: the limitation period is three years. */
public class SetDepositTime1Activity extends SetDepositTimeActivity {

    @Override
    protected int years() {
        return 3;
    }
}
