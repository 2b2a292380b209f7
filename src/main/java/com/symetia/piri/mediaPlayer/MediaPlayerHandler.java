package com.symetia.piri.mediaPlayer;

/**
 * Player controls that the player screens call on the media player service.
 */
public interface MediaPlayerHandler {
    void onPlay();

    void onNext();

    void onPrevious();

    void on15Forward();

    void on15Reverse();

    void seekbarProgressChanged(int progress);
}
