// Stand-in for the NERTC call kit (com.netease.yunxin.nertc, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.HashMap;
import java.util.Map;

/** Two-way map between IM account ids and RTC uids of the members of a call. */
public class AccId2RtcUidMap {
    private final Map<String, Long> accToUid = new HashMap<>();
    private final Map<Long, String> uidToAcc = new HashMap<>();
    private long nextUid = 1;

    public synchronized void record(String accId, long rtcUid) {
        accToUid.put(accId, rtcUid);
        uidToAcc.put(rtcUid, accId);
    }

    /** With create, an unknown account gets a fresh uid; else 0. */
    public synchronized long getRtcUid(String accId, boolean create) {
        Long uid = accToUid.get(accId);
        if (uid != null) {
            return uid;
        }
        if (!create) {
            return 0L;
        }
        while (uidToAcc.containsKey(nextUid)) {
            nextUid++;
        }
        record(accId, nextUid);
        return nextUid;
    }

    /** With create, an unknown uid is recorded under its own decimal string as account id; else null. */
    public synchronized String getAccId(long rtcUid, boolean create) {
        String accId = uidToAcc.get(rtcUid);
        if (accId == null && create) {
            accId = String.valueOf(rtcUid);
            record(accId, rtcUid);
        }
        return accId;
    }

    public synchronized void clear() {
        accToUid.clear();
        uidToAcc.clear();
    }

    public synchronized void updateForNew(AccId2RtcUidMap old) {
        clear();
        accToUid.putAll(old.accToUid);
        uidToAcc.putAll(old.uidToAcc);
    }

    @Override
    public String toString() {
        return "AccId2RtcUidMap" + accToUid;
    }
}
