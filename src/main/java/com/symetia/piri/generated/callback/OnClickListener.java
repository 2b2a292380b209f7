/*
 * Sends each view click to a shared Listener together with the sourceId set at construction.
 */
package com.symetia.piri.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    /**
     * One implementation can handle clicks from many views by switching on sourceId.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
