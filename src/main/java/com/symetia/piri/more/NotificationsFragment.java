/*
 * Shows the notification inbox screen. It creates the adapter from the activity view model, and
 * that constructor marks the current items as read. It also observes the push notification list to
 * refresh the adapter and logs the open event to Firebase and Amplitude. It resets the unread
 * count to zero, which hides the badge that MoreFragment observes. Back and accessibility focus
 * work as on the other settings screens.
 */
package com.symetia.piri.more;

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
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentNotificationsBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;

/**
 * Renders Notifications screen. This screen is opened from MoreFragment.
 */
public class NotificationsFragment extends Fragment {

    FragmentNotificationsBinding binding;
    NotificationsAdapter adapter;
    MainActivityViewModel activityViewModel;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_notifications, container, false);

        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // The adapter is built before the observer below, so it already holds the current list
        // when the first observed value arrives.
        adapter = new NotificationsAdapter(activityViewModel);

        binding.notificationsRecyclerView.setAdapter(adapter);
        binding.setFragment(this);

        // A LiveData observer also receives the current value once the view is started, so the
        // adapter gets setNotifications with the list it already took in its constructor.
        activityViewModel.getPushNotificationList().observe(getViewLifecycleOwner(), notifications -> adapter.setNotifications(notifications));

        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_NOTIFICATIONS, null);

        // Zero hides the unread badge on the More screen as soon as this screen opens.
        activityViewModel.getUnreadCount().setValue(0);

        return binding.getRoot();
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Helpers.isAccessibilityEnabled(getActivity())) {
            // After 400 ms, so the list screen has settled, focus goes to menuNotifications for
            // TalkBack.
            new Handler().postDelayed(() -> binding.menuNotifications.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }
}
