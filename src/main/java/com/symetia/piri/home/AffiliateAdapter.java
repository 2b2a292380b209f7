/*
 * Binds a list of affiliate showcases into clickable cards, and on a tap logs analytics and opens
 * the showcase's link. Each click looks up the showcase at the holder's current adapter position.
 * It sends one ad-click event through the event handler's social-events logger and one selection
 * event to two vendors, then routes the URL. Deep links go back through the activity view model's
 * intent handling. Other URLs either become an in-app web view deeplink or are opened outside the
 * app: first through a browser-specific URI scheme, then as a plain view intent when nothing can
 * handle that scheme.
 */
package com.symetia.piri.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.ListItemHomeAffiliateBinding;
import com.symetia.piri.models.Showcase;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AffiliateAdapter extends RecyclerView.Adapter<AffiliateAdapter.AffiliateViewHolder> {

    private MainActivityViewModel activityViewModel;
    /**
     * Held by reference, not copied. A null list gives zero items, but binding and clicks expect a
     * non-null list.
     */
    private List<Showcase> datum;

    public AffiliateAdapter(List<Showcase> showcases, MainActivityViewModel activityViewModel) {
        this.datum = showcases;
        this.activityViewModel = activityViewModel;
    }

    @Override
    public int getItemCount() {
        return datum != null ? datum.size() : 0;
    }

    @Override
    public AffiliateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AffiliateViewHolder(ListItemHomeAffiliateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AffiliateAdapter.AffiliateViewHolder holder, int position) {
        holder.binding.setShowcase(datum.get(position));
        holder.binding.executePendingBindings();
    }

    /**
     * Inner (non-static) so the click listener can read the adapter's list.
     */
    class AffiliateViewHolder extends RecyclerView.ViewHolder {

        ListItemHomeAffiliateBinding binding;

        AffiliateViewHolder(ListItemHomeAffiliateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once, when the holder is created. It therefore finds its
            // item through getAdapterPosition at tap time rather than a captured position, so a
            // recycled holder always acts on the item it currently shows.
            this.binding.affiliateItem.setOnClickListener(v -> {
                HashMap<String, Object> eventValues = new HashMap<>();
                eventValues.put("affiliationId", datum.get(getAdapterPosition()).getId());
                eventValues.put("affiliationTitle", datum.get(getAdapterPosition()).getTitle().getText());
                eventValues.put("isDeepLink", datum.get(getAdapterPosition()).getLinks().isDeepLink());
                eventValues.put("source", "home");

                ArrayList<EventHandler.Vendor> vendor = new ArrayList<>();
                vendor.add(EventHandler.Vendor.FIREBASE);
                vendor.add(EventHandler.Vendor.AMPLITUDE);

                Bundle firebaseParamBundle = new Bundle();
                firebaseParamBundle.putString("ad_type", "affiliate");
                firebaseParamBundle.putString("affiliationId", datum.get(getAdapterPosition()).getId());
                firebaseParamBundle.putString("affiliationTitle", datum.get(getAdapterPosition()).getTitle().getText());
                firebaseParamBundle.putString("source", "home");

                // The Bundle holds only strings and goes to the social-events logger. The map
                // passed to logEvents also carries the boolean deep-link flag as an object.
                EventHandler.getInstance().getFacebookEvents().logEvent("AdClick", firebaseParamBundle);
                EventHandler.getInstance().logEvents(vendor, EventConstants.SELECT_AFFILIATION, eventValues);

                // Deep links are not launched here; they are wrapped in a VIEW intent and handed
                // to the activity view model.
                if (datum.get(getAdapterPosition()).getLinks().isDeepLink()) {
                    activityViewModel.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(datum.get(getAdapterPosition()).getLinks().getUrl())));
                } else {
                    try {
                        if (datum.get(getAdapterPosition()).getLinks().getUrl().contains("appguide.example")) {
                            activityViewModel.getWebActivityDeeplink().setValue("piriwebview://" + datum.get(getAdapterPosition()).getLinks().getUrl().replace("https://", "").replace("http://", ""));
                        }else {
                            // The raw URL is appended after "url=" without encoding. If no
                            // installed app handles this scheme, startActivity throws
                            // ActivityNotFoundException and the catch below opens the URL
                            // directly.
                            Uri webpage = Uri.parse("googlechrome://navigate?" + "url=" + datum.get(getAdapterPosition()).getLinks().getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            // NEW_TASK lets the start work even when the view's context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            v.getContext().startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        // Fallback: a plain ACTION_VIEW of the original URL lets the system choose
                        // any handler for it.
                        Uri webpage = Uri.parse(datum.get(getAdapterPosition()).getLinks().getUrl());

                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        v.getContext().startActivity(intent);
                    }
                }
            });
        }
    }
}
