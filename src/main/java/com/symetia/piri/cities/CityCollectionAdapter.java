/*
 * Shows a list of SearchContent items as rounded city cards using data binding, and opens the
 * tapped item's detail screen. Each bind sets the item on the card and installs a click listener.
 * The listener logs a select-content event to three vendors with the source, tier and city of the
 * item. It then raises the activity's shared loading flag and posts a new ContentDetailFragment to
 * the activity view model for the activity to swap in. The list is kept by reference from the
 * constructor, so later changes to it by the caller show up here.
 */
package com.symetia.piri.cities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.ListItemCityRoundedBinding;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityCollectionAdapter extends RecyclerView.Adapter<CityCollectionAdapter.CollectionViewHolder> {

    private List<SearchContent> contentList;
    private MainActivityViewModel activityViewModel;
    private String source;

    public CityCollectionAdapter(String source, List<SearchContent> contentList, MainActivityViewModel activityViewModel) {
        this.contentList = contentList;
        this.activityViewModel = activityViewModel;
        this.source = source;
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return new CollectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_city_rounded, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        holder.binding.setContent(contentList.get(position));
        // The listener is replaced on every bind. The logged fields read
        // holder.getAdapterPosition(), which is the position at tap time. The detail bundle below
        // uses the position captured when the row was bound.
        holder.binding.collectionItem.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("source", source);
            params.put("tierId", contentList.get(holder.getAdapterPosition()).getTierId());
            params.put("cityId", contentList.get(holder.getAdapterPosition()).getLocation().getCity().getId());
            params.put("cityName", contentList.get(holder.getAdapterPosition()).getLocation().getCity().getText());
            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.NETMERA);
            EventHandler.getInstance().logEvents(vendors, EventConstants.SELECT_CONTENT, params);
            Bundle bundle = new Bundle();
            bundle.putString("contentId", contentList.get(position).getId());
            bundle.putString("contentTierId", contentList.get(position).getTierId());
            // The loading flag is raised before the fragment change is posted, so the shared
            // loading state is on while the detail screen starts.
            this.activityViewModel.getShowLoading().setValue(true);
            activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        });

        // Applies setContent right away, so a recycled card does not briefly show the previous
        // item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }


    /**
     * Keeps the binding so onBindViewHolder can reach the card's views directly.
     */
    class CollectionViewHolder extends RecyclerView.ViewHolder {
        ListItemCityRoundedBinding binding;

        CollectionViewHolder(ListItemCityRoundedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
