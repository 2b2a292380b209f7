/*
 * Holds the three views of a one-line text row: the LinearLayout container, the text and a line
 * flipper. Callers obtain it by inflating list_item_simple_text or by binding a view inflated from
 * it. Each non-deprecated factory adds DataBindingUtil's default component and delegates to the
 * matching deprecated overload, which gives ViewDataBinding the fixed layout id. After that,
 * callers set the text and the flipper's child directly through the public fields.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for list_item_simple_text.
 */
public abstract class ListItemSimpleTextBinding extends ViewDataBinding {

    /**
     * A ViewFlipper whose visible child is chosen by outside code.
     */
    @NonNull
    public final android.widget.ViewFlipper lineFlipper;

    /**
     * The row's top-level container, filled from slot 0 by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout mainLayout;

    /**
     * The view that shows the row's text.
     */
    @NonNull
    public final android.widget.TextView simpleTextView;

    /**
     * The views come in the order flipper, container, text; each is stored in the field of the
     * same name.
     */
    protected ListItemSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewFlipper lineFlipper
        , android.widget.LinearLayout mainLayout
        , android.widget.TextView simpleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineFlipper = lineFlipper;
        this.mainLayout = mainLayout;
        this.simpleTextView = simpleTextView;
    }

    @NonNull
    public static ListItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false root only sizes the row's
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the simple text layout through ViewDataBinding.
        return ViewDataBinding.<ListItemSimpleTextBinding>inflateInternal(inflater, R.layout.list_item_simple_text, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_ attributes get no layout params.
        return ViewDataBinding.<ListItemSimpleTextBinding>inflateInternal(inflater, R.layout.list_item_simple_text, null, false, component);
    }
    @NonNull
    public static ListItemSimpleTextBinding bind(@NonNull android.view.View view) {
        // For a view that already comes from list_item_simple_text.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSimpleTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Fetches the binding for view against this layout id and casts it.
        return (ListItemSimpleTextBinding)bind(component, view, R.layout.list_item_simple_text);
    }
}
