// Stand-in for Meizu push (com.meizu.cloud:push-internal), which no registry serves: only what the kit's code calls; it reaches no server.
package com.meizu.cloud.pushsdk.platform.message;

/** Result of a Meizu push platform request. */
public class UnRegisterStatus {
}
