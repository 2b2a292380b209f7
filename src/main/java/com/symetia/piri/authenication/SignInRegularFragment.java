/*
 * Runs the email-and-password sign-in screen. The layout is bound to
 * SignInRegularFragmentViewModel, which validates the input and delivers the signed-in user. The
 * activity-scoped MainActivityViewModel handles the loading indicator, back presses and fragment
 * replacement. login() turns loading on and hands off to the view model; the user observer turns
 * loading off, logs success events, stores the user in the activity model and then navigates
 * according to the origin screen kept in the "from" argument. The fragment must be built through
 * newInstance, because onCreateView reads that argument without a null check.
 */
package com.symetia.piri.authenication;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsConstants;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentRegularSignInBinding;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

public class SignInRegularFragment extends Fragment {

    FragmentRegularSignInBinding            binding;
    SignInRegularFragmentViewModel          viewModel;
    MainActivityViewModel                   activityViewModel;
    /**
     * Screen that opened sign-in; it picks where to go after a successful login and is passed on
     * to the forgot-password screen.
     */
    private FragmentList                    from;

    /**
     * Stores the origin in the fragment arguments so it is restored when the system recreates the
     * fragment; onCreateView reads it back under the same "from" key.
     */
    public static SignInRegularFragment newInstance(FragmentList from){
        Bundle args = new Bundle();
        args.putSerializable("from",from);
        SignInRegularFragment fragment = new SignInRegularFragment();
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_regular_sign_in,container,false);
        // Activity scope means this instance is shared with MainActivity and other fragments,
        // while the model on the next line belongs to this fragment only.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(SignInRegularFragmentViewModel.class);

        // STYLE CONFIG
        Typeface typeface = binding.accountPasswordEditTextArea.getTypeface();
        // The password field takes the typeface of its surrounding area only when that area
        // reports one; otherwise the layout default stays.
        if (typeface != null){
            binding.accountPasswordEditText.setTypeface(typeface);
        }

        // Validates the email as soon as the field loses focus, so the error shows before the user
        // presses login.
        binding.accountEmailEditTextArea.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                viewModel.validateMail(v);
            }
        });

        from = (FragmentList) getArguments().getSerializable("from");

        // Bound to the view lifecycle, so the observer is removed with the view. A null user means
        // local validation failed, and then only the loading indicator is cleared.
        viewModel.getUser().observe(getViewLifecycleOwner(),user -> {
            activityViewModel.getShowLoading().setValue(false);

            if (user != null) {
                Bundle params = new Bundle();
                params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, EventConstants.SUCCESS_REGULAR_LOGIN.toString());
                EventHandler.getInstance().getFacebookEvents().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
                EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.SUCCESS_REGULAR_LOGIN, null);
                activityViewModel.setUser(user);
                try {
                    FragmentManager fm = getFragmentManager();
                    MainActivity activity = (MainActivity) getActivity();
                    // From the landing screen the whole back stack is cleared by popping
                    // inclusively from its first entry. For example, entries [A, B, C] pop A and
                    // everything above it, and then home replaces the current fragment.
                    if (from == FragmentList.LANDING) {
                        if (fm.getBackStackEntryCount() > 0){
                            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            fm.executePendingTransactions();
                        }
                        activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                    }else {
                        try {
                            // For any other origin, this pops everything down to and including the
                            // sign-in main entry, then asks the activity to restore the origin
                            // screen's UI and deliver its result.
                            fm.popBackStackImmediate(SignInMainFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            activity.changeUIWithFragmentClassName(from.getClassName());
                            activity.callOnFragmentActivityResult();
                        }catch (Exception e){
                            // If returning to the origin throws, an existing home fragment found
                            // under its class-name tag is reused, and only when none exists is a
                            // new one created.
                            Crashlytics.logException(e);
                            if (fm.findFragmentByTag(HomeFragment.class.getName()) != null) {
                                activityViewModel.getReplaceCurrentFragment().setValue(fm.findFragmentByTag(HomeFragment.class.getName()));
                            } else {
                                activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                            }
                        }
                    }

                } catch (Exception e){
                    // Any other exception, for example a host activity that is not MainActivity
                    // failing the cast, falls back to a fresh home fragment.
                    Crashlytics.logException(e);
                    activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                }
            }
        });

        // The instanceof check keeps other host activities on the layout's default background.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()){
            binding.background.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.color.background_color_black));   //Bakgroun darkTheme
        }

        // A null error value clears the field error, so the view model clears errors by posting
        // null.
        viewModel.getPasswordErrorString().observe(getViewLifecycleOwner(),binding.accountPasswordEditText::setError);
        viewModel.getEmailErrorString().observe(getViewLifecycleOwner(),binding.accountEmailEditText::setError);

        // Gives layout expressions access to the view model and to this fragment's public
        // handlers.
        binding.setViewModel(viewModel);
        binding.setFragment(this);

        return binding.getRoot();
    }

    /**
     * Does not pop anything itself; it only sets the shared flag for whoever observes it.
     */
    public void onBack(){
        activityViewModel.getBackPressed().setValue(true);
    }

    /**
     * Logs the click, then forwards the origin so the forgot-password screen can return to where
     * sign-in started.
     */
    public void forgotMyPassword(){
        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.CLICK_FORGOT_MY_PASSWORD, null);
        activityViewModel.getReplaceCurrentFragment().setValue(ForgotMyPasswordFragment.newInstance(from));
    }

    public void login(View view) {
        // Loading is switched off in the user observer, which also fires when validation fails
        // because the view model then posts a null user.
        activityViewModel.getShowLoading().setValue(true);
        viewModel.login(activityViewModel.getPopupErrorMessage(), view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With accessibility on, a focus event is sent from the title 400 ms after resume, posted
        // through a handler on the main thread.
        if (Helpers.isAccessibilityEnabled(getActivity())){
            new Handler().postDelayed(() -> {
                binding.menuTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            },400);
        }
    }
}
