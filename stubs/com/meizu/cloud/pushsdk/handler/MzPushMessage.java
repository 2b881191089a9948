// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): a notification message. None arrive here.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
