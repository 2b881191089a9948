// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.common;

/** Gets the result of an operation. */
public interface ResultCallback<T> {
    void onCallback(T result);
}
