// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): a status the push server reports. None arrive here.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
}
