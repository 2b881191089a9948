// Stand-in for the Honor push SDK (com.hihonor.push.sdk): a pushed data message.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private String data;

    public String getData() {
        return data;
    }
}
