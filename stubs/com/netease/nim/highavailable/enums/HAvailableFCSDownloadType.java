// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable.enums;

/** What a download fetches: the file, its thumbnail, or a video's cover. */
public enum HAvailableFCSDownloadType {
    kSource(0), kThumbnail(1), kVideoCover(2);

    private final int value;

    HAvailableFCSDownloadType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
