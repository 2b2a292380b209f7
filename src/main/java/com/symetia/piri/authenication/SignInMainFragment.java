/*
 * Shows the main sign-in choices. It reads its origin from the "from" argument into
 * SignInFragmentViewModel, and each choice logs an analytics event and asks the shared
 * MainActivityViewModel to replace the current fragment with the Facebook, regular, mobile-connect
 * or sign-up screen, passing the same origin along. Skip asks for confirmation, turns on the
 * loading indicator and starts an anonymous login; the user observer turns loading off and, for a
 * GUEST user, stores it on the activity model and goes to HomeFragment.
 */
package com.symetia.piri.authenication;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentSignInMainBinding;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.models.User;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;

public class SignInMainFragment extends Fragment {

    FragmentSignInMainBinding binding;
    SignInFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;

    /**
     * The origin travels in the arguments bundle under "from"; onCreateView reads it back with
     * getArguments, so the fragment has to be built through this factory.
     */
    public static SignInMainFragment newInstance(FragmentList from) {
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        SignInMainFragment fragment = new SignInMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_main, container, false);
        // The activity-scoped model is shared with the other sign-in fragments and the host, while
        // SignInFragmentViewModel is scoped to this fragment.
        activityViewModel = ViewModelProviders.of(getActivity())
                .get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(SignInFragmentViewModel.class);
        // Bound to the view lifecycle so the observer is dropped when the view is destroyed.
        // Loading is hidden for every emission, null included, but only a GUEST status goes on to
        // the home screen.
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            activityViewModel.getShowLoading().setValue(false);
            if (user != null) {
                if (user.getUserStatus() == User.UserStatus.GUEST) {
                    // Skip success is logged to three vendors in one call.
                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.NETMERA);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    EventHandler.getInstance().logEvents(vendors, EventConstants.SKIP_LOGIN_SUCCESS, null);
                    activityViewModel.setUser(user);
                    activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                }
            }
        });
        // A dark theme on the host activity swaps the background image for a plain black color.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                binding.background.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.color.background_color_black));
            }
        }
        activityViewModel.getStartSessionNotRequiredObservables().setValue(true);
        // Setting the origin also fixes the skip button's visibility, which the observer below
        // copies onto the view.
        viewModel.setFrom((FragmentList) this.getArguments().getSerializable("from"));
        binding.setFragment(this);
        // The LiveData holds View.VISIBLE or View.GONE, so the value goes straight into
        // setVisibility.
        viewModel.getSkipVisibility().observe(getViewLifecycleOwner(), binding.mainSignInSkip::setVisibility);
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.NETMERA);
        vendors.add(EventHandler.Vendor.FIREBASE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.SHOW_LOGIN_PAGE, null);
        return binding.getRoot();
    }

    public void facebookLogin() {
        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.OPEN_FACEBOOK_LOGIN, null);
        activityViewModel.getReplaceCurrentFragment().setValue(SignInFacebookFragment.newInstance(viewModel.getFrom()));
    }

    public void login() {
        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.OPEN_REGULAR_LOGIN, null);
        activityViewModel.getReplaceCurrentFragment().setValue(SignInRegularFragment.newInstance(viewModel.getFrom()));
    }

    public void mobcon() {
        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.OPEN_MOBCON, null);
        activityViewModel.getReplaceCurrentFragment().setValue(SignInMobconFragment.newInstance(viewModel.getFrom()));
    }

    public void signUp() {
        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.OPEN_SIGN_UP, null);
        activityViewModel.getReplaceCurrentFragment().setValue(SignUpMainFragment.newInstance(viewModel.getFrom()));
    }

    /**
     * The dialog uses the night style only when the host is MainActivity in dark theme, and the
     * click is logged before the user confirms. Only the positive button starts the anonymous
     * login; its result arrives through the user observer set up in onCreateView, which also
     * clears the loading indicator set here.
     */
    public void skip(View view) {
        AlertDialog.Builder builder;
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogThemeNight);
            } else {
                builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
            }
        } else {
            builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
        }
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.NETMERA);
        vendors.add(EventHandler.Vendor.FIREBASE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.SKIP_LOGIN_CLICKED, null);
        builder.setPositiveButton(R.string.skip_anyway, (dialog, which) -> {
            dialog.dismiss();
            activityViewModel.getShowLoading().setValue(true);
            viewModel.skip(activityViewModel.getPopupErrorMessage());
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setMessage(R.string.are_you_sure_skip);
        builder.setTitle(R.string.warning);
        builder.setIcon(R.drawable.ic_exclamation_mark_red);
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When accessibility is on, a focus event is sent on the root view 400 ms after resume, so
        // accessibility services are pointed at the freshly shown screen.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }
}
