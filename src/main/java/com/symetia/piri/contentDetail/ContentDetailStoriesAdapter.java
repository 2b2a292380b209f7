/*
 * Shows the content's stories as circular items, each with a thumbnail and an accessibility label,
 * and starts playback of a story when it is tapped. The label needs a Context, which
 * onAttachedToRecyclerView stores and onDetachedFromRecyclerView clears, so binding depends on the
 * adapter being attached first; RecyclerView attaches it when the adapter is set. Thumbnails come
 * from a local directory when filePath is set and a file is found there, and from the URL
 * otherwise. A tap logs a select-story event and calls startListening on the shared
 * ContentDetailViewModel, unless the view model reports that an update is required.
 */
package com.symetia.piri.contentDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemContentDetailCircularBinding;
import com.symetia.piri.models.Story;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentDetailStoriesAdapter extends RecyclerView.Adapter<ContentDetailStoriesAdapter.StoriesViewHolder> {

    /**
     * Context of the attached RecyclerView.
     */
    private Context context;
    /**
     * Shared with the content detail screen; supplies the update-required flag, the current
     * content's tier id and story playback.
     */
    private ContentDetailViewModel viewModel;
    private List<Story> stories;
    /**
     * Directory searched for locally saved thumbnails; null means every thumbnail is loaded from
     * its URL.
     */
    private String filePath;


    public ContentDetailStoriesAdapter(ContentDetailViewModel viewModel, List<Story> stories,String filePath) {
        this.stories = stories;
        this.viewModel = viewModel;
        this.filePath = filePath;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onBindViewHolder can resolve string resources without going through a parent
        // view.
        context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropped on detach so the adapter does not hold the context after its RecyclerView is
        // gone.
        context = null;
    }

    @NonNull
    @Override
    public StoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoriesViewHolder(DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.list_item_content_detail_circular, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoriesViewHolder holder, int position) {
        holder.binding.setContent(stories.get(position));

        // Screen readers get the story string, a comma, then the title: if the resource reads
        // "Story" and the title is "Old Town", the label is "Story,Old Town".
        holder.binding.storyItem.setContentDescription(context.getString(R.string.story)
                + "," + stories.get(position).getTitle());

        if (filePath != null) {
            try {
                File file = Helpers.findFileInDisk(new File(filePath), stories.get(holder.getAdapterPosition()).getThumbnailUrl());
                // A missing local file falls back to the URL right here; the catch below gives the
                // same fallback when the lookup itself throws.
                if (file == null) {
                    Picasso
                            .get()
                            .load(stories.get(holder.getAdapterPosition()).getThumbnailUrl())
                            .fit()
                            .centerCrop()
                            .into(holder.binding.storyContentDetailImage);
                } else {
                    Picasso
                            .get()
                            .load(file)
                            .fit()
                            .centerCrop()
                            .into(holder.binding.storyContentDetailImage);
                }
            } catch (Exception e) {
                Picasso
                        .get()
                        .load(stories.get(holder.getAdapterPosition()).getThumbnailUrl())
                        .fit()
                        .centerCrop()
                        .into(holder.binding.storyContentDetailImage);
            }

        } else {
            Picasso
                    .get()
                    .load(stories.get(holder.getAdapterPosition()).getThumbnailUrl())
                    .fit()
                    .centerCrop()
                    .into(holder.binding.storyContentDetailImage);
        }

        // Applies the binding now so a recycled item never shows the previous story's data for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }




    class StoriesViewHolder extends RecyclerView.ViewHolder {

        ListItemContentDetailCircularBinding binding;


        StoriesViewHolder(ListItemContentDetailCircularBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.storyItem.setOnClickListener(v -> {
                // When an update is required, the tap does nothing: no event is logged and no
                // playback starts.
                if (!viewModel.isUpdateRequired()) {
                    //log select story event
                    HashMap eventParams = new HashMap<>();
                    eventParams.put("source", "contentDetail");
                    // The tier id is read from the content detail currently held in the view
                    // model's LiveData, not from the story.
                    eventParams.put("tierId", viewModel.getContentDetail().getValue().getTierId());
                    eventParams.put("storyName", stories.get(getAdapterPosition()).getTitle());

                    ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
                    vendorList.add(EventHandler.Vendor.FIREBASE);
                    vendorList.add(EventHandler.Vendor.AMPLITUDE);
                    vendorList.add(EventHandler.Vendor.NETMERA);

                    EventHandler.getInstance().logEvents(vendorList, EventConstants.SELECT_STORY, eventParams);

                    // Passes the story's index at click time. Logging comes first, so the event is
                    // recorded before playback starts.
                    viewModel.startListening(getAdapterPosition());
                }


            });
        }
    }

    /**
     * Swaps the list reference only; the caller must notify the adapter for the change to show.
     */
    public void setStories(List<Story> stories) {
        this.stories = stories;
    }
}
