/*
 * Runs a once-per-second countdown that shows the remaining time as two-digit minutes and seconds
 * in two optional text views. The constructor fixes the end time, start() posts the tick runnable,
 * and each tick reposts itself one second later until the end time passes. stop() removes the
 * pending tick.
 */
package com.ixtevo.mobile.app.utils;

import android.widget.TextView;

import com.youth.banner.WeakHandler;

/**
 * 1秒Tick心跳
 * 分钟、秒刷新、结束回调
 */
public class CountdownHelper {

    private final TextView minutesView;
    private final TextView secondsView;
    private final long endTimeMillis;
    private final CountdownListener listener;
    private final WeakHandler handler;

    public interface CountdownListener {
        /**
         * 每秒回调
         *
         * @param remainingSeconds 剩余秒数
         */
        void onTick(long remainingSeconds);

        /**
         * 倒计时结束回调
         */
        void onFinish();
    }

    public CountdownHelper(TextView minutesView, TextView secondsView, long totalSeconds, CountdownListener listener) {
        this.minutesView = minutesView;
        this.secondsView = secondsView;
        this.listener = listener;
        this.handler = new WeakHandler();
        // The end time is fixed here, so any time between construction and start() counts against
        // the countdown. For example, totalSeconds = 90 gives an end time of now + 90000 ms.
        this.endTimeMillis = System.currentTimeMillis() + totalSeconds * 1000;
    }

    /**
     * This removes only the pending tick. A later start() resumes against the same end time, so
     * the time spent stopped is still counted.
     */
    public void stop() {
        handler.removeCallbacks(tickRunnable);
    }

    public void start() {
        handler.post(tickRunnable);
    }

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            // Each tick recomputes the remaining time from the wall clock rather than counting
            // down. A late tick therefore skips a second instead of drifting.
            long remainingMillis = endTimeMillis - currentTime;

            // Once the end time has passed, both views show 00 and onFinish fires. The runnable
            // does not repost itself, so the chain ends here.
            if (remainingMillis <= 0) {
                if (minutesView != null) {
                    minutesView.setText("00");
                }
                if (secondsView != null) {
                    secondsView.setText("00");
                }
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }

            // Integer division truncates. For example, 90500 ms becomes 90 s, which shows as "01"
            // and "30".
            long remainingSeconds = remainingMillis / 1000;
            long minutes = remainingSeconds / 60;
            long seconds = remainingSeconds % 60;

            if (minutesView != null) {
                minutesView.setText(String.format("%02d", minutes));
            }
            if (secondsView != null) {
                secondsView.setText(String.format("%02d", seconds));
            }
            if (listener != null) {
                listener.onTick(remainingSeconds);
            }

            handler.postDelayed(this, 1000);
        }
    };
}
