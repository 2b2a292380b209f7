/*
 * Shows an alphabetized city list with first-letter section headers and a sticky header. A header
 * is not a separate object: it is a duplicate of the next entry inserted into the list. Any row
 * equal to the row after it counts as a header. onBindViewHolder, isHeader and
 * getHeaderPositionForItem all rely on this rule, and the sticky HeaderItemDecoration uses
 * isHeader, getHeaderPositionForItem and bindHeaderData. Tapping a city row logs a select-city
 * event and posts a CityDetailFragment for that city to the activity view model.
 */
package com.symetia.piri.cities;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemCityListHeaderBinding;
import com.symetia.piri.databinding.ListItemCityListRegularBinding;
import com.symetia.piri.restAPI.responses.CityListResponse;
import com.symetia.piri.support.HeaderItemDecoration;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {

    private List<CityListResponse.Datum> cities = new ArrayList<>();
    /**
     * The adapter itself serves as the sticky-header interface handed to HeaderItemDecoration.
     */
    private HeaderItemDecoration.StickyHeaderInterface stickyHeaderInterface = this;
    private MainActivityViewModel activityViewModel;
    private boolean isDarkMode;

    public CityListAdapter(MainActivityViewModel activityViewModel, boolean isDarkMode) {
        this.activityViewModel = activityViewModel;
        this.isDarkMode = isDarkMode;
    }

    public HeaderItemDecoration.StickyHeaderInterface getStickyHeaderInterface() {
        return stickyHeaderInterface;
    }

    /**
     * Sorts the caller's list in place with the default-locale collator and inserts header
     * duplicates into it, so the passed list is modified. It needs at least two entries, because
     * get(1) throws otherwise. An empty city-and-country string would make substring(0, 1) throw.
     * The list is not refreshed here.
     */
    public void setList(List<CityListResponse.Datum> citiesList) {
        cities.clear();
        Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(citiesList, (obj1, obj2) -> collator.compare(obj1.getCityAndCountry(), obj2.getCityAndCountry()));
        CityListResponse.Datum shouldBeFirst = citiesList.get(0);
        CityListResponse.Datum shouldBeSecond = citiesList.get(1);
        // If the first two sorted entries match ignoring case, no headers are inserted at all.
        if (!shouldBeFirst.getCityAndCountry().equalsIgnoreCase(shouldBeSecond.getCityAndCountry())) {
            //add header as first element
            citiesList.add(0, shouldBeFirst);
            // Example: [Ankara, Antalya, Berlin] becomes [Ankara, Ankara, Antalya, Berlin]. At pos
            // 2, A differs from B, so Berlin is duplicated at index 3. The extra pos++ skips the
            // copy so it is not compared with itself, and the loop ends with [Ankara, Ankara,
            // Antalya, Berlin, Berlin].
            for (int pos = 0; pos < citiesList.size() - 1; pos++) {
                if (!citiesList.get(pos).getCityAndCountry().substring(0, 1).equalsIgnoreCase(citiesList.get(pos + 1).getCityAndCountry().substring(0, 1))) {
                    //if after city list item has different 1st char, add header to list before next item
                    citiesList.add(pos + 1, citiesList.get(pos + 1));
                    pos++;
                }
            }
        }
        cities.addAll(citiesList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ListItemCityListRegularBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindHeaderData(ViewDataBinding binding, int position) {
        ListItemCityListHeaderBinding listItemCityListHeaderBinding = (ListItemCityListHeaderBinding) binding;
        // The sticky header text is the first character of the header entry.
        listItemCityListHeaderBinding.headerCityList.setText(cities.get(position).getCityAndCountry().substring(0, 1));
        if (isDarkMode)
            listItemCityListHeaderBinding.headerCityList.setTextColor(ContextCompat.getColor(PiriApp.getInstance(), R.color.orange));
        else
            listItemCityListHeaderBinding.headerCityList.setTextColor(ContextCompat.getColor(PiriApp.getInstance(), R.color.app_main_color));

    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The same header layout is used for every section.
        return R.layout.list_item_city_list_header;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // The last row can never be a header, because there is no following row to match.
        if (itemPosition < cities.size() - 1)
            return (cities.get(itemPosition).getCityAndCountry().equals(cities.get(itemPosition + 1).getCityAndCountry()));
        else
            return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The same header test as isHeader. A header row shows only the first letter on flipper
        // child 0 with narrower padding. Padding and colour are set in both branches because
        // holders are recycled between kinds.
        if (position < cities.size() - 1 && cities.get(position).getCityAndCountry().equals(cities.get(position + 1).getCityAndCountry())) {
            itemHolder.binding.cityAndCountry.setText(cities.get(position).getCityAndCountry().substring(0, 1));
            if (isDarkMode)
                itemHolder.binding.cityAndCountry.setTextColor(ContextCompat.getColor(PiriApp.getInstance(), R.color.orange));
            else
                itemHolder.binding.cityAndCountry.setTextColor(ContextCompat.getColor(PiriApp.getInstance(), R.color.app_main_color));

            itemHolder.binding.cityAndCountryFlipper.setDisplayedChild(0);

            itemHolder.binding.cityAndCountry.setPaddingRelative(
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._21sdp)),
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._10sdp)),
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._21sdp)),
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._10sdp)));

        } else {
            // A regular row shows the spannable text on flipper child 1 with wider horizontal
            // padding and grey text.
            itemHolder.binding.cityAndCountry.setText(cities.get(position).getCityAndCountrySpannable(isDarkMode));
            itemHolder.binding.cityAndCountryFlipper.setDisplayedChild(1);
            itemHolder.binding.cityAndCountry.setPaddingRelative(
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._27sdp)),
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._10sdp)),
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._27sdp)),
                    Math.round(PiriApp.getInstance().getResources().getDimension(R.dimen._10sdp)));
            if (isDarkMode)
                itemHolder.binding.cityAndCountry.setTextColor(ContextCompat.getColor(PiriApp.getInstance(), R.color.dark_bottom_menu_unselected));
            else
                itemHolder.binding.cityAndCountry.setTextColor(ContextCompat.getColor(PiriApp.getInstance(), R.color.main_gray));
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Walks backward from the item to the nearest header, or returns 0 if there is none. Example:
     * in [Ankara(h), Ankara, Antalya], item 2 checks 2 (last row, not a header), then 1 (Ankara vs
     * Antalya, no match), then 0 (a match), so it returns 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        ListItemCityListRegularBinding binding;

        ItemViewHolder(ListItemCityListRegularBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder. It reads getAdapterPosition at tap time, so it follows
            // whichever city is currently bound.
            binding.cityAndCountry.setOnClickListener(v -> {
                TextView tv = (TextView) v;
                // Header rows show a single letter, so the length > 1 test ignores taps on
                // headers.
                if (!TextUtils.isEmpty(tv.getText()) && tv.getText().length() > 1) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", "city_list");
                    params.put("cityId", cities.get(getAdapterPosition()).getId());
                    params.put("cityName", cities.get(getAdapterPosition()).getName().getText());
                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    EventHandler.getInstance().logEvents(vendors, EventConstants.SELECT_CITY, params);
                    activityViewModel.getReplaceCurrentFragment().setValue(CityDetailFragment.newInstance(cities.get(getAdapterPosition()).getId()));
                }
            });
        }
    }
}
