// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.internal.entity;

/** Where the picker's camera shots go: the public folder or not, through which file provider. */
public class CaptureStrategy {

    public final boolean isPublic;

    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
