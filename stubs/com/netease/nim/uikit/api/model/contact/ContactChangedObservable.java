// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/** Who wants to hear about friend and black-list changes. */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    /**
     * Observers are kept but never notified in this stub, whereas the UI kit calls them when
     * contacts change.
     */
    public void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }
}
