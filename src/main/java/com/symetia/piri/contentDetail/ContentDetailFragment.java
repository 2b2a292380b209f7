/*
 * Shows the detail screen for one content item, loaded by the "contentId" and "contentTierId"
 * arguments, and turns the view model's LiveData signals into UI actions such as dialogs, the
 * purchase sheet, downloads and navigation. onCreateView does all the wiring: it inflates the
 * binding, gets a fragment-scoped ContentDetailViewModel and the MainActivityViewModel shared with
 * the host activity, hands the second to the first, and registers observers before asking for the
 * load. Content is rendered only after the activity config is non-null, because the language title
 * comes from config. Dialog and purchase results come back through onActivityResult under request
 * codes 1000, 999 and 112, and mostly resume playback through the view model.
 */
package com.symetia.piri.contentDetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentContentDetailBinding;
import com.symetia.piri.dialogs.ListenOptionsDialog;
import com.symetia.piri.dialogs.SuggestionDialog;
import com.symetia.piri.dialogs.UserCommentsDialog;
import com.symetia.piri.dialogs.UserRatingDialog;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.purchase.PurchaseSelectionFragment;
import com.symetia.piri.search.SearchTagFragment;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Must be hosted by MainActivity, since onCreateView casts the activity to it without a check when
 * building the adapter.
 */
public class ContentDetailFragment extends Fragment {

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared.
     */
    ContentDetailViewModel viewModel;
    /**
     * Scoped to the host activity and shared with it; used to signal loading, errors, navigation,
     * back presses and downloads upward.
     */
    MainActivityViewModel activityViewModel;
    /**
     * Created in onCreateView; onResume only touches it when it is non-null.
     */
    private ContentDetailAdapter adapter;
    private FragmentContentDetailBinding binding;
    /**
     * Screen this one was opened from, read once from the "from" argument and then cleared from
     * the arguments.
     */
    private FragmentList from;
    /**
     * Kept in a field so the lambda can unregister itself after its first run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * The bundle must carry "contentId" and "contentTierId" strings, which are read without a null
     * check; "from" (a FragmentList) and the "isDemo" boolean are optional.
     */
    public static ContentDetailFragment newInstance(Bundle bundle) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_detail, container, false);
        viewModel = ViewModelProviders.of(this).get(ContentDetailViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        // Must run before loadContentDetail and the observers below, which rely on the view model
        // reaching shared state.
        viewModel.setActivityViewModel(activityViewModel);
        adapter = new ContentDetailAdapter(activityViewModel, viewModel, ((MainActivity) getActivity()).isDarkTheme());
        binding.contentDetailRecyclerView.setAdapter(adapter);

        // Runs after the first layout pass, because root window insets and the display cutout can
        // only be read once the view is attached. On API 28 or higher it sizes the toolbar to
        // clear the cutout. For example, a cutout rect with bottom 80px gives a toolbar height of
        // 80 + 124 = 204px. A rect with bottom 0 gives 87dp in pixels. A null cutout or an empty
        // rect list leaves the height unchanged.
        layoutListener = () -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getActivity() instanceof MainActivity) {
                DisplayCutout displayCutout = getActivity().getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                if (displayCutout == null || displayCutout.getBoundingRects().size() == 0) {

                } else {
                    // Only the first bounding rect is used, and its bottom edge is taken as the
                    // height the cutout covers.
                    Rect top = displayCutout.getBoundingRects().get(0);
                    if (top.bottom != 0) {
                        binding.contentDetailToolbar.getLayoutParams().height = top.bottom + 124;
                    } else {
                        // No cutout
                        binding.contentDetailToolbar.getLayoutParams().height = Math.round(Helpers.convertDpToPixel(87, binding.toolbar.getContext()));
                    }
                }
            }
            // Removal happens on every path, including older API levels, so the sizing runs at
            // most once per view.
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        };

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);


        // The content observer is registered only inside a non-null config emission, so nothing is
        // rendered before config arrives.
        activityViewModel.getConfig().observe(getViewLifecycleOwner(), config -> {
            if (config != null) {
                viewModel.getContentDetail().observe(getViewLifecycleOwner(), content -> {
                    // LiveData replays its last value to new observers. Clearing the purchase
                    // trigger on each content emission stops the purchase observer, which ignores
                    // null, from reopening the sheet with a leftover value.
                    viewModel.getOpenPurchaseFragment().setValue(null);
                    // Loading is hidden whether or not content arrived; a null content emission
                    // changes nothing else.
                    activityViewModel.getShowLoading().setValue(false);
                    if (content != null) {
                        viewModel.checkUpdate();
                        // The same tier id keys both the vendor event below and the Facebook
                        // content id.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("tierId", content.getTierId());

                        ArrayList<EventHandler.Vendor> listOfVendors = new ArrayList<>();
                        listOfVendors.add(EventHandler.Vendor.FIREBASE);
                        listOfVendors.add(EventHandler.Vendor.AMPLITUDE);
                        listOfVendors.add(EventHandler.Vendor.NETMERA);


                        Bundle bundle = new Bundle();
                        bundle.putString("fb_content_type", content.getType());
                        bundle.putString("fb_content", content.getTitle());
                        bundle.putString("fb_content_id", content.getTierId());

                        // Logged with a value of 0.0, as a view event rather than a purchase.
                        EventHandler.getInstance().getFacebookEvents().logEvent("fb_mobile_content_view", 0.0, bundle);
                        EventHandler.getInstance().logEvents(listOfVendors, EventConstants.SHOW_CONTENT_DETAIL, params);

                        // Total length is the sum of the story durations, for example 120.5 + 60.0
                        // = 180.5. An empty story list gives 0.0. The total is set before the
                        // adapter receives the content so the adapter can show it.
                        double duration = 0.0;
                        for (Story story : content.getStories()) {
                            duration += story.getDoubleDuration();
                        }
                        content.setDuration(duration);

                        // Set before setContent so the language title is already in place when the
                        // adapter binds the new content.
                        adapter.setLanguageTitle(config.getLanguageTitle(content.getLanguage()));
                        adapter.setContent(content);
                        // Only an exact, case-sensitive "tour" type counts as a tour.
                        viewModel.setIsTour(content.getType().equals("tour"));

                        // Prefers a cached image found on disk under the view model's file path
                        // and matched by image URL. It falls back to the network URL when no path
                        // is set, no file is found, or the lookup throws.
                        if (viewModel.getFilePath() != null){
                            try {
                                File imageFile = Helpers.findFileInDisk(new File(viewModel.getFilePath()), content.getImageUrl());
                                if (imageFile != null){
                                    Picasso.get().load(imageFile).fit().centerCrop().into(binding.contentDetailImage);
                                }else {
                                    Picasso.get().load(content.getImageUrl()).fit().centerCrop().into(binding.contentDetailImage);
                                }
                            }catch (Exception e){
                                Picasso.get().load(content.getImageUrl()).fit().centerCrop().into(binding.contentDetailImage);
                                Log.getStackTraceString(e);
                            }

                        }else {
                            Picasso.get().load(content.getImageUrl()).fit().centerCrop().into(binding.contentDetailImage);
                        }

                        // Title for the collapsed toolbar; its alpha is driven by the app bar
                        // offset listener below.
                        binding.tourName.setText(content.getTitle());

                        // Coming from SEARCH always auto-starts playback at index 0; coming from
                        // MEDIA_PLAYER auto-starts only with "isDemo" true. "from" is then nulled
                        // in the arguments, because later content emissions re-run this observer
                        // and would otherwise start playback again. The favorite toggle below is
                        // one source of such emissions.
                        if (getArguments() != null && getArguments().getSerializable("from") != null) {
                            from = (FragmentList) getArguments().getSerializable("from");
                            if (from != null && from.equals(FragmentList.SEARCH)) {
                                viewModel.startListening(0);
                            } else if (from != null && from.equals(FragmentList.MEDIA_PLAYER) && getArguments().getBoolean("isDemo")) {
                                viewModel.startListening(0);
                            }
                            Bundle arguments = getArguments();
                            arguments.putSerializable("from", null);
                            setArguments(arguments);
                        }

                        // Flag choice: a user-generated tour gets the traveller flag with a tour
                        // icon; any other tour gets the premium flag; non-tour user-generated
                        // content gets the traveller flag with an audio icon; everything else
                        // hides the flag.
                        if (content.getType().equals("tour") && content.isUserGenerated()) {
                            binding.premiumFlag.setVisibility(View.VISIBLE);
                            binding.premiumFlag.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_user_generated_flag));
                            binding.premiumFlag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_generated_tour_white, 0, 0, 0);
                            binding.premiumFlag.setText(getString(R.string.traveller));

                        } else if (content.getType().equals("tour") && !content.isUserGenerated()) {
                            binding.premiumFlag.setVisibility(View.VISIBLE);
                            binding.premiumFlag.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_premium_flag));
                            binding.premiumFlag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium_white, 0, 0, 0);
                            // Locale.US keeps the upper-casing free of locale-specific rules, such
                            // as Turkish dotted and dotless i.
                            binding.premiumFlag.setText(getString(R.string.premium).toUpperCase(Locale.US));

                        } else if (content.isUserGenerated()) {
                            binding.premiumFlag.setVisibility(View.VISIBLE);
                            binding.premiumFlag.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_user_generated_flag));
                            binding.premiumFlag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_generated_audio_white, 0, 0, 0);
                            binding.premiumFlag.setText(getString(R.string.traveller));

                        } else {
                            binding.premiumFlag.setVisibility(View.GONE);
                        }

                        // Acts only when this content is the one the shared state lists as
                        // currently listening. samePlaylistPlaying is then true exactly when the
                        // player's last identifier equals this content's id. When the ids differ,
                        // the flag is left as it was.
                        if (activityViewModel.getCurrentListening().getValue() != null && activityViewModel.getCurrentListening().getValue().getContentId() != null && content.getId().equals(activityViewModel.getCurrentListening().getValue().getContentId())) {
                            if (getActivity() != null && ((MainActivity) getActivity()).myMediaPlayer != null) {
                                if (((MainActivity) getActivity()).myMediaPlayer.getLastIdentifier() != null && ((MainActivity) getActivity()).myMediaPlayer.getLastIdentifier().equals(content.getId())) {
                                    viewModel.setSamePlaylistPlaying(true);
                                } else {
                                    viewModel.setSamePlaylistPlaying(false);
                                }

                                // Row 0 is refreshed so it can reflect the playing state just set.
                                adapter.notifyItemChanged(0);
                            }
                        }
                    }
                });
            } else {
                // Without config no content observer is registered, so the user sees the generic
                // error and loading is stopped instead of an empty screen.
                Crashlytics.logException(new RuntimeException("Config null in content detail"));
                activityViewModel.getShowLoading().setValue(false);
                activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
            }
        });

        // Null values are ignored and the view model decides eligibility. The sheet targets this
        // fragment with request code 1000, whose OK result is handled in onActivityResult.
        viewModel.getOpenPurchaseFragment().observe(this.getViewLifecycleOwner(), content -> {
            if (content != null && viewModel.isEligibleToOpenPurchase()) {
                PurchaseSelectionFragment fragment = PurchaseSelectionFragment.newInstance(content.getTierId(), content.getId(), content.getTitle(), FragmentList.CONTENT_DETAIL, content.getVendors(), content.getLocation().getCity().getText());
                fragment.setTargetFragment(ContentDetailFragment.this, 1000);
                fragment.show(getFragmentManager(), "purchaseSelection");
            }
        });

        // Called after the observers above are registered; getArguments() must be non-null here.
        viewModel.loadContentDetail(activityViewModel.getPopupErrorMessage(), getArguments().getString("contentId"), getArguments().getString("contentTierId"));

        // Switches the toolbar between three states from the app bar offset: fully collapsed,
        // fully expanded and in between. The offset is 0 when expanded and minus the total scroll
        // range when collapsed.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            // 64dp converted to pixels, for example 192px at density 3.
            int toolbarHeight = (int) (64 * PiriApp.getInstance().getApplicationContext().getResources().getDisplayMetrics().density);
            int containerHeight = appBarLayout.getMeasuredHeight(); // height of collapsing toolbar container

            // Collapsed: a solid background, user-generated color or main color, replaces the
            // shadow; the flag is hidden and the title shown.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                // Collapsed
                if (viewModel.getContentDetail().getValue() != null && viewModel.getContentDetail().getValue().isUserGenerated()) {
                             binding.contentDetailToolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.user_generated));
                } else {
                    binding.contentDetailToolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.app_main_color));

                }
                binding.premiumFlag.setVisibility(View.GONE);
                binding.tourName.setAlpha(1);

            } else if (verticalOffset == 0) {
                // Expanded
                binding.contentDetailToolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.toolbar_shadow));
                binding.tourName.setAlpha(0);

            } else {
                // Somewhere in between
                if (viewModel.getContentDetail().getValue() != null && (viewModel.getContentDetail().getValue().getType().equals("tour") || viewModel.getContentDetail().getValue().isUserGenerated())) {
                    // Hides the flag when this height exceeds half the container. For example, 192
                    // / 300 = 0.64 hides it, while 192 / 500 = 0.384 shows it. Only tours and
                    // user-generated content take part, matching the content observer, which shows
                    // the flag only for them.
                    float visibleFlagPart = toolbarHeight;
                    if (visibleFlagPart / containerHeight > 0.5f) {
                        binding.premiumFlag.setVisibility(View.GONE);
                    } else {
                        binding.premiumFlag.setVisibility(View.VISIBLE);
                    }
                }
                // Resets only while the title is still visible, so scroll ticks in the middle
                // range do not set the background again each time.
                if (binding.tourName.getAlpha() != 0) {
                    binding.contentDetailToolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.toolbar_shadow));
                    binding.tourName.setAlpha(0);
                }
            }
        });

        // When this playlist is already playing, the current player type picks the answer:
        // LISTENING passes false and EXPERIENCE passes true. The trigger is then cleared.
        // Otherwise the user chooses in ListenOptionsDialog, whose result codes 40 and 50 under
        // request code 112 are handled in onActivityResult.
        viewModel.getAskPermissionForExperience().observe(this.getViewLifecycleOwner(), listenAllStories -> {
            if (listenAllStories != null && listenAllStories) {
                if (viewModel.isSamePlaylistPlaying()) {
                    if (activityViewModel.getCurrentListening().getValue() != null && activityViewModel.getCurrentListening().getValue().getMediaPlayerType() == MediaPlayerModel.MediaPlayerType.LISTENING) {
                        viewModel.startListeningWithAnswer(false);
                    } else if (activityViewModel.getCurrentListening().getValue() != null && activityViewModel.getCurrentListening().getValue().getMediaPlayerType() == MediaPlayerModel.MediaPlayerType.EXPERIENCE) {
                        viewModel.startListeningWithAnswer(true);
                    }
                    // Cleared so the replayed value does not start playback again when the view is
                    // recreated.
                    viewModel.getAskPermissionForExperience().setValue(false);
                } else {
                    ListenOptionsDialog listenOptionsDialog = new ListenOptionsDialog();
                    listenOptionsDialog.setTargetFragment(ContentDetailFragment.this, 112);
                    listenOptionsDialog.show(ContentDetailFragment.this.getFragmentManager(), ListenOptionsDialog.class.getName());
                }

            }
        });

        // A null message means the favorite call succeeded. The flag is flipped on the current
        // content and the content is re-posted, which also re-runs the content observer; row 1 is
        // refreshed. A non-null message is shown as a popup error instead.
        viewModel.getFavoriteActions().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage == null) {
                if (viewModel.getContentDetail().getValue() != null && viewModel.getContentDetail().getValue().isFavorite()) {
                    MainContent content = viewModel.getContentDetail().getValue();
                    content.setFavorite(false);
                    viewModel.getContentDetail().setValue(content);
                } else {
                    MainContent content = viewModel.getContentDetail().getValue();
                    content.setFavorite(true);
                    viewModel.getContentDetail().setValue(content);
                }
                adapter.notifyItemChanged(1);
            } else {
                activityViewModel.getPopupErrorMessage().setValue(errorMessage);
            }
        });

        // Opens the suggestion dialog with the view model's file path, targeted at this fragment
        // with request code 221.
        viewModel.getOpenSuggestion().observe(this.getViewLifecycleOwner(), contentSuggestion -> {
            SuggestionDialog suggestionDialog = SuggestionDialog.newInstance(contentSuggestion, viewModel.getFilePath());
            suggestionDialog.setTargetFragment(ContentDetailFragment.this, 221);
            suggestionDialog.show(getFragmentManager(), SuggestionDialog.class.getName());
        });

        // Navigation goes through the shared view model: the activity replaces this fragment with
        // a tag search for the given value.
        viewModel.getOpenSearch().observe(this.getViewLifecycleOwner(), value -> {
            activityViewModel.getReplaceCurrentFragment().setValue(SearchTagFragment.newInstance(value, "tag"));
        });

        // The positive slot holds Cancel, which just closes the dialog, and the negative slot
        // holds the delete action. The dialog theme follows the activity's dark theme flag.
        viewModel.getConfirmDelete().observe(this.getViewLifecycleOwner(), delete -> {
            if (delete != null && delete) {
                AlertDialog.Builder builder;
                if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
                    builder = new AlertDialog.Builder(binding.contentDetailRecyclerView.getContext(), R.style.AlertDialogThemeNight);
                } else {
                    builder = new AlertDialog.Builder(binding.contentDetailRecyclerView.getContext(), R.style.AlertDialogTheme);
                }
                builder.setPositiveButton(R.string.cancel, (dialog, which) -> {
                });
                builder.setNegativeButton(R.string.delete_content, (dialog, which) -> {
                    // The tier id names the folder. The event and the row 0 refresh happen only
                    // when deleteFolder reports success.
                    if (Helpers.deleteFolder(viewModel.getContentDetail().getValue().getTierId())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", "contentDetail");
                        params.put("tierId", viewModel.getContentDetail().getValue().getTierId());

                        ArrayList<EventHandler.Vendor> listOfVendors = new ArrayList<>();
                        listOfVendors.add(EventHandler.Vendor.FIREBASE);
                        listOfVendors.add(EventHandler.Vendor.AMPLITUDE);

                        EventHandler.getInstance().logEvents(listOfVendors, EventConstants.DELETE_DOWNLOADED_CONTENT, params);
                        adapter.notifyItemChanged(0);
                    }
                });
                builder.setMessage(R.string.are_you_sure_delete_content);
                builder.setTitle(R.string.warning);
                builder.setIcon(R.drawable.ic_exclamation_mark_red);
                builder.show();
            }
        });

        // Any existing folder for the tier is deleted before a download starts, and failures are
        // only logged. A null value stops there. On API 23 or higher, the permission request runs
        // only when both storage permissions are missing; if either one is granted, the download
        // starts at once.
        viewModel.getAskForPermission().observe(this.getViewLifecycleOwner(), ask -> {

            try {
                Helpers.deleteFolder(viewModel.getContentDetail().getValue().getTierId());
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

            if (ask != null) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    Dexter.withActivity(getActivity())
                            .withPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {

                            // The content is placed in shared state before the start trigger
                            // fires, so the activity can read it when it reacts to the trigger.
                            activityViewModel.getDownloadRequested().setValue(viewModel.getContentDetail().getValue());
                            activityViewModel.getStartDownloadManager().setValue(true);

                            HashMap<String, String> params = new HashMap<>();
                            params.put("source", "contentDetail");
                            params.put("tierId", viewModel.getContentDetail().getValue().getTierId());

                            ArrayList<EventHandler.Vendor> listOfVendors = new ArrayList<>();
                            listOfVendors.add(EventHandler.Vendor.FIREBASE);
                            listOfVendors.add(EventHandler.Vendor.AMPLITUDE);

                            EventHandler.getInstance().logEvents(listOfVendors, EventConstants.START_DOWNLOAD_CONTENT, params);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues the request without showing any rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    activityViewModel.getDownloadRequested().setValue(viewModel.getContentDetail().getValue());
                    activityViewModel.getStartDownloadManager().setValue(true);

                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", "contentDetail");
                    params.put("tierId", viewModel.getContentDetail().getValue().getTierId());

                    ArrayList<EventHandler.Vendor> listOfVendors = new ArrayList<>();
                    listOfVendors.add(EventHandler.Vendor.FIREBASE);
                    listOfVendors.add(EventHandler.Vendor.AMPLITUDE);

                    EventHandler.getInstance().logEvents(listOfVendors, EventConstants.START_DOWNLOAD_CONTENT, params);
                }
            }
        });

        // Not cancelable, so the user must choose: Continue starts playback from index 0, and
        // Cancel only closes the dialog.
        viewModel.getShowLanguageWarning().observe(this.getViewLifecycleOwner(), show -> {
            if (show != null && show) {
                AlertDialog.Builder builder;
                if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
                    builder = new AlertDialog.Builder(binding.contentDetailRecyclerView.getContext(), R.style.AlertDialogThemeNight);
                } else {
                    builder = new AlertDialog.Builder(binding.contentDetailRecyclerView.getContext(), R.style.AlertDialogTheme);
                }
                builder.setPositiveButton(R.string.continue_text, (dialog, which) -> {
                    viewModel.startListening(0);
                });
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.setMessage(R.string.are_you_sure_different_language);
                builder.setTitle(R.string.warning);
                builder.setIcon(R.drawable.ic_exclamation_mark_red);
                builder.setCancelable(false);
                builder.show();
            }
        });

        // The flag is reset before the dialog opens so a replayed true does not open it again. The
        // current content must be loaded, since its image, ids and rating average and user count
        // are read directly.
        viewModel.getOpenComments().observe(this.getViewLifecycleOwner(), open -> {
            if (open != null && open) {
                viewModel.getOpenComments().setValue(false);
                UserCommentsDialog.newInstance(viewModel.getContentDetail().getValue().getImageUrl(),
                        viewModel.getContentDetail().getValue().getId(),
                        viewModel.getContentDetail().getValue().getTierId(),
                        viewModel.getContentDetail().getValue().getRating().getAverage(),
                        viewModel.getContentDetail().getValue().getRating().getUserCount()).show(getFragmentManager(), UserCommentsDialog.class.getName());
            }
        });

        // Same reset-then-open pattern as the comments dialog, passing only the image URL, id and
        // tier id.
        viewModel.getOpenMakeComment().observe(this.getViewLifecycleOwner(), open -> {
            if (open != null && open) {
                viewModel.getOpenMakeComment().setValue(false);
                UserRatingDialog.newInstance(viewModel.getContentDetail().getValue().getImageUrl(),
                        viewModel.getContentDetail().getValue().getId(),
                        viewModel.getContentDetail().getValue().getTierId()).show(getFragmentManager(), UserRatingDialog.class.getName());
            }
        });

        // Exposes this fragment to the layout so its bindings can call the public handlers below.
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * The back press is handed to the host activity through shared state.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    public void options() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A successful purchase is marked on the local content and row 0 is redrawn. The purchase
        // trigger is cleared so the sheet stays closed. Playback then resumes at the item the user
        // had selected before the purchase.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            MainContent contentDetail = viewModel.getContentDetail().getValue();
            contentDetail.setPurchased(true);
            adapter.setContent(contentDetail);
            adapter.notifyItemChanged(0);

            viewModel.getOpenPurchaseFragment().setValue(null);
            viewModel.startListening(viewModel.getUserSelection());

        } else if (requestCode == 999 && resultCode == 999 && getArguments() != null) {

            viewModel.startListening(0);

        } else if (requestCode == 112) {
            // From ListenOptionsDialog: 40 means listen without the experience and 50 means with
            // it. Both first clear the ask and language-warning triggers so neither replays. Other
            // result codes are ignored.
            if (resultCode == 40) {
                viewModel.getAskPermissionForExperience().setValue(false);
                viewModel.getShowLanguageWarning().setValue(false);
                viewModel.startListeningWithAnswer(false);

            } else if (resultCode == 50) {
                viewModel.getAskPermissionForExperience().setValue(false);
                viewModel.getShowLanguageWarning().setValue(false);
                viewModel.startListeningWithAnswer(true);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips this until onCreateView has run. When it has run, the update state
        // is re-checked on every resume and the header row redrawn.
        if (adapter != null){
            viewModel.checkUpdate();
            adapter.notifyItemChanged(0);
        }
    }
}
