/*
 * Shows a category's stories as circular list items and starts playback of the tapped one. A tap
 * builds a MediaPlayerModel with the whole list, the tapped index and the HOME type, sets it as
 * the current listening, and swaps in a PlayerFragment. It then logs SELECT_STORY to three vendors
 * and rebinds every row. Binding row 0 switches a HOME-type current listening to LISTENING when
 * its first story differs from this list's first story. That is the case when the playing queue
 * came from a different list.
 */
package com.symetia.piri.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemHomeCircularBinding;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {

    /**
     * The same list reference is handed to MediaPlayerModel on tap; null yields zero items.
     */
    private ArrayList<Story> contentList;
    private String categoryId, title;
    private MainActivityViewModel activityViewModel;

    public StoryAdapter(String categoryId, String categoryTitle, ArrayList<Story> contentList, MainActivityViewModel activityViewModel) {
        this.contentList = contentList;
        this.activityViewModel = activityViewModel;
        this.categoryId = categoryId;
        this.title = categoryTitle;
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListItemHomeCircularBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_home_circular, parent, false);

        return new StoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {

        holder.binding.setContent(contentList.get(position));
        // Checked only for position 0, so it runs once per rebind. If a HOME queue begins with
        // story "a" but this list begins with "b", the type becomes LISTENING. The value is
        // changed in place without setValue, so observers of the LiveData are not notified.
        if (position == 0 && activityViewModel.getCurrentListening().getValue() != null && activityViewModel.getCurrentListening().getValue().getMediaPlayerType() == MediaPlayerModel.MediaPlayerType.HOME && !activityViewModel.getCurrentListening().getValue().getStories().get(0).getId().equals(contentList.get(0).getId())) {
            activityViewModel.getCurrentListening().getValue().setMediaPlayerType(MediaPlayerModel.MediaPlayerType.LISTENING);
        }

        // Applies the bound content immediately instead of on the next frame, so a reused row
        // never shows the previous story.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return contentList == null ? 0 : contentList.size();
    }

    class StoryViewHolder extends RecyclerView.ViewHolder {
        ListItemHomeCircularBinding binding;

        StoryViewHolder(ListItemHomeCircularBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.storyItem.setOnClickListener(v -> {
                // NO_POSITION occurs while the row is being removed or layout is pending; such
                // taps are ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The adapter position is passed both as the list index and as the starting
                // position in the player model.
                activityViewModel.setCurrentListening(new MediaPlayerModel(categoryId, contentList.get(getAdapterPosition()).getContentId(), contentList.get(getAdapterPosition()).getContentTierId(), contentList, contentList.get(getAdapterPosition()).getType(), MediaPlayerModel.MediaPlayerType.HOME, false, false, contentList.get(getAdapterPosition()).getContentTitle(), contentList.get(getAdapterPosition()).getUrl(), null, getAdapterPosition(), null));
                activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragment.newInstance(FragmentList.HOME));
                HashMap<String, Object> params = new HashMap<>();
                params.put("source","home");
                params.put("tierId",contentList.get(getAdapterPosition()).getContentTierId());
                params.put("storyName",contentList.get(getAdapterPosition()).getTitle());
                ArrayList<EventHandler.Vendor> selectedVendors = new ArrayList<>();
                selectedVendors.add(EventHandler.Vendor.FIREBASE);
                selectedVendors.add(EventHandler.Vendor.AMPLITUDE);
                selectedVendors.add(EventHandler.Vendor.NETMERA);
                EventHandler.getInstance().logEvents(selectedVendors, EventConstants.SELECT_STORY, params);
                // Rebinding every row reruns the position 0 check against the new current
                // listening.
                notifyDataSetChanged();
            });
        }
    }
}
