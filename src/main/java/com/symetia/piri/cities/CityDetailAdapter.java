/*
 * Builds the city detail screen as one list with three row kinds. Row 0 is the HTML description.
 * Rows 1 through actionList.size() are action links. The rows after that are content groups, each
 * holding its own horizontal-style CityCollectionAdapter. setItems splits the response into these
 * parts and refreshes the whole list. getItemCount, getItemViewType and onBindViewHolder all share
 * this index layout: with 2 actions and 2 groups there are 5 rows, and row 3 maps to group
 * 3-1-2=0. The context used for group titles is only held while the adapter is attached to a
 * RecyclerView.
 */
package com.symetia.piri.cities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemCityDetailCollectionBinding;
import com.symetia.piri.databinding.ListItemCityDetailSimpleBinding;
import com.symetia.piri.databinding.ListItemSimpleTextBinding;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.restAPI.responses.CityDetailResponse;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach. It is only read while binding group
     * rows, which happens while attached.
     */
    private Context context;
    private List<CityDetailResponse.Action> actionList = new ArrayList<>();
    /**
     * Holds at most two groups, tours first and then collections, and never holds an empty group.
     */
    private List<List<SearchContent>> contentList = new ArrayList<>();

    private String description = "";
    private MainActivityViewModel activityViewModel;
    private String cityId = "";
    private String cityName = "";

    public CityDetailAdapter(MainActivityViewModel activityViewModel) {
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 is the description row, 2 is an action row, and any other value is a content group
        // row, matching getItemViewType.
        if (viewType == 1) {
            return new SimpleTextViewHolder(ListItemSimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 2) {
            return new CityActionViewHolder(ListItemCityDetailSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new CityContentViewHolder(ListItemCityDetailCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // setItems replaces a null description with "", so this null check does not change the
            // outcome when data comes through setItems.
            if (description != null) {
                if (description.length() > 0) {
                    ((SimpleTextViewHolder) holder).binding.mainLayout.setLayoutParams(((SimpleTextViewHolder) holder).mainLayoutParams);
                    ((SimpleTextViewHolder) holder).binding.simpleTextView.setText(Html.fromHtml(description));
                } else {
                    ((SimpleTextViewHolder) holder).binding.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                }
            }
        } else if (getItemViewType(position) == 2) {
            CityActionViewHolder actionViewHolder = ((CityActionViewHolder) holder);
            // Action rows start at position 1, so the action index is position - 1.
            actionViewHolder.binding.setAction(actionList.get(position - 1));
            // The listener captures the bind-time position. It logs a Facebook AdClick bundle and
            // a city-action event to two vendors before opening the link.
            actionViewHolder.binding.mainLayout.setOnClickListener(view -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("action_url", actionList.get(position - 1).getUrl());
                params.put("action_title", actionList.get(position - 1).getText().getText());
                params.put("cityId", cityId);
                params.put("cityName", cityName);
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                Bundle bundle = new Bundle();
                bundle.putString("ad_type", "affiliate");
                bundle.putString("affiliationId", actionList.get(position - 1).getUrl());
                bundle.putString("affiliationTitle", actionList.get(position - 1).getText().getText());
                bundle.putString("cityId", cityId);
                bundle.putString("cityName", cityName);
                bundle.putString("source", "city_page");
                EventHandler.getInstance().getFacebookEvents().logEvent("AdClick", bundle);
                EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_CITY_ACTION, params);
                try {
                    // Tries the Chrome navigate scheme first. If no activity can handle that URI,
                    // startActivity throws ActivityNotFoundException and the catch opens the plain
                    // URL with any handler.
                    Uri uri = Uri.parse("googlechrome://navigate?url="
                            + actionList.get(position - 1).getUrl());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK is added because the view's context may not be an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome is probably not installed
                    Uri uri = Uri.parse(actionList.get(position - 1).getUrl());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(i);
                }
            });
        } else {
            ((CityContentViewHolder) holder).binding.cityRecyclerView.setAdapter(new CityCollectionAdapter("city", contentList.get(position - 1 - actionList.size()), activityViewModel));
            // The group title comes from the type of the first item. For an empty group, or a type
            // other than tour or collection, the title views keep whatever text the recycled
            // holder already had.
            if (contentList.get(position - 1 - actionList.size()).size() > 0 && contentList.get(position - 1 - actionList.size()).get(0).getType().equals("tour")) {
                (((CityContentViewHolder) holder)).binding.title.setText(context.getString(R.string.tours));
                (((CityContentViewHolder) holder)).binding.subTitle.setText(context.getString(R.string.city_tours_subtitle));
            } else if (contentList.get(position - 1 - actionList.size()).size() > 0 && contentList.get(position - 1 - actionList.size()).get(0).getType().equals("collection")) {
                (((CityContentViewHolder) holder)).binding.title.setText(context.getString(R.string.free_audio_content));
                (((CityContentViewHolder) holder)).binding.subTitle.setText(context.getString(R.string.city_collections_subtitle));

            }
        }
    }

    /**
     * Replaces all data and refreshes every row. data and data.getName() must not be null.
     */
    public void setItems(CityDetailResponse.Data data) {
        if (data.getDescription() != null && data.getDescription().getText() != null)
            description = data.getDescription().getText();
        else description = "";

        cityId = data.getId();
        cityName = data.getName().getText();
        contentList.clear();
        if (data.getActions() != null && data.getActions().size() > 0) {
            // The action list is kept by reference. An empty or missing list becomes a new empty
            // list, so actionList is never null.
            actionList = data.getActions();
        } else {
            actionList = new ArrayList<>();
        }
        List<SearchContent> tourList = new ArrayList<>();
        List<SearchContent> collectionList = new ArrayList<>();

        if (data.getContents() != null && data.getContents().size() > 0) {
            // Only "tour" and "collection" items are kept. Other types are dropped, and an item
            // with a null type would throw here.
            for (SearchContent content : data.getContents()) {
                if (content.getType().equals("tour")) {
                    tourList.add(content);
                } else if (content.getType().equals("collection")) {
                    collectionList.add(content);
                }
            }
            if (tourList.size() > 0)
                contentList.add(tourList);
            if (collectionList.size() > 0)
                contentList.add(collectionList);
        }

        // A full refresh is used because the number of rows and the kind of each row can change
        // together.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int listSize;
        // Both branches give the same value, since actionList.size() is 0 in the else branch. The
        // final +1 is the description row, so the count is at least 1.
        if (actionList.size() > 0) {
            listSize = actionList.size() + contentList.size();
        } else {
            listSize = contentList.size();
        }
        return listSize + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For position p ≥ 1, the row is an action when p - 1 < actionList.size(). With 2 actions,
        // positions 1 and 2 are actions and position 3 is the first group.
        if (position == 0)
            return 1;
        else if (actionList.size() > position - 1)
            return 2;

        return 3;
    }

    private class CityContentViewHolder extends RecyclerView.ViewHolder {
        private ListItemCityDetailCollectionBinding binding;

        CityContentViewHolder(ListItemCityDetailCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CityActionViewHolder extends RecyclerView.ViewHolder {
        private ListItemCityDetailSimpleBinding binding;

        CityActionViewHolder(ListItemCityDetailSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        private ListItemSimpleTextBinding binding;
        /**
         * Captured from the freshly inflated layout before any bind can collapse it, so
         * onBindViewHolder can restore the original size.
         */
        private ViewGroup.LayoutParams mainLayoutParams;

        SimpleTextViewHolder(ListItemSimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.mainLayoutParams = binding.mainLayout.getLayoutParams();
            // Every description holder starts with the flipper on child index 1.
            this.binding.lineFlipper.setDisplayedChild(1);
        }
    }
}
