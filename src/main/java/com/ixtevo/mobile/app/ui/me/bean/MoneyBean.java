package com.ixtevo.mobile.app.ui.me.bean;

/**
 * EventBus event posted after the user info is loaded, so money figures shown elsewhere refresh.
 */
public class MoneyBean {
}
