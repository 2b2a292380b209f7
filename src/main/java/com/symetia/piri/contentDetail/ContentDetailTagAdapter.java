/*
 * Shows the content's tags as text items. Tapping one logs a tag-click event and posts the tag
 * text to the view model's open-search LiveData. Unlike holders that set their click handling
 * once, the listener here is set on every bind and uses the position it was bound at.
 */
package com.symetia.piri.contentDetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemContentDetailTagObjectBinding;
import com.symetia.piri.models.Tag;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentDetailTagAdapter extends RecyclerView.Adapter<ContentDetailTagAdapter.TagViewHolder>{

    /**
     * View model that opens the search for a clicked tag.
     */
    private ContentDetailViewModel viewModel;
    /**
     * Tags list
     */
    private List<Tag> tags;

    ContentDetailTagAdapter(ContentDetailViewModel viewModel, List<Tag> tags){
        this.viewModel = viewModel;
        this.tags = tags;
    }
    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.list_item_content_detail_tag_object, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Text is set straight on the view rather than through a binding variable, so no
        // executePendingBindings call is needed.
        holder.binding.contentDetailTagText.setText(tags.get(position).getText());
        // Each bind replaces the view's previous listener with one that looks up the tag by this
        // bind's position.
        holder.binding.contentDetailTagText.setOnClickListener(v -> {
            HashMap eventParams = new HashMap<>();
            eventParams.put("tag", tags.get(position).getText());

            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);

            // This event goes to two vendors, while the select events in the other adapters go to
            // three.
            EventHandler.getInstance().logEvents(vendorList, EventConstants.CLICK_TO_CONTENT_TAG, eventParams);
            // The tag text becomes the open-search value. setValue runs on the main thread here
            // because it is called from a click handler.
            viewModel.getOpenSearch().setValue(tags.get(position).getText());
        });
    }

    /**
     * Replaces the list reference only; the adapter must be notified before the change shows.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    class TagViewHolder extends RecyclerView.ViewHolder{

        ListItemContentDetailTagObjectBinding binding;

        /**
         * No listener is set here because onBindViewHolder sets one on every bind.
         */
        TagViewHolder(ListItemContentDetailTagObjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
