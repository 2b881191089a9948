/*
 * Helpers for the socket layer: running a task on an executor while tolerating rejection, and
 * choosing the exception that explains why a channel cannot be used.
 */
package com.netease.nimlib.net.util;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.socket.channel.EventLoop;

import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class SocketUtils {

    /**
     * Shared single instances are reused for every report, so their stack traces come from class
     * loading, not from the place they are raised.
     */
    static final ClosedChannelException closedChannelException = new ClosedChannelException();
    static final NotYetConnectedException notYetConnectedException = new NotYetConnectedException();

    /**
     * A RejectedExecutionException is logged as a warning and swallowed, so callers need not
     * handle an executor that has stopped.
     */
    public static void executeSafely(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            Logger2.warn("socket", "execute task in terminated event loog");
        }
    }

    /**
     * Returns null when the event loop's transport is connected; otherwise
     * NotYetConnectedException if the event loop is still open, or ClosedChannelException if it is
     * not.
     */
    public static Exception channelClosedException(EventLoop eventLoop) {
        Exception issue = null;
        if (!eventLoop.getChannelTransport().isConnected()) {
            if (eventLoop.isOpen()) {
                issue = notYetConnectedException;
            } else {
                issue = closedChannelException;
            }
        }

        return issue;
    }
}
