/*
 * Lists purchasable tickets for a content and, when the ticket data includes a button entry,
 * appends one see-all button as the last row. The constructor removes every button entry from the
 * list it is given, which changes the caller's list object, and keeps the last entry removed in
 * the button field. getItemCount adds one row for that button, getItemViewType gives 2 to that row
 * and 1 to every other, and the create and bind methods choose holders from those values. Tapping
 * a ticket or the button that has a URL logs an AdClick event, then opens the URL.
 */
package com.symetia.piri.contentDetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Iterators;
import com.symetia.piri.databinding.ListItemContentDetailTicketsBinding;
import com.symetia.piri.databinding.ListItemContentDetailTicketsButtonBinding;
import com.symetia.piri.models.content.ContentTickets;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;

public class ContentDetailTicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ticket rows only; the constructor has removed every button entry.
     */
    private ArrayList<ContentTickets> tickets;
    /**
     * The see-all entry, or null when the data had none, in which case no extra row is shown.
     */
    private ContentTickets button;
    /**
     * Tier id of the content, added to every AdClick event.
     */
    private String tierId;

    public ContentDetailTicketsAdapter(ArrayList<ContentTickets> tickets, String tierId) {
        this.tierId = tierId;
        // pull the "see all" button entry out of the ticket list
        Iterators.removeIf(tickets.iterator(), input -> {
            if (input != null && input.isButton()) {
                button = input;
                return true;
            } else {
                return false;
            }
        });
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a ticket row; anything else, which is 2 here, is the button row.
        switch (viewType) {
            case 1:
                return new TicketsViewHolder(ListItemContentDetailTicketsBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new ButtonViewHolder(ListItemContentDetailTicketsButtonBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Positions below tickets.size() are tickets; the position equal to it is the extra button
        // row, which exists only when button is non-null.
        if (tickets.size() != position) {

            TicketsViewHolder ticketsViewHolder = (TicketsViewHolder) holder;
            ticketsViewHolder.binding.setData(tickets.get(position));
            ticketsViewHolder.binding.executePendingBindings();

            // Tickets without a URL get no click listener and log nothing. For the others, AdClick
            // is logged on tap.
            if (!TextUtils.isEmpty(tickets.get(position).getUrl())) {
                // The AdClick bundle identifies the ticket by id and title, together with the
                // content's tier id and this screen as the source.
                ticketsViewHolder.binding.contentDetailTicketsRoot.setOnClickListener(v -> {

                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("ad_type", "affiliate");
                    eventBundle.putString("affiliationId", tickets.get(position).getId());
                    eventBundle.putString("affiliationTitle", tickets.get(position).getTitle());
                    eventBundle.putString("tierId", tierId);
                    eventBundle.putString("source", "content_detail");

                    EventHandler.getInstance().getFacebookEvents().logEvent("AdClick", eventBundle);

                    try {
                        // The first try wraps the URL in the googlechrome navigate scheme. If no
                        // installed app handles that scheme, startActivity throws
                        // ActivityNotFoundException and the catch opens the plain URL with
                        // whichever app handles it.
                        final Uri chromeUrl = Uri.parse("googlechrome://navigate?url=" + tickets.get(position).getUrl());

                        Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, chromeUrl);
                        // FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even
                        // when that context is not an Activity.
                        defaultBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        v.getContext().startActivity(defaultBrowser);
                    } catch (ActivityNotFoundException e) {
                        final Uri url = Uri.parse(tickets.get(position).getUrl());

                        Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, url);
                        defaultBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        v.getContext().startActivity(defaultBrowser);
                    }

                });
            } else {
                // Holders are recycled, so the listener is cleared here; otherwise a ticket
                // without a URL could keep the previous ticket's click action.
                ticketsViewHolder.binding.contentDetailTicketsRoot.setOnClickListener(null);
            }
        } else {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            // The button row gets a listener only when the button has a URL.
            if (!TextUtils.isEmpty(button.getUrl())) {
                buttonViewHolder.binding.seeAllTickets.setOnClickListener(v -> {

                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("ad_type", "affiliate");
                    // The button entry's id and title are not used here; both event fields take
                    // the button's displayed text instead.
                    eventBundle.putString("affiliationId", buttonViewHolder.binding.seeAllTickets.getText().toString());
                    eventBundle.putString("affiliationTitle", buttonViewHolder.binding.seeAllTickets.getText().toString());
                    eventBundle.putString("tierId", tierId);
                    eventBundle.putString("source", "content_detail");

                    EventHandler.getInstance().getFacebookEvents().logEvent("AdClick", eventBundle);

                    try {
                        // Same browser fallback as ticket rows, using the button's URL.
                        final Uri chromeUrl = Uri.parse("googlechrome://navigate?url=" + button.getUrl());

                        Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, chromeUrl);
                        defaultBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        v.getContext().startActivity(defaultBrowser);
                    } catch (ActivityNotFoundException e) {
                        final Uri url = Uri.parse(button.getUrl());

                        Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, url);
                        defaultBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        v.getContext().startActivity(defaultBrowser);
                    }

                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 tickets and a button, positions 0 to 2 return 1 and position 3 returns 2.
        if (tickets.size() == position && button != null) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the button: 3 tickets plus a button give a count of 4.
        if (button != null) {
            return tickets.size() + 1;
        } else {
            return tickets.size();
        }
    }

    /**
     * Static because it holds only its binding and reads no adapter state.
     */
    static class TicketsViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailTicketsBinding binding;

        TicketsViewHolder(ListItemContentDetailTicketsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        ListItemContentDetailTicketsButtonBinding binding;

        ButtonViewHolder(ListItemContentDetailTicketsButtonBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
