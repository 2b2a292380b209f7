/*
 * Routes a RatingBar change to a shared Listener, adding the sourceId set at construction.
 */
package com.symetia.piri.generated.callback;

public final class OnRatingBarChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    final Listener listener;
    final int sourceId;

    public OnRatingBarChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRatingChanged(android.widget.RatingBar ratingBar, float aFloat, boolean bool) {
        listener._internalCallbackOnRatingChanged(sourceId, ratingBar, aFloat, bool);
    }

    /**
     * The float is the new rating and the boolean is the fromUser flag from the platform callback;
     * sourceId tells the receiver which bar changed.
     */
    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar ratingBar, float aFloat, boolean bool);
    }
}
