/*
 * OPPO app push service, inheriting all behavior from its NetEase base class.
 */
package com.ixtevo.mobile.app.receiver;

import com.netease.nimlib.sdk.mixpush.OppoAppPushMessageService;

public class MyOppoAppPushMessageService extends OppoAppPushMessageService {
}
