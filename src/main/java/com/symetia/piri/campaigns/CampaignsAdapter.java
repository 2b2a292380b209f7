/*
 * Backs the campaign list: each row binds one campaign, sizes its image to half its width and,
 * when clicked, opens the detail screen through the activity view model. setCampaigns swaps in a
 * new list and redraws every row.
 */
package com.symetia.piri.campaigns;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemCampaignBinding;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.CampaignResponse;

import java.util.ArrayList;

public class CampaignsAdapter extends RecyclerView.Adapter<CampaignsAdapter.ListItemCampaign> {

    private ArrayList<CampaignResponse.Data> campaigns;

    private MainActivityViewModel activityViewModel;

    public CampaignsAdapter(MainActivityViewModel activityViewModel) {
        campaigns = new ArrayList<>();
        this.activityViewModel = activityViewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemCampaign holder, int position) {
        holder.binding.setCampaign(campaigns.get(position));
    }

    @NonNull
    @Override
    public ListItemCampaign onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListItemCampaign(ListItemCampaignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }


    /**
     * Inner, not static, so click handlers can read the current list and the activity view model.
     */
    class ListItemCampaign extends RecyclerView.ViewHolder {

        ListItemCampaignBinding binding;

        ListItemCampaign(@NonNull ListItemCampaignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // After each layout the image height is set to half the width in its layout params,
            // e.g. 600 px wide gives 300 px.
            binding.campaignImage.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> binding.campaignImage.getLayoutParams().height =
                    binding.campaignImage.getLayoutParams().width / 2);
            binding.mainLayout.setOnClickListener(view -> {
                // A row opens only if its image URL text is present and non-empty; otherwise an
                // error toast is shown. The position is read at click time, so it follows the
                // current list.
                if (campaigns.get(getAdapterPosition()).getImageUrl() != null && campaigns.get(getAdapterPosition()).getImageUrl().getText() != null && campaigns.get(getAdapterPosition()).getImageUrl().getText().length() > 0) {
                    // The whole campaign goes as JSON, which the detail view model parses back
                    // without a network fetch.
                    activityViewModel.getReplaceCurrentFragment().setValue(CampaignDetailFragment.newInstance(APIClient.getGson().toJson(campaigns.get(getAdapterPosition()))));
                } else {
                    activityViewModel.getToastMessage().setValue(view.getContext().getString(R.string.an_error_occurred));
                }
            });
        }

    }

    public void setCampaigns(ArrayList<CampaignResponse.Data> campaigns) {
        // Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds all
        // rows.
        this.campaigns = campaigns;
        notifyDataSetChanged();
    }
}
