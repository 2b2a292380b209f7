/*
 * Shows recommended searches as one flat list of strings in which two header rows separate search
 * terms from trending cities, followed by a final row that opens all cities. The constructor
 * builds that list once. View types, binding, sticky headers and clicks all classify a row by
 * comparing its text with localized header and footer strings, so they rely on the context held
 * only while the adapter is attached to a RecyclerView. A tapped search term becomes the view
 * model's query. A tapped city logs a selection event and opens that city, and the last row logs
 * an event and opens the city list.
 */
package com.symetia.piri.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemRecommendedSearchBinding;
import com.symetia.piri.databinding.ListItemRecommendedSearchHeaderBinding;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.HeaderItemDecoration;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendedSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Read only when binding the show-all row, to choose its color from the activity's theme.
     */
    private WeakReference<MainActivity> weakReference;
    /**
     * Built by the constructor; with two search terms and two cities it reads [popular searches,
     * a, b, popular cities, c1, c2, show all cities], seven rows.
     */
    private List<String> searchTrends = new ArrayList<>();
    /**
     * Set on attach and cleared on detach, so every method that compares row text needs the
     * adapter to be attached.
     */
    private Context context;
    /**
     * Points at this adapter, so HeaderItemDecoration asks this same list for header positions and
     * header content.
     */
    private HeaderItemDecoration.StickyHeaderInterface stickyHeaderInterface = this;
    private SearchFragmentViewModel viewModel;
    /**
     * Kept so that a tapped city row can be mapped back to its entry; the names appended after the
     * cities header follow this list's order.
     */
    private List<ConfigResponse.CityTrendDetail> cityTrendDetails;

    /**
     * The context argument is used only here to read header and footer strings; the context field
     * stays null until the adapter is attached.
     */
    public RecommendedSearchAdapter(WeakReference<MainActivity> weakReference, SearchFragmentViewModel viewModel, List<String> searchTrends, List<ConfigResponse.CityTrendDetail> cityTrendDetails, Context context) {
        this.weakReference = weakReference;
        this.searchTrends.clear();
        this.searchTrends.addAll(searchTrends);
        this.cityTrendDetails = cityTrendDetails;

        // The header is inserted at index 0 and every later row is appended, which fixes the order
        // that the click arithmetic relies on.
        this.searchTrends.add(0, context.getString(R.string.popular_searches));
        this.searchTrends.add(context.getString(R.string.popular_cities));

        for (ConfigResponse.CityTrendDetail cityTrend : cityTrendDetails) {
            this.searchTrends.add(cityTrend.getName());
        }

        this.searchTrends.add(context.getString(R.string.show_all_cities));

        this.viewModel = viewModel;
    }

    public HeaderItemDecoration.StickyHeaderInterface getStickyHeaderInterface() {
        return stickyHeaderInterface;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        context = null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backwards to the nearest header row. With the seven-row example, item 5 checks 5
        // and 4, then finds the cities header at 3 and returns 3. If no header is found, it falls
        // back to 0.
        int headerPosition = 0;
        int i = itemPosition;
        do {
            if (this.isHeader(i)) {
                headerPosition = i;
                break;
            }
            i -= 1;
        } while (i >= 0);
        return headerPosition;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // A row counts as a header when its text equals either localized header string.
        return searchTrends.get(itemPosition).equals(context.getString(R.string.popular_searches)) || searchTrends.get(itemPosition).equals(context.getString(R.string.popular_cities));
    }

    @Override
    public void bindHeaderData(ViewDataBinding binding, int headerPosition) {
        // The cast holds because getHeaderLayout always supplies the header layout that this
        // binding type inflates.
        ListItemRecommendedSearchHeaderBinding headerBinding = (ListItemRecommendedSearchHeaderBinding) binding;
        headerBinding.popularSearchesText.setText(searchTrends.get(headerPosition));
        if (searchTrends.get(headerPosition).equals(context.getString(R.string.popular_searches))) {
            headerBinding.popularSearchesImage.setImageDrawable(ContextCompat.getDrawable(headerBinding.popularSearchesImage.getContext(), R.drawable.ic_list));
        } else if (searchTrends.get(headerPosition).equals(context.getString(R.string.popular_cities))) {
            headerBinding.popularSearchesImage.setImageDrawable(ContextCompat.getDrawable(headerBinding.popularSearchesImage.getContext(), R.drawable.ic_destination));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 comes from getItemViewType for header rows; every other value gets the item
        // layout.
        if (viewType == 1) {
            viewHolder = new HeaderHolder(ListItemRecommendedSearchHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            viewHolder = new RecommendedHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_recommended_search, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows repeat bindHeaderData's logic, so inline headers and the sticky header look
        // the same.
        if (getItemViewType(position) == 1) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            headerHolder.binding.popularSearchesText.setText(searchTrends.get(position));
            if (searchTrends.get(position).equals(context.getString(R.string.popular_searches))) {
                headerHolder.binding.popularSearchesImage.setImageDrawable(ContextCompat.getDrawable(headerHolder.binding.popularSearchesImage.getContext(), R.drawable.ic_list));
            } else if (searchTrends.get(position).equals(context.getString(R.string.popular_cities))) {
                headerHolder.binding.popularSearchesImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_destination));
            }
        } else {
            RecommendedHolder holder = (RecommendedHolder) viewHolder;

            if (searchTrends.get(position).equals(context.getString(R.string.show_all_cities))) {
                // Dark theme uses orange; otherwise the app's main color is used.
                if (weakReference.get().isDarkTheme())
                    holder.binding.recommendedSearchItem.setTextColor(ContextCompat.getColor(context, R.color.orange));
                else
                    holder.binding.recommendedSearchItem.setTextColor(ContextCompat.getColor(context, R.color.app_main_color));

                // The show-all row is wrapped in bold tags, so it renders bold.
                holder.binding.recommendedSearchItem.setText(Html.fromHtml("<b>" + searchTrends.get(position) + "</b>"));
            } else {
                // A recycled holder may have been colored for the show-all row, so the color
                // captured when the holder was created is restored.
                holder.binding.recommendedSearchItem.setTextColor(holder.defaultTextColors);
                holder.binding.recommendedSearchItem.setText(searchTrends.get(position));
            }

            // The last item before the cities header gets extra bottom spacing
            if (position < searchTrends.size() - 1 && searchTrends.get(position + 1).equals(context.getString(R.string.popular_cities))) {
                holder.binding.recommendedSearchItem.setPadding(0, Math.round(Helpers.convertDpToPixel(6, holder.binding.recommendedSearchItem.getContext())), 0, Math.round(Helpers.convertDpToPixel(25, holder.binding.recommendedSearchItem.getContext())));
            } else {
                // Padding is set on both branches because recycled holders keep the 25dp bottom
                // padding from the row before the cities header.
                holder.binding.recommendedSearchItem.setPadding(0, Math.round(Helpers.convertDpToPixel(6, holder.binding.recommendedSearchItem.getContext())), 0, Math.round(Helpers.convertDpToPixel(6, holder.binding.recommendedSearchItem.getContext())));
            }
            // Applies the binding now, so the row is measured with its final content.
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a header row and type 2 any other row; onCreateViewHolder checks only for
        // 1.
        if (searchTrends.get(position).equals(context.getString(R.string.popular_searches)) || searchTrends.get(position).equals(context.getString(R.string.popular_cities))) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return searchTrends.size();
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every header, whether search or city, uses the same layout.
        return R.layout.list_item_recommended_search_header;
    }

    class RecommendedHolder extends RecyclerView.ViewHolder {
        ListItemRecommendedSearchBinding binding;
        ColorStateList defaultTextColors;

        RecommendedHolder(ListItemRecommendedSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read before any color change, so it keeps the layout's own text colors for later
            // resets.
            this.defaultTextColors = binding.recommendedSearchItem.getTextColors();

            // Items before the cities header are search terms, items after it are cities, the last one shows all cities
            binding.recommendedSearchItem.setOnClickListener(view -> {
                // The header index is looked up on each click, so it always matches the list the
                // user sees.
                int cityIndex = searchTrends.indexOf(context.getString(R.string.popular_cities));

                // Header rows use HeaderHolder and have no listener, so position 0 never reaches
                // this branch; anything before the cities header is a search term.
                if (getAdapterPosition() < cityIndex) {
                    viewModel.getQuery().setValue(searchTrends.get(getAdapterPosition()));
                } else if (getAdapterPosition() > cityIndex && (getAdapterPosition() < searchTrends.size() - 1)) {
                    HashMap<String, Object> eventProperties = new HashMap<>();
                    eventProperties.put("source", "search_recommended");
                    // The offset from the header gives the city index: with the cities header at
                    // 3, position 5 maps to entry 5 − 3 − 1 = 1.
                    eventProperties.put("cityId", cityTrendDetails.get((getAdapterPosition() - cityIndex) - 1).getId());
                    eventProperties.put("cityName", cityTrendDetails.get((getAdapterPosition() - cityIndex) - 1).getName());

                    List<EventHandler.Vendor> vendorList = new ArrayList<>();
                    vendorList.add(EventHandler.Vendor.FIREBASE);
                    vendorList.add(EventHandler.Vendor.AMPLITUDE);
                    EventHandler.getInstance().logEvents(vendorList, EventConstants.SELECT_CITY, eventProperties);

                    viewModel.openCityDetail(cityTrendDetails.get((getAdapterPosition() - cityIndex) - 1).getId());
                } else {
                    // Only the last row reaches this branch, because the branch above excludes
                    // position size − 1.
                    List<EventHandler.Vendor> vendorList = new ArrayList<>();
                    HashMap<String, Object> eventProperties = new HashMap<>();
                    eventProperties.put("source", "search");
                    vendorList.add(EventHandler.Vendor.FIREBASE);
                    vendorList.add(EventHandler.Vendor.AMPLITUDE);
                    EventHandler.getInstance().logEvents(vendorList, EventConstants.SHOW_ALL_CITIES, eventProperties);

                    viewModel.openAllCities();
                }
            });

        }
    }

    /**
     * Holds the header binding so onBindViewHolder can set its text and icon.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        ListItemRecommendedSearchHeaderBinding binding;

        HeaderHolder(ListItemRecommendedSearchHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
