/*
 * Backs a chat message list with IMMessage items, deciding which messages show a timestamp and
 * keeping a per-message progress value. markTimeFlags walks a batch and marks a message when it is
 * the first non-notification one or comes at least five minutes after the last marked message. The
 * marked UUIDs live in timeMessageUuids, which view holders read through isTimeShown.
 * refreshMessage takes a matching message out of the list, and adjustLastTimeAfterRemove then
 * passes its timestamp flag to a neighbour. onBindItem lets a registered custom renderer handle an
 * item and saves it as read once the renderer acknowledges it.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.list;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.qiyukf.unicorn.ysfkit.uikit.base.adapter.ListAdapter;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderSelector;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.SendImageHelper;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.MessageViewHolderRegistry;
import com.qiyukf.unicorn.ysfkit.unicorn.api.msgview.renderer.CustomRenderer;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.AutoWorksheetTemplate;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageAdapter extends ListAdapter<IMMessage> {

    // 消息时间显示间隔默认为5分钟
    private static final long MSG_DISPLAY_INTERVAL = 5 * 60 * 1000;

    /**
     * Reference point for the five-minute rule: the last time-shown message left by a forward pass
     * of markTimeFlags. When it is null, the next non-notification message gets a time.
     */
    private IMMessage lastTimeMessage;

    /**
     * UUIDs of messages whose time should be displayed; membership in this set is the only record
     * of the flag.
     */
    private Set<String> timeMessageUuids = new HashSet<>();

    private ActionListener actionListener;
    private ItemListener itemListener;
    /**
     * Progress per message UUID, filled by setProgress; a message with no entry reads as 0.
     */
    private Map<String, Float> progressMap = new HashMap<>();

    public MessageAdapter(Context context, List<IMMessage> messages, HolderSelector selector) {
        super(context, messages, selector);
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public float getProgress(IMMessage data) {
        Float p = progressMap.get(data.getUuid());
        return p == null ? 0 : p.floatValue();
    }

    public boolean isTimeShown(IMMessage message) {
        return timeMessageUuids.contains(message.getUuid());
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public ItemListener getItemListener() {
        return itemListener;
    }

    /**
     * Notification messages never show a time and are never used as a reference point.
     */
    private boolean isNotification(IMMessage message) {
        switch (message.getMsgType()) {
            case notification:
                return true;
        }

        return false;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Scans for the first item that isTheSame as the argument. When nothing matches, index ends
     * equal to getCount() and the list is left unchanged.
     */
    public void refreshMessage(IMMessage message) {
        if (message == null) {
            return;
        }

        int index = 0;
        for (IMMessage msg : getItems()) {
            if (msg.isTheSame(message)) {
                break;
            }
            index++;
        }

        if (index < getCount()) {
            // The item must be removed before adjustLastTimeAfterRemove runs, because that method
            // reads the reduced count and the shifted positions.
            getItems().remove(index);
            adjustLastTimeAfterRemove(message, index);
            notifyDataSetChanged();
        }
    }

    public void setProgress(IMMessage message, float progress) {
        progressMap.put(message.getUuid(), progress);
    }

    /**
     * Items with a custom renderer are passed to it along with whether they are already read. If
     * an unread item is acknowledged, it is marked read and written through MsgDBHelper, so later
     * binds pass isOpen as true and the status is not written again. The cast requires the item to
     * be an IMMessageImpl.
     */
    @Override
    protected void onBindItem(int position) {
        super.onBindItem(position);
        IMMessage item = getItem(position);
        CustomRenderer renderer = MessageViewHolderRegistry.getCustomContent(item);
        if (renderer != null) {
            boolean isOpen = item.getStatus() == MsgStatusEnum.read;
            boolean ack = renderer.handle(context, item, isOpen);
            if (!isOpen && ack) {
                item.setStatus(MsgStatusEnum.read);
                MsgDBHelper.updateMessage((IMMessageImpl) item);
            }
        }
    }

    /**
     * With updateLastTime true the pass starts from null, so the first non-notification message of
     * the batch shows a time. Otherwise the pass continues from lastTimeMessage. The result is
     * stored back only when forward is true. Example from null with messages at 0, 3 and 6
     * minutes: 0 is shown, 3 is hidden (3 < 5), and 6 is shown because it is measured against the
     * last shown message (0), not the one before it.
     */
    public void markTimeFlags(List<IMMessage> messages, boolean updateLastTime, boolean forward) {
        IMMessage lastTime = updateLastTime ? null : this.lastTimeMessage;
        for (IMMessage item : messages) {
            if (markTimeIfNeeded(item, lastTime)) {
                lastTime = item;
            }
        }

        if (forward) {
            this.lastTimeMessage = lastTime;
        }
    }

    /**
     * Returns true only when current becomes the new reference. On the false paths the flag is
     * cleared, so marking a message again overwrites a stale flag.
     */
    private boolean markTimeIfNeeded(IMMessage current, IMMessage lastTime) {
        if (isNotification(current)) {
            setTimeShown(current, false);
            return false;
        }

        // 第一条消息显示时间
        if (lastTime == null) {
            setTimeShown(current, true);
            return true;
        }

        long lastTimeStamp = lastTime.getTime();
        // The comparison uses >=, so a gap of exactly five minutes shows a time.
        if ((current.getTime() - lastTimeStamp) >= MSG_DISPLAY_INTERVAL) {
            setTimeShown(current, true);
            return true;
        } else {
            setTimeShown(current, false);
            return false;
        }
    }

    private void setTimeShown(IMMessage message, boolean isShown) {
        if (isShown) {
            timeMessageUuids.add(message.getUuid());
        } else {
            timeMessageUuids.remove(message.getUuid());
        }
    }

    /**
     * Runs after removal, so messageIndex now points at the message that followed the removed one.
     * When the removed item was last, messageIndex equals getCount() and the previous item is
     * used. Nothing happens unless the removed message showed a time. Example: in [A(time), B, C],
     * removing A at 0 makes B the neighbour, and B takes over the time.
     */
    private void adjustLastTimeAfterRemove(IMMessage message, int messageIndex) {
        if (!isTimeShown(message)) {
            return;
        }

        setTimeShown(message, false);

        if (getCount() <= 0) {
            lastTimeMessage = null;
            return;
        }

        IMMessage neighbor = messageIndex == getCount() ? getItem(messageIndex - 1) : getItem(messageIndex);

        // A notification neighbour cannot carry a time. If the removed message was the reference,
        // the list is scanned from the end for the latest time-shown item, and the reference
        // becomes null when there is none.
        if (isNotification(neighbor)) {
            setTimeShown(neighbor, false);
            // 如果删除消息就是间隔时间消息，需要更新lastTimeMessage
            if (lastTimeMessage != null && lastTimeMessage.isTheSame(message)) {
                lastTimeMessage = null;
                for (int position = getCount() - 1; position >= 0; position--) {
                    IMMessage item = getItem(position);
                    if (isTimeShown(item)) {
                        lastTimeMessage = item;
                        break;
                    }
                }
            }
            return;
        }

        // The neighbour inherits the time. It also becomes the reference when there was none, or
        // when the removed message was the reference.
        setTimeShown(neighbor, true);
        // 后一条消息变成时间消息，并且删除消息是时间消息，需要更新lastTimeMessage
        if (lastTimeMessage == null || (lastTimeMessage != null && lastTimeMessage.isTheSame(message))) {
            lastTimeMessage = neighbor;
        }
    }

    /**
     * Callbacks that view holders reach through getActionListener to act on the hosting screen;
     * the adapter only stores the listener.
     */
    public interface ActionListener {

        boolean isEnabled();


        void onReset();

        void onFailedBtnClick(IMMessage message);

        /**
         * 消息长按
         */
        boolean onViewHolderLongClick(View view, View v, IMMessage message);

        /**
         * 发送消息
         */
        void sendMessage(IMMessage message);

        /**
         * 输入面板操作
         */
        void shouldCollapseInputPanel();

        /**
         * The outcome of the submission is delivered through callback rather than returned.
         */
        void submitWorksheet(AutoWorksheetTemplate worksheet, IMMessage message, RequestCallback<String> callback);

        void sendImage(SendImageHelper.ImageAttachment file);
    }

    public interface ItemListener {

        void onFirstAction();

        void onSecondAction();
    }

}
