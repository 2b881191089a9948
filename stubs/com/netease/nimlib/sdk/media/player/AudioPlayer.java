// Stand-in for the NetEase IM SDK bundled with the Qiyu kit, which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/** Plays one audio file through MediaPlayer and reports to its listener. */
public class AudioPlayer {

    private final Context context;

    private MediaPlayer mediaPlayer;

    private String path;

    private OnPlayListener listener;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /** Starts playing on the given audio stream (AudioManager.STREAM_*). */
    public void start(int audioStreamType) {
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(audioStreamType).build());
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> {
                stop();
                if (listener != null) {
                    listener.onCompletion();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stop();
                if (listener != null) {
                    listener.onError("MediaPlayer error " + what);
                }
                return true;
            });
            mediaPlayer.prepare();
            // This stub prepares synchronously and never calls onPlaying or onInterrupt. The SDK's
            // player reports its position through onPlaying while audio plays.
            if (listener != null) {
                listener.onPrepared();
            }
            mediaPlayer.start();
        } catch (Exception e) {
            stop();
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        }
    }
}
