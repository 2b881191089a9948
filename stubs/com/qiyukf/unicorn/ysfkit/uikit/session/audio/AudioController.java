// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.audio;

import android.content.Context;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.uikit.audio.player.AbstractAudioPlayer;
import com.qiyukf.unicorn.ysfkit.uikit.audio.player.AudioItem;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderAdapter;

import java.util.List;

/**
 * Plays the chat's voice messages, one at a time. Played on a chat's list, the unread incoming
 * voice messages that follow are played next.
 */
public class AudioController extends AbstractAudioPlayer<IMMessage> {

    private static AudioController instance;

    private IMMessage currentMessage;

    private HolderAdapter<IMMessage> adapter;

    private boolean continuous;

    public static synchronized AudioController getInstance(Context context) {
        if (instance == null) {
            instance = new AudioController(context.getApplicationContext());
        }
        return instance;
    }

    private AudioController(Context context) {
        super(context, false);
    }

    @Override
    public void startPlaying(long delay, IMMessage message, final int stream) {
        if (player != null) {
            // the message playing is interrupted (not followed by the next one)
            AudioPlayer old = player;
            AudioItem oldItem = currentItem;
            currentMessage = null;
            releasePlayer(oldItem);
            old.stop();
            notifyPlayEnd(oldItem);
        }
        currentMessage = message;
        currentItem = new AudioMessageEvent(message);
        player = new AudioPlayer(context);
        player.setDataSource(currentItem.getPath());
        bindPlayListener(currentItem);
        notifyPlayStart(currentItem);
        final AudioPlayer toStart = player;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (player == toStart) {
                    toStart.start(stream);
                }
            }
        }, delay);
    }

    @Override
    public IMMessage getCurrentData() {
        return currentMessage;
    }

    public IMMessage getCurrentMessage() {
        return currentMessage;
    }

    /** Whether the unread voice messages after this one in the adapter are played after it. */
    @SuppressWarnings("unchecked")
    public void playOnAdapter(boolean continuous, HolderAdapter adapter, IMMessage message) {
        this.continuous = continuous;
        this.adapter = adapter;
    }

    @Override
    public void notifyPlayEnd(AudioItem item) {
        IMMessage ended = currentMessage;
        currentMessage = null;
        super.notifyPlayEnd(item);
        IMMessage next = continuous && adapter != null && ended != null ? nextUnread(adapter.getItems(), ended) : null;
        if (next != null) {
            next.setStatus(MsgStatusEnum.read);
            play(next);
        }
    }

    private static IMMessage nextUnread(List<IMMessage> items, IMMessage ended) {
        boolean after = false;
        for (IMMessage item : items) {
            if (after && item.getMsgType() == MsgTypeEnum.audio && item.getDirect() == MsgDirectionEnum.In
                    && item.getStatus() != MsgStatusEnum.read) {
                return item;
            }
            after = after || item.isTheSame(ended);
        }
        return null;
    }
}
