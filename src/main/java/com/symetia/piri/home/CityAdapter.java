/*
 * Shows the home screen's city row with an extra "show more" tile at the end. The constructor
 * copies the given cities and appends a synthetic city that carries only a two-language name, so
 * the last adapter position always stands for that tile. Binding styles the last tile differently,
 * and the click listener branches on the same last-position test. A tap on a real city logs a
 * city-selection event and posts that city's detail fragment. A tap on the tile logs a show-all
 * event and posts the full city list fragment. Both paths go through the activity view model's
 * fragment-replacement LiveData.
 */
package com.symetia.piri.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.cities.CityListFragment;
import com.symetia.piri.databinding.ListItemHomeCityBinding;
import com.symetia.piri.restAPI.responses.HomeResponse;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private MainActivityViewModel activityViewModel;
    private List<HomeResponse.City> cities;

    public CityAdapter(MainActivityViewModel activityViewModel, List<HomeResponse.City> cities) {
        this.activityViewModel = activityViewModel;
        // Copy so the "show more" item is not appended to the shared list on every rebind
        this.cities = new ArrayList<>(cities);
        // No id is set on this item. Clicks on the last position take the show-all branch, which
        // never reads it.
        HomeResponse.City showMoreCityItem = new HomeResponse().new City();
        showMoreCityItem.setName(new HomeResponse().new Title("Show More...", "Daha Fazla G\u00f6ster..."));
        this.cities.add(showMoreCityItem);
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(ListItemHomeCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CityAdapter.CityViewHolder holder, int position) {
        holder.binding.setCity(cities.get(position));
        // The content description uses the localized name text, so screen readers also announce
        // the show-more label.
        holder.binding.rootView.setContentDescription(cities.get(position).getName().getText());

        // The last position is the appended tile. With 3 cities the list holds 4 items, and index
        // 3 gets the solid app-color image with no alpha overlay. Both branches set both views
        // because holders are recycled and would otherwise keep the other style.
        if (position == cities.size() - 1) {
            holder.binding.alphaLayer.setVisibility(View.GONE);
            holder.binding.collectionImage.setImageDrawable(ContextCompat.getDrawable(holder.binding.collectionImage.getContext(), R.color.app_main_color));
        } else {
            holder.binding.alphaLayer.setVisibility(View.VISIBLE);
            holder.binding.collectionImage.setImageDrawable(null);
        }
        // Applies the new city binding right away, so a recycled holder does not briefly show its
        // previous city.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

        ListItemHomeCityBinding binding;

        private CityViewHolder(ListItemHomeCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.rootView.setOnClickListener(v -> {
                // The same last-index test as in onBindViewHolder decides whether the tap is on a
                // real city or on the show-more tile.
                if (getAdapterPosition() != cities.size() - 1) {
                    HashMap<String, Object> eventValues = new HashMap<>();
                    eventValues.put("source", "home");
                    eventValues.put("cityId", cities.get(getAdapterPosition()).getId());
                    eventValues.put("cityName", cities.get(getAdapterPosition()).getName().getText());

                    ArrayList<EventHandler.Vendor> vendor = new ArrayList<>();
                    vendor.add(EventHandler.Vendor.FIREBASE);
                    vendor.add(EventHandler.Vendor.AMPLITUDE);

                    EventHandler.getInstance().logEvents(vendor, EventConstants.SELECT_CITY, eventValues);
                    // Navigation happens by posting a new fragment to the shared view model's
                    // LiveData; the observer of that LiveData does the actual replacement.
                    activityViewModel.getReplaceCurrentFragment().setValue(CityDetailFragment.newInstance(cities.get(getAdapterPosition()).getId()));
                } else {
                    ArrayList<EventHandler.Vendor> vendor = new ArrayList<>();
                    HashMap<String, Object> eventValues = new HashMap<>();

                    eventValues.put("source", "home");

                    vendor.add(EventHandler.Vendor.FIREBASE);
                    vendor.add(EventHandler.Vendor.AMPLITUDE);

                    EventHandler.getInstance().logEvents(vendor, EventConstants.SHOW_ALL_CITIES, eventValues);
                    // The show-all tap sends only the source value, since the tile has no city id
                    // or name to report.
                    activityViewModel.getReplaceCurrentFragment().setValue(new CityListFragment());
                }
            });
        }
    }
}
