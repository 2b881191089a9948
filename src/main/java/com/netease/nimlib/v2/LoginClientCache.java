/*
 * Keeps the set of other logged-in clients keyed by client id, and announces changes by
 * dispatching a LoginClientChangeEvent through ListenerRegistry. replaceClients swaps in a full
 * list and dispatches the whole snapshot. addClients and removeClients apply deltas and dispatch
 * only the passed list, and only when an entry was actually inserted or removed. A client reported
 * twice under one id is merged by combining online flags 1 and 2 into 100 on the stored object;
 * removal splits that back. changeType and loginClient are shared fields read when building each
 * event.
 */
package com.netease.nimlib.v2;

import com.netease.nimlib.listener.ListenerRegistry;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.v2.login.model.LoginClient;
import com.netease.nimlib.v2.login.model.LoginClientChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginClientCache {

    private static final LoginClientCache INSTANCE = new LoginClientCache();

    /**
     * Holds one entry per client id; the add, remove and replace methods synchronize on this
     * instance while changing it.
     */
    private final Map<String, LoginClient> clientsById = new HashMap<>();

    /**
     * Set by each replace, add or remove call (and by clear) before dispatch, so an event carries
     * the kind of the call that produced it.
     */
    private V2NIMLoginClientChange changeType;
    private LoginClient loginClient;

    public static LoginClientCache getInstance() {
        return INSTANCE;
    }

    private void dispatchChange(List<LoginClient> clients) {
        // A null list means report the whole cache, copied so listeners get a snapshot. Otherwise
        // the event carries the caller's delta list as passed, including entries that were merged,
        // skipped or only logged.
        LoginClientChangeEvent event = clients != null ?
                new LoginClientChangeEvent(changeType, loginClient, clients)
                : new LoginClientChangeEvent(changeType, loginClient, new ArrayList<>(clientsById.values()));
        ListenerRegistry.dispatch(event);
    }

    public synchronized void addClient(LoginClient client) {
        if (client == null) return;
        List<LoginClient> clients = new ArrayList<>(1);
        clients.add(client);
        addClients(clients);
    }

    /**
     * Resets to an empty, list-type state without dispatching anything.
     */
    public void clear() {
        this.changeType = V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LIST;
        this.loginClient = null;
        clientsById.clear();
    }

    public synchronized void replaceClients(V2NIMLoginClientChange changeType, LoginClient loginClient, List<LoginClient> clients) {
        this.changeType = changeType;
        this.loginClient = loginClient;
        // Old entries are dropped first, so the map holds just the new list; with duplicate ids
        // the last one wins, and a null list leaves the map empty.
        clientsById.clear();
        if (clients != null) {
            for (LoginClient client : clients) {
                clientsById.put(client.getClientId(), client);
            }
        }
        //broadcast
        dispatchChange(null);
    }

    /**
     * Returns a copy, so callers cannot change the cache through it.
     */
    public List<LoginClient> getClients() {
        return new ArrayList<>(clientsById.values());
    }

    public synchronized void addClients(List<LoginClient> clients) {
        if (clients == null) return;
        boolean hasChange = false;
        for (LoginClient client : clients) {
            if (client == null) continue;
            // An id already present is not replaced; the stored object's flag is merged instead.
            if (clientsById.containsKey(client.getClientId())) {
                LoginClient otherClient = clientsById.get(client.getClientId());
                // A key mapped to null is overwritten and counts as a change.
                if (otherClient == null) {
                    hasChange = true;
                    clientsById.put(client.getClientId(), client);
                    Logger2.e("V2LoginClientCache",
                            String.format("add %s when otherClient in map == null", client));
                } else {
                    int clientType = client.getOnlineFlag();
                    int otherClientType = otherClient.getOnlineFlag();
                    // flags 1 and 2 combine into 100; merging does not trigger a dispatch
                    switch (otherClientType) {
                        case 1:
                            // Example: stored flag 1 and incoming flag 2 turn the stored object
                            // into 100. hasChange stays false, so no event fires unless something
                            // else changed.
                            if (clientType == 2) {
                                otherClient.setOnlineFlag(100);
                            } else {
                                Logger2.e("V2LoginClientCache",
                                        String.format("add a client with %s but now %s", clientType, otherClientType));
                            }
                            break;
                        case 2:
                            if (clientType == 1) {
                                otherClient.setOnlineFlag(100);
                            } else {
                                Logger2.e("V2LoginClientCache",
                                        String.format("add a client with %s but now %s", clientType, otherClientType));
                            }
                            break;
                        // A stored 3 or 100 cannot absorb another flag, so the incoming entry is
                        // only logged.
                        case 3:
                        case 100:
                            Logger2.e("V2LoginClientCache",
                                    String.format("add a client with %s but now %s", clientType, otherClientType));
                            break;
                        // Other stored flags are left unchanged without logging.
                        default:
                            break;
                    }
                }
            } else {
                hasChange = true;
                clientsById.put(client.getClientId(), client);
            }
        }
        // Set even when no event follows.
        changeType = V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LOGIN;
        if (hasChange) dispatchChange(clients);
    }

    public synchronized void removeClient(LoginClient client) {
        if (client == null) return;
        List<LoginClient> clients = new ArrayList<>(1);
        clients.add(client);
        removeClients(clients);
    }

    public synchronized void removeClients(List<LoginClient> clients) {
        if (clients == null) return;
        boolean hasChange = false;
        for (LoginClient client : clients) {
            if (client == null) continue;
            // A removal counts only when the incoming flag equals the stored flag; on a mismatch
            // the entry is kept and the mismatch logged.
            if (clientsById.containsKey(client.getClientId())) {
                LoginClient otherClient = clientsById.get(client.getClientId());
                // A null-mapped key is removed but does not count as a change, so no event results
                // from it alone.
                if (otherClient == null) {
                    clientsById.remove(client.getClientId());
                    Logger2.e("V2LoginClientCache",
                            String.format("remove %s but otherClient in map null", client));
                } else {
                    int otherClientType = otherClient.getOnlineFlag();
                    int clientType = client.getOnlineFlag();
                    switch (otherClientType) {
                        case 1:
                            if (clientType == 1) {
                                clientsById.remove(client.getClientId());
                                hasChange = true;
                            } else {
                                Logger2.e("V2LoginClientCache",
                                        String.format("remove a client with %s but now %s", clientType, otherClientType));
                            }
                            break;
                        case 2:
                            if (clientType == 2) {
                                clientsById.remove(client.getClientId());
                                hasChange = true;
                            } else {
                                Logger2.e("V2LoginClientCache",
                                        String.format("remove a client with %s but now %s", clientType, otherClientType));
                            }
                            break;
                        case 3:
                            if (clientType == 3) {
                                clientsById.remove(client.getClientId());
                                hasChange = true;
                            } else {
                                Logger2.e("V2LoginClientCache",
                                        String.format("remove a client with %s but now %s", clientType, otherClientType));
                            }
                            break;
                        case 100:
                            // splitting a combined flag does not trigger a dispatch
                            if (clientType == 1) {
                                otherClient.setOnlineFlag(2);
                            } else if (clientType == 2) {
                                otherClient.setOnlineFlag(1);
                            } else {
                                Logger2.e("V2LoginClientCache",
                                        String.format("remove a client with %s but now %s", clientType, otherClientType));
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Unknown ids are logged and ignored.
                Logger2.e("V2LoginClientCache",
                        String.format("remove %s but map not contains", client));
            }
        }
        // As in addClients, the kind is marked before the conditional dispatch.
        changeType = V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT;
        if (hasChange) dispatchChange(clients);
    }

    /**
     * Returns the loginClient given to the last replaceClients call; clear resets it to null.
     */
    public LoginClient getCurrentClient() {
        return loginClient;
    }
}
