/*
 * Forwards a DatePicker date change to a shared Listener, adding the sourceId fixed at
 * construction.
 */
package com.symetia.piri.generated.callback;

public final class OnDateChangedListener implements android.widget.DatePicker.OnDateChangedListener {
    final Listener listener;
    final int sourceId;

    public OnDateChangedListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onDateChanged(android.widget.DatePicker datePicker, int startDateYear, int startDateMonth, int startDateDay) {
        listener._internalCallbackOnDateChanged(sourceId, datePicker, startDateYear, startDateMonth, startDateDay);
    }

    /**
     * The year, month and day values reach the receiver exactly as the DatePicker reported them;
     * sourceId identifies which picker sent them.
     */
    public interface Listener {
        void _internalCallbackOnDateChanged(int sourceId , android.widget.DatePicker datePicker, int startDateYear, int startDateMonth, int startDateDay);
    }
}
