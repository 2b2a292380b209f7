/*
 * Declares the second skip-ad page's binding: three public view fields and static factories that
 * inflate or bind fragment_skip_ad_second_page. The inflate forms without a component, and
 * bind(view), add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding. FragmentSkipAdSecondPageBindingImpl fills
 * the fields through the protected constructor.
 */
package com.symetia.piri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.R;

/**
 * Binding for fragment_skip_ad_second_page.
 */
public abstract class FragmentSkipAdSecondPageBinding extends ViewDataBinding {

    /**
     * The three views are assigned once in the constructor and never change.
     */
    @NonNull
    public final android.widget.ImageView skipAdImage;

    @NonNull
    public final android.widget.TextView skipAdSubtitle;

    @NonNull
    public final android.widget.TextView skipAdTitle;

    /**
     * Parameters run image, subtitle, title. A subclass must therefore pass the subtitle view
     * before the title view.
     */
    protected FragmentSkipAdSecondPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView skipAdImage
        , android.widget.TextView skipAdSubtitle
        , android.widget.TextView skipAdTitle
    ) {
        // _localFieldCount sizes the base's table of observed fields. The subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.skipAdImage = skipAdImage;
        this.skipAdSubtitle = skipAdSubtitle;
        this.skipAdTitle = skipAdTitle;
    }

    @NonNull
    public static FragmentSkipAdSecondPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSkipAdSecondPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent. With a
        // null root nothing is attached.
        return ViewDataBinding.<FragmentSkipAdSecondPageBinding>inflateInternal(inflater, R.layout.fragment_skip_ad_second_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSkipAdSecondPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSkipAdSecondPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view gets no container layout params and stays
        // detached.
        return ViewDataBinding.<FragmentSkipAdSecondPageBinding>inflateInternal(inflater, R.layout.fragment_skip_ad_second_page, null, false, component);
    }
    @NonNull
    public static FragmentSkipAdSecondPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSkipAdSecondPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout. The cast
        // relies on that.
        return (FragmentSkipAdSecondPageBinding)bind(component, view, R.layout.fragment_skip_ad_second_page);
    }
}
