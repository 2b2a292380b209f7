/*
 * Adapts data binding's text-changed callback into one call on a shared Listener, adding the
 * sourceId fixed at construction.
 */
package com.symetia.piri.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener listener;
    final int sourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        listener._internalCallbackOnTextChanged(sourceId, charSequence, start, before, count);
    }

    /**
     * A single receiver can serve many text views by branching on sourceId; the text and its
     * start, before and count values pass through unchanged.
     */
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , CharSequence charSequence, int start, int before, int count);
    }
}
