/*
 * Mutable event: a new instance has voucher null and timerOverAndPay false, so a poster must set
 * both before sending it.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/**
 * EventBus event from the VIP centre: the voucher to show (null clears it) and whether the
 * voucher timer ran out or the voucher was paid.
 */
public class VoucherRefresh {

    private CoupoyBean voucher;
    /**
     * One flag covers both cases, so the receiver cannot tell a timeout from a payment.
     */
    private boolean timerOverAndPay;

    public CoupoyBean getVoucher() {
        return voucher;
    }

    public void setVoucher(CoupoyBean voucher) {
        this.voucher = voucher;
    }

    public boolean isTimerOverAndPay() {
        return timerOverAndPay;
    }

    public void setTimerOverAndPay(boolean timerOverAndPay) {
        this.timerOverAndPay = timerOverAndPay;
    }
}
