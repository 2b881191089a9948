// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.ysf.attach;

/** An object read from and written to a Qiyu message's JSON through its {@code @AttachTag} fields. */
public interface AttachObject {
}
