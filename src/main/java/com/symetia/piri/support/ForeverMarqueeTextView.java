/*
 * Keeps a text view's marquee scrolling regardless of real focus, and fixes its layout size to
 * whatever size it last took. Focus and window-focus changes reach the base class only when focus
 * is gained, and isFocused always answers true, so losing focus never stops the scroll. Whenever
 * the size changes, the new width and height are written back into the layout params of a
 * ConstraintLayout or LinearLayout parent, so later layout passes keep those pixel sizes. Views in
 * any other parent keep their params unchanged.
 */
package com.symetia.piri.support;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ForeverMarqueeTextView extends AppCompatTextView {
    public ForeverMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ForeverMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForeverMarqueeTextView(Context context) {
        super(context);
    }

    /**
     * Necessary for Marquee-Effect
     *
     * @param focused whether the view gained focus
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Losses are dropped, so the base view never sees focus leave and keeps the marquee
        // running.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    /**
     * Necessary for Marquee-Effect
     *
     * @param hasWindowFocus whether the window gained focus
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    /**
     * Necessary for Marquee-Effect
     */
    @Override
    public boolean isFocused() {
        // A text view only scrolls its marquee while focused or selected, so reporting focus
        // permanently keeps it moving.
        return true;
    }

    /**
     * Fixes the layout size to the new size of the view
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fixed width and height replace wrap, match or zero-size settings so the parent keeps
        // this size on later passes.
        if (getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) getLayoutParams();
            p.width = w;
            p.height = h;
            setLayoutParams(p);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) getLayoutParams();
            p.width = w;
            p.height = h;
            // Weight 0 stops the LinearLayout from sharing out extra space and overriding the
            // fixed size.
            p.weight = 0;
            setLayoutParams(p);
        }
    }
}
