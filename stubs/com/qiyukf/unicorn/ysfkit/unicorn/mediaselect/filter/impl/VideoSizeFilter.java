// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.filter.impl;

/** Leaves out videos larger than the given bytes or longer than the given seconds. */
public class VideoSizeFilter {

    public final long maxSize;

    public final int maxDurationSeconds;

    public VideoSizeFilter(long maxSize, int maxDurationSeconds) {
        this.maxSize = maxSize;
        this.maxDurationSeconds = maxDurationSeconds;
    }
}
