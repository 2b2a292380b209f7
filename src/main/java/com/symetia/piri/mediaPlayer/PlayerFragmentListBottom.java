/*
 * Bottom sheet that lists the stories of the content playing in the player. It takes its data from
 * the target fragment's PlayerFragmentViewModel and gives it to its own view model. The activity's
 * location stream feeds the distance text. The target's running index drives the highlighted row
 * and the title. Picking an unlocked row switches the activity's current listening and closes the
 * sheet. Picking a locked demo row shows a dialog, and if that dialog returns 300 the sheet opens
 * the content detail page in demo mode.
 */
package com.symetia.piri.mediaPlayer;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.FragmentPlayerListBinding;
import com.symetia.piri.dialogs.DemoWarningDialog;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayerFragmentListBottom extends BottomSheetDialogFragment {

  private FragmentPlayerListBinding binding;
  private PlayerFragmentListAdapter adapter;
  private PlayerFragmentListBottomViewModel viewModel;
  private PlayerFragmentViewModel fragmentViewModel;
  private MainActivityViewModel activityViewModel;

  private Disposable locationObserver;



  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_list, container, false);

    // The sheet must be shown with a target fragment set. That fragment's view model supplies the
    // media player content and the running index.
    fragmentViewModel = ViewModelProviders.of(getTargetFragment()).get(PlayerFragmentViewModel.class);
    viewModel = ViewModelProviders.of(this).get(PlayerFragmentListBottomViewModel.class);
    activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

    // Loads the stories before the observers below are registered, so the stories observer gets
    // the current list once the view lifecycle starts.
    viewModel.setData(fragmentViewModel.getMediaPlayerContent().getValue());

    // The Disposable is kept from onSubscribe so onDestroy can end the subscription. Errors and
    // completion are ignored.
    activityViewModel.getLatestLocation().subscribe(new Observer<Location>() {
      @Override
      public void onSubscribe(Disposable d) {
        locationObserver = d;
      }

      @Override
      public void onNext(Location location) {
        viewModel.setLastLocation(location);
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    });

    adapter = new PlayerFragmentListAdapter(viewModel,((MainActivity)getActivity()).isDarkTheme());

    binding.playerListRecyclerView.setAdapter(adapter);

    // Updates the header title from the story at the running index, then moves the highlight. The
    // index must lie inside the stories list.
    fragmentViewModel.getCurrentRunning().observe(getViewLifecycleOwner(), integer -> {
      if (integer != null) {
        if (viewModel.getStories().getValue() != null && !viewModel.getStories().getValue().isEmpty())
          binding.playerListTitle.setText(viewModel.getStories().getValue().get(integer).getTitle());

        adapter.setCurrentListening(integer);
      }
    });

    viewModel.getStories().observe(getViewLifecycleOwner(), stories -> {
      if (stories != null) {
        // Skips the title update while the adapter still holds the 999 "none" value, because using
        // it as an index would go past the end of the list.
        if (adapter.getCurrentListening() !=999)
          viewModel.getTitle().setValue(stories.get(adapter.getCurrentListening()).getContentTitle());
        adapter.setStories(stories);

      }
    });

    // Selecting a story sets the trigger type to "normal" and changes the activity's current
    // listening. It then sends the app's last state to the activity state stream before closing.
    viewModel.getSelectStory().observe(getViewLifecycleOwner(), index -> {
      activityViewModel.setPlayerTriggerType("normal");
      activityViewModel.changeCurrentListening(index);
      PiriApp.getInstance().getActivityState().onNext(PiriApp.getInstance().getLastState());
      dismiss();
    });

    viewModel.getDemoWarning().observe(getViewLifecycleOwner(), showWarning -> {
      if (showWarning != null && showWarning) {
        DemoWarningDialog demoWarningDialog = new DemoWarningDialog();
        // Request code 300 routes the dialog's result back to onActivityResult below.
        demoWarningDialog.setTargetFragment(this, 300);
        demoWarningDialog.show(getFragmentManager(), DemoWarningDialog.class.getName());
      }
    });

    // Needs the activity's current listening model to be non-null when the sheet opens, because
    // its tier id is logged with the event.
    HashMap<String, Object> params = new HashMap<>();
    params.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());

    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
    vendors.add(EventHandler.Vendor.FIREBASE);
    vendors.add(EventHandler.Vendor.AMPLITUDE);
    EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_CONTENT_LIST_IN_PLAYER, params);

    activityViewModel.getShowLoading().setValue(false);
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }

  public void onBackPressed() {
    dismiss();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Ends the location subscription so updates stop reaching this sheet's view model after it is
    // destroyed.
    if (locationObserver != null && !locationObserver.isDisposed())
      locationObserver.dispose();
  }

  // Result of the demo warning dialog: open the content detail page
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Acts only when both the request and result codes are 300. It reuses a ContentDetailFragment
    // already registered under its class-name tag, with new arguments, or creates a new one.
    if (requestCode == 300 && resultCode == 300) {
      dismiss();

      Bundle bundle = new Bundle();
      bundle.putString("contentId", activityViewModel.getCurrentListening().getValue().getContentId());
      bundle.putString("contentTierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
      bundle.putSerializable("from", FragmentList.MEDIA_PLAYER);
      bundle.putBoolean("isDemo", true);

      if (getFragmentManager() != null) {
        Fragment fragmentDetail = getFragmentManager().findFragmentByTag(ContentDetailFragment.class.getName());

        if (fragmentDetail != null) {
          fragmentDetail.setArguments(bundle);
          activityViewModel.getReplaceCurrentFragment().setValue(fragmentDetail);
        } else
          activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
      }
    }
  }

}
