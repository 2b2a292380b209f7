/*
 * Splash screen that starts the app's first requests and routes to the next screen once they
 * return. The fragment stores a user observer in its view model, then calls sendRequest, which
 * passes that observer to the session start, so the order of those two calls matters. Because the
 * user and config results arrive separately, the user and config flags join them: whichever result
 * is handled second navigates, to Discover when there is no network or to Home otherwise. The
 * config handler also caches location settings, schedules or cancels periodic location work, posts
 * update and popup dialog requests, and hands subscription price tiers to the billing client.
 */
package com.symetia.piri.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.databinding.FragmentSplashBinding;
import com.symetia.piri.dialogs.DialogForceUpdate;
import com.symetia.piri.discover.DiscoverFragment;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.landing.LandingFirstFragment;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.LocationTracker;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SplashFragment extends Fragment {

    FragmentSplashBinding binding;
    MainActivityViewModel activityViewModel;
    SplashFragmentViewModel viewModel;

    /**
     * Set to true in onNext once the user has been posted to the activity model; the config
     * observer reads it to know whether it may navigate.
     */
    private boolean user;
    /**
     * Set by the config observer only when a user is available; onComplete navigates only if it is
     * already true.
     */
    private boolean config;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        // Activity-scoped model shared with other screens; this fragment reports results through
        // its LiveData fields instead of navigating itself.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(SplashFragmentViewModel.class);

        // The observer must be stored before sendRequest near the end of this method, because
        // sendRequest hands the stored observer to the session call.
        if(viewModel.isUserAvailable()) {
            viewModel.setUser(new Observer<User>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(User user) {
                    activityViewModel.setUser(user);
                    SplashFragment.this.user = true;
                }

                @Override
                public void onError(Throwable e) {
                    // This exception type is read as the session being taken over elsewhere: it
                    // shows a message, replaces the screen with the first landing page, clears
                    // current listening and logs out; any other error only shows its message.
                    if (e instanceof AccessControlException) {
                        activityViewModel.getPopupErrorMessage().setValue(getString(R.string.connected_from_another_device));
                        activityViewModel.getReplaceCurrentFragment().setValue(new LandingFirstFragment());
                        activityViewModel.getCurrentListening().setValue(null);
                        Helpers.logout();
                    } else
                        activityViewModel.getPopupErrorMessage().setValue(e.getMessage());
                }

                @Override
                public void onComplete() {
                    // If config has not arrived yet, nothing happens here, and the config observer
                    // navigates once it sees the user flag.
                    if (config) {
                        if (!Helpers.checkNetwork())
                            activityViewModel.getReplaceCurrentFragment().setValue(new DiscoverFragment());
                        else
                            activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                    }
                }
            });
        }

        viewModel.getConfig().observe(getViewLifecycleOwner(), data -> {
            activityViewModel.getConfig().setValue(data);

            ConfigResponse.Location locationService;


            // Fresh location settings are cached as JSON in temporary prefs; when config or its
            // location is missing, the last cached copy is parsed instead, and Gson returns null
            // if nothing was ever saved.
            if(data != null && data.getLocation() != null){
                locationService = data.getLocation();

                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                        .saveString(SharedPrefKeys.LOCATION_TRACKING_SERVICE, APIClient.getGson().toJson(data.getLocation()));
            } else {
                locationService = APIClient.getGson().fromJson( SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                        .loadString(SharedPrefKeys.LOCATION_TRACKING_SERVICE), ConfigResponse.Location.class );
            }

            // The decision uses the stored user id. KEEP leaves an already scheduled
            // "locationTracker" job untouched, so reopening the app does not restart its period;
            // otherwise that unique work is cancelled.
            if(locationService != null && locationService.enableLocationService(
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID))) {

                // 15 minutes, the shortest interval WorkManager allows for periodic work.
                PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(
                        LocationTracker.class,
                        PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                        TimeUnit.MILLISECONDS).build();
                WorkManager.getInstance().enqueueUniquePeriodicWork("locationTracker", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
            }else
                WorkManager.getInstance().cancelUniqueWork("locationTracker");

            // Popups and billing tiers are handled only when the first subscription entry carries
            // a price tier.
            if (data != null && data.getSubscription() != null
                    && data.getSubscription().getSubscriptions() != null
                    && !data.getSubscription().getSubscriptions().isEmpty()
                    && data.getSubscription().getSubscriptions().get(0).getPriceTier() != null) {

                Helpers.PopupType popupType = Helpers.whatPopupToShow(data);
                // Popups need a network. A force update shows its dialog and returns, which skips
                // the tier load and the navigation below, so the config flag is never set on that
                // path.
                if (popupType != null && Helpers.checkNetwork()) {
                    if (popupType == Helpers.PopupType.FORCE_UPDATE) {
                        new DialogForceUpdate().show(getFragmentManager(), null);
                        return;
                    } else {
                        // Each remaining type fills this bundle with its "popupType" plus release
                        // notes, the serialized popup, or both, and posts it for the activity to
                        // show.
                        final Bundle bundle = new Bundle();
                        if(popupType == Helpers.PopupType.RECOMMEND_UPDATE){

                            bundle.putSerializable("popupType", Helpers.PopupType.RECOMMEND_UPDATE);
                            // The release notes are read through the app versions chain without
                            // null checks, so those objects must be present for this popup type.
                            bundle.putString("releaseNotes", data.getAppVersions().getAndroid().getReleaseNotes().getText());
                            if(data.getPopup() != null)
                                bundle.putString("popup", APIClient.getGson().toJson(data.getPopup()));
                            activityViewModel.getDialogOptionalUpdate().setValue(bundle);

                        }else if(popupType == Helpers.PopupType.JUST_UPDATE){

                            bundle.putSerializable("popupType", Helpers.PopupType.JUST_UPDATE);
                            bundle.putString("releaseNotes", data.getAppVersions().getAndroid().getReleaseNotes().getText());
                            activityViewModel.getDialogOptionalUpdate().setValue(bundle);

                        } else if(popupType == Helpers.PopupType.POPUP_NEEDS_UPDATE){

                            bundle.putSerializable("popupType", Helpers.PopupType.POPUP_NEEDS_UPDATE);
                            bundle.putString("popup", APIClient.getGson().toJson(data.getPopup()));
                            activityViewModel.getDialogOptionalUpdate().setValue(bundle);

                        } else if(popupType == Helpers.PopupType.JUST_POPUP){

                            bundle.putSerializable("popupType", Helpers.PopupType.JUST_POPUP);
                            bundle.putString("popup", APIClient.getGson().toJson(data.getPopup()));
                            activityViewModel.getDialogOptionalUpdate().setValue(bundle);

                        }
                    }
                }

                // The price tier of every subscription entry, in config order, is passed to the
                // billing client for loading.
                final ArrayList<String> loadSubs = new ArrayList<>();
                for (ConfigResponse.AndroidSubscriptions androidSubscriptions : data.getSubscription().getSubscriptions())
                    loadSubs.add(androidSubscriptions.getPriceTier());
                activityViewModel.getBillingClient().setLoadSubs(loadSubs);
            }

            // With a user, this is the config half of the join. Without one, a saved content
            // language means the user has already been through onboarding, so sign-in opens with
            // LANDING as its origin; otherwise current listening is cleared and the first landing
            // page opens.
            if (viewModel.isUserAvailable()) {
                this.config = true;
                if (user) {
                    if (!Helpers.checkNetwork())
                        activityViewModel.getReplaceCurrentFragment().setValue(new DiscoverFragment());
                    else
                        activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                }
            } else if ((SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                    .loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE)) != null) {
                activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.LANDING));
            } else {
                activityViewModel.getCurrentListening().setValue(null);
                activityViewModel.getReplaceCurrentFragment().setValue(new LandingFirstFragment());
            }
        });

        // The permission state is read once, at view creation, and sent along with the session
        // start.
        boolean fineLoc = (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);

        viewModel.sendRequest(activityViewModel.getPopupErrorMessage(), fineLoc);

        // Resets the ad-listened timestamp to 0 each time the splash view is created.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveLong(SharedPrefKeys.AD_LISTENED_DATE, 0L);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a focus event so that accessibility services announce the root view when the
        // screen resumes.
        binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
