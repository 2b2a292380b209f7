/*
 * Adapter for a RecyclerView that lists subscription SKUs, one row per SkuDetails. Each row shows
 * the SKU's price plus a title and subtitle taken either from the remote config or from explicit
 * title lists. Tapping a row's button posts that row's SKU to the view model's startSubscription
 * event, which SubscriptionSelectionDialog observes.
 */
package com.symetia.piri.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemSubscriptionBinding;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.Helpers;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionSelectionAdapter extends RecyclerView.Adapter<SubscriptionSelectionAdapter.SubscriptionViewHolder> {

    private SubscriptionSelectionViewModel viewModel;
    /**
     * The row count follows this list. It starts empty, so nothing is shown until it is set.
     */
    private List<SkuDetails> skuDetails = new ArrayList<>();
    private ConfigResponse.Data config;
    private ArrayList<String> titles, subTitles;

    SubscriptionSelectionAdapter(SubscriptionSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    public void setSubTitles(ArrayList<String> subTitles) {
        this.subTitles = subTitles;
    }

    public void setConfig(ConfigResponse.Data config) {
        this.config = config;
    }

    /**
     * The list is replaced without notifying the RecyclerView, so the caller must refresh it.
     */
    public void setSkuDetails(List<SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubscriptionViewHolder(ListItemSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        // Config wins over titles. Config entries are indexed by the same position as the SKUs, so
        // the config needs at least as many entries as there are SKUs, and subTitles must match
        // titles in length.
        if (skuDetails.size() > 0) {
            holder.binding.priceIntroSubscribe.setText(skuDetails.get(position).getPrice());
            if (config != null) {
                if (config.getSubscription().getSubscriptions().get(position).getTitle() != null) {
                    holder.binding.textView1.setText(config.getSubscription().getSubscriptions().get(position).getTitle().getText());
                }
                if (config.getSubscription().getSubscriptions().get(position).getSubTitle() != null) {
                    holder.binding.textView2.setText(config.getSubscription().getSubscriptions().get(position).getSubTitle().getText());
                }
            } else if (titles != null) {
                holder.binding.textView1.setText(titles.get(position));
                holder.binding.textView2.setText(subTitles.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return skuDetails.size();
    }

    class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        ListItemSubscriptionBinding binding;

        SubscriptionViewHolder(ListItemSubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.startSubscription.getLayoutParams();
            // Margins are 20dp on each side and the _8sdp dimension above and below. The cast
            // requires startSubscription to sit directly in the RecyclerView, as the row root.
            params.setMargins(Math.round(Helpers.convertDpToPixel(20, binding.startSubscription.getContext())),
                    Math.round(binding.startSubscription.getContext().getResources().getDimension(R.dimen._8sdp)),
                    Math.round(Helpers.convertDpToPixel(20, binding.startSubscription.getContext())),
                    Math.round(binding.startSubscription.getContext().getResources().getDimension(R.dimen._8sdp)));
            this.binding.startSubscription.setLayoutParams(params);

            // The position is read at click time, so the SKU matches the row as it is currently
            // bound.
            this.binding.startSubscription.setOnClickListener(view -> SubscriptionSelectionAdapter.this.viewModel.getStartSubscription().setValue(skuDetails.get(getAdapterPosition())));
        }
    }
}
