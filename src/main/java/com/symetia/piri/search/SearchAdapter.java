/*
 * Turns a grouped search response into one flat list of rows and shows each row with a holder
 * chosen by its search type. setSearchList expands each response group into a header row, one row
 * per result and, when the group reports more than four results, a trailing see-more row.
 * getItemViewType maps each row's type to a code from 1 to 6, and onCreateViewHolder and
 * onBindViewHolder branch on that code. The adapter borrows the RecyclerView's context while
 * attached, so building the list and binding rows need it attached. Result clicks log analytics
 * events and then hand the next screen to the shared activity view model, while see-more clicks
 * post a bundle to the search view model instead.
 */
package com.symetia.piri.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.ListItemSearchCollectionBinding;
import com.symetia.piri.databinding.ListItemSearchGuideBinding;
import com.symetia.piri.databinding.ListItemSearchHeaderBinding;
import com.symetia.piri.databinding.ListItemSearchSeeMoreBinding;
import com.symetia.piri.databinding.ListItemSearchStoriesBinding;
import com.symetia.piri.databinding.ListItemSimpleTextBinding;
import com.symetia.piri.guideDetail.GuideDetailFragment;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Search;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.ContentCreator;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.restAPI.responses.SearchResponse;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.UserContentAccessStatus;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the untyped ViewHolder base so six unrelated holder classes can share one adapter; each
 * bind branch casts the holder according to getItemViewType for the same position.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flattened rows in display order: for each group a header, its results, then an optional
     * see-more row. setSearchList clears and refills it, and every position the adapter reports is
     * an index into this list.
     */
    private List<Search> searchList = new ArrayList<>();
    private MainActivityViewModel activityViewModel;
    private SearchFragmentViewModel viewModel;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView, so string and
     * drawable lookups in this adapter depend on it being attached.
     */
    private Context context;

    /**
     * No context is taken here; it arrives when the adapter is attached to a list.
     */
    public SearchAdapter(SearchFragmentViewModel viewModel, MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
        this.viewModel = viewModel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the reference on detach stops the adapter from holding the view's context after
        // the list is gone; any lookup through context after this point meets null.
        context = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The codes come from getItemViewType: 1 header, 2 story, 3 content collection, 4 city, 5
        // guide, and anything else a see-more row.
        if (viewType == 1) {
            return new HeaderHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_search_header, parent, false));
        } else if (viewType == 2) {
            return new StoryHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_search_stories, parent, false));
        } else if (viewType == 3) {
            return new CollectionHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_search_collection, parent, false));
        } else if (viewType == 4) {
            // City rows reuse the generic simple-text layout; CityHolder adjusts its padding once
            // it is created.
            return new CityHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_simple_text, parent, false));
        } else if (viewType == 5) {
            return new GuideHolder(
                    ListItemSearchGuideBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false));
        } else {
            return new SeeMoreHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_search_see_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch test asks getItemViewType for the same row, so the branch taken matches the
        // holder type created for this position.
        if (getItemViewType(position) == 1) {
            ((HeaderHolder) holder).binding.setItem(searchList.get(position));
        } else if (getItemViewType(position) == 2) { //stories
            StoryHolder storyHolder = (StoryHolder) holder;
            storyHolder.binding.setItem(searchList.get(position).getStory());

            // Picks the flipper child by whether the next row is in the same section: child 0 when
            // another story follows, child 1 for the last story before a see-more row, a header or
            // the end of the list. The size check keeps position + 1 in range. Example: rows
            // header, story, story, see-more give child 0 at position 1 and child 1 at position 2.
            if (searchList.size() > position + 1 && searchList.get(position + 1).getSearchType().getType().equals(Search.SearchType.STORY.getType()))
                storyHolder.binding.lineFlipper.setDisplayedChild(0);
            else
                storyHolder.binding.lineFlipper.setDisplayedChild(1);

            // The premium icon ends up visible when the story's content type is "tour", whether
            // user-generated or not, or when the story is user-generated; it is hidden otherwise,
            // including when the content type is null.
            if (searchList.get(position).getStory().getContentType() != null) {
                if (searchList.get(position).getStory().getContentType().equals("tour") && searchList.get(position).getStory().isUserGenerated()) {
                    storyHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                } else if (searchList.get(position).getStory().getContentType().equals("tour") && !searchList.get(position).getStory().isUserGenerated())
                    storyHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                else if (searchList.get(position).getStory().isUserGenerated())
                    storyHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
                else
                    storyHolder.binding.premiumIcon.setVisibility(View.GONE);
            } else {
                storyHolder.binding.premiumIcon.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == 3) { //collections
            CollectionHolder collectionHolder = (CollectionHolder) holder;
            collectionHolder.binding.setItem(searchList.get(position).getContent());

            // Same next-row rule as for stories, compared against the content type string.
            if (searchList.size() > position + 1 && searchList.get(position + 1).getSearchType().getType().equals(Search.SearchType.CONTENT.getType()))
                collectionHolder.binding.lineFlipper.setDisplayedChild(0);
            else
                collectionHolder.binding.lineFlipper.setDisplayedChild(1);

            // Picks a badge: tours that are not user-generated get the premium icon,
            // user-generated tours the user-generated tour icon, other user-generated content the
            // user-generated audio icon. Everything else, and a null type, hides the badge. Each
            // visible case sets visibility and flipper child again because holders are reused for
            // other rows.
            if (searchList.get(position).getContent().getType() != null) {
                if(searchList.get(position).getContent().getType().equals("tour") && !searchList.get(position).getContent().isUserGenerated()) {
                    collectionHolder.binding.collectionsAction.setVisibility(View.VISIBLE);
                    collectionHolder.binding.actionImage.setImageDrawable(context.getDrawable(R.drawable.ic_premium));
                    collectionHolder.binding.collectionsAction.setDisplayedChild(0);
                } else if(searchList.get(position).getContent().getType().equals("tour") && searchList.get(position).getContent().isUserGenerated()) {
                    collectionHolder.binding.collectionsAction.setVisibility(View.VISIBLE);
                    collectionHolder.binding.actionImage.setImageDrawable(context.getDrawable(R.drawable.ic_user_generated_tour_colored));
                    collectionHolder.binding.collectionsAction.setDisplayedChild(0);
                } else if(searchList.get(position).getContent().isUserGenerated()) {
                    collectionHolder.binding.collectionsAction.setVisibility(View.VISIBLE);
                    collectionHolder.binding.actionImage.setImageDrawable(context.getDrawable(R.drawable.ic_user_generated_audio_colored));
                    collectionHolder.binding.collectionsAction.setDisplayedChild(0);
                } else
                    collectionHolder.binding.collectionsAction.setVisibility(View.GONE);
            } else
                collectionHolder.binding.collectionsAction.setVisibility(View.GONE);
        } else if (getItemViewType(position) == 4) { //cities
            CityHolder cityHolder = (CityHolder) holder;
            // The row shows the combined city-and-country text, while the click handler logs the
            // name text separately.
            cityHolder.binding.simpleTextView.setText(searchList.get(position).getCity().getCityAndCountry());
            if (searchList.size() > position + 1 && searchList.get(position + 1).getSearchType().getType().equals(Search.SearchType.CITY.getType()))
                cityHolder.binding.lineFlipper.setDisplayedChild(0);
            else
                cityHolder.binding.lineFlipper.setDisplayedChild(1);
        } else if (getItemViewType(position) == 5) { //guide
            GuideHolder guideHolder = (GuideHolder) holder;
            guideHolder.binding.setItem(searchList.get(position).getGuide());

            if (searchList.size() > position + 1 && searchList.get(position + 1).getSearchType().getType().equals(Search.SearchType.GUIDE.getType()))
                guideHolder.binding.lineFlipper.setDisplayedChild(0);
            else
                guideHolder.binding.lineFlipper.setDisplayedChild(1);
        } else {
            SeeMoreHolder seeMoreHolder = (SeeMoreHolder) holder;
            seeMoreHolder.binding.setItem(searchList.get(position));
            // The accessibility description follows the row's target section, with the generic
            // see-more text when no target is set or none of the four matches.
            if (searchList.get(position).getWhereTo() != null && searchList.get(position).getWhereTo() == Search.WhereTo.STORY) {
                seeMoreHolder.binding.mainLayout.setContentDescription(context.getString(R.string.show_more_locations_and_stories));
            } else if(searchList.get(position).getWhereTo() != null && searchList.get(position).getWhereTo() == Search.WhereTo.CONTENT) {
                seeMoreHolder.binding.mainLayout.setContentDescription(context.getString(R.string.show_more_audio_tours_and_contents));
            } else if (searchList.get(position).getWhereTo() != null && searchList.get(position).getWhereTo() == Search.WhereTo.CITY) {
                seeMoreHolder.binding.mainLayout.setContentDescription(context.getString(R.string.show_more_cities));
            } else if (searchList.get(position).getWhereTo() != null && searchList.get(position).getWhereTo() == Search.WhereTo.GUIDE) {
                seeMoreHolder.binding.mainLayout.setContentDescription(context.getString(R.string.show_more_guides));
            } else {
                seeMoreHolder.binding.mainLayout.setContentDescription(context.getString(R.string.see_more));
            }
        }
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the row's SearchType constant rather than its type string. Any type other than
        // the five listed falls through to 6, which onCreateViewHolder and onBindViewHolder treat
        // as a see-more row.
        if (searchList.get(position).getSearchType().equals(Search.SearchType.HEADER))
            return 1;
        else if (searchList.get(position).getSearchType().equals(Search.SearchType.STORY))
            return 2;
        else if (searchList.get(position).getSearchType().equals(Search.SearchType.CONTENT))
            return 3;
        else if (searchList.get(position).getSearchType().equals(Search.SearchType.CITY))
            return 4;
        else if (searchList.get(position).getSearchType().equals(Search.SearchType.GUIDE))
            return 5;
        else
            return 6;
    }

    /**
     * Rebuilds the rows from the response groups. Each group with a recognised type string adds a
     * header row with a localised title, one row per result, and a see-more row carrying the
     * group's type and total count when that total exceeds four. Groups with other types add
     * nothing, and a null or empty input leaves an empty list. Example: a story group with 3
     * stories and total 7, then a city group with 2 cities and total 2, gives 8 rows: header, 3
     * stories, see-more, header, 2 cities.
     */
    public void setSearchList(List<SearchResponse.Datum> searchList) {

        // Clearing first makes each call replace the rows rather than append to them.
        this.searchList.clear();

        if (searchList != null && !searchList.isEmpty())
            for (SearchResponse.Datum searchData : searchList) {
                if (searchData.getType().equals(Search.SearchType.STORY.getType())) {
                    // Header titles are read through the context, so the adapter must be attached
                    // before this method runs.
                    this.searchList.add(new Search("header", context.getString(R.string.locations_and_stories), 0));
                    for (Story story : searchData.getStories()) {
                        this.searchList.add(new Search(searchData.getType(), story));
                    }
                    // The test is strictly greater than four: a total of 4 adds no see-more row
                    // and 5 adds one. It uses the total the server reports, not the number of
                    // result rows just added.
                    if (searchData.getTotalResultCount() > 4)
                        this.searchList.add(new Search("see_more", searchData.getType(), searchData.getTotalResultCount()));
                } else if (searchData.getType().equals(Search.SearchType.CONTENT.getType())) {
                    this.searchList.add(new Search("header", context.getString(R.string.audio_tours_and_contents), 0));
                    for (SearchContent content : searchData.getContent()) {
                        this.searchList.add(new Search(searchData.getType(), content));
                    }
                    if (searchData.getTotalResultCount() > 4)
                        this.searchList.add(new Search("see_more", searchData.getType(), searchData.getTotalResultCount()));
                } else if (searchData.getType().equals(Search.SearchType.CITY.getType())) {
                    this.searchList.add(new Search("header", context.getString(R.string.cities), 0));
                    for (SearchResponse.SearchCity city : searchData.getCities()) {
                        this.searchList.add(new Search(searchData.getType(), city));
                    }
                    if (searchData.getTotalResultCount() > 4)
                        this.searchList.add(new Search("see_more", searchData.getType(), searchData.getTotalResultCount()));
                } else if (searchData.getType().equals(Search.SearchType.GUIDE.getType())) {
                    this.searchList.add(new Search("header", context.getString(R.string.guides), 0));
                    for (ContentCreator guide : searchData.getGuides()) {
                        this.searchList.add(new Search(searchData.getType(), guide));
                    }
                    if (searchData.getTotalResultCount() > 4)
                        this.searchList.add(new Search("see_more", searchData.getType(), searchData.getTotalResultCount()));
                }
            }

        // A full refresh with no per-item change notifications, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Guide row; a click logs CLICK_GUIDE with the guide's name and id to two vendors, then
     * replaces the current screen with that guide's detail.
     */
    private class GuideHolder extends RecyclerView.ViewHolder {
        ListItemSearchGuideBinding binding;

        GuideHolder(ListItemSearchGuideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainLayout.setOnClickListener(view -> {
                // A click can arrive after the row was removed or before a layout pass gives it a
                // position. NO_POSITION is -1 and would index outside the list, so such clicks are
                // ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                HashMap<String, Object> params = new HashMap<>();
                params.put("guide", searchList.get(getAdapterPosition()).getGuide().getName());
                params.put("guideId", searchList.get(getAdapterPosition()).getGuide().getId());

                // The source is "tag" only when the search view model's fields value is exactly
                // "tags"; null or any other value counts as a plain search. Every clickable holder
                // repeats this rule.
                if (viewModel.getFields() != null && viewModel.getFields().equals("tags"))
                    params.put("source", "tag");
                else
                    params.put("source", "search");

                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_GUIDE, params);
                // The position is read again at click time rather than cached, so it names the row
                // the holder currently shows.
                activityViewModel.getReplaceCurrentFragment().setValue(GuideDetailFragment.newInstance(searchList.get(getAdapterPosition()).getGuide().getId()));
            });
        }
    }

    private class CityHolder extends RecyclerView.ViewHolder {
        ListItemSimpleTextBinding binding;

        CityHolder(ListItemSimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Padding is applied once at creation, from dimension resources rounded to whole
            // pixels. It needs context, which onAttachedToRecyclerView has set by the time the
            // list creates holders.
            binding.simpleTextView.setPadding(
                    Math.round(context.getResources().getDimension(R.dimen._13sdp)),
                    Math.round(context.getResources().getDimension(R.dimen._8sdp)),
                    Math.round(context.getResources().getDimension(R.dimen._13sdp)),
                    Math.round(context.getResources().getDimension(R.dimen._8sdp)));

            binding.simpleTextView.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                HashMap<String, Object> params = new HashMap<>();

                if (viewModel.getFields() != null && viewModel.getFields().equals("tags"))
                    params.put("source", "tag");
                else
                    params.put("source", "search");

                params.put("cityId", searchList.get(getAdapterPosition()).getCity().getId());
                // The logged city name comes from the name's text, whereas the row itself displays
                // getCityAndCountry.
                params.put("cityName", searchList.get(getAdapterPosition()).getCity().getName().getText());

                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);

                EventHandler.getInstance().logEvents(vendors, EventConstants.SELECT_CITY, params);

                activityViewModel.getReplaceCurrentFragment().setValue(CityDetailFragment.newInstance(searchList.get(getAdapterPosition()).getCity().getId()));
            });
        }
    }

    private class CollectionHolder extends RecyclerView.ViewHolder {
        ListItemSearchCollectionBinding binding;

        CollectionHolder(ListItemSearchCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainLayout.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;

                // Loading is switched on before the detail screen is requested; this holder never
                // switches it off.
                activityViewModel.getShowLoading().setValue(true);

                Bundle bundle = new Bundle();
                // The detail screen receives the content id and tier id. Unlike the purchase route
                // from story rows, no "from" entry is added.
                bundle.putString("contentId", searchList.get(getAdapterPosition()).getContent().getId());
                bundle.putString("contentTierId", searchList.get(getAdapterPosition()).getContent().getTierId());

                HashMap<String, Object> params = new HashMap<>();

                if (viewModel.getFields() != null && viewModel.getFields().equals("tags"))
                    params.put("source", "tag");
                else
                    params.put("source", "search");

                params.put("tierId", searchList.get(getAdapterPosition()).getContent().getTierId());

                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                // Content selection goes to three vendors, one more than guide and city clicks.
                vendors.add(EventHandler.Vendor.NETMERA);

                EventHandler.getInstance().logEvents(vendors, EventConstants.SELECT_CONTENT, params);
                activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));

            });
        }
    }

    private class StoryHolder extends RecyclerView.ViewHolder {
        ListItemSearchStoriesBinding binding;

        StoryHolder(ListItemSearchStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainLayout.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // The story is captured once, so each callback below works on the story that was
                // clicked.
                Story story = searchList.get(getAdapterPosition()).getStory();
                // The helper reports its decision through these callbacks: play, toggle loading,
                // open the purchase screen or ask for sign-in.
                Helpers.isUserEligibleToPlayStory(activityViewModel.getUser(), story, new UserContentAccessStatus() {
                    @Override
                    public void onEligibleToPlay(@NonNull MainContent mainContent) {
                        // Start index into the content's story list; it stays 0 when the clicked
                        // story's id is not found. Example: stories with ids a, b, c and a click
                        // on b give position 1.
                        int position = 0;

                        for (int i = 0; i < mainContent.getStories().size(); i++) {
                            if (mainContent.getStories().get(i).getId().equals(story.getId())) {
                                position = i;
                                break;
                            }
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("tierId", mainContent.getTierId());

                        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                        vendors.add(EventHandler.Vendor.FIREBASE);
                        vendors.add(EventHandler.Vendor.AMPLITUDE);
                        vendors.add(EventHandler.Vendor.NETMERA);
                        vendors.add(EventHandler.Vendor.ADJUST);
                        vendors.add(EventHandler.Vendor.FACEBOOK);
                        vendors.add(EventHandler.Vendor.BRANCH);

                        // The trigger type is set before START_CONTENT is logged and before the
                        // player screen is requested.
                        activityViewModel.setPlayerTriggerType("normal");
                        EventHandler.getInstance().logEvents(vendors, EventConstants.START_CONTENT, params);

                        // A second event, SELECT_STORY, goes to three vendors instead of six and
                        // carries the source and the content title as the story name.
                        HashMap<String, Object> selectStoryParams = new HashMap<>();

                        if (viewModel.getFields() != null && viewModel.getFields().equals("tags"))
                            selectStoryParams.put("source", "tag");
                        else
                            selectStoryParams.put("source", "search");

                        selectStoryParams.put("tierId", mainContent.getTierId());
                        selectStoryParams.put("storyName", mainContent.getTitle());
                        ArrayList<EventHandler.Vendor> selectStoryVendors = new ArrayList<>();
                        selectStoryVendors.add(EventHandler.Vendor.FIREBASE);
                        selectStoryVendors.add(EventHandler.Vendor.AMPLITUDE);
                        selectStoryVendors.add(EventHandler.Vendor.NETMERA);
                        EventHandler.getInstance().logEvents(selectStoryVendors, EventConstants.SELECT_STORY, selectStoryParams);

                        // The content id fills both id arguments. The model gets the whole story
                        // list plus the index found above, so the player receives both the list
                        // and where the clicked story sits in it.
                        activityViewModel.setCurrentListening(new MediaPlayerModel(
                                mainContent.getId(),
                                mainContent.getId(),
                                mainContent.getTierId(),
                                mainContent.getStories(),
                                mainContent.getType(),
                                MediaPlayerModel.MediaPlayerType.LISTENING,
                                mainContent.isPurchased(),
                                mainContent.isAdDisplayable(),
                                mainContent.getTitle(),
                                mainContent.getImageUrl(),
                                mainContent.getMap(),
                                position,
                                mainContent.getUserRating())
                        );

                        // The player screen is requested only after the listening model has been
                        // set.
                        activityViewModel.getReplaceCurrentFragment().setValue(new PlayerFragment());
                    }

                    @Override
                    public void showLoading(boolean b) {
                        activityViewModel.getShowLoading().setValue(b);
                    }

                    @Override
                    public void openPurchase(@NotNull String contentId, @NotNull String contentTierId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("contentId", contentId);
                        bundle.putString("contentTierId", contentTierId);
                        // Marks the purchase route as coming from search; the direct collection
                        // click leaves this out.
                        bundle.putSerializable("from", FragmentList.SEARCH);
                        activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
                    }

                    @Override
                    public void showLogin(@NotNull String from) {
                        // The from argument is ignored; sign-in always opens with SEARCH as its
                        // origin.
                        activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.SEARCH));
                    }

                });
            });
        }
    }

    /**
     * Header rows have no click handling; the bound Search item supplies the section title.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {
        ListItemSearchHeaderBinding binding;

        HeaderHolder(ListItemSearchHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class SeeMoreHolder extends RecyclerView.ViewHolder {
        ListItemSearchSeeMoreBinding binding;

        SeeMoreHolder(ListItemSearchSeeMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Builds arguments for the full results list: a title per target section, the current
            // fields and query, the section type as filter and the total count. No title is put
            // when the target matches none of the four sections.
            binding.mainLayout.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                Bundle arguments = new Bundle();
                if (searchList.get(getAdapterPosition()).getWhereTo() == Search.WhereTo.STORY) {
                    arguments.putString("title", context.getString(R.string.stories));
                } else if (searchList.get(getAdapterPosition()).getWhereTo() == Search.WhereTo.CITY) {
                    arguments.putString("title", context.getString(R.string.cities));
                } else if (searchList.get(getAdapterPosition()).getWhereTo() == Search.WhereTo.CONTENT) {
                    arguments.putString("title", context.getString(R.string.collections));
                } else if (searchList.get(getAdapterPosition()).getWhereTo() == Search.WhereTo.GUIDE) {
                    arguments.putString("title", context.getString(R.string.guides));
                }
                arguments.putString("fields", viewModel.getFields());
                arguments.putString("keyword", viewModel.getQuery().getValue());
                arguments.putString("filter", searchList.get(getAdapterPosition()).getWhereTo().getType());
                arguments.putInt("totalResult", searchList.get(getAdapterPosition()).getTotalResultCount());

                HashMap<String, Object> params = new HashMap<>();

                if (viewModel.getFields() != null && viewModel.getFields().equals("tags"))
                    params.put("source", "tag");
                else
                    params.put("source", "search");

                params.put("keyword", viewModel.getQuery().getValue());
                params.put("type", searchList.get(getAdapterPosition()).getWhereTo().getType());

                // Only Firebase receives this event, unlike the multi-vendor events of the other
                // rows.
                EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.CLICK_TAP_MORE, params);
                // Unlike the other rows, see-more does not replace the fragment itself; it posts
                // the arguments to the search view model and leaves navigation to whatever
                // observes that value.
                viewModel.getSeeMore().setValue(arguments);
            });
        }
    }

}
