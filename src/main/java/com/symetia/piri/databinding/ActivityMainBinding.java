/*
 * Holds the views of the activity_main layout as public final fields, plus two bindable variables:
 * a MainActivity and a MainActivityViewModel. A concrete subclass passes every view into the
 * protected constructor and implements the two abstract setters. ActivityMainBindingImpl does this
 * by tracking dirty bits and rebinding. The static inflate and bind methods hand
 * R.layout.activity_main to ViewDataBinding's inflateInternal or bind, so callers get an instance
 * without naming the subclass. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.symetia.piri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.support.ForeverMarqueeTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Returned by getActivity and written by the subclass's setActivity. The subclass's click
     * callbacks read it at click time and call their handler methods on it only when it is
     * non-null.
     */
    @Bindable
    protected MainActivity mActivity;
    /**
     * Returned by getHandler. The subclass reads the current-listening title and subtitle LiveData
     * from it to fill playerTitle and playerSubtitle.
     */
    @Bindable
    protected MainActivityViewModel mHandler;
    @NonNull
    public final ImageView activityPause;
    @NonNull
    public final ImageView activityPlay;
    @NonNull
    public final ProgressBar activityPlayerLoading;
    @NonNull
    public final ConstraintLayout bottomMediaPlayer;
    @NonNull
    public final ConstraintLayout bottomNavigationBar;
    @NonNull
    public final View bottomNavigationLine;
    @NonNull
    public final SeekBar bottomPlayerSeekBar;
    @NonNull
    public final View colorView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout navigationDiscover;
    @NonNull
    public final ImageView navigationDiscoverIcon;
    @NonNull
    public final TextView navigationDiscoverText;
    @NonNull
    public final LinearLayout navigationHome;
    @NonNull
    public final ImageView navigationHomeIcon;
    @NonNull
    public final TextView navigationHomeText;
    @NonNull
    public final ConstraintLayout navigationMore;
    @NonNull
    public final ImageView navigationMoreIcon;
    @NonNull
    public final TextView navigationMoreText;
    @NonNull
    public final LinearLayout navigationSearch;
    @NonNull
    public final ImageView navigationSearchIcon;
    @NonNull
    public final TextView navigationSearchText;
    @NonNull
    public final RoundedImageView playerLogo;
    @NonNull
    public final ImageView playerNext;
    /**
     * A ViewFlipper rather than a button. The subclass gives it a click listener that calls
     * onMediaPlayPause on the activity.
     */
    @NonNull
    public final ViewFlipper playerPlayPause;
    @NonNull
    public final ForeverMarqueeTextView playerSubtitle;
    /**
     * Both marquee text views get their text from the handler's LiveData, not from the layout.
     */
    @NonNull
    public final ForeverMarqueeTextView playerTitle;
    @NonNull
    public final TextView unreadNotificationCount;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the subclass passes 2,
     * one for the title LiveData and one for the subtitle LiveData. The view parameters are stored
     * in the order given, so the subclass's super call must cast its bindings array slots in
     * exactly this parameter order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView activityPause, ImageView activityPlay, ProgressBar activityPlayerLoading,
            ConstraintLayout bottomMediaPlayer, ConstraintLayout bottomNavigationBar,
            View bottomNavigationLine, SeekBar bottomPlayerSeekBar, View colorView,
            FrameLayout container, LinearLayout navigationDiscover, ImageView navigationDiscoverIcon,
            TextView navigationDiscoverText, LinearLayout navigationHome,
            ImageView navigationHomeIcon, TextView navigationHomeText, ConstraintLayout navigationMore,
            ImageView navigationMoreIcon, TextView navigationMoreText, LinearLayout navigationSearch,
            ImageView navigationSearchIcon, TextView navigationSearchText, RoundedImageView playerLogo,
            ImageView playerNext, ViewFlipper playerPlayPause, ForeverMarqueeTextView playerSubtitle,
            ForeverMarqueeTextView playerTitle, TextView unreadNotificationCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPause = activityPause;
        this.activityPlay = activityPlay;
        this.activityPlayerLoading = activityPlayerLoading;
        this.bottomMediaPlayer = bottomMediaPlayer;
        this.bottomNavigationBar = bottomNavigationBar;
        this.bottomNavigationLine = bottomNavigationLine;
        this.bottomPlayerSeekBar = bottomPlayerSeekBar;
        this.colorView = colorView;
        this.container = container;
        this.navigationDiscover = navigationDiscover;
        this.navigationDiscoverIcon = navigationDiscoverIcon;
        this.navigationDiscoverText = navigationDiscoverText;
        this.navigationHome = navigationHome;
        this.navigationHomeIcon = navigationHomeIcon;
        this.navigationHomeText = navigationHomeText;
        this.navigationMore = navigationMore;
        this.navigationMoreIcon = navigationMoreIcon;
        this.navigationMoreText = navigationMoreText;
        this.navigationSearch = navigationSearch;
        this.navigationSearchIcon = navigationSearchIcon;
        this.navigationSearchText = navigationSearchText;
        this.playerLogo = playerLogo;
        this.playerNext = playerNext;
        this.playerPlayPause = playerPlayPause;
        this.playerSubtitle = playerSubtitle;
        this.playerTitle = playerTitle;
        this.unreadNotificationCount = unreadNotificationCount;
    }

    /**
     * Implementations store the activity, mark it dirty and request a rebind. Passing null is
     * allowed, and clicks then do nothing.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations store the view model and mark both text LiveData for re-reading on the next
     * rebind.
     */
    public abstract void setHandler(@Nullable MainActivityViewModel handler);

    @Nullable
    public MainActivityViewModel getHandler() {
        return mHandler;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main under root, attaching it when
        // attachToRoot is true as LayoutInflater does, and returns the binding created for that
        // layout.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller is responsible for adding the
        // returned root view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds a view that is already inflated from activity_main, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the cast relies on the view having
        // been inflated from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
