/*
 * Shows one content category as a horizontal row of rounded items and opens a content's detail
 * screen on a tap. At construction it reads, once, the currently playing content id from temporary
 * shared preferences, and binding highlights the item whose id matches it. Each tap logs a
 * content-selection event to three vendors with the tier, category name and category id. It then
 * turns on the loading indicator and posts a content detail fragment, built from a bundle holding
 * the content id and tier id, to the activity view model.
 */
package com.symetia.piri.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.ListItemHomeRoundedBinding;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {

    private MainActivityViewModel activityViewModel;
    private List<MainContent> contentList;
    private String title;
    private String categoryId;
    /**
     * Content id from the saved player state, read only in the constructor. It is null when
     * nothing is stored, so no item is highlighted. Later playback changes show only once a new
     * adapter is created.
     */
    private String currentListening;

    public CollectionAdapter(String categoryId, String title, List<MainContent> contentList, MainActivityViewModel activityViewModel) {
        this.contentList = contentList;
        this.activityViewModel = activityViewModel;
        this.categoryId = categoryId;
        this.title = title;

        MediaPlayerModel listening = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                .loadObject(SharedPrefKeys.CURRENT_LISTENING, MediaPlayerModel.class);
        this.currentListening = listening == null ? null : listening.getContentId();
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_home_rounded, parent, false));
    }

    @Override
    public void onBindViewHolder(CollectionAdapter.CollectionViewHolder holder, int position) {
        holder.binding.setContent(contentList.get(position));
        // The null check comes first, so nothing is highlighted while nothing is playing. The ids
        // must match exactly.
        if (currentListening != null && currentListening.equals(contentList.get(position).getId())) {
            holder.binding.collectionBackground.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the visibility because a recycled holder keeps the background
            // state of its previous item.
            holder.binding.collectionBackground.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the one left on the recycled view.
        holder.binding.collectionItem.setOnClickListener(v -> {
            HashMap<String, Object> eventValues = new HashMap<>();
            eventValues.put("source", "home");
            eventValues.put("tierId", contentList.get(holder.getAdapterPosition()).getTierId());
            eventValues.put("categoryName", title);
            eventValues.put("categoryId", categoryId);

            ArrayList<EventHandler.Vendor> vendor = new ArrayList<>();
            vendor.add(EventHandler.Vendor.FIREBASE);
            vendor.add(EventHandler.Vendor.AMPLITUDE);
            vendor.add(EventHandler.Vendor.NETMERA);

            EventHandler.getInstance().logEvents(vendor, EventConstants.SELECT_CONTENT, eventValues);

            Bundle bundle = new Bundle();
            bundle.putString("contentId", contentList.get(position).getId());
            bundle.putString("contentTierId", contentList.get(position).getTierId());
            // The loading flag is set before the fragment is posted, so its observers see loading
            // turned on first.
            activityViewModel.getShowLoading().setValue(true);
            activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    class CollectionViewHolder extends RecyclerView.ViewHolder {

        ListItemHomeRoundedBinding binding;

        CollectionViewHolder(ListItemHomeRoundedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
