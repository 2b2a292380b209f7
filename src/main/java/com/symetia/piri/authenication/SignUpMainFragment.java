/*
 * Sign-up form screen: the layout's data binding drives the fields, and the fragment wires the
 * form view model's error, user and birthday LiveData to the views. Tapping the birthday area
 * shows a date picker whose result comes back through onActivityResult with request code 1000, and
 * signUp starts the request with the loading flag on. When the view model publishes a user, the
 * observer clears loading, logs the registration, stores the id and token, hands the user to the
 * activity-scoped view model and navigates according to the "from" argument. Loading, popup
 * errors, back presses and fragment replacement all go through that activity-scoped view model.
 */
package com.symetia.piri.authenication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsConstants;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentSignUpMainBinding;
import com.symetia.piri.dialogs.DatePickerDialog;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.models.User;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

public class SignUpMainFragment extends Fragment {
    FragmentSignUpMainBinding binding;
    SignUpFragmentViewModel viewModel;
    /**
     * Screen that opened sign-up, read from the arguments in onCreateView; LANDING sends a new
     * user straight home, and any other value returns to that screen.
     */
    private FragmentList from;

    MainActivityViewModel activityViewModel;

    public SignUpMainFragment() {
        // Required empty public constructor
    }

    /**
     * Create the fragment through this factory rather than the bare constructor: onCreateView
     * reads the "from" entry from the arguments bundle, and arguments are kept when the system
     * recreates the fragment.
     */
    public static SignUpMainFragment newInstance(FragmentList from) {
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        SignUpMainFragment fragment = new SignUpMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_main, container, false);
        // The activity-scoped view model is shared with the host and other screens, while the form
        // view model is scoped to this fragment and keeps the typed values across configuration
        // changes.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(SignUpFragmentViewModel.class);

        // Each error LiveData holds a string resource id; null clears the field's error, and any
        // other value is resolved with getString and shown on the matching field. The six
        // observers below all follow this rule.
        viewModel.getPasswordRetypeErrorString().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                binding.accountPasswordReTypeEditText.setError(null);
            } else {
                binding.accountPasswordReTypeEditText.setError(getString(integer));
            }
        });

        viewModel.getPasswordErrorString().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                binding.accountPasswordEditText.setError(null);
            } else {
                binding.accountPasswordEditText.setError(getString(integer));
            }
        });

        viewModel.getEmailErrorString().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                binding.accountEmailEditText.setError(null);
            } else {
                binding.accountEmailEditText.setError(getString(integer));
            }
        });

        viewModel.getNameErrorString().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                binding.accountNameEditText.setError(null);
            } else {
                binding.accountNameEditText.setError(getString(integer));
            }
        });

        viewModel.getSurnameErrorString().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                binding.accountSurnameEditText.setError(null);
            } else {
                binding.accountSurnameEditText.setError(getString(integer));
            }
        });

        viewModel.getBirthdayErrorString().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                binding.accountBirthdayEditText.setError(null);
            } else {
                binding.accountBirthdayEditText.setError(getString(integer));
            }
        });

        // Both password fields take the typeface of the password input area; if that area reports
        // null they keep their own.
        Typeface passwordTypeface = binding.accountPasswordEditTextArea.getTypeface();
        if (passwordTypeface != null) {
            binding.accountPasswordEditText.setTypeface(passwordTypeface);
        }

        if (passwordTypeface != null) {
            binding.accountPasswordReTypeEditText.setTypeface(passwordTypeface);
        }
        // Only ACTION_DOWN opens the picker, so the MOVE and UP events of the same touch don't
        // open it again; returning false leaves the event unconsumed for the view's own handling.
        binding.accountBirthdayEditTextArea.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                openBirthdayDialog();
            return false;
        });


        // The user observer below branches on this value to decide where to go after sign-up.
        from = (FragmentList) getArguments().getSerializable("from");

        viewModel.getUser().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(@Nullable User user) {
                // Loading is turned off for every delivered value, including null.
                activityViewModel.getShowLoading().setValue(false);
                if (user != null) {
                    Bundle params = new Bundle();
                    params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Manual");
                    EventHandler.getInstance().getFacebookEvents().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
                    EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.SUCCESS_SIGN_UP, null);
                    // The id and token go to the temporary preference store. The campaign view
                    // models read USER_ID from that same store. A guest's update answers without
                    // a token, and the guest's token stays.
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.USER_ID, user.getId());
                    if (user.getToken() != null)
                        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.ACCESS_TOKEN, user.getToken());
                    activityViewModel.setUser(user);

                    try {
                        FragmentManager fragmentManager = getFragmentManager();
                        MainActivity activity = ((MainActivity) getActivity());

                        // From the landing screen, pop back to the first back-stack entry
                        // inclusive, which empties the stack; e.g. with three entries, entry 0 and
                        // both above it go. executePendingTransactions settles the manager before
                        // a new HomeFragment replaces the current screen.
                        if (from == FragmentList.LANDING) {
                            if (fragmentManager.getBackStackEntryCount() > 0) {
                                fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                fragmentManager.executePendingTransactions();
                            }
                            activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());

                        } else {
                            // Otherwise pop up to and including the entry named after
                            // SignInMainFragment, then ask the activity to restore the UI of the
                            // originating screen by its class name and deliver its pending result.
                            // If any step throws, the error is logged and home is shown, reusing a
                            // HomeFragment already tagged with its class name rather than creating
                            // a second one.
                            try {
                                fragmentManager.popBackStackImmediate(SignInMainFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                activity.changeUIWithFragmentClassName(from.getClassName());
                                activity.callOnFragmentActivityResult();
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                                if (fragmentManager.findFragmentByTag(HomeFragment.class.getName()) != null) {
                                    activityViewModel.getReplaceCurrentFragment().setValue(fragmentManager.findFragmentByTag(HomeFragment.class.getName()));
                                } else {
                                    activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                                }
                            }

                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                    }
                }
            }
        });

        // The agreement text comes from the shared config; the view model turns the agreements
        // into the terms-of-use string, and LinkMovementMethod below makes its links tappable.
        activityViewModel.getConfig().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                binding.accountUserText.setText(viewModel.termsOfUseCheckboxString(data.getAgreements()));
            }
        });

        // Dark background only when hosted by a MainActivity in dark theme; other hosts keep the
        // layout default.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            binding.background.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.color.background_color_black));
        }

        binding.accountUserText.setMovementMethod(LinkMovementMethod.getInstance());

        // The layout reaches this fragment and the view model through these variables; setting the
        // view lifecycle owner lets LiveData used in the layout refresh the views.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Signals a back press through the shared view model instead of popping here, leaving
     * navigation to whoever observes getBackPressed.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    /**
     * Request code 1000 must match the check in onActivityResult; the target fragment is how the
     * dialog sends its result back here.
     */
    public void openBirthdayDialog() {
        DatePickerDialog datePickerFragment = new DatePickerDialog();
        datePickerFragment.setTargetFragment(this, 1000);
        datePickerFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data is used: the "birthday" extra fills the view model field and
        // clears any earlier birthday error; a cancelled dialog changes nothing.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                viewModel.getBirthday().setValue(data.getStringExtra("birthday"));
                viewModel.getBirthdayErrorString().setValue(null);
            }
        }
    }

    /**
     * Turns loading on before the request; the user observer turns it off. The popup error
     * LiveData is passed so the view model can report failures to the shared popup.
     */
    public void signUp(View view) {
        activityViewModel.getShowLoading().setValue(true);
        viewModel.updateInformation(activityViewModel.getPopupErrorMessage(), view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With accessibility on, the title gets a focus event after 400 ms so a screen reader
        // starts at the screen title.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.menuTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }

}
