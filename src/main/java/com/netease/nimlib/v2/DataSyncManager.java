/*
 * Tracks per-type data-sync progress for the current login, plus the last kicked-offline detail,
 * in one shared singleton. updateSyncState records a type's latest state. getDataSyncDetails
 * reports the recorded types, and adds any expected type that has not reported yet as waiting.
 * clear empties the recorded states. Login status comes from the LoginStateHolder state stored on
 * this instance.
 */
package com.netease.nimlib.v2;

import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.v2.login.model.DataSyncDetailImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataSyncManager extends LoginStateHolder {

    private static final DataSyncManager INSTANCE2 = new DataSyncManager();

    private DataSyncManager() {}

    public static DataSyncManager getInstance2() {
        return INSTANCE2;
    }

    /**
     * Each map call is synchronized. Keying by type means each update replaces that type's earlier
     * detail.
     */
    protected final Map<V2NIMDataSyncType, DataSyncDetailImpl> syncStates = Collections.synchronizedMap(new EnumMap<V2NIMDataSyncType, DataSyncDetailImpl>(V2NIMDataSyncType.class));

    private V2NIMKickedOfflineDetail kickedOfflineDetail;

    public V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return kickedOfflineDetail;
    }

    public List<V2NIMDataSyncDetail> getDataSyncDetails() {
        // While logged out nothing is reported, not even waiting entries.
        if (getLoginStatus() == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT) {
            return new ArrayList<>(0);
        }
        final List<V2NIMDataSyncDetail> list = new ArrayList<>(syncStates.values());
        V2NIMDataSyncLevel dataSyncLevel = PushManager.getInstance().getDataSyncLevel();
        final Set<V2NIMDataSyncType> dataSyncTypes = new HashSet<>();
        // A null level is treated as full, so every sync type is expected; any other level expects
        // only the main sync.
        if (dataSyncLevel == null || dataSyncLevel == V2NIMDataSyncLevel.V2NIM_DATA_SYNC_TYPE_LEVEL_FULL) {
            dataSyncTypes.addAll(Arrays.asList(V2NIMDataSyncType.values()));
        } else {
            dataSyncTypes.add(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN);
        }
        // types that have not reported a state yet are shown as waiting
        for (V2NIMDataSyncType type : dataSyncTypes) {
            // Example: with a level that is not full and nothing recorded yet, the result is a
            // single MAIN entry in waiting state.
            if (!syncStates.containsKey(type)) {
                list.add(new DataSyncDetailImpl(type, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_WAITING));
            }
        }
        return list;
    }

    public void clear() {
        // The kicked-offline detail is left as is.
        syncStates.clear();
    }

    public void setKickedOfflineDetail(V2NIMKickedOfflineDetail detail) {
        this.kickedOfflineDetail = detail;
    }

    public void updateSyncState(V2NIMDataSyncType type, V2NIMDataSyncState state) {
        syncStates.put(type, new DataSyncDetailImpl(type, state));
    }
}
