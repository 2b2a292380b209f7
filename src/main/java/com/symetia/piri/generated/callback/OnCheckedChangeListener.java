/*
 * Turns a CompoundButton check change into a call on a shared Listener, prefixed with the sourceId
 * given at construction.
 */
package com.symetia.piri.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean bl) {
        listener._internalCallbackOnCheckedChanged(sourceId, compoundButton, bl);
    }

    /**
     * The receiver tells which bound button changed by sourceId; the button and its new checked
     * state are passed as received.
     */
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton compoundButton, boolean bl);
    }
}
