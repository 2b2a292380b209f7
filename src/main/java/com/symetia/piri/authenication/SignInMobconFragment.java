/*
 * Runs the mobile-connect sign-in. After the agreement box is ticked, fastLogin makes the view
 * model publish a start URL, which is opened in Chrome or else in the default browser. The flow
 * comes back as a deeplink in the activity model's mobconDeeplink, which this fragment passes to
 * handleDeeplink either at creation or when a new value arrives. A resulting user triggers
 * registration events, clears the deeplink and stored branch referral, and leads to home or to the
 * screen named by the "from" argument.
 */
package com.symetia.piri.authenication;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentMobconSignInBinding;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

public class SignInMobconFragment extends Fragment {
    FragmentMobconSignInBinding binding;
    SignInMobconViewModel viewModel;
    MainActivityViewModel activityViewModel;
    /**
     * Read from the arguments near the end of onCreateView; the user observer uses it when it
     * later fires to choose where to go.
     */
    private FragmentList from;

    public static SignInMobconFragment newInstance(FragmentList from) {
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        SignInMobconFragment fragment = new SignInMobconFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SignInMobconFragment newInstance(FragmentList from, String deeplink) {
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        args.putString("deepLink", deeplink);
        SignInMobconFragment fragment = new SignInMobconFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobcon_sign_in, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(SignInMobconViewModel.class);
        // Any emission hides loading; only a non-null user counts as a successful sign-in.
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            activityViewModel.getShowLoading().setValue(false);
            if (user != null) {
                Bundle facebookBundle = new Bundle();
                facebookBundle.putString("fb_registration_method", EventConstants.SUCCESS_MOBCON.toString());
                EventHandler.getInstance().getFacebookEvents().logEvent("fb_mobile_complete_registration", facebookBundle);
                EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.SUCCESS_MOBCON, null);
                activityViewModel.setUser(user);
                // Clearing the deeplink keeps the deeplink observer and the creation-time check
                // from handling the same link again, and deleting the referral means a later
                // fastLogin builds the start URL without a campaign token.
                activityViewModel.getMobconDeeplink().setValue(null);
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.BRANCH_REFERRAL);
                try {
                    FragmentManager fm = getFragmentManager();
                    MainActivity mainActivity = (MainActivity) getActivity();
                    // From the landing screen, everything from the first back-stack entry upward
                    // is popped and run immediately before HomeFragment replaces the current
                    // screen. From any other origin, the stack is popped back past the
                    // SignInMainFragment entry and the activity is told to show the origin's
                    // screen and deliver its result; if that throws, an existing HomeFragment
                    // found by tag is reused, or a new one is made.
                    if (from == FragmentList.LANDING) {
                        if (fm.getBackStackEntryCount() > 0) {
                            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            fm.executePendingTransactions();
                        }
                        activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                    } else {
                        try {
                            fm.popBackStackImmediate(SignInMainFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            mainActivity.changeUIWithFragmentClassName(from.getClassName());
                            mainActivity.callOnFragmentActivityResult();
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            if (fm.findFragmentByTag(HomeFragment.class.getName()) != null) {
                                activityViewModel.getReplaceCurrentFragment().setValue(fm.findFragmentByTag(HomeFragment.class.getName()));
                            } else {
                                activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any other failure, such as the cast to MainActivity, is logged to
                    // Crashlytics and falls back to a new HomeFragment.
                    Crashlytics.logException(e);
                    activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                }

            }
        });
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                binding.background.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.color.background_color_black));
            }
        }
        viewModel.getForwardToBrowserLink().observe(getViewLifecycleOwner(), link -> {
            try {
                // The googlechrome scheme with navigate?url= asks for the link in Chrome; NEW_TASK
                // lets the browser start as its own task.
                Uri uri = Uri.parse("googlechrome://navigate?url=" + link);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (ActivityNotFoundException ex) {
                // Chrome is not available, so open the link with the default handler
                Uri uri = Uri.parse(link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Snapshot of the deeplink present when the view is created. The observer compares against
        // it by reference, so the value already present at creation is left to the direct call
        // below and is not handled a second time when the observer first receives it; only a newly
        // set deeplink is handled inside the observer.
        final String pendingDeeplink = activityViewModel.getMobconDeeplink().getValue();
        activityViewModel.getMobconDeeplink().observe(getViewLifecycleOwner(), deeplink -> {
            if (deeplink != null && deeplink != pendingDeeplink) {
                activityViewModel.getShowLoading().setValue(true);
                viewModel.handleDeeplink(activityViewModel.getPopupErrorMessage(), deeplink);
            }
        });
        if (activityViewModel.getMobconDeeplink().getValue() != null) {
            activityViewModel.getShowLoading().setValue(true);
            viewModel.handleDeeplink(activityViewModel.getPopupErrorMessage(), activityViewModel.getMobconDeeplink().getValue());
        }
        activityViewModel.getConfig().observe(getViewLifecycleOwner(), config -> {
            if (config != null) {
                // The agreement text is rebuilt whenever the config changes; the
                // LinkMovementMethod set below makes its anchors clickable.
                binding.accountUserText.setText(viewModel.termsOfUseCheckboxString(config.getAgreements()));
            }
        });
        binding.accountUserText.setMovementMethod(LinkMovementMethod.getInstance());
        from = (FragmentList) this.getArguments().getSerializable("from");
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    public void onBack() {
        // Back handling is left to whoever observes backPressed on the activity model.
        activityViewModel.getBackPressed().setValue(true);
    }

    public void fastLogin(View view) {
        // A missing agreement is reported through the activity's popup error message event.
        viewModel.fastLogin(activityViewModel.getPopupErrorMessage(), view);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Helpers.isAccessibilityEnabled(getActivity())) {
            // Same delayed accessibility focus as the main sign-in screen, sent on the title
            // instead of the root view.
            new Handler().postDelayed(() -> binding.menuTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }
}
