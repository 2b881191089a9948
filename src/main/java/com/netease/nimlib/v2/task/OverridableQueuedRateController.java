/*
 * Runs submitted Runnables one at a time on a HandlerThread of its own, at least intervalMillis
 * apart, taking them in the order their ids entered the queue. An OverridableTask with a non-null
 * key replaces any queued task with the same key; other tasks get a fresh seq_ id and always join
 * the queue. All queue state is guarded by lock. submit posts scheduleNext, which posts
 * runNextTask after the remaining wait, and each run posts scheduleNext again until the queue is
 * empty or destroy is called.
 */
package com.netease.nimlib.v2.task;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.netease.nimlib.log.writer.core.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;

public class OverridableQueuedRateController {

    /**
     * Put on an existing LinkedHashMap key keeps its original position, so an overriding task runs
     * where the first task with that key was queued.
     */
    private final Map<String, TaskWrapper> tasks = new LinkedHashMap<>();
    private final Object lock = new Object();

    private final Handler handler;
    private final HandlerThread thread;
    private final long intervalMillis;
    private final String tag;

    private long lastRunTime = 0;
    /**
     * True from when a run is posted until it finishes, so at most one runNextTask is pending or
     * executing.
     */
    private boolean running = false;
    private boolean destroyed = false;
    private int sequence = 0;

    public OverridableQueuedRateController() {
        this("OverridableQueuedRateController", 5000);
    }


    private void scheduleNext() {
        synchronized (lock) {
            if (running || tasks.isEmpty() || destroyed) return;

            long now = System.currentTimeMillis();
            // With interval 5000 and a last run 1200 ms ago, the delay is 3800 ms; past 5000 ms
            // the max gives 0, and since lastRunTime starts at 0, the first task runs at once.
            long delay = now - lastRunTime;

            // 已经超过间隔则立即执行，否则等待剩余时间
            running = true;
            handler.postDelayed(this::runNextTask, Math.max(0, intervalMillis - delay));
        }
    }

    private void runNextTask() {
        Runnable task;
        String taskId;
        TaskWrapper wrapper;

        synchronized (lock) {
            if (tasks.isEmpty() || destroyed) {
                running = false;
                return;
            }

            // 获取第一个任务（FIFO顺序）
            Map.Entry<String, TaskWrapper> entry = tasks.entrySet().iterator().next();
            wrapper = entry.getValue();
            taskId = entry.getKey();
            task = wrapper.getTask();
            // Removed under the lock before it runs, so a task submitted with the same key during
            // the run is queued anew rather than overriding it.
            tasks.remove(taskId);

            lastRunTime = System.currentTimeMillis();
            Logger2.info(tag, "Executing task [" + taskId + "]"  +  ", remaining: " + tasks.size());
        }

        // Runs outside the lock so submit can proceed meanwhile; an Exception is logged and does
        // not stop later tasks.
        try {
            task.run();
        } catch (Exception e) {
            Logger2.error(tag, "Task execution failed [" + wrapper.getId() + "]: " + e.getMessage(), e);
        } finally {
            synchronized (lock) {
                running = false;
                if (!destroyed) {
                    handler.post(this::scheduleNext);
                }
            }
        }
    }

    public void submit(Runnable task) {
        if (task == null) {
            Logger2.warn(tag, "Task cannot be null");
            return;
        }

        synchronized (lock) {
            if (destroyed) {
                Logger2.warn(tag, "OverridableQueuedRateController has been destroyed");
                return;
            }

            TaskWrapper wrapper = new TaskWrapper(task);
            final String id;

            // An OverridableTask whose key is null is not overridable and takes a sequence id
            // instead.
            if (wrapper.isOverridable()) {
                // 可覆写任务使用指定的ID
                id = wrapper.getId();
                // 如果已存在相同ID的任务，替换它
                if (tasks.containsKey(id)) {
                    Logger2.info(tag, "Task overridden [" + id + "]");
                }
            } else {
                // 不可覆写任务使用递增序号
                id = "seq_" + (++sequence);
            }

            // 将任务放入Map（对于可覆写任务会替换，对于不可覆写任务会添加新的）
            tasks.put(id, wrapper);

            // 触发调度
            handler.post(this::scheduleNext);
        }
    }

    public void submitOverridable(final String key, final Runnable task) {
        // Null or empty keys and null tasks are dropped without logging, unlike submit, which logs
        // a null task.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (task == null) {
            return;
        }
        submit(new OverridableTask() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public void run() {
                task.run();
            }
        });
    }

    /**
     * 销毁控制器，清理资源
     */
    public void destroy() {
        synchronized (lock) {
            if (destroyed) {
                return;
            }

            // Clearing the map and the handler drops queued and posted work; a task already
            // running still finishes, and the finally block then skips rescheduling.
            destroyed = true;
            tasks.clear();
            handler.removeCallbacksAndMessages(null);
            running = false;

            if (thread != null) {
                thread.quitSafely();
            }
        }
    }

    /**
     * Each instance starts its own HandlerThread, named with the creation time; destroy is the
     * only method here that quits it.
     */
    public OverridableQueuedRateController(String tag, long intervalMillis) {
        this.tag = tag;
        this.intervalMillis = intervalMillis;
        this.thread = new HandlerThread("OverridableQueuedRateController-" + System.currentTimeMillis());
        this.thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public interface OverridableTask extends Runnable {
        String getKey();
    }

    private static class TaskWrapper {
        private final Runnable task;
        private final String id;
        private final boolean overridable;
        private final long submitTime;

        public TaskWrapper(Runnable task) {
            this.task = task;
            this.submitTime = System.currentTimeMillis();

            // The key is read once, at wrap time, so a later change in getKey's result does not
            // affect queueing.
            if (task instanceof OverridableTask) {
                OverridableTask overridableTask = (OverridableTask) task;
                this.id = overridableTask.getKey();
                this.overridable = this.id != null;
            } else {
                this.id = null;
                this.overridable = false;
            }
        }

        public Runnable getTask() {
            return task;
        }

        public String getId() {
            return id;
        }

        public boolean isOverridable() {
            return overridable;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public String toString() {
            return String.format("TaskWrapper{id=%s, overridable=%s, submitTime=%d}",
                    id, overridable, submitTime);
        }
    }
}
