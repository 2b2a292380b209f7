/*
 * Builds the settings menu from a data-bound layout and binds itself as the layout's fragment, so
 * the menu entries call its methods. Each navigation method posts a new screen instance to the
 * shared activity view model's replaceCurrentFragment, and the activity does the swap. Before
 * that, onCreateView shapes the menu from the current user: guests lose the account, password and
 * logout rows, and the subscription and language labels are filled in. signOut asks for
 * confirmation first, then logs the event, clears the user, stops playback, logs out and restarts
 * MainActivity in a fresh task. onResume moves accessibility focus to the menu header after a
 * short delay.
 */
package com.symetia.piri.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentSettingsBinding;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.models.User;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.Locale;

public class SettingsFragment extends Fragment {

    MainActivityViewModel activityViewModel;
    FragmentSettingsBinding binding;

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        // Scoped to the activity, so this is the same instance the other screens and the activity
        // observe; the user read below must already be loaded.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // Both branches set all six views, each row together with its divider line, so the result
        // does not depend on the defaults in the layout.
        if (activityViewModel.getUser().getUserStatus() == User.UserStatus.GUEST) {
            binding.account.setVisibility(View.GONE);
            binding.line0.setVisibility(View.GONE);
            binding.password.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
            binding.logout.setVisibility(View.GONE);
            binding.line4.setVisibility(View.GONE);
        } else {
            binding.account.setVisibility(View.VISIBLE);
            binding.line0.setVisibility(View.VISIBLE);
            binding.password.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
            binding.logout.setVisibility(View.VISIBLE);
            binding.line4.setVisibility(View.VISIBLE);
        }

        // Any subscription whose status is not EXPIRED counts as premium; a user with no
        // subscription shows freemium.
        if (activityViewModel.getUser().getSubscription() != null && activityViewModel.getUser().getSubscription().getStatus() != Subscription.SubscriptionStates.EXPIRED) {
            // The visible label is upper-cased, but the content description keeps the string as
            // written for screen readers.
            binding.subscriptionText.setText(getString(R.string.premium).toUpperCase(Locale.US));
            binding.subscriptionText.setContentDescription(getString(R.string.premium));
        } else {
            binding.subscriptionText.setText(getString(R.string.freemium).toUpperCase(Locale.US));
            binding.subscriptionText.setContentDescription(getString(R.string.freemium));
        }

        // The Turkish label is upper-cased with the default locale, while English uses Locale.US.
        // Under Turkish rules a dotted i becomes İ, so the result depends on the device locale.
        if (PiriApp.getInstance().getLocale().equals("tr")) {
            binding.languageText.setText(getString(R.string.turkish).toUpperCase());
        } else {
            binding.languageText.setText(getString(R.string.english).toUpperCase(Locale.US));
        }

        // Must happen before the root is returned so the binding expressions can call the click
        // methods below.
        binding.setFragment(this);

        return binding.getRoot();
    }

    /**
     * Each navigation method creates a fresh instance, so no screen state is kept between visits.
     */
    public void account() {
        activityViewModel.getReplaceCurrentFragment().setValue(new AccountFragment());
    }

    public void contentPreferences() {
        activityViewModel.getReplaceCurrentFragment().setValue(new ContentPreferenceFragment());
    }

    public void password() {
        activityViewModel.getReplaceCurrentFragment().setValue(new PasswordSettingsFragment());
    }

    public void language() {
        activityViewModel.getReplaceCurrentFragment().setValue(new LanguageSettingsFragment());
    }

    public void changeTheme() {
        activityViewModel.getReplaceCurrentFragment().setValue(new ThemeSelectionFragment());
    }

    public void signOut(final View view) {

        AlertDialog.Builder alertBuilder;
        // The dialog style follows the activity's dark-theme flag; any host that is not a
        // MainActivity gets the light style.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            alertBuilder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogThemeNight);
        } else {
            alertBuilder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
        }
        // The positive button only closes the dialog; the logout action sits on the negative
        // button.
        alertBuilder.setPositiveButton(R.string.dismiss,
                (dialog, which) -> {

                });

        alertBuilder.setNegativeButton(R.string.logout,
                (dialogInterface, i) -> {
                    // The logout event is logged before the user is cleared and the session is
                    // torn down.
                    final ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    EventHandler.getInstance().logEvents(vendors, EventConstants.LOGOUT, null);

                    // Clearing the user in the shared model comes before the restart below.
                    activityViewModel.setUser(null);

                    // Each link in the chain is null-checked because the player or its inner media
                    // player may not exist. Playback is paused, then the foreground service
                    // notification is removed.
                    if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).myMediaPlayer != null && ((MainActivity) getActivity()).myMediaPlayer.getMediaPlayer() != null) {
                        ((MainActivity) getActivity()).myMediaPlayer.getMediaPlayer().setPlayWhenReady(false);
                        ((MainActivity) getActivity()).myMediaPlayer.stopForeground(true);
                    }
                    Helpers.logout();
                    final Intent intent = new Intent(view.getContext(), MainActivity.class);
                    // CLEAR_TASK together with NEW_TASK drops the whole back stack, so the
                    // restarted MainActivity starts with no earlier screens behind it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    view.getContext().startActivity(intent);
                });

        alertBuilder.setMessage(R.string.are_you_sure_logout);
        alertBuilder.setTitle(R.string.warning);
        alertBuilder.setIcon(R.drawable.ic_exclamation_mark_red);

        alertBuilder.show();
    }

    /**
     * Posting true to the shared back-pressed event leaves the actual back navigation to the
     * activity.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 400 ms delay lets the screen settle before the header takes focus; the Handler is
        // tied to the main thread that runs onResume.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> binding.menuSettings.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }
}
