/*
 * RecyclerView adapter that shows user ratings, one data-bound row each. Rows are filled directly
 * from the list held by the adapter, and setComments replaces that list and redraws every row.
 */
package com.symetia.piri.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemUserCommentsBinding;
import com.symetia.piri.restAPI.responses.UserCommentsResponse;
import com.symetia.piri.support.Helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One row per user rating: its stars, review and date.
 */
public class UserCommentsAdapter extends RecyclerView.Adapter<UserCommentsAdapter.CommentViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setComments runs.
     */
    private List<UserCommentsResponse.Datum> comments = new ArrayList<>();

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated once per holder and reused for every position the holder shows.
        return new CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_user_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The int rating becomes the bar's star count, for example 4 gives four full stars.
        holder.binding.commentRating.setRating(comments.get(position).getRating());
        holder.binding.commentText.setText(comments.get(position).getReview());
        // The API's times are in seconds, as its int createdAt of users shows.
        holder.binding.commentDate.setText(Helpers.convertTimestap(TimeUnit.SECONDS.toMillis(comments.get(position).getCreatedAt())));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Swaps the list and refreshes every row.
     */
    public void setComments(List<UserCommentsResponse.Datum> comments) {
        // The list is held by reference, not copied; the dialog passes only non-null lists, and a
        // null would break getItemCount.
        this.comments = comments;
        notifyDataSetChanged();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's four views so binding needs no findViewById.
         */
        ListItemUserCommentsBinding binding;

        CommentViewHolder(ListItemUserCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
