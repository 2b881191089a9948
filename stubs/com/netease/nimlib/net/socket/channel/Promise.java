// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.socket.channel;

/** The outcome of a channel operation: done once completed with a result (a Throwable is a failure). */
public class Promise {
    private final EventLoop channel;
    private volatile boolean done;
    private volatile Object result;

    public Promise(EventLoop channel) {
        this.channel = channel;
    }

    public void complete(Object result) {
        if (done) {
            return;
        }
        this.result = result;
        this.done = true;
    }

    public boolean isDone() {
        return done;
    }
}
