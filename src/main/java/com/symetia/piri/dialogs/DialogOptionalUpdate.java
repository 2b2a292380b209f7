/*
 * Dialog for an optional update or a server popup, configured by a dialog-scoped ViewModel built
 * from the fragment arguments. Cancelability and the "never show again" box depend on the popup's
 * settings. Both buttons run a type-specific action, then store the popup id if the box is ticked,
 * and then close. Store links and popup targets go through startActivity, while deep links are
 * handed to the activity's ViewModel.
 */
package com.symetia.piri.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogOptionalUpdateBinding;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.util.ArrayList;

/**
 * Update prompt or server popup, from the arguments popupType, releaseNotes and popup. A popup
 * marked "never show again" has its id added to POPUP_ID_LIST, which Helpers.whatPopupToShow
 * reads.
 */
public class DialogOptionalUpdate extends DialogFragment {

    DialogOptionalUpdateBinding binding;
    DialogOptionalUpdateViewModel viewModel;
    MainActivityViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeNight);
        } else {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogOptionalUpdateBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(DialogOptionalUpdateViewModel.class);
        // setup must run first, because every later call to the ViewModel reads values it derives
        // from the arguments.
        viewModel.setup(getArguments(), getActivity());

        setCancelable(viewModel.isPopupAutoDismissAble());
        // Only server popups, which may repeat, offer "never show again".
        binding.dismissForever.setVisibility(viewModel.isRepeatable() ? View.VISIBLE : View.GONE);
        try {
            // The dialog or its window may be missing at this point; any failure is logged and the
            // default background stays.
            getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.transparent_rectangle));
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // A lifecycle owner is needed so that bound LiveData, such as the never-show-again box,
        // updates the views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * The negative button. For a recommended update with a server popup it reads "show details"
     * and opens the popup's target.
     */
    public void onClose(View view) {
        // For a recommended update the target opens before the dialog closes; for other types this
        // button only saves the choice and closes.
        if (viewModel.getPopupType() == Helpers.PopupType.RECOMMEND_UPDATE)
            openTarget();
        saveNeverShowAgain();
        dismiss();
    }

    /**
     * The positive button. A plain popup opens its target, every other type opens the store.
     */
    public void onUpdate(View view) {
        if (viewModel.getPopupType() == Helpers.PopupType.JUST_POPUP) {
            openTarget();
        } else {
            try {
                // Any type other than a plain popup, including a recommended update, opens this
                // app's store page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PiriApp.getInstance().getPackageName())));
            } catch (ActivityNotFoundException e) {
                activityViewModel.getToastMessage().setValue(getString(R.string.cannot_find_google_play));
            }
        }
        // Both buttons save the never-show-again choice before dismissing, because the ViewModel's
        // value is not read after the dialog is gone.
        saveNeverShowAgain();
        dismiss();
    }

    private void openTarget() {
        // A popup without a target URL makes this a no-op, so the button still saves the choice
        // and closes.
        if (viewModel.getTargetUrl() == null)
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getTargetUrl()));
        if (viewModel.isDeepLink()) {
            // Deep links stay inside the app through the activity's intent handling instead of a
            // new activity.
            activityViewModel.handleIntent(intent);
        } else {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A missing handler is only logged, and the user sees no message.
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * POPUP_ID_LIST holds a JSON array of popup ids.
     */
    private void saveNeverShowAgain() {
        // A null checkbox value counts as unticked, and popup id 0 is never stored.
        if (Boolean.TRUE.equals(viewModel.getNeverShowAgain().getValue()) && viewModel.getPopupId() != 0) {
            SharedPrefUtils sharedPrefUtils = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
            // When nothing is stored yet, the lookup gives no string and Gson returns null, which
            // the next check replaces with an empty list.
            ArrayList<Integer> popupIdList = APIClient.getGson().fromJson(sharedPrefUtils.loadString(SharedPrefKeys.POPUP_ID_LIST), new TypeToken<ArrayList<Integer>>() {
            }.getType());
            if (popupIdList == null)
                popupIdList = new ArrayList<>();
            // Ids are appended without a duplicate check; a stored "[3,7]" plus id 9 is saved as
            // "[3,7,9]".
            popupIdList.add(viewModel.getPopupId());
            sharedPrefUtils.saveString(SharedPrefKeys.POPUP_ID_LIST, APIClient.getGson().toJson(popupIdList));
        }
    }
}
