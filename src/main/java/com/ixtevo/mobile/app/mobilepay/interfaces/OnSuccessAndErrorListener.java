/*
 * Two callbacks, one per outcome, each carrying a single string chosen by the caller.
 */
package com.ixtevo.mobile.app.mobilepay.interfaces;

/**
 * Result of a payment or authorization call: the result or status text on success, the status or
 * error text otherwise.
 */
public interface OnSuccessAndErrorListener {
    void onSuccess(String s);

    void onError(String s);
}
