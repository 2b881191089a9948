package com.ixtevo.mobile.app.widget.dialog;

/**
 * Receives the server's payment order and the pay type chosen in {@link PayDialog} (1 Alipay,
 * 2 WeChat), to start the payment with that provider.
 */
public interface PayCallback<T> {
    void onPay(T response, int payType);
}
