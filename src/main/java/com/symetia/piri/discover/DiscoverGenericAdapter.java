/*
 * Shows one discover list whose rows are either Story items or MainContent items, or a single
 * placeholder row when the list is empty. getItemCount and getItemViewType pick the row kind from
 * the class of each element, and onCreateViewHolder and onBindViewHolder build and fill the
 * matching holder. Collection rows read and write a per-position action state in
 * viewModel.getFlipperNumber(), so that list must stay index-aligned with results. Taps either
 * check story eligibility and open the player, or open the content detail screen, and both log
 * analytics events through EventHandler.
 */
package com.symetia.piri.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.ListItemDiscoverGenericCollectionBinding;
import com.symetia.piri.databinding.ListItemDiscoverGenericStoriesBinding;
import com.symetia.piri.databinding.ListItemEmptyDiscoverBinding;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.UserContentAccessStatus;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverGenericAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setResults is first called, and a null list yields zero rows rather than
     * the placeholder.
     */
    private List<?> results = null;
    /**
     * Set on attach and cleared on detach; binding and the click listeners use it to load
     * drawables and strings, so they must only run while the adapter is attached.
     */
    private Context context;

    private MainActivityViewModel activityViewModel;
    private DiscoverGenericViewModel viewModel;
    /**
     * Only used to swap the delete icon of collection rows for its white variant.
     */
    private boolean isDarkMode;

    public DiscoverGenericAdapter(DiscoverGenericViewModel viewModel, MainActivityViewModel activityViewModel, boolean isDarkMode) {
        this.activityViewModel = activityViewModel;
        this.viewModel = viewModel;
        this.isDarkMode = isDarkMode;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        context = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 gets the empty layout, which includes type 3 and the
        // type 0 returned for an unrecognised element.
        if (viewType == 1) {
            return new StoryHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_discover_generic_stories, parent, false));
        } else if (viewType == 2) {
            return new CollectionHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_discover_generic_collection, parent, false));
        } else {
            return new EmptyViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_empty_discover, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            StoryHolder storyHolder = (StoryHolder) holder;
            storyHolder.binding.setItem((Story) results.get(position));
            // The last row shows child 1 of lineFlipper and every other row shows child 0. For
            // example, with three results, positions 0 and 1 get child 0 and position 2 gets child
            // 1.
            if (results.size() > position + 1) {
                storyHolder.binding.lineFlipper.setDisplayedChild(0);
            } else {
                storyHolder.binding.lineFlipper.setDisplayedChild(1);
            }
            storyHolder.binding.executePendingBindings();
        } else if (getItemViewType(position) == 2) {
            CollectionHolder collectionHolder = (CollectionHolder) holder;
            collectionHolder.binding.setItem((MainContent) results.get(position));
            if (results.size() > position + 1) {
                collectionHolder.binding.lineFlipper.setDisplayedChild(0);
            } else {
                collectionHolder.binding.lineFlipper.setDisplayedChild(1);
            }
            // The per-position state selects the action child. Going by the accessibility labels
            // below, 0 is premium, 1 download, 2 loading, 3 delete, 4 downloading and 5 remove
            // from favorites. flipperNumber must hold an entry for every bound position.
            collectionHolder.binding.collectionsAction.setDisplayedChild(viewModel.getFlipperNumber().get(position));
            if (isDarkMode) {
                collectionHolder.binding.deleteContent.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_garbage_bin_white));
            }

            // Descriptions are only set when accessibility is enabled. A state outside 0 to 5
            // leaves the description unchanged.
            if (Helpers.isAccessibilityEnabled(context)) {
                if (viewModel.getFlipperNumber().get(position) == 0) {
                    collectionHolder.binding.collectionsAction.setContentDescription(context.getString(R.string.premium));
                } else if (viewModel.getFlipperNumber().get(position) == 1) {
                    collectionHolder.binding.collectionsAction.setContentDescription(context.getString(R.string.download_all_contents));
                } else if (viewModel.getFlipperNumber().get(position) == 2) {
                    collectionHolder.binding.collectionsAction.setContentDescription(context.getString(R.string.loading));
                } else if (viewModel.getFlipperNumber().get(position) == 3) {
                    collectionHolder.binding.collectionsAction.setContentDescription(context.getString(R.string.delete_content));
                } else if (viewModel.getFlipperNumber().get(position) == 4) {
                    collectionHolder.binding.collectionsAction.setContentDescription(context.getString(R.string.downloading));
                } else if (viewModel.getFlipperNumber().get(position) == 5) {
                    collectionHolder.binding.collectionsAction.setContentDescription(context.getString(R.string.remove_from_favorites));
                }
            }

            // The lambda uses the position this row was bound with, not the holder's current
            // adapter position.
            collectionHolder.binding.collectionsAction.setOnClickListener(v -> {
                // While the activity's download mutex is held, every action tap only shows an
                // error, so no second download can start from this list.
                if (activityViewModel.getDownloadManagerMutex().get()) {
                    activityViewModel.getPopupErrorMessage().setValue(context.getString(R.string.another_content_is_downloading));
                    return;
                }
                // The state moves to 2 and the row is redrawn before the request, so the row shows
                // loading at once. startDownload puts the state back to 1 and redraws if the
                // detail request fails.
                if (viewModel.getFlipperNumber().get(position) == 1) {
                    viewModel.getFlipperNumber().set(position, 2);
                    notifyItemChanged(position);
                    viewModel.startDownload(
                            ((MainContent) results.get(position)).getId(),
                            this,
                            position,
                            v);

                    // The source parameter is only added for the downloaded and purchased screens;
                    // from any other screen only tierId is logged.
                    HashMap<String, String> events = new HashMap<>();
                    if (viewModel.getClassName().equals(DiscoverDownloadedFragment.class.getName())) {
                        events.put("source", "downloaded");
                    } else if (viewModel.getClassName().equals(DiscoverPurchasedFragment.class.getName())) {
                        events.put("source", "purchased");
                    }
                    events.put("tierId", ((MainContent) results.get(position)).getTierId());

                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);

                    EventHandler.getInstance().logEvents(vendors, EventConstants.START_DOWNLOAD_CONTENT, events);

                } else if (viewModel.getFlipperNumber().get(position) == 2) {
                    // A tap while loading only repeats the downloading message and starts nothing.
                    activityViewModel.getPopupErrorMessage().setValue(context.getString(R.string.downloading));
                } else if (viewModel.getFlipperNumber().get(position) == 3) {
                    // Delete is not done here. The position is posted as a one-shot event so the
                    // observing screen can ask for confirmation, and state 5 does the same through
                    // confirmDeleteFavorite.
                    viewModel.getConfirmDelete().setValue(position);
                } else if (viewModel.getFlipperNumber().get(position) == 4) {
                    // no action for this state
                } else if (viewModel.getFlipperNumber().get(position) == 5) {
                    viewModel.getConfirmDeleteFavorite().setValue(position);
                }
            });
            collectionHolder.binding.executePendingBindings();
        } else if (getItemViewType(position) == 3) {
            // The placeholder row binds the view model itself so its layout can read the title and
            // subtitle resources set in setup.
            EmptyViewHolder collectionHolder = (EmptyViewHolder) holder;
            collectionHolder.binding.setViewModel(viewModel);
            collectionHolder.binding.executePendingBindings();
        }
    }

    /**
     * Returns the live list held by the adapter, not a copy.
     */
    public List<?> getResults() {
        return results;
    }

    /**
     * items must not be null. A non-empty list is copied only when its first element is a
     * MainContent or a Story; any other first element leaves results unchanged. An empty list is
     * stored as given, which makes getItemCount report one placeholder row. Every case ends in a
     * full refresh.
     */
    public void setResults(List<?> items) {
        if (!items.isEmpty()) {
            if (items.get(0) instanceof MainContent) {
                results = new ArrayList<>(items);
            } else if (items.get(0) instanceof Story) {
                results = new ArrayList<>(items);
            }
        } else {
            results = items;
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list reports type 3 for its single placeholder row. Otherwise the type comes from
     * the class of the element: 1 for Story, 2 for MainContent, and 0 when results is null or the
     * element is neither.
     */
    @Override
    public int getItemViewType(int position) {
        if (results != null) {
            if (results.isEmpty()) {
                return 3;
            } else {
                if (results.get(position) instanceof Story) {
                    return 1;
                } else if (results.get(position) instanceof MainContent) {
                    return 2;
                }
            }
        }

        return 0;
    }


    /**
     * Null results give 0 rows and an empty list gives 1 row for the placeholder; otherwise there
     * is one row per result.
     */
    @Override
    public int getItemCount() {
        if (results != null) {
            if (results.size() == 0) {
                return 1;
            }
            return results.size();
        } else {
            return 0;
        }
    }

    /**
     * The tap listener is set once per holder and reads the holder's adapter position at tap time,
     * so recycled holders tap the story they currently show.
     */
    private class StoryHolder extends RecyclerView.ViewHolder {
        ListItemDiscoverGenericStoriesBinding binding;

        StoryHolder(ListItemDiscoverGenericStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainLayout.setOnClickListener(v -> {
                // NO_POSITION is reported while the row is being removed or its adapter data is
                // pending, so the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the first element is checked to confirm that the list holds stories before
                // the tapped element is cast.
                if (results.get(0) instanceof Story) {
                    Story tappedStory = (Story) results.get(getAdapterPosition());
                    // The helper decides the outcome and calls back exactly one path here: play,
                    // show or hide loading, open purchase, or ask for login.
                    Helpers.isUserEligibleToPlayStory(
                            activityViewModel.getUser(),
                            tappedStory,
                            new UserContentAccessStatus() {
                                @Override
                                public void onEligibleToPlay(MainContent content) {
                                    // Index of the tapped story inside the content's story list,
                                    // used as the start track; it stays 0 if no id matches. For
                                    // example, with stories a, b and c and b tapped, it becomes 1.
                                    int listeningPosition = 0;
                                    for (int index = 0; index < content.getStories().size(); index++) {
                                        if (content.getStories().get(index).getId().equals(tappedStory.getId())) {
                                            listeningPosition = index;
                                            break;
                                        }
                                    }

                                    // start content
                                    HashMap<String, String> startContentParams = new HashMap<>();
                                    startContentParams.put("tierId", content.getTierId());
                                    ArrayList<EventHandler.Vendor> vendorsStartContent = new ArrayList<>();
                                    vendorsStartContent.add(EventHandler.Vendor.FIREBASE);
                                    vendorsStartContent.add(EventHandler.Vendor.AMPLITUDE);
                                    vendorsStartContent.add(EventHandler.Vendor.NETMERA);
                                    vendorsStartContent.add(EventHandler.Vendor.ADJUST);
                                    vendorsStartContent.add(EventHandler.Vendor.FACEBOOK);
                                    vendorsStartContent.add(EventHandler.Vendor.BRANCH);
                                    // The trigger type is set before the player is opened, so the
                                    // player sees it as a normal start.
                                    activityViewModel.setPlayerTriggerType("normal");
                                    EventHandler.getInstance().logEvents(vendorsStartContent, EventConstants.START_CONTENT, startContentParams);

                                    // select story
                                    HashMap<String, String> selectStoryParams = new HashMap<>();
                                    selectStoryParams.put("source", "search");
                                    selectStoryParams.put("tierId", content.getTierId());
                                    selectStoryParams.put("storyName", content.getTitle());
                                    ArrayList<EventHandler.Vendor> vendorsSelectStory = new ArrayList<>();
                                    vendorsSelectStory.add(EventHandler.Vendor.FIREBASE);
                                    vendorsSelectStory.add(EventHandler.Vendor.AMPLITUDE);
                                    vendorsSelectStory.add(EventHandler.Vendor.NETMERA);
                                    EventHandler.getInstance().logEvents(vendorsSelectStory, EventConstants.SELECT_STORY, selectStoryParams);

                                    // The content id fills both of the first two arguments, and
                                    // the player starts at listeningPosition within
                                    // content.getStories().
                                    activityViewModel.setCurrentListening(new MediaPlayerModel(
                                            content.getId(),
                                            content.getId(),
                                            content.getTierId(),
                                            content.getStories(),
                                            content.getType(),
                                            MediaPlayerModel.MediaPlayerType.LISTENING,
                                            content.isPurchased(),
                                            content.isAdDisplayable(),
                                            content.getTitle(),
                                            content.getImageUrl(),
                                            content.getMap(),
                                            listeningPosition,
                                            content.getUserRating()));
                                    // Opening the player replaces the current screen and passes
                                    // SEARCH as its origin.
                                    activityViewModel.getReplaceCurrentFragment().setValue(
                                            PlayerFragment.newInstance(FragmentList.SEARCH));
                                }

                                @Override
                                public void showLoading(boolean s) {
                                    activityViewModel.getShowLoading().setValue(s);
                                }

                                @Override
                                public void openPurchase(String id, String tierId) {
                                    // The purchase path opens content detail with the id and tier
                                    // the helper supplied, again with SEARCH as the origin.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("contentId", id);
                                    bundle.putString("contentTierId", tierId);
                                    bundle.putSerializable("from", FragmentList.SEARCH);
                                    activityViewModel.getReplaceCurrentFragment().setValue(
                                            ContentDetailFragment.newInstance(bundle));
                                }

                                @Override
                                public void showLogin(String from) {
                                    // Sign-in is always opened with SEARCH as its origin, whatever
                                    // from holds.
                                    activityViewModel.getReplaceCurrentFragment().setValue(
                                            SignInMainFragment.newInstance(FragmentList.SEARCH));
                                }
                            });
                }
            });
        }
    }

    /**
     * Holds the placeholder binding; it has no listeners.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        ListItemEmptyDiscoverBinding binding;

        EmptyViewHolder(ListItemEmptyDiscoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Row body taps open content detail from here, while the action button's listener is attached
     * on every bind in onBindViewHolder.
     */
    private class CollectionHolder extends RecyclerView.ViewHolder {
        ListItemDiscoverGenericCollectionBinding binding;

        CollectionHolder(ListItemDiscoverGenericCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainLayout.setOnClickListener(v -> {
                // Same guard as in StoryHolder, against taps that arrive while the row has no
                // adapter position.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only a list whose first element is MainContent is handled, which protects the
                // casts below.
                if (results != null && results.get(0) instanceof MainContent) {
                    // The loading indicator is turned on before the detail screen replaces this
                    // one.
                    activityViewModel.getShowLoading().setValue(true);

                    Bundle bundle = new Bundle();
                    bundle.putString("contentId",
                            ((MainContent) results.get(getAdapterPosition())).getId());
                    bundle.putString("contentTierId",
                            ((MainContent) results.get(getAdapterPosition())).getTierId());

                    HashMap<String, String> params = new HashMap<>();
                    if (viewModel.getClassName().equals(DiscoverDownloadedFragment.class.getName())) {
                        params.put("source", "downloaded");
                    } else if (viewModel.getClassName().equals(DiscoverPurchasedFragment.class.getName())) {
                        params.put("source", "purchased");
                    }
                    params.put("tierId", ((MainContent) results.get(getAdapterPosition())).getTierId());

                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    vendors.add(EventHandler.Vendor.NETMERA);
                    EventHandler.getInstance().logEvents(vendors, EventConstants.SELECT_CONTENT, params);

                    activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
                }
            });
        }
    }
}
