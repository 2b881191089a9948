// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.base.login.state;

/** A login state whose link is up: requests may be sent in it. */
public interface Connected {
}
