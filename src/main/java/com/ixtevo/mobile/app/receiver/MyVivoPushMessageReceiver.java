/*
 * Vivo push receiver, inheriting all behavior from its NetEase base class.
 */
package com.ixtevo.mobile.app.receiver;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

public class MyVivoPushMessageReceiver extends VivoPushMessageReceiver {
}
