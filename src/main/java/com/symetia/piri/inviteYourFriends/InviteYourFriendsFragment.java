/*
 * Drives the invite-your-friends screen: it starts the invite request through its own view model,
 * keeps the activity's shared loading indicator on until the response LiveData fires, then lets
 * the view model fill the ring chart and texts. The binding layout receives both this fragment and
 * the view model, and copy and share read the link from the view model's url, which only has a
 * value after afterResponse has run.
 */
package com.symetia.piri.inviteYourFriends;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentInviteYourFriendsBinding;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;

public class InviteYourFriendsFragment extends Fragment {

    FragmentInviteYourFriendsBinding binding;
    MainActivityViewModel activityViewModel;
    InviteYourFriendsViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInviteYourFriendsBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(InviteYourFriendsViewModel.class);

        // Loading is switched on before the request starts so the indicator covers the whole wait;
        // the observer below switches it off.
        activityViewModel.getShowLoading().setValue(true);

        viewModel.setup(activityViewModel.getPopupErrorMessage());

        // Observed with the view lifecycle owner so the callback stops with the view. The show
        // event is logged and loading hidden even when data is null, but the chart is built only
        // for non-null data and only when the host is MainActivity, whose theme flag picks the
        // colours.
        viewModel.getInviteYourFriendsData().observe(getViewLifecycleOwner(), data -> {
            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendorList, EventConstants.SHOW_INVITE_YOUR_FRIENDS, null);

            activityViewModel.getShowLoading().setValue(false);
            if (data != null) {
                if (getActivity() instanceof MainActivity) {
                    viewModel.afterResponse(binding.spinnerView, ((MainActivity) getActivity()).isDarkTheme());
                }
            }
        });

        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    /**
     * Puts the link on the clipboard as plain text, using it as both label and content, then shows
     * a confirmation toast through the activity view model.
     */
    public void copy(View v) {
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(viewModel.getUrl().getValue(), viewModel.getUrl().getValue());
        clipboard.setPrimaryClip(clip);
        activityViewModel.getToastMessage().setValue(getString(R.string.copied));
    }

    /**
     * Logs the share event to the same two vendors, then opens a system chooser offering the link
     * as plain text.
     */
    public void share() {
        ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
        vendorList.add(EventHandler.Vendor.FIREBASE);
        vendorList.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendorList, EventConstants.SHARE_INVITE_YOUR_FRIENDS, null);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, viewModel.getUrl().getValue());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }
}
