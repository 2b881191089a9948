/*
 * Forwards a super-team removal to observers registered under the SuperTeamServiceObserver name,
 * keyed by TAG plus "/observeTeamRemove"; a null team is dropped without notifying.
 */
package com.netease.nimlib.superteam.observer;

import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.sdk.superteam.SuperTeamServiceObserver;
import com.netease.nimlib.superteam.SuperTeamImpl;

public class SuperTeamObservers {
    public static final String TAG = SuperTeamServiceObserver.class.getSimpleName();

    public static void observeTeamRemove(SuperTeamImpl observer) {
        if (observer == null) {
            return;
        }
        ObserverNotifier.notifyObservers(TAG + "/observeTeamRemove", observer);
    }
}
