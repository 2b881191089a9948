// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable.enums;

/** Results of file-storage transfers. */
public enum HAvailableFCSErrorCode {
    kOK(0), kError(1), kCancel(2), kInvalidTag(3), kErrorMoveFile(4);

    private final int value;

    HAvailableFCSErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
