// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface CreateMessageCallback {
    void onFinished(IMMessage message);

    void onFailed(int code);

    void onException(Throwable exception);
}
