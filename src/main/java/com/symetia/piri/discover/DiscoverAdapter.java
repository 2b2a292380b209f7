/*
 * Drives the "my journey" discover list, in which three fixed rows (purchases, downloads,
 * favorites) come first and are followed by rows built from a MyJourneyResponse. setSearchList
 * flattens the paused stories and the completed contents into searchList, with a header row ahead
 * of each group. getItemViewType and onBindViewHolder then map each adapter position to a row
 * kind. Taps go back through the fragment view model or the activity view model, which swap
 * fragments, show loading or ask for permission. While Helpers.checkNetwork() is false, the whole
 * list shrinks to a single downloads row.
 */
package com.symetia.piri.discover;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.ListItemDiscoverListBinding;
import com.symetia.piri.databinding.ListItemSearchCollectionBinding;
import com.symetia.piri.databinding.ListItemSearchHeaderBinding;
import com.symetia.piri.databinding.ListItemSearchStoriesBinding;
import com.symetia.piri.databinding.ListItemSimpleTextBinding;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Search;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.restAPI.responses.MyJourneyResponse;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.UserContentAccessStatus;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach. Binding and setSearchList read it for
     * string resources, so setSearchList must only be called while the adapter is attached.
     */
    private Context context;
    /**
     * Holds only the rows after the three fixed ones, so adapter position p reads index p - 3
     * everywhere in this class.
     */
    private List<Search> searchList = new ArrayList<>();
    private DiscoverFragmentViewModel viewModel;
    private MainActivityViewModel activityViewModel;

    public DiscoverAdapter(MainActivityViewModel activityViewModel, DiscoverFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        this.activityViewModel = activityViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // View types: 1 header, 2 story, 3 content, 4 empty-group text, and anything else (5) the
        // simple list row used for the fixed entries.
        if (viewtype == 1) {
            return new HeaderHolder(DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_search_header,
                            viewGroup, false));
        } else if (viewtype == 2) {
            return new StoryHolder(DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_search_stories,
                            viewGroup, false));
        } else if (viewtype == 3) {
            return new CollectionHolder(DataBindingUtil.
                    inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_search_collection,
                            viewGroup, false));
        } else if (viewtype == 4) {
            return new SimpleTextViewHolder(ListItemSimpleTextBinding.
                    inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else {
            return new DiscoverSimpleList(ListItemDiscoverListBinding.
                    inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Checked before any position test, so offline every row is type 5. This matches
        // getItemCount returning 1.
        if (!Helpers.checkNetwork()) {
            return 5;
        }

        // The first three rows are the fixed purchases, downloads and favorites entries
        if (position < 3) {
            return 5;
        } else if (searchList.get(position - 3).getSearchType().equals(Search.SearchType.HEADER)) {
            return 1;
        } else if (searchList.get(position - 3).getSearchType().equals(Search.SearchType.STORY)) {
            return 2;
        } else if (searchList.get(position - 3).getSearchType().equals(Search.SearchType.CONTENT)) {
            return 3;
        } else if (searchList.get(position - 3).getSearchType().equals(Search.SearchType.EMPTY)) {
            return 4;
        } else {
            // A row whose type matches none of the four constants is drawn as a plain list row
            // with type 5.
            return 5;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the reference lets a detached adapter stop holding the RecyclerView's context.
        context = null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Only the offline case produces a count of 1, because online there are always at least
        // the three fixed rows. The lone row becomes the downloads entry.
        if (getItemCount() == 1) {
            DiscoverSimpleList viewHolder = (DiscoverSimpleList) holder;

            viewHolder.binding.titleDiscoverList.setText(context.getString(R.string.my_downloads));
            viewHolder.binding.discoverItem.setOnClickListener(view -> {
                // Downloads open only when external storage write permission is already granted.
                // Otherwise the view model's askForPermission flag is raised for its observer to
                // request it.
                if (ContextCompat.checkSelfPermission(view.getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.openMyDownloads();
                } else {
                    viewModel.getAskForPermission().setValue(true);
                }
            });

        } else {
            if (position == 0) {
                DiscoverSimpleList viewHolder = (DiscoverSimpleList) holder;

                viewHolder.binding.titleDiscoverList.setText(context.getString(R.string.my_purchases));
                viewHolder.binding.discoverItem.setOnClickListener(view -> {
                    viewModel.openMyPurchases();
                });

            } else if (position == 1) {
                DiscoverSimpleList viewHolder = (DiscoverSimpleList) holder;

                viewHolder.binding.titleDiscoverList.setText(context.getString(R.string.my_downloads));
                viewHolder.binding.discoverItem.setOnClickListener(view -> {
                    if (ContextCompat.checkSelfPermission(view.getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        viewModel.openMyDownloads();
                    } else {
                        viewModel.getAskForPermission().setValue(true);
                    }
                });

            } else if (position == 2) {
                DiscoverSimpleList viewHolder = (DiscoverSimpleList) holder;

                viewHolder.binding.titleDiscoverList.setText(context.getString(R.string.my_favorites));
                viewHolder.binding.discoverItem.setOnClickListener(view -> {
                    viewModel.openMyFavorites();
                });

            } else if (position > 2 && getItemViewType(position) == 1) {
                HeaderHolder viewHolder = (HeaderHolder) holder;
                // Header rows bind the whole Search object, while story and content rows bind the
                // inner model.
                viewHolder.binding.setItem(searchList.get(position - 3));
            } else if (position > 2 && getItemViewType(position) == 2) {
                StoryHolder viewHolder = (StoryHolder) holder;
                viewHolder.binding.setItem(searchList.get(position - 3).getStory());
                // Accessibility text is the localized kind label, then a comma, then the title.
                viewHolder.binding.mainLayout.setContentDescription(context.getString(R.string.story) + "," +
                        searchList.get(position - 3).getStory().getTitle());

                // Compares this row's type with the next row's type: index position - 3 against
                // index position - 2. A story followed by another story shows flipper child 0. The
                // last row of a run shows child 1.
                try {
                    if (searchList.get(position - 3).getSearchType().equals(searchList.get(position - 2).getSearchType())) {
                        viewHolder.binding.lineFlipper.setDisplayedChild(0);
                    } else {
                        viewHolder.binding.lineFlipper.setDisplayedChild(1);
                    }
                } catch (Exception e) {
                    // At the end of the list the next index is out of range, so the thrown
                    // exception is treated as "last of its run" and gets child 1.
                    viewHolder.binding.lineFlipper.setDisplayedChild(1);
                }

                // Hidden on every story row in this list, whatever the story holds.
                viewHolder.binding.premiumIcon.setVisibility(View.GONE);

            } else if (position > 2 && getItemViewType(position) == 3) {
                CollectionHolder viewHolder = (CollectionHolder) holder;
                viewHolder.binding.setItem(searchList.get(position - 3).getContent());
                viewHolder.binding.mainLayout.setContentDescription(context.getString(R.string.content) + "," +
                        searchList.get(position - 3).getContent().getTitle());

                try {
                    if (searchList.get(position - 3).getSearchType().equals(searchList.get(position - 2).getSearchType())) {
                        viewHolder.binding.lineFlipper.setDisplayedChild(0);
                    } else {
                        viewHolder.binding.lineFlipper.setDisplayedChild(1);
                    }
                } catch (Exception e) {
                    viewHolder.binding.lineFlipper.setDisplayedChild(1);
                }

                // The collection action control is hidden on every content row here.
                viewHolder.binding.collectionsAction.setVisibility(View.GONE);

            } else if (position > 2 && getItemViewType(position) == 4) {
                SimpleTextViewHolder viewHolder = (SimpleTextViewHolder) holder;
                // Type 4 rows are the placeholders added by setSearchList for an empty group, and
                // all of them show the same centered text.
                viewHolder.binding.simpleTextView.setText(context.getString(R.string.not_started_to_discover));
                viewHolder.binding.simpleTextView.setGravity(Gravity.CENTER);
            }
        }

    }

    /**
     * Rebuilds the list from scratch. For each of paused and completed: if the list is null, the
     * group is skipped entirely; if it is empty, a header plus one "empty" row is added; otherwise
     * a header plus one row per item. Example: 2 paused stories and a null completed list give 3
     * rows, so getItemCount returns 6.
     */
    public void setSearchList(MyJourneyResponse.Data data) {
        searchList.clear();

        if (data.getPaused() != null) {
            this.searchList.add(new Search("header", context.getString(R.string.continue_to_discover), 0));
            if (data.getPaused().size() > 0) {
                for (Story item : data.getPaused()) {
                    this.searchList.add(new Search("story", item));
                }
            } else {
                // A blank Story fills the placeholder, so the row still carries an item even
                // though only its type is used.
                this.searchList.add(new Search("empty", new Story()));
            }
        }

        if (data.getCompleted() != null) {
            this.searchList.add(new Search("header", context.getString(R.string.last_listened), 0));
            if (data.getCompleted().size() > 0) {
                for (SearchContent item : data.getCompleted()) {
                    this.searchList.add(new Search("content", item));
                }
            } else {
                this.searchList.add(new Search("empty", new SearchContent()));
            }
        }

        // The whole list is invalidated, because row count and types can both change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (!Helpers.checkNetwork()) {
            return 1;
        }
        // The three fixed rows always come first, so an online screen with no journey data still
        // shows 3 rows.
        return searchList.size() + 3;
    }

    /**
     * A story tap first asks Helpers.isUserEligibleToPlayStory about the current user. The
     * callback then starts playback, opens the purchase detail, or opens sign-in.
     */
    private class StoryHolder extends RecyclerView.ViewHolder {
        ListItemSearchStoriesBinding binding;

        StoryHolder(ListItemSearchStoriesBinding b) {
            super(b.getRoot());
            this.binding = b;

            this.binding.mainLayout.setOnClickListener(v -> {
                // getAdapterPosition() is read when the tap happens, so the row still maps to
                // searchList by subtracting 3.
                Story tappedStory = searchList.get(getAdapterPosition() - 3).getStory();
                Helpers.isUserEligibleToPlayStory(activityViewModel.getUser(),
                        tappedStory, new UserContentAccessStatus() {
                            @Override
                            public void onEligibleToPlay(MainContent mainContent) {
                                // If the tapped story's id is not found among mainContent's
                                // stories, playback starts from the first story, index 0.
                                int storyPosition = 0;
                                for (int i = 0; i < mainContent.getStories().size(); i++) {
                                    // The story is taken when the tap happened, not when the
                                    // callback runs.
                                    if (mainContent.getStories().get(i).getId().equals(tappedStory.getId())) {
                                        storyPosition = i;
                                        break;
                                    }
                                }

                                HashMap<String, Object> contentParams = new HashMap<>();
                                // Only tierId goes into START_CONTENT, which is sent to six
                                // vendors. SELECT_STORY below sends a richer payload to three of
                                // them.
                                contentParams.put("tierId", mainContent.getTierId());

                                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                                vendors.add(EventHandler.Vendor.FIREBASE);
                                vendors.add(EventHandler.Vendor.AMPLITUDE);
                                vendors.add(EventHandler.Vendor.NETMERA);
                                vendors.add(EventHandler.Vendor.ADJUST);
                                vendors.add(EventHandler.Vendor.FACEBOOK);
                                vendors.add(EventHandler.Vendor.BRANCH);
                                // The trigger type is set before the events are logged and before
                                // the player is opened.
                                activityViewModel.setPlayerTriggerType("normal");
                                EventHandler.getInstance().logEvents(vendors, EventConstants.START_CONTENT, contentParams);

                                HashMap<String, Object> favoritesParam = new HashMap<>();
                                favoritesParam.put("source", "my_journey_continue");
                                favoritesParam.put("tierId", mainContent.getTierId());
                                favoritesParam.put("storyName", mainContent.getTitle());

                                ArrayList<EventHandler.Vendor> vendors_selectStory = new ArrayList<>();
                                vendors_selectStory.add(EventHandler.Vendor.FIREBASE);
                                vendors_selectStory.add(EventHandler.Vendor.AMPLITUDE);
                                vendors_selectStory.add(EventHandler.Vendor.NETMERA);

                                EventHandler.getInstance().logEvents(vendors_selectStory, EventConstants.SELECT_STORY, favoritesParam);

                                // The content id is passed for both of the first two model
                                // arguments. storyPosition picks where playback begins within
                                // mainContent's stories.
                                activityViewModel.setCurrentListening(new MediaPlayerModel(mainContent.getId(), mainContent.getId(),
                                        mainContent.getTierId(), mainContent.getStories(), mainContent.getType(), MediaPlayerModel.MediaPlayerType.LISTENING,
                                        mainContent.isPurchased(), mainContent.isAdDisplayable(), mainContent.getTitle(), mainContent.getImageUrl(),
                                        mainContent.getMap(), storyPosition, mainContent.getUserRating()));

                                // Setting this LiveData asks the activity to swap in a new player
                                // screen.
                                activityViewModel.getReplaceCurrentFragment().setValue(new PlayerFragment());

                            }

                            @Override
                            public void showLoading(boolean show) {
                                // The eligibility check drives the shared activity loading
                                // indicator through this callback.
                                activityViewModel.getShowLoading().setValue(show);
                            }

                            @Override
                            public void openPurchase(String contentId, String tierId) {
                                // "from" = SEARCH tells the detail screen where it was opened
                                // from.
                                Bundle arguments = new Bundle();
                                arguments.putString("contentId", contentId);
                                arguments.putString("contentTierId", tierId);
                                arguments.putSerializable("from", FragmentList.SEARCH);
                                activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(arguments));
                            }

                            @Override
                            public void showLogin(String message) {
                                // The message argument is not used, and sign-in always opens with
                                // SEARCH as its origin.
                                activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.SEARCH));
                            }
                        });
            });
        }
    }

    /**
     * A content tap goes straight to the content detail screen, with no eligibility check.
     */
    private class CollectionHolder extends RecyclerView.ViewHolder {
        ListItemSearchCollectionBinding binding;

        CollectionHolder(ListItemSearchCollectionBinding b) {
            super(b.getRoot());

            this.binding = b;
            this.binding.mainLayout.setOnClickListener(v -> {
                // The loading indicator is switched on here, and nothing in this adapter switches
                // it off again.
                activityViewModel.getShowLoading().setValue(true);

                Bundle arguments = new Bundle();
                // Id and tier both come from the tapped row's SearchContent at adapter position
                // minus 3.
                arguments.putString("contentId", searchList.get(getAdapterPosition() - 3).getContent().getId());
                arguments.putString("contentTierId", searchList.get(getAdapterPosition() - 3).getContent().getTierId());

                HashMap<String, Object> favoritesParam = new HashMap<>();
                favoritesParam.put("source", "my_journey_last_listened");
                favoritesParam.put("tierId", searchList.get(getAdapterPosition() - 3).getContent().getTierId());

                ArrayList<EventHandler.Vendor> vendors_selectContent = new ArrayList<>();
                vendors_selectContent.add(EventHandler.Vendor.FIREBASE);
                vendors_selectContent.add(EventHandler.Vendor.AMPLITUDE);
                vendors_selectContent.add(EventHandler.Vendor.NETMERA);

                // SELECT_CONTENT carries the "my_journey_last_listened" source and the tier.
                EventHandler.getInstance().logEvents(vendors_selectContent, EventConstants.SELECT_CONTENT, favoritesParam);

                activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(arguments));
            });
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        ListItemSearchHeaderBinding binding;

        HeaderHolder(ListItemSearchHeaderBinding b) {
            super(b.getRoot());
            this.binding = b;

            // Equal _13sdp padding on all four sides, read through the application's resources
            // rather than the view's context.
            this.binding.searchHeader.setPadding(Math.round(((PiriApp.getInstance())).getResources().getDimension(R.dimen._13sdp)),
                    Math.round(((PiriApp.getInstance())).getResources().getDimension(R.dimen._13sdp)),
                    Math.round(((PiriApp.getInstance())).getResources().getDimension(R.dimen._13sdp)),
                    Math.round(((PiriApp.getInstance())).getResources().getDimension(R.dimen._13sdp)));
        }
    }

    private class DiscoverSimpleList extends RecyclerView.ViewHolder {
        ListItemDiscoverListBinding binding;

        DiscoverSimpleList(ListItemDiscoverListBinding b) {
            super(b.getRoot());
            this.binding = b;
            // Left padding is zero, while top, right and bottom each get _5sdp.
            this.binding.titleDiscoverList.setPadding(0, Math.round(((PiriApp.getInstance())).getResources().getDimension(R.dimen._5sdp)),
                    Math.round(((PiriApp.getInstance())).getResources().getDimension(R.dimen._5sdp)),
                    Math.round(((PiriApp.getInstance())).getResources().getDimension(R.dimen._5sdp)));
        }
    }

    private class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        private ListItemSimpleTextBinding binding;

        SimpleTextViewHolder(ListItemSimpleTextBinding b) {
            super(b.getRoot());

            this.binding = b;

            // Every empty-group text row is built showing flipper child 1.
            this.binding.lineFlipper.setDisplayedChild(1);
        }

    }
}
