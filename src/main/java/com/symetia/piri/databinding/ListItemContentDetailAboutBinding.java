/*
 * Abstract binding for list_item_content_detail_about. It holds four TextViews and an ImageView as
 * public final references for code that fills them directly, plus static inflate and bind
 * factories. The non-deprecated factories add DataBindingUtil's default component and delegate.
 * The deprecated ones call ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_content_detail_about and cast the result.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_content_detail_about.
 */
public abstract class ListItemContentDetailAboutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentDetailDetail;

    @NonNull
    public final android.widget.TextView contentDetailLanguage;

    @NonNull
    public final android.widget.TextView contentDetailLength;

    @NonNull
    public final android.widget.TextView contentDetailLocationCount;

    @NonNull
    public final android.widget.ImageView earthIcon;

    /**
     * Parameters are in name order, and the concrete binding passes each mapped view in this
     * order, not in its slot order.
     */
    protected ListItemContentDetailAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentDetailDetail
        , android.widget.TextView contentDetailLanguage
        , android.widget.TextView contentDetailLength
        , android.widget.TextView contentDetailLocationCount
        , android.widget.ImageView earthIcon
    ) {
        // The base class is set up before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDetailDetail = contentDetailDetail;
        this.contentDetailLanguage = contentDetailLanguage;
        this.contentDetailLength = contentDetailLength;
        this.contentDetailLocationCount = contentDetailLocationCount;
        this.earthIcon = earthIcon;
    }

    @NonNull
    public static ListItemContentDetailAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; with attachToRoot true the row is also added to root.
        return ViewDataBinding.<ListItemContentDetailAboutBinding>inflateInternal(inflater, R.layout.list_item_content_detail_about, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemContentDetailAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the layout's layout_ attributes have no params until the row is placed in
        // a container.
        return ViewDataBinding.<ListItemContentDetailAboutBinding>inflateInternal(inflater, R.layout.list_item_content_detail_about, null, false, component);
    }
    @NonNull
    public static ListItemContentDetailAboutBinding bind(@NonNull android.view.View view) {
        // getDefaultComponent may be null, which the nullable component parameter accepts.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemContentDetailAboutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view came from list_item_content_detail_about.
        return (ListItemContentDetailAboutBinding)bind(component, view, R.layout.list_item_content_detail_about);
    }
}
