// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login;

/** What a login state machine logs in with. */
public abstract class LoginInfo implements LoginSession {
}
