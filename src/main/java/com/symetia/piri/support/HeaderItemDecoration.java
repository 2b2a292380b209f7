/*
 * Draws a sticky section header over the top of a RecyclerView and blocks touches on it. On every
 * draw, onDrawOver asks the StickyHeaderInterface which header belongs to the top visible item,
 * then inflates and binds a fresh view for it and measures it to the list width. When a row the
 * listener marks as a header reaches the sticky header's bottom edge, the sticky header is drawn
 * shifted up, so the next header appears to push it out. mStickyHeaderHeight is written during
 * measuring and shared with the touch listener, which swallows touches inside that band.
 */
package com.symetia.piri.support;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.R;

public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    private StickyHeaderInterface mListener;
    private boolean isDarkMode;
    /**
     * Height in pixels of the last measured header, which is 0 until the first draw. The touch
     * listener reads it to decide which touches to take.
     */
    private int mStickyHeaderHeight;

    public HeaderItemDecoration(RecyclerView recyclerView, StickyHeaderInterface listener, boolean isDarkMode) {
        mListener = listener;
        this.isDarkMode = isDarkMode;
        // Returning true from onInterceptTouchEvent routes the gesture to onTouchEvent, which does
        // nothing. As a result, rows drawn under the header never receive those touches.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                // Swallow touches that land on the sticky header
                if (e.getY() <= mStickyHeaderHeight) {
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        if (null == topChild) {
            return;
        }

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (RecyclerView.NO_POSITION == topChildPosition) {
            return;
        }

        // A new view is inflated and bound on every frame. It is not attached to the list, so it
        // has to be measured and laid out by hand before it can be drawn.
        View currentHeader = getHeaderViewForItem(topChildPosition, parent);

        fixLayoutSize(parent, currentHeader);
        // Example: for a header 40 pixels tall, the contact point is y = 40. The child spanning
        // that line decides whether the header slides up or stays in place.
        int contactPoint = currentHeader.getBottom();
        View childInContact = getChildInContact(parent, contactPoint);
        if (childInContact == null) {
            return;
        }

        if (mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact);
            return;
        }

        drawHeader(c, currentHeader);
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        int headerPosition = mListener.getHeaderPositionForItem(itemPosition);
        int layoutResId = mListener.getHeaderLayout(headerPosition);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        mListener.bindHeaderData(binding, headerPosition);
        return binding.getRoot();
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Example: a header height of 40 and a next-header top of 25 give a translation of -15.
        // The sticky header is drawn 15 pixels above the top, so its bottom meets the next header.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    /**
     * Returns the first child whose top is at or above the contact point and whose bottom is below
     * it, or null if no child spans it. For a contact point of 40, a child running from 30 to 80
     * qualifies.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // Width is forced to the list width minus padding, as far as the header's layout params
        // allow. The unspecified height lets the header take its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), mStickyHeaderHeight = view.getMeasuredHeight());
        // The background is painted so list rows do not show through the header.
        if (isDarkMode) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.background_color_black));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.background_color_white));
        }
    }

    /**
     * Implemented by the adapter that owns the header rows. All positions passed through it are
     * adapter positions.
     */
    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(ViewDataBinding binding, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}
