/*
 * Forwards media session transport controls to a MyMediaPlayer: play, next and previous call its
 * own methods, while pause and stop both only clear setPlayWhenReady on its underlying player, so
 * stop leaves it paused. Every callback does nothing when the wrapper or its player is null, so
 * controls arriving before a player exists are ignored.
 */
package com.symetia.piri.support;

import android.support.v4.media.session.MediaSessionCompat;

public class MyMediaPlayerSessionCallback extends MediaSessionCompat.Callback {

    private MyMediaPlayer myMediaPlayer;

    public MyMediaPlayerSessionCallback(MyMediaPlayer myMediaPlayer) {
        this.myMediaPlayer = myMediaPlayer;
    }

    @Override
    public void onPlay() {
        if (myMediaPlayer != null && myMediaPlayer.getMediaPlayer() != null) {
            myMediaPlayer.onPlay();
        }
    }

    @Override
    public void onPause() {
        if (myMediaPlayer != null && myMediaPlayer.getMediaPlayer() != null) {
            myMediaPlayer.getMediaPlayer().setPlayWhenReady(false);
        }
    }

    @Override
    public void onSkipToNext() {
        if (myMediaPlayer != null && myMediaPlayer.getMediaPlayer() != null) {
            myMediaPlayer.onNext();
        }
    }

    @Override
    public void onSkipToPrevious() {
        if (myMediaPlayer != null && myMediaPlayer.getMediaPlayer() != null) {
            myMediaPlayer.onPrevious();
        }
    }

    @Override
    public void onStop() {
        if (myMediaPlayer != null && myMediaPlayer.getMediaPlayer() != null) {
            myMediaPlayer.getMediaPlayer().setPlayWhenReady(false);
        }
    }
}
