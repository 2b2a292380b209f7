/*
 * Shows suggested contents as image items and hands a tapped suggestion to
 * ContentDetailViewModel.openSuggestion. Each image comes from a local directory when filePath is
 * set and a matching file is found there, and from the suggestion's image URL otherwise.
 * setSuggestions can swap the list, but it only replaces the reference, so the caller must notify
 * the adapter afterwards.
 */
package com.symetia.piri.contentDetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemContentDetailSuggestionsNewObjectBinding;
import com.symetia.piri.models.content.ContentSuggestion;
import com.symetia.piri.support.Helpers;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class ContentDetailSuggestionsAdapter extends RecyclerView.Adapter<ContentDetailSuggestionsAdapter.SuggestionsViewHolder> {


    /**
     * View model that opens the selected suggestion.
     */
    private ContentDetailViewModel viewModel;
    /**
     * Suggestions list
     */
    private List<ContentSuggestion> suggestions;
    /**
     * Directory searched for locally saved images; when null, every image is loaded from its URL.
     */
    private String filePath;

    /**
     * Basic constructor
     *
     * @param suggestions suggestions to show
     * @param filePath    directory of locally stored images, or null
     */
    ContentDetailSuggestionsAdapter(ContentDetailViewModel viewModel, List<ContentSuggestion> suggestions, String filePath) {
        this.suggestions = suggestions;
        this.viewModel = viewModel;
        this.filePath = filePath;
    }

    @NonNull
    @Override
    public SuggestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionsViewHolder(DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.list_item_content_detail_suggestions_new_object, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionsViewHolder holder, int position) {
        // The binding sets the item's text; the image is loaded below because its source depends
        // on filePath.
        holder.binding.setContent(suggestions.get(position));


        if (filePath != null) {
            try {
                // A null lookup result becomes a FileNotFoundException. The catch below then
                // applies one URL fallback to both a missing file and a lookup that threw.
                File file = Helpers.findFileInDisk(new File(filePath), suggestions.get(holder.getAdapterPosition()).getImageUrl());
                if (file == null) throw new FileNotFoundException(filePath);
                // fit() with centerCrop() scales the image to fill the measured view bounds
                // without distortion, the same for local and remote sources.
                Picasso
                        .get()
                        .load(file)
                        .fit()
                        .centerCrop()
                        .into(holder.binding.storyContentDetailImage);


            } catch (Exception e) {
                Picasso
                        .get()
                        .load(suggestions.get(holder.getAdapterPosition()).getImageUrl())
                        .fit()
                        .centerCrop()
                        .into(holder.binding.storyContentDetailImage);
            }

        } else {
            Picasso
                    .get()
                    .load(suggestions.get(holder.getAdapterPosition()).getImageUrl())
                    .fit()
                    .centerCrop()
                    .into(holder.binding.storyContentDetailImage);
        }

        // Runs the pending binding at once, so a recycled holder shows the new suggestion's text
        // before the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    class SuggestionsViewHolder extends RecyclerView.ViewHolder {

        ListItemContentDetailSuggestionsNewObjectBinding binding;


        SuggestionsViewHolder(ListItemContentDetailSuggestionsNewObjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and survives recycling, so the suggestion is
            // picked by getAdapterPosition at click time.
            binding.storyItem.setOnClickListener(v -> {
                viewModel.openSuggestion(suggestions.get(getAdapterPosition()));
            });
        }
    }

    /**
     * Changes which list later binds and counts read; no redraw happens until the adapter is
     * notified.
     */
    public void setSuggestions(List<ContentSuggestion> suggestions) {
        this.suggestions = suggestions;
    }
}
