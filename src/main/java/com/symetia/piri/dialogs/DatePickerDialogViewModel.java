package com.symetia.piri.dialogs;

import androidx.lifecycle.ViewModel;

import com.symetia.piri.support.SingleLiveEvent;

import java.util.Locale;

/**
 * Holds the picked date as "yyyy-MM-dd". confirmed is true for OK and false for cancel.
 */
public class DatePickerDialogViewModel extends ViewModel {

    private String birthday;
    private SingleLiveEvent<Boolean> confirmed = new SingleLiveEvent<>();

    public String getBirthday() {
        return birthday;
    }

    public SingleLiveEvent<Boolean> getConfirmed() {
        return confirmed;
    }

    /**
     * month is 0-based, as DatePicker reports it.
     */
    public void onDateChanged(int year, int month, int day) {
        birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }

    public void onConfirm() {
        confirmed.setValue(true);
    }

    public void onCancel() {
        confirmed.setValue(false);
    }
}
