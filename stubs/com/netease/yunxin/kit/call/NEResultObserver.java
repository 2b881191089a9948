// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call;

/** Receives the result of a call-kit request. */
public interface NEResultObserver<T> {
    void onResult(T result);
}
