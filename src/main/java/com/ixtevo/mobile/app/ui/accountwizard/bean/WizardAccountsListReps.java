package com.ixtevo.mobile.app.ui.accountwizard.bean;

import com.minevan.base.model.BaseBodyBean;

/**
 * One page of account bills (getBookOfAccountsList): the bills in dataList, with the page counts.
 */
public class WizardAccountsListReps extends BaseBodyBean<WizardAccountsDetailReps> {
}
