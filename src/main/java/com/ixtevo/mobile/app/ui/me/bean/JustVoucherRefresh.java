package com.ixtevo.mobile.app.ui.me.bean;

/**
 * EventBus event: reload the vouchers only.
 */
public class JustVoucherRefresh {
}
