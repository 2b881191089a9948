// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.module;

import com.netease.nim.uikit.api.model.CreateMessageCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface IMultiRetweetMsgCreator {
    void create(List<IMMessage> msgs, boolean isMerge, CreateMessageCallback callback);
}
