/*
 * Dialog that lets the user pick a birthday and reports it to the fragment that opened it. It
 * themes itself from the host activity, binds its layout to a dialog-scoped ViewModel, and seeds
 * the picked date from the picker's initial value. When the ViewModel's confirmed event fires, it
 * sends the formatted date on true, and in both cases it closes.
 */
package com.symetia.piri.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogDatePickerBinding;

/**
 * Birthday picker. OK answers the target fragment with RESULT_OK and the extra "birthday".
 */
public class DatePickerDialog extends DialogFragment {

    DialogDatePickerBinding binding;
    DatePickerDialogViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark theme is used only when the host is MainActivity in dark mode; any other host
        // gets the light theme.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeNight);
        } else {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogDatePickerBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(DatePickerDialogViewModel.class);
        binding.setHandler(viewModel);
        // The binding sets the picker's date; the picked value starts from it.
        binding.executePendingBindings();
        // Without this seed, pressing OK before moving the picker would return a null birthday;
        // for example, a picker on 5 February 1990 reports month 1 and gives "1990-02-05".
        viewModel.onDateChanged(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth());

        viewModel.getConfirmed().observe(getViewLifecycleOwner(), confirmed -> {
            if (confirmed) {
                Intent intent = new Intent();
                intent.putExtra("birthday", viewModel.getBirthday());
                // The caller must set a target fragment and request code before showing the
                // dialog, or this call has no fragment to reach.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
