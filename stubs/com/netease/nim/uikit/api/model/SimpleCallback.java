// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
