/*
 * Shows one guide's detail as a vertical list: a description row at position 0, then one nested
 * row per content group (tours first, then collections), then one row per action link. setItems is
 * the only way data enters; it splits the model's contents by type, counts the groups into
 * tourOffset and refreshes the whole list. getItemCount and getItemViewType derive the row layout
 * from that count. Binding reads colors and strings from the context captured on attach, and
 * tapping an action logs an analytics event and opens its URL in a browser.
 */
package com.symetia.piri.guideDetail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.cities.CityCollectionAdapter;
import com.symetia.piri.databinding.ListItemCityDetailCollectionBinding;
import com.symetia.piri.databinding.ListItemCityDetailSimpleBinding;
import com.symetia.piri.databinding.ListItemSimpleTextBinding;
import com.symetia.piri.models.content.CreatorWithContents;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.restAPI.responses.CityDetailResponse;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced as a whole by setItems; action rows index into it as position minus tourOffset
     * minus one.
     */
    private List<CityDetailResponse.Action> actionList = new ArrayList<>();
    /**
     * Holds at most two groups, tours before collections, each non-empty and shown as one nested
     * row at adapter position index + 1.
     */
    private List<List<SearchContent>> contentList = new ArrayList<>();
    private boolean isDarkTheme;
    private boolean isTraveller;
    /**
     * Null only until the first setItems, which always stores a string; while null, the
     * description row binds nothing.
     */
    private String description = null;
    /**
     * Number of content groups (0 to 2), which is also the last adapter position that shows a
     * content row.
     */
    private int tourOffset = 0;
    private String guideId = "";
    private String guideName = "";
    /**
     * Set only while attached to a RecyclerView; the bind paths read colors and strings from it,
     * so binding assumes the adapter is attached.
     */
    private Context context;
    private MainActivityViewModel activityViewModel;

    public GuideDetailAdapter(MainActivityViewModel activityViewModel) {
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
        // View types 1, 2 and 3 come from getItemViewType; anything other than 1 or 2 gets the
        // nested collection layout.
        if(viewType == 1) {
            return new SimpleTextViewHolder(ListItemSimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 2) {
            return new GuideActionViewHolder(ListItemCityDetailSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new GuideContentViewHolder(ListItemCityDetailCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == 1) {
            SimpleTextViewHolder textHolder = (SimpleTextViewHolder)holder;
            if(description != null) {
                if(description.length() > 0) {
                    // Restores the holder's original layout params, since a recycled holder may
                    // have been collapsed by the branch below.
                    textHolder.binding.mainLayout.setLayoutParams(textHolder.mainLayoutParams);
                    textHolder.binding.simpleTextView.setText(Html.fromHtml(description));
                } else {
                    // An empty description collapses the row to zero size instead of removing it,
                    // so position 0 stays the description row in every case.
                    textHolder.binding.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                }
            }
        } else if(getItemViewType(position) == 2) {
            GuideActionViewHolder actionHolder = (GuideActionViewHolder)holder;

            // Dark theme takes precedence over traveller styling, and content titles below use the
            // same order. The action bound here is actionList[position - tourOffset - 1]; with two
            // groups, position 3 shows action 0.
            if (isDarkTheme) {
                actionHolder.binding.textArea.setTextColor(ContextCompat.getColor(context, R.color.dark_title_color));
                actionHolder.binding.arrowArea.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_title_colored));
            } else if(isTraveller) {
                actionHolder.binding.textArea.setTextColor(ContextCompat.getColor(context, R.color.user_generated));
                actionHolder.binding.arrowArea.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_creator));
            } else {
                actionHolder.binding.textArea.setTextColor(ContextCompat.getColor(context, R.color.app_main_color));
                actionHolder.binding.arrowArea.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_red));
            }

            ((GuideActionViewHolder)holder).binding.setAction(actionList.get(position - tourOffset - 1));
            ((GuideActionViewHolder)holder).binding.mainLayout.setOnClickListener(view -> {
                // Logs the click with the action URL and title plus the guide id and name, sent to
                // both Firebase and Amplitude before the browser is launched.
                HashMap<String, String> params = new HashMap<>();
                params.put("action_url", actionList.get(position - tourOffset - 1).getUrl());
                params.put("action_title", actionList.get(position - tourOffset - 1).getText().getText());
                params.put("guideId", guideId);
                params.put("guideName", guideName);
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_GUIDE_ACTION, params);
                // Prefer Chrome; fall back to any browser that can handle the URL
                try {
                    Uri webpage = Uri.parse("googlechrome://navigate?url=" + actionList.get(position - tourOffset - 1).getUrl());
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(webIntent);
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the raw URL with a plain ACTION_VIEW intent, so whichever
                    // app handles that URL can open it.
                    Uri webpage = Uri.parse(actionList.get(position - tourOffset - 1).getUrl());
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(webIntent);
                }
            });
        } else {
            GuideContentViewHolder contentHolder = (GuideContentViewHolder)holder;
            // Content rows map to contentList[position - 1]; each row gets its own nested
            // CityCollectionAdapter tagged "guide".
            contentHolder.binding.cityRecyclerView.setAdapter(new CityCollectionAdapter("guide", contentList.get(position - 1), activityViewModel));
            // Title and subtitle follow the type of the group's first item, which setItems makes
            // the same as every item in that group.
            if(contentList.get(position - 1).size() > 0 && contentList.get(position - 1).get(0).getType().equals("tour")) {
                contentHolder.binding.title.setText(context.getString(R.string.tours));
                contentHolder.binding.subTitle.setText(context.getString(R.string.city_tours_subtitle));
            } else if (contentList.get(position - 1).size() > 0 && contentList.get(position - 1).get(0).getType().equals("collection")) {
                contentHolder.binding.title.setText(context.getString(R.string.free_audio_content));
                contentHolder.binding.subTitle.setText(context.getString(R.string.city_collections_subtitle));
            }
            if(isDarkTheme) {
                contentHolder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.dark_title_color));
            } else if(isTraveller) {
                contentHolder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.user_generated));
            } else {
                contentHolder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.app_main_color));
            }

        }
    }

    /**
     * Rebuilds all state from one model and refreshes the whole list. For a model with two tours,
     * one collection and three actions, tourOffset becomes 2 and getItemCount returns 6:
     * description at 0, groups at 1 and 2, actions at 3 to 5.
     */
    public void setItems(CreatorWithContents model, boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
        if(model.getDetailText() != null && model.getDetailText().getText() != null) {
            description = model.getDetailText().getText();
        } else {
            description = "";
        }
        // Reset here and incremented below once per non-empty group, so it always equals
        // contentList.size() after this method.
        tourOffset = 0;
        guideId = model.getId();
        guideName = model.getName();
        isTraveller = model.isTraveller();
        contentList.clear();
        List<SearchContent> tours = new ArrayList<>();
        List<SearchContent> collections = new ArrayList<>();
        if(model.getContents() != null && model.getContents().size() > 0) {
            for (SearchContent item : model.getContents()) {
                // Items whose type is neither "tour" nor "collection" are dropped and never shown.
                if(item.getType().equals("tour")) {
                    tours.add(item);
                } else if(item.getType().equals("collection")) {
                    collections.add(item);
                }
            }
            if(tours.size() > 0) {
                tourOffset++;
                contentList.add(tours);
            }
            if(collections.size() > 0) {
                tourOffset++;
                contentList.add(collections);
            }

        }
        if(model.getActions() != null && model.getActions().size() > 0) {
            actionList = model.getActions();
        } else {
            actionList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count;
        // Both branches give the same total, since an empty action list adds nothing; the
        // increment adds the description row.
        if(actionList.size() > 0) {
            count = actionList.size() + contentList.size();
        } else {
            count = contentList.size();
        }
        count++;
        return count;
    }

    // Position 0 is the description, then the content groups, then the actions
    @Override
    public int getItemViewType(int position) {
        // Any position beyond tourOffset is an action row, so content rows occupy positions 1
        // through tourOffset; with no groups, every position after 0 is an action.
        if(position == 0) {
            return 1;
        } else if(position > tourOffset) {
            return 2;
        } else {
            return 3;
        }
    }

    private class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        private ListItemSimpleTextBinding binding;
        /**
         * Original params captured at creation so a collapsed row can be restored on a later bind.
         */
        private ViewGroup.LayoutParams mainLayoutParams;

        SimpleTextViewHolder(@NonNull ListItemSimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.mainLayoutParams = binding.mainLayout.getLayoutParams();
            // The flipper is switched to its second child for every description row.
            this.binding.lineFlipper.setDisplayedChild(1);
        }
    }

    private class GuideActionViewHolder extends RecyclerView.ViewHolder {
        private ListItemCityDetailSimpleBinding binding;

        GuideActionViewHolder(@NonNull ListItemCityDetailSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    private class GuideContentViewHolder extends RecyclerView.ViewHolder {
        private ListItemCityDetailCollectionBinding binding;

        GuideContentViewHolder(@NonNull ListItemCityDetailCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
