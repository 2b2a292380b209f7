/*
 * Holds the four views of a user comment row: the date, a RatingBar, the comment text and the user
 * name. Callers obtain it by inflating list_item_user_comments or by binding a view already
 * inflated from it. Each non-deprecated factory adds DataBindingUtil's default component and calls
 * the deprecated overload, which gives ViewDataBinding the layout id. The class holds no
 * variables, so the views are filled directly through these public fields.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_user_comments.
 */
public abstract class ListItemUserCommentsBinding extends ViewDataBinding {

    /**
     * The comment's date text.
     */
    @NonNull
    public final android.widget.TextView commentDate;

    /**
     * A RatingBar that shows the comment's rating.
     */
    @NonNull
    public final android.widget.RatingBar commentRating;

    /**
     * The comment body.
     */
    @NonNull
    public final android.widget.TextView commentText;

    /**
     * The author's display name.
     */
    @NonNull
    public final android.widget.TextView commentUserName;

    /**
     * Parameter order is date, rating, text, name, and each view is stored in the field of the
     * same name.
     */
    protected ListItemUserCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commentDate
        , android.widget.RatingBar commentRating
        , android.widget.TextView commentText
        , android.widget.TextView commentUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentDate = commentDate;
        this.commentRating = commentRating;
        this.commentText = commentText;
        this.commentUserName = commentUserName;
    }

    @NonNull
    public static ListItemUserCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false keeps root only as the source of the row's
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemUserCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_user_comments through ViewDataBinding with the given component.
        return ViewDataBinding.<ListItemUserCommentsBinding>inflateInternal(inflater, R.layout.list_item_user_comments, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemUserCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemUserCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout_ attributes without layout params.
        return ViewDataBinding.<ListItemUserCommentsBinding>inflateInternal(inflater, R.layout.list_item_user_comments, null, false, component);
    }
    @NonNull
    public static ListItemUserCommentsBinding bind(@NonNull android.view.View view) {
        // Binds a comment row that was already inflated, for example a reused view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemUserCommentsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for view against the comments layout id and casts the result.
        return (ListItemUserCommentsBinding)bind(component, view, R.layout.list_item_user_comments);
    }
}
