// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;

import java.util.ArrayList;
import java.util.List;

/** The sent requests waiting for their answers (an answer carries its request's packet). */
public class RequestQueue {
    private final List<SendTask> tasks = new ArrayList<>();

    public synchronized boolean add(SendTask task) {
        return tasks.add(task);
    }

    public synchronized void clear() {
        tasks.clear();
    }

    private SendTask find(ResponseMessage response) {
        for (SendTask task : tasks) {
            if (task.getRequest().getPacket() == response.getPacket()) {
                return task;
            }
        }
        return null;
    }

    private synchronized SendTask take(ResponseMessage response) {
        SendTask task = find(response);
        tasks.remove(task);
        return task;
    }

    /** Hands the answer to the task waiting for it; false when none waits. */
    public boolean accept(ResponseMessage response) {
        SendTask task = take(response);
        if (task == null) {
            return false;
        }
        task.onResponse(response);
        return true;
    }

    /** An answer no task waits for is dropped. */
    public synchronized boolean reject(ResponseMessage response) {
        return find(response) == null;
    }

    /** Takes the waiting request of the answer out of the queue. */
    public ImRequest remove(ResponseMessage response) {
        SendTask task = take(response);
        return task == null ? null : task.getRequest();
    }
}
