/*
 * Reassembles payloads that arrive split into numbered parts. Each part is stored under its
 * session id and split id until as many distinct indices as the split count have arrived. The
 * contents are then joined in index order, Base64-decoded and parsed by YsfNotificationParser. The
 * result is delivered either as a received message or as a custom notification. One instance is
 * created through the holder class, and its small LRU cache is the only shared state.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.session;

import android.util.Base64;
import android.util.SparseArray;

import androidx.collection.LruCache;

import com.netease.nimlib.invocation.NotificationCenter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.ysf.YsfMessageBuilder;
import com.netease.nimlib.ysf.YsfMessageReceiver;
import com.netease.nimlib.ysf.attach.attachment.YsfAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.YsfNotificationParser;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.SplitMessageAttach;

public class SplitMessageManager {
    /**
     * Holds at most 5 incomplete split messages; a sixth key evicts the least recently used, and
     * that message's collected parts are lost, so its later parts start a new, empty array.
     */
    private LruCache<String, SparseArray<SplitMessageAttach>> partCache = new LruCache(5);

    /**
     * The holder class is initialised on the first call, so the instance is created once, lazily,
     * by the JVM's class initialisation.
     */
    public static SplitMessageManager getInstance() {
        return Holder.INSTANCE;
    }

    private SplitMessageManager() {
    }

    // Collects Base64 parts of a split message; once all parts are present they are joined, decoded and delivered.
    public void onPartReceived(long time, String sessionId, SplitMessageAttach splitMessageAttach) {
        // Parts with an index outside [0, splitCount) are dropped; with a count of 3 only indices
        // 0, 1 and 2 are kept, and with a count of 0 every part is dropped.
        if (splitMessageAttach.getSplitIndex() < 0 || splitMessageAttach.getSplitIndex() >= splitMessageAttach.getSplitCount()) {
            return;
        }
        // The key joins session and split id, so equal split ids from different sessions do not
        // mix.
        String cacheKey = sessionId + "/" + splitMessageAttach.getSplitId();
        SparseArray sparseArray = partCache.get(cacheKey);
        if (sparseArray == null) {
            sparseArray = new SparseArray();
            partCache.put(cacheKey, sparseArray);
        }
        // A repeated index overwrites the earlier part, so duplicates do not raise the size toward
        // the count.
        sparseArray.put(splitMessageAttach.getSplitIndex(), splitMessageAttach);
        if (sparseArray.size() == splitMessageAttach.getSplitCount()) {
            // The entry is removed before assembly, so a decode or parse that yields nothing below
            // leaves no stale parts behind.
            partCache.remove(cacheKey);
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // The indices present are exactly 0 to count-1, so key i is part i and contents are
            // appended in index order whatever the arrival order; parts arriving as 2, 0, 1 are
            // joined as 0, 1, 2.
            while (i < sparseArray.size()) {
                SplitMessageAttach part = (SplitMessageAttach) sparseArray.get(i);
                if (part == null) {
                    return;
                }
                sb.append(part.getSplitContent());
                i++;
            }
            // Flag 0 is Base64.DEFAULT; if the decoded text does not parse to an attachment, the
            // whole message is dropped without notice.
            YsfAttachment attachment = YsfNotificationParser.getInstance().parse(new String(Base64.decode(sb.toString(), 0)));
            if (attachment == null) {
                return;
            }
            // msgType 1 is delivered as a received message carrying the split's msgId and the
            // given time. Other types are sent as a custom notification only when the parsed
            // attachment is an Attachment, and are dropped otherwise.
            if (splitMessageAttach.getMsgType() == 1) {
                YsfMessageReceiver.receive(YsfMessageBuilder.createCustomReceivedMessage(sessionId, SessionTypeEnum.Ysf, splitMessageAttach.getMsgId(), attachment, time));
            } else if (attachment instanceof Attachment) {
                NotificationCenter.notifyCustomNotification(YsfMessageBuilder.createCustomReceivedNotification(sessionId, attachment, time));
            }
        }
    }

    private static class Holder {
        private static SplitMessageManager INSTANCE = new SplitMessageManager();
    }
}
