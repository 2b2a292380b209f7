// Stand-in for DecoView (com.hookedonplay:decoviewlib), which no registry here serves: draws each
// series as a ring arc from the top, clockwise, and animates a series to the value an event gives.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    private final List<SeriesItem> series = new ArrayList<>();
    // Current value of each series, in its own range.
    private final List<Float> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Returns the index that events use to move this series.
     */
    public int addSeries(SeriesItem item) {
        series.add(item);
        positions.add(item.getInitialValue());
        invalidate();
        return series.size() - 1;
    }

    /**
     * Moves the series the event names from where it stands to the event's value.
     */
    public void addEvent(DecoEvent event) {
        final int index = event.getIndex();
        if (index < 0 || index >= series.size()) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(positions.get(index), event.getEndPosition());
        animator.setStartDelay(event.getDelay());
        animator.setDuration(event.getDuration());
        animator.addUpdateListener(animation -> {
            positions.set(index, (Float) animation.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every ring is centred on the same circle, inset by half of the widest line.
        float maxLineWidth = 0;
        for (SeriesItem item : series) {
            maxLineWidth = Math.max(maxLineWidth, item.getLineWidth());
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height) - maxLineWidth;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        arcBounds.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);

        for (int i = 0; i < series.size(); i++) {
            SeriesItem item = series.get(i);
            float range = item.getMaxValue() - item.getMinValue();
            float fraction = range > 0 ? (positions.get(i) - item.getMinValue()) / range : 0;
            float sweep = 360 * Math.max(0, Math.min(1, fraction));
            if (sweep <= 0) {
                continue;
            }
            paint.setStrokeWidth(item.getLineWidth());
            paint.setColor(item.getColor());
            if (item.getSecondaryColor() != null) {
                // Starts the shading behind the rounded start cap, so the cap keeps the first colour.
                float capDegrees = (float) Math.toDegrees(item.getLineWidth() / size);
                SweepGradient gradient = new SweepGradient(cx, cy, new int[]{item.getColor(), item.getSecondaryColor()},
                        new float[]{0, Math.min(1, (sweep + capDegrees) / 360)});
                Matrix rotation = new Matrix();
                rotation.setRotate(-90 - capDegrees, cx, cy);
                gradient.setLocalMatrix(rotation);
                paint.setShader(gradient);
            } else {
                paint.setShader(null);
            }
            canvas.drawArc(arcBounds, -90, sweep, false, paint);
        }
    }
}
