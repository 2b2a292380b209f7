/*
 * Adapts data binding's before-text-changed callback into one call on a shared Listener, adding
 * the sourceId fixed at construction.
 */
package com.symetia.piri.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BeforeTextChanged implements TextViewBindingAdapter.BeforeTextChanged {
    final Listener listener;
    final int sourceId;

    public BeforeTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        listener._internalCallbackBeforeTextChanged(sourceId, charSequence, start, count, after);
    }

    /**
     * A single implementation can serve many views and branch on sourceId; the text-watcher
     * arguments pass through unchanged.
     */
    public interface Listener {
        void _internalCallbackBeforeTextChanged(int sourceId , CharSequence charSequence, int start, int count, int after);
    }
}
