/*
 * Top-level adapter for the home feed. Each entry in the data list becomes either a promotion
 * slider (view type 1) or a collection row (type 2) whose inner RecyclerView gets an adapter
 * chosen by the entry's type string. "affiliation" rows get an affiliate adapter with the inner
 * list hidden. "story" rows get a story adapter only while the daily-journey flag is on, and
 * otherwise collapse to zero size. "city" rows get a city adapter. Any other type gets a content
 * collection adapter plus a scroll listener that logs swipes. One slider adapter is cached across
 * binds and dropped whenever setDataList installs a different list.
 */
package com.symetia.piri.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemHomeCollectionBinding;
import com.symetia.piri.databinding.ListItemHomeSliderBinding;
import com.symetia.piri.restAPI.responses.HomeResponse;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MainActivityViewModel activityViewModel;
    /**
     * Starts empty so item counts and type lookups work before the first setDataList call.
     */
    private List<HomeResponse.Datum> dataList = new ArrayList<>();

    /**
     * Set on attach and cleared on detach, so it is non-null only while the adapter is attached.
     * The slider adapter is created with it.
     */
    private Context context;
    private SliderPagerAdapter sliderPagerAdapter;
    /**
     * Defaults to false, so story rows stay collapsed until the fragment pushes true.
     */
    private boolean isDailyJourneyEnabled;

    public HomeAdapter(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mirrors getItemViewType: 1 gets the slider layout, and every other value gets the
        // collection layout.
        if (viewType == 1) {
            return new SliderViewHolder(ListItemHomeSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new CollectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_home_collection, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (dataList.get(position).getType().equals("promotion")) {
            SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
            if (sliderViewHolder.binding.rootView.getVisibility() != View.VISIBLE) {
                sliderViewHolder.binding.rootView.setVisibility(View.VISIBLE);
            }

            // Built from the first bound promotion row's showcases, then reused on later
            // binds until the data list is replaced.
            if (sliderPagerAdapter == null) {
                // Every promotion row shares this one pager adapter, so all of them show the
                // showcases of whichever promotion row was bound first.
                sliderPagerAdapter = new SliderPagerAdapter(activityViewModel, context, dataList.get(position).getShowcase());
            }

            sliderViewHolder.binding.homeSlider.setAdapter(sliderPagerAdapter);
            // The indicator is attached after the adapter is set, so it reads the pager's current
            // page count.
            sliderViewHolder.binding.pageIndicatorView.setViewPager(sliderViewHolder.binding.homeSlider);
        } else {
            CollectionViewHolder collectionViewHolder = (CollectionViewHolder) holder;
            collectionViewHolder.binding.setData(dataList.get(position));
            // Holders are recycled across rows, so a listener left by an earlier content row is
            // removed first. Without this, one inner list could log swipes twice, or under a
            // category it no longer shows.
            if (collectionViewHolder.scrollListener != null) {
                collectionViewHolder.binding.homeCollectionRecyclerView.removeOnScrollListener(collectionViewHolder.scrollListener);
                collectionViewHolder.scrollListener = null;
            }
            collectionViewHolder.binding.homeCollectionRecyclerView.setVisibility(View.VISIBLE);
            // Visibility and size are both restored here. The holder may have been collapsed
            // earlier for a daily-journey row while the feature was off.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            if (dataList.get(position).getType().equals("affiliation")) {
                collectionViewHolder.binding.homeCollectionRecyclerView.setAdapter(new AffiliateAdapter(dataList.get(position).getShowcase(), activityViewModel));
                // The inner list is hidden after the adapter is set, so affiliate cards are not
                // visible in this row. The VISIBLE reset above brings the list back when the
                // holder is rebound to another type.
                collectionViewHolder.binding.homeCollectionRecyclerView.setVisibility(View.GONE);
            } else {
                if (dataList.get(position).getType().equals("story")) {
                    if (isDailyJourneyEnabled) {
                        collectionViewHolder.binding.homeCollectionRecyclerView.setAdapter(new StoryAdapter(dataList.get(position).getId(), dataList.get(position).getTitle().getText(),
                                dataList.get(position).getStories(), activityViewModel));
                    } else {
                        // Hiding the view alone would still leave the row's space in the feed. The
                        // 0x0 layout params remove that space too.
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }

                } else {
                    if (dataList.get(position).getType().equals("city")) {
                        collectionViewHolder.binding.homeCollectionRecyclerView.setAdapter(new CityAdapter(activityViewModel, dataList.get(position).getCity()));
                    } else {
                        collectionViewHolder.binding.homeCollectionRecyclerView.setAdapter(new CollectionAdapter(dataList.get(position).getId(),
                                dataList.get(position).getTitle().getText(), dataList.get(position).getContent(), activityViewModel));
                        // The listener reads the holder's position only when it fires, so a row
                        // moved by a data change still logs its own category title. NO_POSITION
                        // means the holder is no longer bound, and then nothing is logged.
                        collectionViewHolder.scrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                // One swipe event is logged per fling rather than per drag.
                                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                                    int adapterPosition = collectionViewHolder.getAdapterPosition();
                                    if (adapterPosition == RecyclerView.NO_POSITION) {
                                        return;
                                    }
                                    HashMap<String, Object> eventValues = new HashMap<>();
                                    eventValues.put("categoryName", dataList.get(adapterPosition).getTitle().getText());
                                    EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.HOME_CATEGORY_SWIPE, eventValues);
                                }
                            }
                        };
                        collectionViewHolder.binding.homeCollectionRecyclerView.addOnScrollListener(collectionViewHolder.scrollListener);
                    }
                }
            }
            collectionViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only "promotion" maps to 1. All other types, including unknown ones, share type 2 and
        // can reuse each other's holders.
        return dataList.get(position).getType().equals("promotion") ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class SliderViewHolder extends RecyclerView.ViewHolder {

        ListItemHomeSliderBinding binding;

        SliderViewHolder(ListItemHomeSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class CollectionViewHolder extends RecyclerView.ViewHolder {

        ListItemHomeCollectionBinding binding;
        RecyclerView.OnScrollListener scrollListener;

        CollectionViewHolder(ListItemHomeCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A full rebind is requested only when the flag really changes and data exists, so story rows
     * are shown or collapsed again. The field is assigned after notifyDataSetChanged, but binding
     * runs on the later layout pass and sees the new value. The fragment filters null first,
     * because the Boolean is unboxed in the comparison.
     */
    public void setDailyJourneyEnabled(Boolean dailyJourneyEnabled) {
        if (isDailyJourneyEnabled != dailyJourneyEnabled) {
            if (dataList != null && dataList.size() > 0) {
                notifyDataSetChanged();
            }
        }
        isDailyJourneyEnabled = dailyJourneyEnabled;
    }

    public void setDataList(List<HomeResponse.Datum> dataListParam) {
        // List equality compares element by element, so a repeat emission of equal data causes no
        // rebind. A different list clears the cached slider adapter, which is rebuilt from the new
        // promotion showcases on the next bind.
        if (!dataListParam.equals(dataList)) {
            dataList = dataListParam;
            sliderPagerAdapter = null;
            notifyDataSetChanged();
        }
    }
}
