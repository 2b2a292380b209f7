/*
 * Shows a list of similar contents as cards, each with a thumbnail loaded from a local directory
 * when one is given, and from its URL otherwise. The caller passes the list and directory to the
 * constructor and can swap the list later with setSimilarContents; nothing here calls a notify
 * method, so the caller must refresh the RecyclerView after a swap. Tapping a card posts a new
 * ContentDetailFragment for that item to the activity view model's replace-fragment LiveData, then
 * logs a select-content event.
 */
package com.symetia.piri.contentDetail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemContentDetailSimilarToursObjectBinding;
import com.symetia.piri.models.content.ContentSimilarContents;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentDetailSimilarToursAdapter extends RecyclerView.Adapter<ContentDetailSimilarToursAdapter.SimilarToursViewHolder> {

    /**
     * Activity view model used to replace the current fragment.
     */
    private MainActivityViewModel activityViewModel;
    /**
     * Similar contents list
     */
    private List<ContentSimilarContents> similarContents;

    /**
     * Directory searched for locally saved thumbnails; when null, every thumbnail is loaded from
     * its URL.
     */
    private String filePath;

    /**
     * Basic constructor
     *
     * @param similarContents similar contents to show
     * @param filePath        directory of locally stored images, or null
     */
    ContentDetailSimilarToursAdapter(MainActivityViewModel activityViewModel, List<ContentSimilarContents> similarContents,String filePath) {
        this.similarContents = similarContents;
        this.activityViewModel = activityViewModel;
        this.filePath=filePath;
    }

    @NonNull
    @Override
    public SimilarToursViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimilarToursViewHolder(DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.list_item_content_detail_similar_tours_object, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimilarToursViewHolder holder, int position) {
        // The binding fills the item's text fields; the thumbnail is loaded separately below
        // because its source depends on filePath.
        holder.binding.setContent(similarContents.get(position));

        if (filePath != null) {
            try {
                // Asks Helpers.findFileInDisk for a file matching the thumbnail URL under
                // filePath. A null result is turned into an exception, so the catch block gives
                // the same URL fallback for a missing file as for a lookup that throws.
                File file = Helpers.findFileInDisk(new File(filePath), similarContents.get(holder.getAdapterPosition()).getThumbnailUrl());
                if (file == null) throw new java.io.FileNotFoundException(filePath);
                // fit() sizes the decoded image to the ImageView's measured bounds and
                // centerCrop() fills those bounds while keeping the aspect ratio, so local and
                // remote images take the same shape.
                Picasso
                        .get()
                        .load(file)
                        .fit()
                        .centerCrop()
                        .into(holder.binding.collectionImage);
            } catch (Exception e) {
                // URL fallback, used when the local file is missing or the lookup failed.
                Picasso
                        .get()
                        .load(similarContents.get(holder.getAdapterPosition()).getThumbnailUrl())
                        .fit()
                        .centerCrop()
                        .into(holder.binding.collectionImage);
                Log.getStackTraceString(e);
            }

        } else {
            Picasso
                    .get()
                    .load(similarContents.get(holder.getAdapterPosition()).getThumbnailUrl())
                    .fit()
                    .centerCrop()
                    .into(holder.binding.collectionImage);
        }

        // Applies the binding now rather than on the next frame, so a recycled view does not
        // briefly show the previous item's text.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return similarContents.size();
    }

    /**
     * Inner, not static, so the click listener can read the adapter's current list and view model.
     */
    class SimilarToursViewHolder extends RecyclerView.ViewHolder {

        ListItemContentDetailSimilarToursObjectBinding binding;


        SimilarToursViewHolder(ListItemContentDetailSimilarToursObjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getAdapterPosition is read at click time, not at bind time. That keeps this
            // listener, set once per holder, pointing at the right item after the holder is
            // recycled.
            binding.collectionItem.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The bundle carries the content id and tier id that
                // ContentDetailFragment.newInstance receives.
                bundle.putString("contentId", similarContents.get(getAdapterPosition()).getId());
                bundle.putString("contentTierId", similarContents.get(getAdapterPosition()).getTierId());
                // Setting the LiveData hands the new fragment to whatever observes
                // getReplaceCurrentFragment. setValue must run on the main thread, which a click
                // listener does.
                activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));

                //log select content event
                HashMap eventParams = new HashMap<>();
                // The "similar" source marks where the selection came from, separating this from
                // other select-content events.
                eventParams.put("source", "similar");
                eventParams.put("tierId", similarContents.get(getAdapterPosition()).getTierId());

                ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
                vendorList.add(EventHandler.Vendor.FIREBASE);
                vendorList.add(EventHandler.Vendor.AMPLITUDE);
                vendorList.add(EventHandler.Vendor.NETMERA);

                // The same event and parameters go to each of the three vendors in the list.
                EventHandler.getInstance().logEvents(vendorList, EventConstants.SELECT_CONTENT, eventParams);
            });
        }
    }

    /**
     * Replaces only the list reference; item count and binding read the new list from then on, but
     * nothing is redrawn until the caller notifies the adapter.
     */
    public void setSimilarContents(List<ContentSimilarContents> similarContents) {
        this.similarContents = similarContents;
    }
}
