/*
 * Dialog shown for a story that is locked in the demo. It offers to buy the tour or to close. The
 * binding receives the fragment itself, so the layout's buttons call buyTour or dismissDialog.
 */
package com.symetia.piri.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogDemoTourBinding;

/**
 * Tells that a story is locked in the demo. Choosing to buy answers the target fragment with
 * result code 300.
 */
public class DemoWarningDialog extends DialogFragment {

    DialogDemoTourBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the night theme only for a MainActivity host in dark mode.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeNight);
        } else {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogDemoTourBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void buyTour() {
        // Sends code 300 with no data; the opener must have set itself as target fragment, and the
        // dialog closes right after.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 300, null);
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }
}
