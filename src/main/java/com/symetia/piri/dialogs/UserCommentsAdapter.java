package com.symetia.piri.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemUserCommentsBinding;
import com.symetia.piri.restAPI.responses.UserCommentsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per user rating. The row layout binds the rating itself.
 */
public class UserCommentsAdapter extends RecyclerView.Adapter<UserCommentsAdapter.CommentViewHolder> {

    private List<UserCommentsResponse.Datum> comments = new ArrayList<>();

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_user_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.binding.setData(comments.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Swaps the list and refreshes every row.
     */
    public void setComments(List<UserCommentsResponse.Datum> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        ListItemUserCommentsBinding binding;

        CommentViewHolder(ListItemUserCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
