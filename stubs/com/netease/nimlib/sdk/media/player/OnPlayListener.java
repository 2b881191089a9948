// Stand-in for the NetEase IM SDK bundled with the Qiyu kit, which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.media.player;

/** Events of an audio player. */
public interface OnPlayListener {

    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}
