/*
 * Builds the "More" menu screen from the activity-scoped view model. It observes the unread
 * notification count and the remote config, chooses a member or guest header from the user's
 * status, and shows or hides the subscribe, campaigns and invite rows. Most row handlers push a
 * new fragment through the view model's replace-current-fragment value, and the activity acts on
 * it. Others show a toast or error message through the same view model. Opening the screen logs an
 * analytics event, and onResume moves accessibility focus to the header.
 */
package com.symetia.piri.more;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.campaigns.CampaignsFragment;
import com.symetia.piri.databinding.FragmentMoreBinding;
import com.symetia.piri.development.DevelopmentFragment;
import com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.models.User;
import com.symetia.piri.subscription.FragmentIntroSubscription;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;

/**
 * Renders more screen. It includes several links to others.
 */
public class MoreFragment extends Fragment {

    FragmentMoreBinding binding;
    MainActivityViewModel activityViewModel;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_more, container, false);

        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreating the view does not stack observers.
        activityViewModel.getUnreadCount().observe(getViewLifecycleOwner(), unreadCount -> {
            // Null and zero both hide the badge. A count of 3 shows "3" with the plural
            // description, and a count of 1 uses the singular string.
            if (unreadCount != null && unreadCount != 0) {
                binding.unreadNotificationCount.setVisibility(View.VISIBLE);
                binding.unreadNotificationCount.setText(String.valueOf(unreadCount));

                if (unreadCount == 1) {
                    binding.notifications.setContentDescription(getString(R.string.new_notification, unreadCount));
                } else {
                    binding.notifications.setContentDescription(getString(R.string.new_notifications, unreadCount));
                }
            } else {
                binding.unreadNotificationCount.setVisibility(View.GONE);
                binding.notifications.setContentDescription(getString(R.string.notifications) + "."
                        + getString(R.string.no_new_notifications));
            }
        });

        // Members get flipper child 1; every other status gets child 0.
        if (activityViewModel.getUser().getUserStatus().equals(User.UserStatus.MEMBER)) {
            binding.viewFlipper.setDisplayedChild(1);

            // A name is built only when both first and last names are non-empty, each with its
            // first letter upper-cased, so "jane" and "doe" become "Jane Doe". Otherwise the phone
            // number is used. If neither is available, the whole flipper is hidden.
            String name = null;
            if (activityViewModel.getUser().getFirstname() != null
                    && !activityViewModel.getUser().getFirstname().isEmpty()
                    && activityViewModel.getUser().getLastname() != null
                    && !activityViewModel.getUser().getLastname().isEmpty()) {
                name = activityViewModel.getUser().getFirstname().substring(0, 1).toUpperCase()
                        + activityViewModel.getUser().getFirstname().substring(1)
                        + " "
                        + activityViewModel.getUser().getLastname().substring(0, 1).toUpperCase()
                        + activityViewModel.getUser().getLastname().substring(1);
            } else if (activityViewModel.getUser().getPhone() != null && !activityViewModel.getUser().getPhone().isEmpty()) {
                name = activityViewModel.getUser().getPhone();
            }

            if (name == null) binding.viewFlipper.setVisibility(View.GONE);
            else {
                binding.accountRootView.setContentDescription(name + getString(R.string.profile_information));
                binding.menuName.setText(name);
            }

        } else {
            binding.viewFlipper.setDisplayedChild(0);
        }

        activityViewModel.getConfig().observe(getViewLifecycleOwner(), configResponse -> {
            // Each flag can only hide its row and divider and never shows them again, so a row
            // stays hidden for the life of this view once a config has disabled it.
            if (configResponse != null) {

                if (!configResponse.getGeneral().isIyfActive()) {
                    binding.line4.setVisibility(View.GONE);
                    binding.inviteYourFriends.setVisibility(View.GONE);
                }

                if (!configResponse.getGeneral().isCampaignActive()) {
                    binding.line2.setVisibility(View.GONE);
                    binding.campaigns.setVisibility(View.GONE);
                }
            }
        });

        // The subscribe row and its divider appear when there is no subscription or it has
        // EXPIRED; any other status hides them.
        if (activityViewModel.getUser().getSubscription() == null || activityViewModel.getUser().getSubscription().getStatus() == Subscription.SubscriptionStates.EXPIRED) {
            binding.subscribe.setVisibility(View.VISIBLE);
            binding.line3.setVisibility(View.VISIBLE);
        } else {
            binding.subscribe.setVisibility(View.GONE);
            binding.line3.setVisibility(View.GONE);
        }

        // The developer options row and its divider are hidden here whatever the user or config.
        binding.developerOptions.setVisibility(View.GONE);
        binding.lineDeveloper.setVisibility(View.GONE);

        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.OPEN_MORE_SCREEN, null);

        // setLifecycleOwner lets LiveData used in the layout's binding expressions refresh the
        // views automatically.
        binding.setFragment(this);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public void account() {
        activityViewModel.getReplaceCurrentFragment().setValue(new AccountFragment());
    }

    /**
     * The sign-in screen opens only with a network connection and is told it came from MORE;
     * offline, a popup error is posted instead.
     */
    public void login() {
        if (Helpers.checkNetwork()) {
            activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.MORE));
        } else {
            activityViewModel.getPopupErrorMessage().setValue(getString(R.string.you_re_offline));
        }
    }

    public void settings() {
        // The open-settings event goes to both Amplitude and Firebase before the settings screen
        // replaces this one.
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.FIREBASE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_SETTINGS, null);
        activityViewModel.getReplaceCurrentFragment().setValue(new SettingsFragment());
    }

    public void notifications() {
        // Logs the OPEN_SETTINGS constant to both vendors, then opens the notifications list.
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.FIREBASE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_SETTINGS, null);
        activityViewModel.getReplaceCurrentFragment().setValue(new NotificationsFragment());
    }

    public void getFreeSub() {
        // Passes the tier id of the content currently playing. If there is no current listening
        // value, the call on the null result throws, and the catch opens the same intro screen
        // with a null tier.
        try {
            activityViewModel.getReplaceCurrentFragment().setValue(FragmentIntroSubscription.newInstance(activityViewModel.getCurrentListening().getValue().getContentTierId(), FragmentList.MORE, "subscribe", null));
        } catch (Exception e) {
            activityViewModel.getReplaceCurrentFragment().setValue(FragmentIntroSubscription.newInstance(null, FragmentList.MORE, "subscribe", null));
        }
    }

    public void help() {
        activityViewModel.getReplaceCurrentFragment().setValue(new HelpFragment());
    }

    public void aboutUs() {
        activityViewModel.getReplaceCurrentFragment().setValue(new AboutUsFragment());
    }

    public void rateUs(View view) {

        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.CLICK_APP_RATE, null);

        Uri uri = Uri.parse("market://details?id=" + PiriApp.getInstance().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activityViewModel.getToastMessage().setValue(getString(R.string.cannot_find_google_play));
        }
    }

    public void developerOptions(View view) {
        activityViewModel.getReplaceCurrentFragment().setValue(new DevelopmentFragment());
    }

    public void campaigns() {
        // The loading flag is raised first, so it is already set when the campaigns screen
        // replaces this one.
        activityViewModel.getShowLoading().setValue(true);
        activityViewModel.getReplaceCurrentFragment().setValue(new CampaignsFragment());
    }

    /**
     * Guests get a toast and an early return; every other status opens the invite screen.
     */
    public void inviteYourFriends() {
        if (activityViewModel.getUser().getUserStatus() == User.UserStatus.GUEST) {
            activityViewModel.getToastMessage().setValue(getString(R.string.login_to_invite_your_friends));
            return;
        }
        activityViewModel.getReplaceCurrentFragment().setValue(new InviteYourFriendsFragment());
    }

    /**
     * Sets focus to the account row, or to the sign-in row when it is hidden, to initiate talkback.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Helpers.isAccessibilityEnabled(getActivity())) {
            // Visibility is checked when the delayed task runs, not when it is posted, so the
            // choice reflects the layout 400 ms after resume.
            new Handler().postDelayed(() -> {
                if (binding.accountRootView.getVisibility() == View.VISIBLE) {
                    binding.accountRootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                } else {
                    binding.menuSigning.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 400);
        }
    }
}
