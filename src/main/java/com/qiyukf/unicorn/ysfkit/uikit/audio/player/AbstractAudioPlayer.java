package com.qiyukf.unicorn.ysfkit.uikit.audio.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for single-stream audio players: at most one AudioPlayer is live at a time, and callbacks
 * from any older player are dropped by comparing against the field player.
 */
public abstract class AbstractAudioPlayer<T> {

    public interface PlayCallback {

        void onPlayStart(AudioItem item);

        void onPlayProgress(AudioItem item, long currPosition);

        void onPlayEnd(AudioItem item);

    }

    /**
     * The state moves IDLE to PREPARING in startPlay, PREPARING to PLAYING in onPrepared, and back
     * to IDLE in releasePlayer.
     */
    interface PlayState {

        int STATE_IDLE = 0;

        int STATE_PREPARING = 1;

        int STATE_PLAYING = 2;
    }

    // is use earphone to play indeed?
    protected boolean earpieceMode = true;

    protected Context context;

    // current playing item
    public AudioItem currentItem;

    // music player
    protected AudioPlayer player;

    // callback registered by user
    protected final List<PlayCallback> callbacks = new ArrayList<>();

    /**
     * The playback position captured just before a restart, replayed by seekTo once the new start
     * is prepared.
     */
    protected long pausedPosition;

    // seek to the paused position once the player is prepared
    protected boolean seekPending = false;

    // saved value, restored by resumeFromSavedPosition()
    private int savedPosition;

    // ended tip, play once when audio has ended
    private MediaPlayer endTipPlayer = null;

    private boolean endTipEnabled = false;

    // handler for delayed playback
    protected Handler handler = new Handler();

    // value passed to the player when it starts
    private int position;

    // player listener
    private PlayerListener listener = null;

    /**
     * Holds one of the PlayState constants, and stays in step with player: IDLE whenever player is
     * null.
     */
    private int state;

    public AbstractAudioPlayer(Context context, boolean endTipEnabled) {
        this.context = context;
        this.endTipEnabled = endTipEnabled;
    }

    /**
     * start play
     *
     * @param delay  delay some time to play audio
     * @param data   play data
     * @param stream play audio stream, with earphone or speaker?
     */
    public abstract void startPlaying(long delay, T data, int stream);

    /**
     * @return current playing item.
     */
    public abstract T getCurrentData();

    /**
     * Earpiece mode routes audio through the call stream, otherwise through the music stream.
     */
    protected int getStreamType() {
        return earpieceMode ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
    }

    /**
     * play file
     *
     * @param data click item data
     */
    public void play(T data) {
        play(data, getStreamType());
    }

    /**
     * play file on audio channel
     */
    public void play(T data, int stream) {
        startPlaying(0L, data, stream);
    }

    public void play(long delay, T data) {
        startPlaying(delay, data, getStreamType());
    }

    public void play(long delay, T data, int stream) {
        startPlaying(delay, data, stream);
    }

    /**
     * player listener
     */
    public class PlayerListener implements OnPlayListener {
        protected AudioPlayer player;

        protected AudioItem item;

        public PlayerListener(AudioPlayer player, AudioItem item) {
            this.player = player;
            this.item = item;
        }

        /**
         * A listener stays bound to the player it was made for, so after a new startPlay or
         * releasePlayer its events no longer match and are ignored.
         */
        protected boolean isCurrentPlayer() {
            return (AbstractAudioPlayer.this.player == player);
        }

        @Override
        public void onPrepared() {
            // if not this audio player, ignore it
            if (!isCurrentPlayer()) {
                return;
            }

            // Only the current player reaches here, so PLAYING is never set for a stale one.
            state = AbstractAudioPlayer.PlayState.STATE_PLAYING;
            if (seekPending) {
                // locate the playing position
                seekPending = false;
                // The cast truncates the long position to an int for seekTo.
                player.seekTo((int) pausedPosition);
            }
        }

        @Override
        public void onCompletion() {
            // if not this audio player, ignore it
            if (!isCurrentPlayer()) {
                return;
            }

            // Release comes before notifying, so callbacks that call isPlayerActive() already see
            // the player as idle.
            releasePlayer(item);

            notifyPlayEnd(currentItem);

            // The end tip plays only on normal completion, not on interrupt or error.
            playEndTip();
        }

        @Override
        public void onInterrupt() {
            // if not this audio player, ignore it
            if (!isCurrentPlayer()) {
                return;
            }

            releasePlayer(item);

            notifyPlayEnd(currentItem);
        }

        @Override
        public void onError(String error) {
            // if not this audio player, ignore it
            if (!isCurrentPlayer()) {
                return;
            }

            releasePlayer(item);

            notifyPlayEnd(currentItem);
        }

        @Override
        public void onPlaying(long l) {
            // if not this audio player, ignore it
            if (!isCurrentPlayer()) {
                return;
            }

            notifyPlayProgress(item, l);
        }
    }

    protected void bindPlayListener(AudioItem item) {
        listener = new PlayerListener(player, item);
        player.setOnPlayListener(listener);
    }

    /**
     * Each call creates a new MediaPlayer, which releases itself on completion. A second call
     * before the first finishes overwrites the field, so the completion listener releases
     * whichever player the field holds at that time.
     */
    public void playEndTip() {
        // play end tip
        if (endTipEnabled) {
            endTipPlayer = MediaPlayer.create(context, R.raw.ysf_audio_end_tip);
            endTipPlayer.setLooping(false);
            endTipPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            endTipPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    endTipPlayer.release();
                    endTipPlayer = null;
                }
            });

            endTipPlayer.start();
        }
    }

    /**
     * restart the player with the saved value
     *
     * @return true if success
     */
    public boolean resumeFromSavedPosition() {
        if (!isPlayerActive()) {
            return false;
        }

        // Returns false without restarting when the player was already started with the saved
        // value.
        if (savedPosition == getPosition()) {
            return false;
        }

        playFromPosition(savedPosition);
        return true;
    }

    /**
     * Player state of idle, preparing and playing.
     *
     * @return return true if player in preparing or playing state.
     */
    public boolean isPlayerActive() {
        return (player != null) && ((state == AbstractAudioPlayer.PlayState.STATE_PLAYING) ||
                (state == AbstractAudioPlayer.PlayState.STATE_PREPARING));
    }

    /**
     * stop playback
     */
    public void stopPlayback() {
        // In PLAYING, stop() is expected to end through onInterrupt or onCompletion, which release
        // and notify. In PREPARING, the pending delayed start is cancelled and the release and
        // notify happen here.
        if (state == AbstractAudioPlayer.PlayState.STATE_PLAYING) {
            player.stop();
        } else if (state == AbstractAudioPlayer.PlayState.STATE_PREPARING) {
            handler.removeCallbacks(playRunnable);

            releasePlayer(currentItem);

            notifyPlayEnd(currentItem);
        }
    }

    /**
     * release player
     */
    public void releasePlayer(AudioItem item) {
        // Detaching the listener first means no late event from this player reaches the callbacks.
        // Throws if player is already null.
        player.setOnPlayListener(null);
        player = null;
        state = AbstractAudioPlayer.PlayState.STATE_IDLE;
    }

    // set ear or speaker mode
    protected void setEarpieceMode(boolean earpieceMode) {
        this.earpieceMode = earpieceMode;
    }

    /**
     * delay to play audio.
     */
    Runnable playRunnable = new Runnable() {

        @Override
        public void run() {
            // Guards the case where the player was released between the post and the delayed run.
            if (player == null) {
                Logger2.log("playRunnable run when currentAudioPlayer == null");
                return;
            }

            // play audio with delay
            player.start(position);
        }
    };

    /**
     * add callback
     */
    public void addCallback(PlayCallback callback) {
        // The callbacks list is locked for each add, remove and notify, so iteration never
        // overlaps a change from another thread. A callback that adds or removes callbacks during
        // a notify changes the list while it is being iterated.
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    /**
     * remove callback
     */
    public void removeCallback(PlayCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /**
     * notify user, that is call back.
     *
     * @param item      playing item
     * @param currPlays current playing position
     */
    protected void notifyPlayProgress(AudioItem item, long currPlays) {
        synchronized (callbacks) {
            for (PlayCallback callback : callbacks) {
                callback.onPlayProgress(item, currPlays);
            }
        }
    }

    /**
     * notify play end.
     *
     * @param item play item
     */
    public void notifyPlayEnd(AudioItem item) {
        synchronized (callbacks) {
            for (PlayCallback callback : callbacks) {
                callback.onPlayEnd(item);
            }
        }
    }

    /**
     * notify play start.
     *
     * @param item play item
     */
    protected void notifyPlayStart(AudioItem item) {
        synchronized (callbacks) {
            for (PlayCallback callback : callbacks) {
                callback.onPlayStart(item);
            }
        }
    }

    /**
     * @return the value the player was last started with.
     */
    public int getPosition() {
        return position;
    }

    /**
     * restart the player with another value
     *
     * @return true if success
     */
    public boolean seekTo(int position) {
        if (!isPlayerActive()) {
            return false;
        }

        if (position == getPosition()) {
            return false;
        }

        playFromPosition(position);
        return true;
    }

    /**
     * Precondition: player is non-null, which isPlayerActive() guarantees for both callers.
     */
    private void playFromPosition(int position) {
        if (player.isPlaying()) {
            // The current position is kept so that onPrepared can seek back to it after the
            // restart.
            pausedPosition = player.getCurrentPosition();

            // need to restart
            seekPending = true;

            this.position = position;
            // stop to PREPARED
            player.start(position);
        } else {
            // When the player is not playing, nothing restarts and only the recorded value is
            // reset to the saved one.
            this.position = savedPosition;
        }
    }

    /**
     * helper for sub class, start play audio
     *
     * @param item     play item
     * @param position value passed to the player when it starts
     * @param save     save the value for resumeFromSavedPosition()
     * @param delay    delay some time to play audio
     * @return return true if success
     */
    protected boolean startPlay(AudioItem item, int position, boolean save, long delay) {
        String path = item.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // if is playing, stop it.
        if (isPlayerActive()) {
            // Stopping comes before the canInterrupt check, so a rejected request still ends the
            // current playback.
            stopPlayback();

            // ignore this play request if the current item reports true for it
            if (currentItem.canInterrupt(item)) {
                return false;
            }
        }

        // Reset to IDLE because stopPlayback leaves the state unchanged when it was PLAYING.
        state = AbstractAudioPlayer.PlayState.STATE_IDLE;

        currentItem = item;

        // create the player
        player = new AudioPlayer(context);
        player.setDataSource(path);
        bindPlayListener(currentItem);

        if (save) {
            savedPosition = position;
        }

        this.position = position;

        // delay some time to play audio
        handler.postDelayed(playRunnable, delay);

        // waiting play onPrepared
        state = AbstractAudioPlayer.PlayState.STATE_PREPARING;

        notifyPlayStart(currentItem);

        return true;
    }
}
