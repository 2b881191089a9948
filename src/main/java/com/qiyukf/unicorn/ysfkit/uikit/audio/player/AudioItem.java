package com.qiyukf.unicorn.ysfkit.uikit.audio.player;

/**
 * An item that the audio player can play, identified by its file path.
 */
public interface AudioItem {

    /**
     * audio item path
     *
     * @return audio file path
     */
    String getPath();

    /**
     * audio item duration
     *
     * @return audio time length
     */
    long getDuration();

    /**
     * compares the playing item with a newly requested one
     *
     * @param nextItem the new audio item which you want to play
     * @return true makes the player ignore the request for nextItem while this item plays.
     */
    boolean canInterrupt(AudioItem nextItem);

}
