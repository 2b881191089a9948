// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.base.login.state;

/** Events of the link that a login state machine handles. */
public class StateEvents {

    public static class LinkEvent {

        /** The link dropped, for the given cause (null when closed without one). */
        public static class Disconnected extends LinkEvent {
            private final Throwable cause;

            public Disconnected(Throwable cause) {
                this.cause = cause;
            }

            public Throwable getCause() {
                return cause;
            }
        }
    }
}
