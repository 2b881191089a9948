// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.List;

/** Observers of the local message store; MsgService tells them what changes. */
public class MsgServiceObserve {
    final List<Observer<List<IMMessage>>> receive = new ArrayList<>();
    final List<Observer<IMMessage>> status = new ArrayList<>();
    final List<Observer<AttachmentProgress>> progress = new ArrayList<>();
    final List<Observer<RevokeMsgNotification>> revoke = new ArrayList<>();
    final List<Observer<CustomNotification>> customNotification = new ArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        update(receive, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        update(status, observer, register);
    }

    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        update(progress, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        update(revoke, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        update(customNotification, observer, register);
    }

    private static <T> void update(List<T> list, T observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    static <T> void notify(List<Observer<T>> list, T event) {
        for (Observer<T> observer : new ArrayList<>(list)) {
            observer.onEvent(event);
        }
    }
}
