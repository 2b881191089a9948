// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.threading.handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A named thread that runs the posted work in turn, between startup and shutdown. */
public class WorkerThread {
    public static final int DEFAULT_PRIORITY = Thread.NORM_PRIORITY;
    private final String name;
    private final int priority;
    private final boolean daemon;
    private ExecutorService executor;

    public WorkerThread(String name, int priority, boolean daemon) {
        this.name = name;
        this.priority = priority;
        this.daemon = daemon;
    }

    public synchronized void startup() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, name);
                thread.setPriority(priority);
                thread.setDaemon(daemon);
                return thread;
            });
        }
    }

    public synchronized void shutdown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /** Runs the work on this thread; dropped when shut down. */
    public synchronized void post(Runnable work) {
        if (executor != null) {
            executor.execute(work);
        }
    }
}
