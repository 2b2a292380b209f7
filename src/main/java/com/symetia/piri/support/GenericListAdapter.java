/*
 * Shows search results in a RecyclerView as three kinds of rows: stories, content collections and
 * cities. setResults flattens the grouped search response into one list of Search items.
 * getItemViewType maps each item's search type to a row kind, and onCreateViewHolder and
 * onBindViewHolder inflate and fill the matching data-binding layout. Each holder's click handler
 * reads the item at its current adapter position, logs analytics events through EventHandler and
 * asks the activity view model to swap in the next fragment. The Context used to load icons is
 * held only while the adapter is attached to a RecyclerView.
 */
package com.symetia.piri.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.ListItemSearchCollectionBinding;
import com.symetia.piri.databinding.ListItemSearchStoriesBinding;
import com.symetia.piri.databinding.ListItemSimpleTextBinding;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Search;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.restAPI.responses.SearchResponse;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GenericListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the flattened Search items after setResults. It is a wildcard list so setResults can
     * accept any list, and it starts empty so getItemCount is 0 before the first call.
     */
    private List<?> results = new ArrayList<>();
    /**
     * Set when the adapter is attached and cleared when it is detached. onBindViewHolder loads
     * icons through it, so binding relies on the adapter being attached.
     */
    private Context context;
    /**
     * Supplies getFields, which the click handlers use to tag analytics events with either a
     * "showmore_tag" or a "showmore" source.
     */
    private GenericListViewModel viewModel;
    /**
     * Receives the loading state, the player model and fragment replacements, and provides the
     * user for the play-eligibility check.
     */
    private MainActivityViewModel activityViewModel;

    public GenericListAdapter(MainActivityViewModel activityViewModel, GenericListViewModel viewModel) {
        this.viewModel = viewModel;
        this.activityViewModel = activityViewModel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        context = null;
    }

    /**
     * Maps the codes from getItemViewType to layouts. Code 1 inflates the story row and 2 the
     * collection row. Any other code, including 3 for cities and the fallback 0, gets the simple
     * text row held by CityHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new StoryHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_search_stories, parent, false));
        } else if (viewType == 2) {
            return new CollectionHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_search_collection, parent, false));
        } else {
            return new CityHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_simple_text, parent, false));
        }
    }

    /**
     * Fills the holder by the same type code that created it, so each cast below matches, and a
     * code of 0 leaves the row unbound. Every branch picks the divider shown by lineFlipper: child
     * 0 while a later row exists, and child 1 on the last row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            StoryHolder storyHolder = (StoryHolder) holder;
            storyHolder.binding.setItem(((Search) results.get(position)).getStory());

            // Chooses the badge for a story. A tour that is not user-generated gets the premium
            // icon, and a user-generated tour gets the user-generated tour icon. Any other
            // user-generated story gets the user-generated audio icon, and everything else,
            // including a null content type, hides the badge. Visibility is set in every branch
            // because a recycled holder keeps the state of the row it showed before.
            if (((Search) results.get(position)).getStory().getContentType() != null) {
                if (((Search) results.get(position)).getStory().getContentType().equals("tour") && !((Search) results.get(position)).getStory().isUserGenerated()) {
                    storyHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                    storyHolder.binding.premiumIcon.setImageDrawable(context.getDrawable(R.drawable.ic_premium));
                } else if (((Search) results.get(position)).getStory().getContentType().equals("tour") && ((Search) results.get(position)).getStory().isUserGenerated()) {
                    storyHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                    storyHolder.binding.premiumIcon.setImageDrawable(context.getDrawable(R.drawable.ic_user_generated_tour_colored));
                } else if (((Search) results.get(position)).getStory().isUserGenerated()) {
                    storyHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                    storyHolder.binding.premiumIcon.setImageDrawable(context.getDrawable(R.drawable.ic_user_generated_audio_colored));
                } else {
                    storyHolder.binding.premiumIcon.setVisibility(View.GONE);
                }
            } else {
                storyHolder.binding.premiumIcon.setVisibility(View.GONE);
            }

            // Example: with 5 results, positions 0 to 3 pass the 5 > position + 1 test and show
            // child 0. Position 4 gives 5 > 5, which is false, so it shows child 1.
            if (results.size() > position + 1) {
                storyHolder.binding.lineFlipper.setDisplayedChild(0);
            } else {
                storyHolder.binding.lineFlipper.setDisplayedChild(1);
            }

            // Applies the bound item now rather than on the next frame, so the row is drawn with
            // this position's data instead of what the recycled holder last showed.
            storyHolder.binding.executePendingBindings();
        } else if (getItemViewType(position) == 2) {
            CollectionHolder collectionHolder = (CollectionHolder) holder;
            collectionHolder.binding.setItem(((Search) results.get(position)).getContent());

            // Uses the same badge rules as stories, applied to the collection's type. A visible
            // badge also switches collectionsAction to its first child, the one that shows
            // actionImage.
            if (((Search) results.get(position)).getContent().getType() != null) {
                if (((Search) results.get(position)).getContent().getType().equals("tour") && !((Search) results.get(position)).getContent().isUserGenerated()) {
                    collectionHolder.binding.collectionsAction.setVisibility(View.VISIBLE);
                    collectionHolder.binding.actionImage.setImageDrawable(context.getDrawable(R.drawable.ic_premium));
                    collectionHolder.binding.collectionsAction.setDisplayedChild(0);
                } else if (((Search) results.get(position)).getContent().getType().equals("tour") && ((Search) results.get(position)).getContent().isUserGenerated()) {
                    collectionHolder.binding.collectionsAction.setVisibility(View.VISIBLE);
                    collectionHolder.binding.actionImage.setImageDrawable(context.getDrawable(R.drawable.ic_user_generated_tour_colored));
                    collectionHolder.binding.collectionsAction.setDisplayedChild(0);
                } else if (((Search) results.get(position)).getContent().isUserGenerated()) {
                    collectionHolder.binding.collectionsAction.setVisibility(View.VISIBLE);
                    collectionHolder.binding.actionImage.setImageDrawable(context.getDrawable(R.drawable.ic_user_generated_audio_colored));
                    collectionHolder.binding.collectionsAction.setDisplayedChild(0);
                } else {
                    collectionHolder.binding.collectionsAction.setVisibility(View.GONE);
                }
            } else {
                collectionHolder.binding.collectionsAction.setVisibility(View.GONE);
            }

            if (results.size() > position + 1) {
                collectionHolder.binding.lineFlipper.setDisplayedChild(0);
            } else {
                collectionHolder.binding.lineFlipper.setDisplayedChild(1);
            }

            collectionHolder.binding.executePendingBindings();
        } else if (getItemViewType(position) == 3) {
            CityHolder cityHolder = (CityHolder) holder;
            // City rows set the text directly instead of through a binding variable, so there are
            // no pending bindings to execute.
            cityHolder.binding.simpleTextView.setText(((Search) results.get(position)).getCity().getCityAndCountry());
            if (results.size() > position + 1) {
                cityHolder.binding.lineFlipper.setDisplayedChild(0);
            } else {
                cityHolder.binding.lineFlipper.setDisplayedChild(1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Replaces the list and redraws every row. An empty input clears the list. If the first
     * element is a SearchResponse.Datum, every element is treated as a Datum, and each group is
     * expanded into one Search per content, story or city. Group order and the order inside each
     * group are kept, and a group whose type matches none of the three is dropped. A non-empty
     * list of any other element type leaves the current results as they were, though the change
     * notification still fires.
     */
    public void setResults(List<?> data) {
        if (!data.isEmpty()) {
            if (data.get(0) instanceof SearchResponse.Datum) {
                List<Search> searchList = new ArrayList<>();
                // Example: a story group with two stories followed by a city group with one city
                // yields three Search items, with view types 1, 1 and 3 at positions 0, 1 and 2.
                for (SearchResponse.Datum datum : (List<SearchResponse.Datum>) data) {
                    if (datum.getType().equals(Search.SearchType.CONTENT.getType())) {
                        for (SearchContent content : datum.getContent()) {
                            searchList.add(new Search(datum.getType(), content));
                        }
                    } else if (datum.getType().equals(Search.SearchType.STORY.getType())) {
                        for (Story story : datum.getStories()) {
                            searchList.add(new Search(datum.getType(), story));
                        }
                    } else if (datum.getType().equals(Search.SearchType.CITY.getType())) {
                        for (SearchResponse.SearchCity city : datum.getCities()) {
                            searchList.add(new Search(datum.getType(), city));
                        }
                    }
                }
                results = searchList;
            }
        } else {
            results = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 1 for a story, 2 for content and 3 for a city, and 0 for any other item or search
     * type. onCreateViewHolder and onBindViewHolder both depend on these codes.
     */
    @Override
    public int getItemViewType(int position) {
        if (results.get(position) instanceof Search) {
            if (((Search) results.get(position)).getSearchType() == Search.SearchType.STORY) {
                return 1;
            } else if (((Search) results.get(position)).getSearchType() == Search.SearchType.CONTENT) {
                return 2;
            } else if (((Search) results.get(position)).getSearchType() == Search.SearchType.CITY) {
                return 3;
            }
        }
        return 0;
    }

    /**
     * Row for a story result. As an inner class, it reads the adapter's current results and view
     * models at the moment the row is tapped.
     */
    private class StoryHolder extends RecyclerView.ViewHolder {
        ListItemSearchStoriesBinding binding;

        StoryHolder(ListItemSearchStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.mainLayout.setOnClickListener(view -> {
                // NO_POSITION means the row is not tied to an item right now, for example while it
                // is being removed or before layout. The tap is ignored rather than indexing
                // results with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (results.get(getAdapterPosition()) instanceof Search) {
                    Story tappedStory = ((Search) results.get(getAdapterPosition())).getStory();
                    // Passes the user and the tapped story to the eligibility check, which answers
                    // through this callback. The callback can start playback, toggle loading, open
                    // the purchase screen or ask the user to sign in.
                    Helpers.isUserEligibleToPlayStory(activityViewModel.getUser(), tappedStory, new UserContentAccessStatus() {
                        @Override
                        public void onEligibleToPlay(MainContent content) {

                            // Start playback at the clicked story, or at the first one if it is not in the content
                            int startIndex = 0;
                            // Example: if the tapped story's id equals the id of the third story
                            // in the content, startIndex becomes 2 and playback begins there. If
                            // no id matches, playback starts at 0.
                            for (int i = 0; i < content.getStories().size(); i++) {
                                if (content.getStories().get(i).getId().equals(tappedStory.getId())) {
                                    startIndex = i;
                                    break;
                                }
                            }

                            // Logs the start-content event with the tier to six vendors before the
                            // player opens. The player trigger type is set to "normal" just before
                            // the event is logged.
                            HashMap eventMap = new HashMap<>();
                            eventMap.put("tierId", content.getTierId());

                            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                            vendors.add(EventHandler.Vendor.FIREBASE);
                            vendors.add(EventHandler.Vendor.AMPLITUDE);
                            vendors.add(EventHandler.Vendor.NETMERA);
                            vendors.add(EventHandler.Vendor.ADJUST);
                            vendors.add(EventHandler.Vendor.FACEBOOK);
                            vendors.add(EventHandler.Vendor.BRANCH);
                            activityViewModel.setPlayerTriggerType("normal");
                            EventHandler.getInstance().logEvents(vendors, EventConstants.START_CONTENT, eventMap);

                            HashMap eventMapCustom = new HashMap<>();
                            // The null check comes first because getFields has no value until a
                            // search is made. The source records whether the list came from a tag
                            // search.
                            if (viewModel.getFields() != null && viewModel.getFields().equals("tags")) {
                                eventMapCustom.put("source", "showmore_tag");
                            } else {
                                eventMapCustom.put("source", "showmore");
                            }

                            eventMapCustom.put("tierId", content.getTierId());
                            eventMapCustom.put("storyName", content.getTitle());

                            ArrayList<EventHandler.Vendor> vendorCustom = new ArrayList<>();
                            vendorCustom.add(EventHandler.Vendor.FIREBASE);
                            vendorCustom.add(EventHandler.Vendor.AMPLITUDE);
                            vendorCustom.add(EventHandler.Vendor.NETMERA);
                            EventHandler.getInstance().logEvents(vendorCustom, EventConstants.SELECT_STORY, eventMapCustom);

                            // The player model gets the whole story list together with startIndex.
                            // The player fragment then replaces the current screen, with SEARCH as
                            // its origin.
                            activityViewModel.setCurrentListening(new MediaPlayerModel(content.getId(), content.getId(), content.getTierId(), content.getStories(), content.getType(), MediaPlayerModel.MediaPlayerType.LISTENING, content.isPurchased(), content.isAdDisplayable(), content.getTitle(), content.getImageUrl(), content.getMap(), startIndex, content.getUserRating()));
                            activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragment.newInstance(FragmentList.SEARCH));
                        }

                        @Override
                        public void showLoading(boolean show) {
                            activityViewModel.getShowLoading().setValue(show);
                        }

                        @Override
                        public void openPurchase(String contentId, String tierId) {
                            // Opens content detail for the given content and tier, marking SEARCH
                            // as the screen the user came from.
                            Bundle bundle = new Bundle();
                            bundle.putString("contentId", contentId);
                            bundle.putString("contentTierId", tierId);
                            bundle.putSerializable("from", FragmentList.SEARCH);
                            activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));

                        }

                        @Override
                        public void showLogin(String reason) {
                            // The reason argument is not read here, and sign-in opens with SEARCH
                            // as the origin.
                            activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.SEARCH));
                        }
                    });

                }
            });
        }
    }

    /**
     * Row for a city result. It is also used for any unmatched type code, because
     * onCreateViewHolder falls back to it.
     */
    private class CityHolder extends RecyclerView.ViewHolder {
        ListItemSimpleTextBinding binding;

        CityHolder(ListItemSimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Pads the shared simple text layout with the _13sdp dimension on the left and right
            // and _8sdp on the top and bottom, each rounded from a float to whole pixels.
            binding.simpleTextView.setPadding(Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._13sdp)), Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._8sdp)), Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._13sdp)), Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._8sdp)));
            binding.simpleTextView.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                HashMap eventMap = new HashMap<>();
                if (viewModel.getFields() != null && viewModel.getFields().equals("tags")) {
                    eventMap.put("source", "showmore_tag");
                } else {
                    eventMap.put("source", "showmore");
                }

                // Reads the city id and name from the current position at tap time and logs them
                // to two vendors. The same id then opens the city detail screen.
                eventMap.put("cityId", ((Search) results.get(getAdapterPosition())).getCity().getId());
                eventMap.put("cityName", ((Search) results.get(getAdapterPosition())).getCity().getName().getText());
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.SELECT_CITY, eventMap);

                activityViewModel.getReplaceCurrentFragment().setValue(CityDetailFragment.newInstance(((Search) results.get(getAdapterPosition())).getCity().getId()));
            });
        }
    }

    /**
     * Row for a content collection. Taps go straight to the content detail screen, with no
     * eligibility check.
     */
    private class CollectionHolder extends RecyclerView.ViewHolder {
        ListItemSearchCollectionBinding binding;

        CollectionHolder(ListItemSearchCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.mainLayout.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (results.get(getAdapterPosition()) instanceof Search) {
                    // Switches the loading indicator on before the event is logged and the screen
                    // changes.
                    activityViewModel.getShowLoading().setValue(true);
                    HashMap eventMap = new HashMap<>();
                    if (viewModel.getFields() != null && viewModel.getFields().equals("tags")) {
                        eventMap.put("source", "showmore_tag");
                    } else {
                        eventMap.put("source", "showmore");
                    }

                    eventMap.put("tierId", ((Search) results.get(getAdapterPosition())).getContent().getTierId());
                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    vendors.add(EventHandler.Vendor.NETMERA);
                    EventHandler.getInstance().logEvents(vendors, EventConstants.SELECT_CONTENT, eventMap);

                    Bundle bundle = new Bundle();
                    // Passes the content id and tier under the same keys openPurchase uses, but
                    // without a "from" entry.
                    bundle.putString("contentId", ((Search) results.get(getAdapterPosition())).getContent().getId());
                    bundle.putString("contentTierId", ((Search) results.get(getAdapterPosition())).getContent().getTierId());
                    activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
                }
            });
        }
    }
}
