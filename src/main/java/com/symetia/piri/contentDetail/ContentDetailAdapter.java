/*
 * Shows one piece of content as a fixed list of nine rows inside a RecyclerView: header, stories,
 * about, tickets, a before-you-start note, suggestions, curators, similar items and tags.
 * setContent stores the content, creates or refreshes the four child adapters used by the stories,
 * suggestions, similar and tags rows, and then triggers a full rebind. Until setContent is called,
 * the list reports zero rows. getItemViewType maps each position to a layout type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills each
 * row by position, so these three must agree. Most clicks set values on the screen's view model or
 * the activity view model, log analytics events, or ask for a fragment to replace the current one.
 * The Context used for strings and drawables is held only while the adapter is attached to a
 * RecyclerView.
 */
package com.symetia.piri.contentDetail;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.databinding.ListItemContentDetailAboutBinding;
import com.symetia.piri.databinding.ListItemContentDetailBasicBinding;
import com.symetia.piri.databinding.ListItemContentDetailBeforeJourneyBinding;
import com.symetia.piri.databinding.ListItemContentDetailCuratorBinding;
import com.symetia.piri.databinding.ListItemContentDetailHeaderBinding;
import com.symetia.piri.databinding.ListItemContentDetailSimilarToursBinding;
import com.symetia.piri.databinding.ListItemContentDetailStoriesBinding;
import com.symetia.piri.databinding.ListItemContentDetailSuggestionsBinding;
import com.symetia.piri.databinding.ListItemContentDetailTagsBinding;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.models.User;
import com.symetia.piri.models.content.Content;
import com.symetia.piri.models.content.ContentCreator;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.subscription.FragmentIntroSubscription;
import com.symetia.piri.support.EaseInOutQuartInterpolator;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ContentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The child adapters are created by the first setContent call and reused afterwards; later
     * calls only swap their lists. The stories, suggestions, similar and tags rows attach them
     * again on every bind.
     */
    private ContentDetailStoriesAdapter contentDetailStoriesAdapter;
    private ContentDetailSuggestionsAdapter contentDetailSuggestionsAdapter;
    private ContentDetailSimilarToursAdapter contentDetailSimilarToursAdapter;
    private ContentDetailTagAdapter contentDetailTagAdapter;
    /**
     * This stays null until setContent is called. While it is null, getItemCount returns 0, so no
     * bind code runs, and every bind path reads it without a null check.
     */
    private MainContent content;
    private ContentDetailViewModel viewModel;
    private MainActivityViewModel activityViewModel;
    /**
     * Shown as-is in the about row. It is null until setLanguageTitle is called.
     */
    private String languageTitle;
    /**
     * Fixed at construction. It only chooses between white and darker icon variants for the delete
     * and earth icons.
     */
    private boolean isDarkMode;
    /**
     * Set on attach and cleared on detach. Bind code that reads strings or drawables through this
     * field needs the adapter to be attached.
     */
    private Context context;

    /**
     * The activity view model supplies the user, the download flag, popup errors and fragment
     * replacement. The screen view model supplies player, download and comment state and actions.
     */
    ContentDetailAdapter(MainActivityViewModel activityViewModel, ContentDetailViewModel viewModel, boolean isDarkMode) {
        this.activityViewModel = activityViewModel;
        this.viewModel = viewModel;
        this.isDarkMode = isDarkMode;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Binding reads strings and drawables through this context, not through each row's parent.
        context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the context here means the adapter keeps no reference to it after detach.
        context = null;
    }

    /**
     * This only stores the value and requests no rebind. It must be set before the about row
     * binds, or the change shows only after the next setContent or notify.
     */
    public void setLanguageTitle(String languageTitle) {
        this.languageTitle = languageTitle;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 9 come from getItemViewType; for example, type 9 is the tickets row at
        // position 3 and type 4 is the curator row at position 6. Any other value throws,
        // including the 0 that getItemViewType returns for a position outside 0 to 8.
        if (viewType == 1) {
            ListItemContentDetailHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_header, parent, false);
            return new HeaderViewHolder(headerBinding);
        } else if (viewType == 2) {
            ListItemContentDetailStoriesBinding storiesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_stories, parent, false);
            return new StoriesViewHolder(storiesBinding);
        } else if (viewType == 3) {
            ListItemContentDetailAboutBinding aboutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_about, parent, false);
            return new AboutViewHolder(aboutBinding);
        } else if (viewType == 4) {
            ListItemContentDetailCuratorBinding curatorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_curator, parent, false);
            return new CuratorViewHolder(curatorBinding);
        } else if (viewType == 5) {
            ListItemContentDetailBeforeJourneyBinding beforeJourneyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_before_journey, parent, false);
            return new BeforeJourneyViewHolder(beforeJourneyBinding);
        } else if (viewType == 6) {
            ListItemContentDetailSuggestionsBinding suggestionsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_suggestions, parent, false);
            return new SuggestionsViewHolder(suggestionsBinding);
        } else if (viewType == 7) {
            ListItemContentDetailSimilarToursBinding similarToursBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_similar_tours, parent, false);
            return new SimilarViewHolder(similarToursBinding);
        } else if (viewType == 8) {
            ListItemContentDetailTagsBinding tagsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_tags, parent, false);
            return new TagsViewHolder(tagsBinding);
        } else if (viewType == 9) {
            ListItemContentDetailBasicBinding basicBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_content_detail_basic, parent, false);
            return new BasicListViewHolder(basicBinding);
        } else {
            throw new RuntimeException("ViewHolder not found for this object type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are chosen by position, not by holder type, so each cast depends on getItemViewType
        // returning the matching type for that position. Reordering one without the other fails
        // with a ClassCastException.
        if (position == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.binding.setContent(content);
            // The demo button can show only for a tour that is not purchased. Every other content
            // type, or a purchased tour, hides it.
            if (content.getType().equals("tour") && !content.isPurchased()) {
                // A subscription that exists and is not EXPIRED counts as active and hides the
                // demo. A missing or expired subscription falls through to the access-mode check.
                if (activityViewModel.getUser().getSubscription() != null && activityViewModel.getUser().getSubscription().getStatus() != Subscription.SubscriptionStates.EXPIRED) {
                    headerViewHolder.binding.startDemo.setVisibility(View.GONE);
                } else {
                    // REMOTE_LISTEN content gets no demo. Any other access mode shows the button,
                    // which starts the demo at index 0.
                    if (content.getAccessMode() == Content.AccessMode.REMOTE_LISTEN) {
                        headerViewHolder.binding.startDemo.setVisibility(View.GONE);
                    } else {
                        headerViewHolder.binding.startDemo.setVisibility(View.VISIBLE);
                        headerViewHolder.binding.startDemo.setOnClickListener(v -> viewModel.startDemo(0));
                    }
                }
            } else {
                headerViewHolder.binding.startDemo.setVisibility(View.GONE);
            }
            // OR-ing the underline flag keeps the existing paint flags, so repeating it on every
            // rebind changes nothing further.
            headerViewHolder.binding.contentDetailLocation.setPaintFlags(headerViewHolder.binding.contentDetailLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // This check runs after the demo block on purpose: when the same playlist is already
            // playing, it hides the demo even if the block above showed it. It also switches the
            // start control to child 1, which opens the player.
            if (viewModel.isSamePlaylistPlaying()) {
                headerViewHolder.binding.startDemo.setVisibility(View.GONE);
                headerViewHolder.binding.contentStartListening.setDisplayedChild(1);
                headerViewHolder.binding.contentStartListening.setOnClickListener(v -> viewModel.openPlayer());
            } else {
                // When an update is needed and the user may download, child 2 is shown. Its click
                // re-reads the download flag and eligibility when tapped, because that state can
                // change after the bind.
                if (viewModel.isUpdateRequired() && viewModel.isUserEligibleToDownload()) {
                    headerViewHolder.binding.contentStartListening.setDisplayedChild(2);
                    headerViewHolder.binding.contentStartListening.setOnClickListener(view -> {
                        // While the activity's download flag is set, another download is in
                        // progress, so only an error popup is raised.
                        if (activityViewModel.getDownloadManagerMutex().get()) {
                            activityViewModel.getPopupErrorMessage().setValue(view.getContext().getString(R.string.another_content_is_downloading));
                        } else {
                            if (viewModel.isUserEligibleToDownload()) {
                                viewModel.getAskForPermission().setValue(true);
                            }
                        }
                    });
                } else {
                    // Default case: child 0 starts listening from index 0.
                    headerViewHolder.binding.contentStartListening.setDisplayedChild(0);
                    headerViewHolder.binding.contentStartListening.setOnClickListener(v -> viewModel.startListening(0));
                }
            }
            // Ratings are shown only with at least 10 raters. For example, an average of 4.5 from
            // 12 users gives "4.50 - 12 " followed by the ratings string. The number format
            // follows the default locale, so the decimal separator can be a comma.
            if (content.getRating() != null && content.getRating().getUserCount() >= 10) {
                StringBuilder ratingTitle = new StringBuilder();
                ratingTitle.append(String.format(Locale.getDefault(), "%.2f", content.getRating().getAverage()));
                ratingTitle.append(" - ");
                ratingTitle.append(content.getRating().getUserCount());
                ratingTitle.append(" ");
                ratingTitle.append(context.getString(R.string.ratings));
                headerViewHolder.binding.contentDetailRating.setRating(content.getRating().getAverage());
                headerViewHolder.binding.contentDetailRatingText.setText(ratingTitle);
                // Returning true consumes every touch, so the user cannot move the bar away from
                // the average. Comments open only on the release event, which gives one call per
                // tap.
                headerViewHolder.binding.contentDetailRating.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        viewModel.openComments();
                    }
                    return true;
                });
                headerViewHolder.binding.contentDetailRatingText.setOnClickListener(v -> viewModel.openComments());
            } else {
                // With no rating, or fewer than 10 raters, the bar shows 0. Taps on the text or
                // the bar open the make-comment flow for non-guest users only; guests get no
                // response.
                headerViewHolder.binding.contentDetailRating.setRating(0);
                headerViewHolder.binding.contentDetailRatingText.setOnClickListener(v -> {
                    if (activityViewModel.getUser().getUserStatus() != User.UserStatus.GUEST) {
                        viewModel.openMakeComment();
                    }
                });
                // This listener acts only on ACTION_UP, once per tap. It
                // also returns true, so the bar's value stays at 0.
                headerViewHolder.binding.contentDetailRating.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP && activityViewModel.getUser().getUserStatus() != User.UserStatus.GUEST) {
                        viewModel.openMakeComment();
                    }
                    return true;
                });
            }
            // The update check comes first, so content that is downloaded but needs an update
            // still shows the download icon. The delete icon appears only when the content is
            // downloaded and current.
            if (viewModel.isUpdateRequired()) {
                headerViewHolder.binding.contentDetailDownload.setContentDescription(context.getString(R.string.download));
                headerViewHolder.binding.contentDetailDownload.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_file_download_gray));
            } else if (viewModel.isContentDownloaded()) {
                headerViewHolder.binding.contentDetailDownload.setContentDescription(context.getString(R.string.delete_content));
                if (isDarkMode) {
                    headerViewHolder.binding.contentDetailDownload.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_garbage_bin_white));
                } else {
                    headerViewHolder.binding.contentDetailDownload.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_garbage_bin));
                }
            } else {
                headerViewHolder.binding.contentDetailDownload.setContentDescription(context.getString(R.string.download));
                headerViewHolder.binding.contentDetailDownload.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_file_download_gray));
            }
            // This click follows its own decision order. The download flag blocks everything. Then
            // REMOTE_LISTEN opens the purchase screen, a needed update asks for permission, and
            // downloaded content asks to confirm a delete. Otherwise an eligible user is asked for
            // permission. For example, a guest who is not eligible and has nothing downloaded is
            // sent to sign-in with CONTENT_DETAIL as the return target.
            headerViewHolder.binding.contentDetailDownload.setOnClickListener(v -> {
                if (activityViewModel.getDownloadManagerMutex().get()) {
                    activityViewModel.getPopupErrorMessage().setValue(v.getContext().getString(R.string.another_content_is_downloading));
                } else {
                    if (content.getAccessMode() == Content.AccessMode.REMOTE_LISTEN) {
                        viewModel.getOpenPurchaseFragment().setValue(content);
                    } else if (viewModel.isUpdateRequired()) {
                        viewModel.getAskForPermission().setValue(true);
                    } else if (viewModel.isContentDownloaded()) {
                        viewModel.getConfirmDelete().setValue(true);
                    } else {
                        if (viewModel.isUserEligibleToDownload()) {
                            viewModel.getAskForPermission().setValue(true);
                        } else {
                            if (activityViewModel.getUser().getUserStatus() == User.UserStatus.GUEST) {
                                activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.CONTENT_DETAIL));
                            } else {
                                // A non-guest user who is not eligible reaches this point. A tour
                                // opens the purchase screen; any other type opens the subscription
                                // intro, tagged with the "download" source and the content's id,
                                // tier and title.
                                if (content.getType().equals("tour")) {
                                    viewModel.getOpenPurchaseFragment().setValue(content);
                                } else {
                                    activityViewModel.getReplaceCurrentFragment().setValue(FragmentIntroSubscription.newInstance(content.getTierId(), FragmentList.CONTENT_DETAIL, content.getId(), content.getTierId(), "download", content.getTitle()));
                                }
                            }
                        }
                    }
                }
            });
            // The heart icon and its accessibility label reflect isFavorite at bind time. The
            // click only calls favoriteActions, so the icon changes when the row is rebound.
            if (content.isFavorite()) {
                headerViewHolder.binding.contentDetailFavorite.setContentDescription(context.getString(R.string.remove_from_favorites));
                headerViewHolder.binding.contentDetailFavorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_red));
            } else {
                headerViewHolder.binding.contentDetailFavorite.setContentDescription(context.getString(R.string.add_to_favorites));
                headerViewHolder.binding.contentDetailFavorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
            }
            headerViewHolder.binding.contentDetailFavorite.setOnClickListener(view -> viewModel.favoriteActions(content.getId(), content.getTierId()));
        } else if (position == 1) {
            StoriesViewHolder storiesViewHolder = (StoriesViewHolder) holder;
            // Attaches the shared stories adapter created in setContent. Setting it again on
            // rebind reuses that same instance.
            storiesViewHolder.binding.contentDetailStoriesRecyclerView.setAdapter(contentDetailStoriesAdapter);
        } else if (position == 2) {
            AboutViewHolder aboutViewHolder = (AboutViewHolder) holder;
            // The description is treated as HTML, so its tags become styled spans rather than
            // literal text.
            aboutViewHolder.binding.contentDetailDetail.setText(Html.fromHtml(content.getDescription()));
            if (isDarkMode) {
                aboutViewHolder.binding.earthIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_earth_white));
            } else {
                aboutViewHolder.binding.earthIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_earth_gray));
            }
            aboutViewHolder.binding.contentDetailLanguage.setText(languageTitle);
            // More than one story gives "N stories" using the list size. Any size of one or less
            // takes the singular branch with a fixed "1".
            if (content.getStories().size() > 1) {
                StringBuilder locationCountWithUnit = new StringBuilder();
                locationCountWithUnit.append(content.getStories().size());
                locationCountWithUnit.append(" ");
                locationCountWithUnit.append(context.getString(R.string.stories));
                aboutViewHolder.binding.contentDetailLocationCount.setText(locationCountWithUnit);
            } else {
                StringBuilder locationCountWithUnit = new StringBuilder();
                locationCountWithUnit.append("1 ");
                locationCountWithUnit.append(context.getString(R.string.story));
                aboutViewHolder.binding.contentDetailLocationCount.setText(locationCountWithUnit);
            }
            // Duration converted to minutes (one decimal, decimal comma normalised) before splitting into hours and minutes
            float totalDuration = Float.parseFloat(String.format("%.1f", content.getDuration() / 60f).replaceAll(",", "."));
            // Examples for the about row's length text. Duration 1500 gives 25.0 minutes: hour is
            // 0.42, so the result is "25 minutes". Duration 60 gives 1.0 minute: "1 minute".
            // Duration 3900 gives 65.0 minutes: hour is 1.08 and minute is 5, both round into the
            // single-hour case, so "1 hour". Duration 5400 gives 90.0 minutes: hour is 1.5, which
            // rounds to 2, so "2 hours".
            float hour = totalDuration / 60f;
            float minute = totalDuration % 60f;
            // "%.0f" rounds half up, so 1.5 hours formats as "2". The plural branch shows only
            // this whole-hour text and drops the leftover minutes.
            String rounded = String.format(Locale.getDefault(), "%.0f", hour);
            StringBuilder textBuilder = new StringBuilder();
            // Under one hour, only the minutes are shown. Exactly 1 takes the singular string, and
            // any other value, including 0, is rounded into the plural string.
            if (hour < 1) {
                if (minute == 1) {
                    textBuilder.append(1);
                    textBuilder.append(" ");
                    textBuilder.append(context.getString(R.string.minute));
                } else {
                    textBuilder.append(Math.round(minute));
                    textBuilder.append(" ");
                    textBuilder.append(context.getString(R.string.minutes));
                }
            } else {
                // The singular "1 hour" needs the hours to round to 1 and the leftover minutes to
                // round below 6. Every other case uses the rounded hour count with the plural
                // string.
                if (Math.round(hour) == 1 && Math.round(minute) < 6) {
                    textBuilder.append(1);
                    textBuilder.append(" ");
                    textBuilder.append(context.getString(R.string.hour));
                } else {
                    textBuilder.append(rounded);
                    textBuilder.append(" ");
                    textBuilder.append(context.getString(R.string.hours));
                }
            }
            aboutViewHolder.binding.contentDetailLength.setText(textBuilder);
        } else if (position == 3) {
            BasicListViewHolder basicViewHolder = (BasicListViewHolder) holder;
            // A null or empty ticket list hides the row. Its layout params are also set to 0 by 0,
            // so the row takes no space.
            if (content.getTickets() == null || content.getTickets().size() <= 0) {
                basicViewHolder.binding.contentDetailBasicContainer.setVisibility(View.GONE);
                basicViewHolder.binding.contentDetailBasicContainer.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
            } else {
                basicViewHolder.binding.contentDetailBasicContainer.setVisibility(View.VISIBLE);
                // Restores the params saved when the holder was created. A later rebind with
                // tickets would otherwise keep the 0 by 0 size set above.
                basicViewHolder.binding.contentDetailBasicContainer.setLayoutParams(basicViewHolder.containerLayoutParams);
                // The title is the city text followed by the tickets string. The same text becomes
                // the title of the tickets screen.
                String ticketsTitle = content.getLocation().getCity().getText() + " " + context.getString(R.string.tickets);
                basicViewHolder.binding.contentDetailBasicTitle.setText(ticketsTitle);
                // The click logs SELECT_AFFILIATION to Firebase and Amplitude, then opens the
                // tickets screen. The screen receives the ticket list serialized to JSON by
                // APIClient's Gson, the title and the tier id.
                basicViewHolder.binding.contentDetailBasicContainer.setOnClickListener(view -> {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("affiliationTitle", "Buy FastPass Tickets");
                    params.put("source", "content_detail");
                    params.put("tierId", content.getTierId());
                    ArrayList<EventHandler.Vendor> events = new ArrayList<>();
                    events.add(EventHandler.Vendor.FIREBASE);
                    events.add(EventHandler.Vendor.AMPLITUDE);
                    EventHandler.getInstance().logEvents(events, EventConstants.SELECT_AFFILIATION, params);
                    activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailTicketsFragment.newInstance(APIClient.getGson().toJson(content.getTickets()), ticketsTitle, content.getTierId()));
                });
            }
        } else if (position == 6) {
            CuratorViewHolder curatorViewHolder = (CuratorViewHolder) holder;
            // The binding gets the screen view model for anything the curator layout binds to it
            // directly.
            curatorViewHolder.binding.setViewModel(viewModel);
            // There are three fixed creator slots; entries past the third are not shown. Slot one
            // is filled only when the list has at least one creator, and this branch has no hide
            // case for it.
            if (content.getCreatorList().size() >= 1) {
                // Images are looked up first under the view model's file path. If there is no
                // path, no file is found, or the lookup throws, the remote image URL is loaded
                // instead. Either way, Picasso fits and center-crops the image into the slot.
                if (viewModel.getFilePath() != null) {
                    try {
                        File file = Helpers.findFileInDisk(new File(viewModel.getFilePath()), content.getCreatorList().get(0).getImageUrl());
                        // A missing file is thrown on purpose, so the catch below handles it and
                        // loads the remote URL.
                        if (file == null) throw new java.io.FileNotFoundException(viewModel.getFilePath());
                        Picasso.get().load(file).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage);
                    } catch (Exception e) {
                        Picasso.get().load(content.getCreatorList().get(0).getImageUrl()).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage);
                        Log.getStackTraceString(e);
                    }
                } else {
                    Picasso.get().load(content.getCreatorList().get(0).getImageUrl()).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage);
                }
                curatorViewHolder.binding.contentDetailCuratorName.setText(content.getCreatorList().get(0).getName());
                // The subtitle is set only when a description exists; otherwise the view keeps its
                // current text.
                if (content.getCreatorList().get(0).getDescription() != null) {
                    curatorViewHolder.binding.contentDetailCuratorSubTitle.setText(content.getCreatorList().get(0).getDescription().getText());
                }
            }
            // Slot two, with its image, text block and divider, is shown only when there are at
            // least two creators. This slot handles a missing file with an explicit branch instead
            // of throwing.
            if (content.getCreatorList().size() >= 2) {
                curatorViewHolder.binding.contentDetailCuratorImage2.setVisibility(View.VISIBLE);
                curatorViewHolder.binding.contentDetailCuratorLayout2.setVisibility(View.VISIBLE);
                curatorViewHolder.binding.lineView2.setVisibility(View.VISIBLE);
                if (viewModel.getFilePath() != null) {
                    try {
                        File file = Helpers.findFileInDisk(new File(viewModel.getFilePath()), content.getCreatorList().get(1).getImageUrl());
                        if (file != null) {
                            Picasso.get().load(file).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage2);
                        } else {
                            Picasso.get().load(content.getCreatorList().get(1).getImageUrl()).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage2);
                        }
                    } catch (Exception e) {
                        Picasso.get().load(content.getCreatorList().get(1).getImageUrl()).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage2);
                        Log.getStackTraceString(e);
                    }
                } else {
                    Picasso.get().load(content.getCreatorList().get(1).getImageUrl()).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage2);
                }
                curatorViewHolder.binding.contentDetailCuratorName2.setText(content.getCreatorList().get(1).getName());
                if (content.getCreatorList().get(1).getDescription() != null) {
                    curatorViewHolder.binding.contentDetailCuratorSubTitle2.setText(content.getCreatorList().get(1).getDescription().getText());
                }
            } else {
                curatorViewHolder.binding.contentDetailCuratorImage2.setVisibility(View.GONE);
                curatorViewHolder.binding.contentDetailCuratorLayout2.setVisibility(View.GONE);
                curatorViewHolder.binding.lineView2.setVisibility(View.GONE);
            }
            // Slot three follows the same pattern as slot one, with a thrown exception as the
            // fallback for a missing local file. It needs at least three creators.
            if (content.getCreatorList().size() >= 3) {
                curatorViewHolder.binding.contentDetailCuratorImage3.setVisibility(View.VISIBLE);
                curatorViewHolder.binding.contentDetailCuratorLayout3.setVisibility(View.VISIBLE);
                curatorViewHolder.binding.lineView3.setVisibility(View.VISIBLE);
                if (viewModel.getFilePath() != null) {
                    try {
                        File file = Helpers.findFileInDisk(new File(viewModel.getFilePath()), content.getCreatorList().get(2).getImageUrl());
                        if (file == null) throw new java.io.FileNotFoundException(viewModel.getFilePath());
                        Picasso.get().load(file).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage3);
                    } catch (Exception e) {
                        Picasso.get().load(content.getCreatorList().get(2).getImageUrl()).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage3);
                        Log.getStackTraceString(e);
                    }
                } else {
                    Picasso.get().load(content.getCreatorList().get(2).getImageUrl()).fit().centerCrop().into(curatorViewHolder.binding.contentDetailCuratorImage3);
                }
                curatorViewHolder.binding.contentDetailCuratorName3.setText(content.getCreatorList().get(2).getName());
                if (content.getCreatorList().get(2).getDescription() != null) {
                    curatorViewHolder.binding.contentDetailCuratorSubTitle3.setText(content.getCreatorList().get(2).getDescription().getText());
                }
            } else {
                curatorViewHolder.binding.contentDetailCuratorImage3.setVisibility(View.GONE);
                curatorViewHolder.binding.contentDetailCuratorLayout3.setVisibility(View.GONE);
                curatorViewHolder.binding.lineView3.setVisibility(View.GONE);
            }
        } else if (position == 4) {
            BeforeJourneyViewHolder beforeJourneyViewHolder = (BeforeJourneyViewHolder) holder;
            // The section shows only for non-null, non-empty text. Otherwise the title, text,
            // arrow and divider are all hidden.
            if (content.getBeforeStartYourJourney() != null && content.getBeforeStartYourJourney().length() > 0) {
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyTitle.setVisibility(View.VISIBLE);
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyArrow.setVisibility(View.VISIBLE);
                beforeJourneyViewHolder.binding.lineView.setVisibility(View.VISIBLE);
                // Tours keep the title from the layout. Every other type gets the
                // before-start-listening string.
                if (!content.getType().equals("tour")) {
                    beforeJourneyViewHolder.binding.contentDetailBeforeJourneyTitle.setText(R.string.before_start_listening);
                }
                // The title and the arrow carry the same toggle, so either one opens or closes the
                // text. Visibility of the text is the only state: collapsing hides it and turns
                // the arrow back.
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyTitle.setOnClickListener(v -> {
                    if (beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.getVisibility() == View.VISIBLE) {
                        beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.setVisibility(View.GONE);
                        collapse(beforeJourneyViewHolder.binding.contentDetailBeforeJourneyArrow);
                    } else {
                        beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.setVisibility(View.VISIBLE);
                        // The analytics event is logged only on expand, with the tier id, to
                        // Firebase and Amplitude. Collapsing logs nothing.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("tierId", content.getTierId());
                        ArrayList<EventHandler.Vendor> events = new ArrayList<>();
                        events.add(EventHandler.Vendor.FIREBASE);
                        events.add(EventHandler.Vendor.AMPLITUDE);
                        EventHandler.getInstance().logEvents(events, EventConstants.CLICK_BEFORE_START_YOUR_JOURNEY, params);
                        expand(beforeJourneyViewHolder.binding.contentDetailBeforeJourneyArrow);
                        // After the text appears, a focus accessibility event is sent so screen
                        // readers move to the newly shown text.
                        beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                });
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyArrow.setOnClickListener(view -> {
                    if (beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.getVisibility() == View.VISIBLE) {
                        beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.setVisibility(View.GONE);
                        collapse(beforeJourneyViewHolder.binding.contentDetailBeforeJourneyArrow);
                    } else {
                        beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.setVisibility(View.VISIBLE);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("tierId", content.getTierId());
                        ArrayList<EventHandler.Vendor> events = new ArrayList<>();
                        events.add(EventHandler.Vendor.FIREBASE);
                        events.add(EventHandler.Vendor.AMPLITUDE);
                        EventHandler.getInstance().logEvents(events, EventConstants.CLICK_BEFORE_START_YOUR_JOURNEY, params);
                        expand(beforeJourneyViewHolder.binding.contentDetailBeforeJourneyArrow);
                        beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                });
                // The text is set on every bind even while collapsed, so expanding shows the
                // current content.
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.setText(Html.fromHtml(content.getBeforeStartYourJourney()));
            } else {
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyTitle.setVisibility(View.GONE);
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyText.setVisibility(View.GONE);
                beforeJourneyViewHolder.binding.contentDetailBeforeJourneyArrow.setVisibility(View.GONE);
                beforeJourneyViewHolder.binding.lineView.setVisibility(View.GONE);
            }
            // Applies pending data-binding changes right away, so the row is measured with the
            // visibility set above.
            beforeJourneyViewHolder.binding.executePendingBindings();
        } else if (position == 5) {
            SuggestionsViewHolder suggestionsViewHolder = (SuggestionsViewHolder) holder;
            // The suggestions list must be non-null, since size is read directly. An empty list
            // hides the title, arrow and list.
            if (content.getSuggestions().size() > 0) {
                suggestionsViewHolder.binding.contentDetailSuggestionsTitle.setVisibility(View.VISIBLE);
                suggestionsViewHolder.binding.contentDetailSuggestionsArrow.setVisibility(View.VISIBLE);
                suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.setAdapter(contentDetailSuggestionsAdapter);
                // The toggle matches the before-journey section. It controls the suggestions
                // list's visibility and logs CLICK_SUGGESTIONS only when expanding.
                suggestionsViewHolder.binding.contentDetailSuggestionsTitle.setOnClickListener(view -> {
                    if (suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.getVisibility() == View.VISIBLE) {
                        suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.setVisibility(View.GONE);
                        collapse(suggestionsViewHolder.binding.contentDetailSuggestionsArrow);
                    } else {
                        suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.setVisibility(View.VISIBLE);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("tierId", content.getTierId());
                        ArrayList<EventHandler.Vendor> events = new ArrayList<>();
                        events.add(EventHandler.Vendor.FIREBASE);
                        events.add(EventHandler.Vendor.AMPLITUDE);
                        EventHandler.getInstance().logEvents(events, EventConstants.CLICK_SUGGESTIONS, params);
                        expand(suggestionsViewHolder.binding.contentDetailSuggestionsArrow);
                        suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                });
                suggestionsViewHolder.binding.contentDetailSuggestionsArrow.setOnClickListener(view -> {
                    if (suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.getVisibility() == View.VISIBLE) {
                        suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.setVisibility(View.GONE);
                        collapse(suggestionsViewHolder.binding.contentDetailSuggestionsArrow);
                    } else {
                        suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.setVisibility(View.VISIBLE);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("tierId", content.getTierId());
                        ArrayList<EventHandler.Vendor> events = new ArrayList<>();
                        events.add(EventHandler.Vendor.FIREBASE);
                        events.add(EventHandler.Vendor.AMPLITUDE);
                        EventHandler.getInstance().logEvents(events, EventConstants.CLICK_SUGGESTIONS, params);
                        expand(suggestionsViewHolder.binding.contentDetailSuggestionsArrow);
                        suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                });
            } else {
                suggestionsViewHolder.binding.contentDetailSuggestionsRecyclerView.setVisibility(View.GONE);
                suggestionsViewHolder.binding.contentDetailSuggestionsArrow.setVisibility(View.GONE);
                suggestionsViewHolder.binding.contentDetailSuggestionsTitle.setVisibility(View.GONE);
            }
        } else if (position == 7) {
            SimilarViewHolder similarViewHolder = (SimilarViewHolder) holder;
            // A null or empty similar list hides the divider, title and list together. Otherwise
            // all three show, with the shared adapter attached.
            if (content.getSimilarContents() != null && content.getSimilarContents().size() > 0) {
                similarViewHolder.binding.lineView.setVisibility(View.VISIBLE);
                similarViewHolder.binding.contentDetailSimilarToursTitle.setVisibility(View.VISIBLE);
                similarViewHolder.binding.contentDetailSimilarToursRecyclerView.setVisibility(View.VISIBLE);
                similarViewHolder.binding.contentDetailSimilarToursRecyclerView.setAdapter(contentDetailSimilarToursAdapter);
            } else {
                similarViewHolder.binding.lineView.setVisibility(View.GONE);
                similarViewHolder.binding.contentDetailSimilarToursTitle.setVisibility(View.GONE);
                similarViewHolder.binding.contentDetailSimilarToursRecyclerView.setVisibility(View.GONE);
            }
        } else if (position == 8) {
            TagsViewHolder tagsViewHolder = (TagsViewHolder) holder;
            // A new Flexbox layout manager is created on each bind and laid out in rows from the
            // start edge, so tags sit side by side instead of in a single column.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(tagsViewHolder.binding.contentDetailTagsRecyclerView.getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            tagsViewHolder.binding.contentDetailTagsRecyclerView.setLayoutManager(layoutManager);
            tagsViewHolder.binding.contentDetailTagsRecyclerView.setAdapter(contentDetailTagAdapter);
        }
    }

    /**
     * The rotation is absolute, not relative, so calling collapse or expand twice leaves the arrow
     * at the same angle. Each call runs a 300 ms ease-in-out animation; expand turns the arrow by
     * 180 degrees.
     */
    private void collapse(View v) {
        v.animate().rotation(0f).setInterpolator(new EaseInOutQuartInterpolator()).setDuration(300).start();
    }

    private void expand(View v) {
        v.animate().rotation(180f).setInterpolator(new EaseInOutQuartInterpolator()).setDuration(300).start();
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at nine, matching positions 0 to 8 in getItemViewType. Optional
        // rows stay in the list and hide their views instead.
        if (content != null) {
            return 9;
        } else {
            return 0;
        }
    }

    /**
     * The argument must not be null, because its lists are read right away. The file path reaches
     * the child adapters only when they are first built; later calls update only their lists.
     */
    public void setContent(MainContent content) {
        this.content = content;
        if (contentDetailStoriesAdapter == null) {
            contentDetailStoriesAdapter = new ContentDetailStoriesAdapter(viewModel, content.getStories(), viewModel.getFilePath());
        } else {
            contentDetailStoriesAdapter.setStories(content.getStories());
        }
        if (contentDetailSuggestionsAdapter == null) {
            contentDetailSuggestionsAdapter = new ContentDetailSuggestionsAdapter(viewModel, content.getSuggestions(), viewModel.getFilePath());
        } else {
            contentDetailSuggestionsAdapter.setSuggestions(content.getSuggestions());
        }
        if (contentDetailSimilarToursAdapter == null) {
            contentDetailSimilarToursAdapter = new ContentDetailSimilarToursAdapter(activityViewModel, content.getSimilarContents(), viewModel.getFilePath());
        } else {
            contentDetailSimilarToursAdapter.setSimilarContents(content.getSimilarContents());
        }
        if (contentDetailTagAdapter == null) {
            contentDetailTagAdapter = new ContentDetailTagAdapter(viewModel, content.getTags());
        } else {
            contentDetailTagAdapter.setTags(content.getTags());
        }
        // A full data-set change rebinds all nine rows, including the header's listeners and
        // icons.
        notifyDataSetChanged();
    }

    // Maps list positions to the view types created in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {
        // Position order differs from type numbering. For example, position 3, the tickets row,
        // maps to type 9, and position 6, the curators row, maps to type 4.
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else if (position == 2) {
            return 3;
        } else if (position == 6) {
            return 4;
        } else if (position == 3) {
            return 9;
        } else if (position == 4) {
            return 5;
        } else if (position == 5) {
            return 6;
        } else if (position == 7) {
            return 7;
        } else if (position == 8) {
            return 8;
        }
        // Positions outside 0 to 8 fall back to 0, which onCreateViewHolder rejects. With the
        // count fixed at nine, those positions are not requested.
        return 0;
    }

    /**
     * Holds the header binding and wires the location link once, when the holder is created.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailHeaderBinding binding;

        HeaderViewHolder(ListItemContentDetailHeaderBinding headerBinding) {
            super(headerBinding.getRoot());
            binding = headerBinding;
            // This listener is set once per holder but reads the adapter's content field at click
            // time, so it acts on the latest content passed to setContent. It logs SELECT_CITY
            // with the city id and name, then opens that city's detail screen.
            binding.contentDetailLocation.setOnClickListener(v -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("source", "content_detail");
                params.put("cityId", content.getLocation().getCity().getId());
                params.put("cityName", content.getLocation().getCity().getText());
                ArrayList<EventHandler.Vendor> events = new ArrayList<>();
                events.add(EventHandler.Vendor.FIREBASE);
                events.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(events, EventConstants.SELECT_CITY, params);
                activityViewModel.getReplaceCurrentFragment().setValue(CityDetailFragment.newInstance(content.getLocation().getCity().getId()));
            });
        }
    }

    private class StoriesViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailStoriesBinding binding;

        StoriesViewHolder(ListItemContentDetailStoriesBinding storiesBinding) {
            super(storiesBinding.getRoot());
            binding = storiesBinding;
        }
    }

    private class AboutViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailAboutBinding binding;

        AboutViewHolder(ListItemContentDetailAboutBinding aboutBinding) {
            super(aboutBinding.getRoot());
            binding = aboutBinding;
        }
    }

    private class CuratorViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailCuratorBinding binding;

        CuratorViewHolder(ListItemContentDetailCuratorBinding curatorBinding) {
            super(curatorBinding.getRoot());
            binding = curatorBinding;
        }
    }

    private class BeforeJourneyViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailBeforeJourneyBinding binding;

        BeforeJourneyViewHolder(ListItemContentDetailBeforeJourneyBinding beforeJourneyBinding) {
            super(beforeJourneyBinding.getRoot());
            binding = beforeJourneyBinding;
        }
    }

    private class SuggestionsViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailSuggestionsBinding binding;

        SuggestionsViewHolder(ListItemContentDetailSuggestionsBinding suggestionsBinding) {
            super(suggestionsBinding.getRoot());
            binding = suggestionsBinding;
        }
    }

    private class SimilarViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailSimilarToursBinding binding;

        SimilarViewHolder(ListItemContentDetailSimilarToursBinding similarToursBinding) {
            super(similarToursBinding.getRoot());
            binding = similarToursBinding;
        }
    }

    private class TagsViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailTagsBinding binding;

        TagsViewHolder(ListItemContentDetailTagsBinding tagsBinding) {
            super(tagsBinding.getRoot());
            binding = tagsBinding;
        }
    }

    /**
     * Used only for the tickets row at position 3.
     */
    private class BasicListViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailBasicBinding binding;
        /**
         * The container's original layout params, captured at creation before any bind can replace
         * them with 0 by 0.
         */
        ViewGroup.LayoutParams containerLayoutParams;

        BasicListViewHolder(ListItemContentDetailBasicBinding basicBinding) {
            super(basicBinding.getRoot());
            binding = basicBinding;
            containerLayoutParams = basicBinding.contentDetailBasicContainer.getLayoutParams();
        }
    }
}
