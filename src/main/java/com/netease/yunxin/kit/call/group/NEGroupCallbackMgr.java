/*
 * Process-wide relay for group call events. It implements the three observer interfaces itself, so
 * it can be registered wherever one of them is expected, and it passes each event on to its own
 * registered listeners. Member changes and hangups go to the action observers, invitations go to
 * the incoming-call receivers, and local action results go to the local action observers. Each
 * event is logged on the caller's thread and then delivered on the main thread.
 */
package com.netease.yunxin.kit.call.group;

import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.group.result.BaseActionResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NEGroupCallbackMgr
    implements NEGroupCallActionObserver,
        NEGroupIncomingCallReceiver,
        GroupCallLocalActionObserver {
  private static final String TAG = "NEGroupCallbackMgr";
  /**
   * CopyOnWriteArrayList lets observers be added or removed from any thread, even inside a
   * callback. Each dispatch loop walks a snapshot, so a change made during delivery takes effect
   * from the next event.
   */
  private final List<NEGroupCallActionObserver> actionObservers = new CopyOnWriteArrayList<>();
  private final List<NEGroupIncomingCallReceiver> incomingCallReceivers = new CopyOnWriteArrayList<>();
  private final List<GroupCallLocalActionObserver> localActionObservers = new CopyOnWriteArrayList<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private NEGroupCallbackMgr() {}

  /**
   * Holder is loaded on the first call, and class initialisation runs only once, so every caller
   * gets the same instance.
   */
  public static NEGroupCallbackMgr instance() {
    return Holder.INSTANCE;
  }

  @Override
  public void onMemberChanged(String callId, final List<GroupCallMember> userList) {
    ALog.d(
        TAG,
        new ParameterMap("onMemberChanged")
            .append("callId", callId)
            .append("userList", userList)
            .toValue());
    // Posting means callers never wait on observers and every observer runs on the main thread;
    // the list is passed on as it is, without a copy.
    mainHandler.post(
        () -> {
          for (NEGroupCallActionObserver observer : actionObservers) {
            // These lists accept null, so null entries are skipped rather than called.
            if (observer == null) {
              continue;
            }
            observer.onMemberChanged(callId, userList);
          }
        });
  }

  public void addCallActionObserver(NEGroupCallActionObserver observer) {
    // Adding the same observer twice makes it receive each event twice, and remove drops one
    // occurrence.
    actionObservers.add(observer);
  }

  public void removeCallActionObserver(NEGroupCallActionObserver observer) {
    actionObservers.remove(observer);
  }

  public void addIncomingCallReceiver(NEGroupIncomingCallReceiver observer) {
    incomingCallReceivers.add(observer);
  }

  public void removeIncomingCallReceiver(NEGroupIncomingCallReceiver observer) {
    incomingCallReceivers.remove(observer);
  }

  @Override
  public void onGroupCallHangup(GroupCallHangupEvent hangupEvent) {
    ALog.d(
        TAG,
        new ParameterMap("onGroupCallHangup").append("hangupEvent", hangupEvent).toValue());
    // Hangups go to the same action observers as member changes.
    mainHandler.post(
        () -> {
          for (NEGroupCallActionObserver observer : actionObservers) {
            if (observer == null) {
              continue;
            }
            observer.onGroupCallHangup(hangupEvent);
          }
        });
  }

  public void addLocalActionObserver(GroupCallLocalActionObserver observer) {
    localActionObservers.add(observer);
  }

  public void removeLocalActionObserver(GroupCallLocalActionObserver observer) {
    localActionObservers.remove(observer);
  }

  @Override
  public void onLocalAction(final int actionId, final BaseActionResult result) {
    ALog.d(
        TAG,
        new ParameterMap("onLocalAction")
            .append("actionId", actionId)
            .append("result", result)
            .toValue());
    mainHandler.post(
        () -> {
          // Local action results go only to the observers registered through
          // addLocalActionObserver.
          for (GroupCallLocalActionObserver observer : localActionObservers) {
            if (observer == null) {
              continue;
            }
            observer.onLocalAction(actionId, result);
          }
        });
  }

  @Override
  public void onReceiveGroupInvitation(NEGroupCallInfo info) {
    ALog.d(TAG, new ParameterMap("onReceiveGroupInvitation").append("info", info).toValue());
    mainHandler.post(
        () -> {
          for (NEGroupIncomingCallReceiver receiver : incomingCallReceivers) {
            if (receiver == null) {
              continue;
            }
            // If one receiver throws, the receivers after it in this loop do not get this event.
            receiver.onReceiveGroupInvitation(info);
          }
        });
  }

  private static class Holder {
    private static final NEGroupCallbackMgr INSTANCE = new NEGroupCallbackMgr();
  }
}
