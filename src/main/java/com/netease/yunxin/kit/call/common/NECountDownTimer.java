/*
 * Runs a one-second countdown for a call and reports each tick and the end to a TimerNotify. start
 * and cancel only log on the caller's thread. The real work is posted to a main-looper Handler, so
 * timer creation, cancellation and the isRunning flag are all handled on the main thread in the
 * order the calls were made. Only one countdown runs at a time, because start is ignored while one
 * is running.
 */
package com.netease.yunxin.kit.call.common;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;

/**
 * 定时器，用于倒计时
 */
public class NECountDownTimer {
  private static final String TAG = "GroupCountDownTimer";
  private static final Handler handler = new Handler(Looper.getMainLooper());
  boolean isRunning = false;
  private CountDownTimer countDownTimer;

  public void cancel() {
    ALog.d(
        TAG,
        new ParameterMap("cancel")
            .append("isRunning", isRunning)
            .append("countDownTimer", countDownTimer)
            .toValue());
    handler.post(
        () -> {
          // Does nothing when not running, so a finished timer stays referenced until the next
          // start replaces it.
          if (!isRunning) {
            return;
          }
          isRunning = false;
          if (countDownTimer != null) {
            countDownTimer.cancel();
            ALog.d(TAG, "cancel");
          }
          countDownTimer = null;
        });
  }

  public void start(String callId, long millisInFuture, TimerNotify notify) {
    ALog.d(
        TAG,
        new ParameterMap("start")
            .append("isRunning", isRunning)
            .append("countDownTimer", countDownTimer)
            .append("callId", callId)
            .append("millisInFuture", millisInFuture)
            .append("notify", notify)
            .toValue());
    handler.post(
        () -> {
          if (isRunning) {
            return;
          }
          // A finished timer still referenced here is cancelled before it is replaced.
          if (countDownTimer != null) {
            countDownTimer.cancel();
            ALog.d(TAG, "cancel before start.");
          }
          // 初始化新的计时器
          countDownTimer =
              new CountDownTimer(millisInFuture, 1000L) {
                @Override
                public void onFinish() {
                  ALog.d(TAG, "onFinish");
                  // Clearing the flag lets the next start create a new timer.
                  isRunning = false;
                  if (notify != null) {
                    notify.onFinish();
                  }
                }

                @Override
                public void onTick(long l) {
                  ALog.d(TAG, "onTick " + l);
                  isRunning = true;
                  if (notify != null) {
                    // The callId given to start is passed as the first argument, which the
                    // interface calls accid.
                    notify.onTick(callId, l);
                  }
                }
              };
          countDownTimer.start();
          ALog.d(TAG, "start");
          isRunning = true;
        });
  }

  public interface TimerNotify {
    /**
     * 计时器每隔一秒的通知
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    void onTick(String accid, long millisUntilFinished);

    /** 计时结束 */
    void onFinish();
  }
}
