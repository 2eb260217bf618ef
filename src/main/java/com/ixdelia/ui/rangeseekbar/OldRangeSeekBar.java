/*
 * Thumb positions are stored only as fractions 0..1 of the range, and every other form is derived
 * from them. normalizedToValue and valueToNormalized convert to and from range values, while
 * normalizedToScreen and screenToNormalized convert to and from x pixels along a track inset by
 * one thumb radius at each end. A touch picks a thumb on down, trackTouch moves it on each move,
 * and a release snaps to steps before the final listener calls. Drawing reads the same fractions,
 * so each setter only changes them and invalidates.
 */
package com.ixdelia.ui.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A horizontal bar with a min and a max thumb over a range of values (one thumb, the max, in
 * single thumb mode). Values are doubles between the absolute min and max set by setRangeValues;
 * with steps, values snap to whole units of the range. The listener hears every move while a
 * thumb is dragged (onRangeSeekBarTracking), the final values when it is released
 * (onRangeSeekBarValuesChanged) and the end of the touch (onStopTrackingTouch).
 */
public class OldRangeSeekBar extends View {

    /**
     * Tracking calls come on down and on each move while a thumb is held; the values-changed and
     * stop calls come once, on up or cancel, after any snapping.
     */
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(OldRangeSeekBar bar, double minValue, double maxValue);

        void onRangeSeekBarTracking(OldRangeSeekBar bar, double minValue, double maxValue);

        void onStopTrackingTouch();
    }

    private enum Thumb { MIN, MAX }

    private static final double DEFAULT_MIN = 0.0;
    private static final double DEFAULT_MAX = 1.0;
    /**
     * Sizes are in dp and are turned into pixels by the display density in the constructor; with
     * density 2 the thumb radius is 20 px.
     */
    private static final float THUMB_RADIUS_DP = 10f;
    private static final float LINE_HEIGHT_DP = 2f;
    private static final float DOT_RADIUS_DP = 3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    private final float dotRadius;
    private final int accentColor;
    private final int defaultColor = Color.LTGRAY;

    private double absoluteMinValue = DEFAULT_MIN;
    private double absoluteMaxValue = DEFAULT_MAX;

    // Normalized positions of the thumbs, 0..1 along the range.
    private double normalizedMinValue = 0.0;
    private double normalizedMaxValue = 1.0;

    private boolean singleThumb = false;
    private boolean showStepsAsDots = false;
    private boolean useStepsWhileDragging = false;

    /**
     * The thumb held by the current touch, or null when no drag is in progress; moves and releases
     * without a held thumb are ignored.
     */
    private Thumb pressedThumb = null;
    private OnRangeSeekBarChangeListener listener;

    public OldRangeSeekBar(Context context) {
        this(context, null);
    }

    public OldRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OldRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = THUMB_RADIUS_DP * density;
        lineHeight = LINE_HEIGHT_DP * density;
        dotRadius = DOT_RADIUS_DP * density;
        TypedValue value = new TypedValue();
        // Falls back to dark gray when the theme defines no accent colour.
        accentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
        setFocusable(true);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the absolute range; the selected values keep their relative positions.
     */
    public void setRangeValues(double minValue, double maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        invalidate();
    }

    public double getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public double getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public double getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    /**
     * Values outside the range are clamped; the min never passes the max.
     */
    public void setSelectedMinValue(double value) {
        // valueToNormalized clamps first, then the min is held at or below the max fraction: with
        // range 0..10 and the max at 4, setting 7 leaves the min at 4.
        normalizedMinValue = Math.min(valueToNormalized(value), normalizedMaxValue);
        invalidate();
    }

    public double getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMaxValue(double value) {
        normalizedMaxValue = Math.max(valueToNormalized(value), normalizedMinValue);
        invalidate();
    }

    public boolean isSingleThumb() {
        return singleThumb;
    }

    /**
     * In single thumb mode only the max thumb is shown and the min stays at the range start.
     */
    public void setSingleThumb(boolean singleThumb) {
        this.singleThumb = singleThumb;
        if (singleThumb) {
            normalizedMinValue = 0.0;
        }
        invalidate();
    }

    public void setShowStepsAsDots(boolean showStepsAsDots) {
        this.showStepsAsDots = showStepsAsDots;
        invalidate();
    }

    public void setUseStepsWhileDragging(boolean useStepsWhileDragging) {
        this.useStepsWhileDragging = useStepsWhileDragging;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width falls back to ten thumb radii, 200 px at density 2; otherwise the
        // given width is taken as is.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (thumbRadius * 10) : MeasureSpec.getSize(widthMeasureSpec);
        // The wanted height is one thumb diameter plus vertical padding; an AT_MOST limit can
        // shrink it, and EXACTLY below replaces it outright.
        int desiredHeight = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? desiredHeight : Math.min(desiredHeight, MeasureSpec.getSize(heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The vertical centre of the padded content area; the track, dots and thumbs all sit on
        // it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = lineStart();
        float right = lineEnd();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(defaultColor);
        // The full track is drawn in the inactive colour first, so the active segment drawn next
        // covers only the part between the thumbs.
        canvas.drawRect(left, centerY - lineHeight / 2, right, centerY + lineHeight / 2, paint);

        int activeColor = isEnabled() ? accentColor : defaultColor;
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        paint.setColor(activeColor);
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, paint);

        if (showStepsAsDots) {
            int steps = stepsCount();
            for (int step = 0; step <= steps; step++) {
                // Dots sit at each step fraction from 0 to 1; with 0 steps a single dot is drawn
                // at the track start. A range of 0..4 gives five dots at 0, 0.25, 0.5, 0.75 and 1.
                double normalized = steps == 0 ? 0.0 : (double) step / steps;
                paint.setColor(normalized >= normalizedMinValue && normalized <= normalizedMaxValue
                        ? activeColor : defaultColor);
                canvas.drawCircle(normalizedToScreen(normalized), centerY, dotRadius, paint);
            }
        }

        // Thumbs are drawn last so they cover the track and the dots under them.
        paint.setColor(activeColor);
        if (!singleThumb) {
            canvas.drawCircle(minX, centerY, thumbRadius, paint);
        }
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches, so they pass on to the parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = closestThumb(event.getX());
                setPressed(true);
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking over the gesture while a thumb is
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // The chosen thumb jumps to the touch point at once, which also sends the first
                // tracking call.
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouch(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    // The release position is applied as a last move before snapping and the final
                    // listener calls.
                    trackTouch(event.getX());
                    // Released values always sit on a step when steps are shown or used.
                    if (showStepsAsDots || useStepsWhileDragging) {
                        normalizedMinValue = snapToStep(normalizedMinValue);
                        normalizedMaxValue = snapToStep(normalizedMaxValue);
                        invalidate();
                    }
                    pressedThumb = null;
                    setPressed(false);
                    if (listener != null) {
                        listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                        listener.onStopTrackingTouch();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        // Touch x is clamped to 0..1 by screenToNormalized, so dragging past either end pins the
        // thumb there.
        double normalized = screenToNormalized(x);
        if (useStepsWhileDragging) {
            normalized = snapToStep(normalized);
        }
        // The held thumb can reach the other but never pass it; pulling the min thumb right of the
        // max stops it at the max.
        if (pressedThumb == Thumb.MIN) {
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeSeekBarTracking(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private Thumb closestThumb(float x) {
        if (singleThumb) {
            return Thumb.MAX;
        }
        float minDistance = Math.abs(x - normalizedToScreen(normalizedMinValue));
        float maxDistance = Math.abs(x - normalizedToScreen(normalizedMaxValue));
        // With both thumbs on one spot, a touch left of it takes the min thumb.
        if (minDistance == maxDistance) {
            // Equal distances also arise at the exact midpoint between two separate thumbs; that
            // point lies right of the min thumb, so the max thumb is taken.
            return x < normalizedToScreen(normalizedMinValue) ? Thumb.MIN : Thumb.MAX;
        }
        return minDistance < maxDistance ? Thumb.MIN : Thumb.MAX;
    }

    /**
     * Whole units of the range; a range shorter than one unit has no inner steps.
     */
    private int stepsCount() {
        // Math.round yields a long. A range of 0..7.6 gives 8 steps, one of 0..0.4 gives 0, and
        // Math.max holds a reversed range at 0.
        return (int) Math.max(0, Math.round(absoluteMaxValue - absoluteMinValue));
    }

    private double snapToStep(double normalized) {
        int steps = stepsCount();
        if (steps == 0) {
            return normalized;
        }
        // Rounds to the nearest step fraction: with 4 steps, 0.6 becomes round(2.4) / 4 = 0.5.
        return Math.round(normalized * steps) / (double) steps;
    }

    private float lineStart() {
        // The track is inset by one thumb radius at each side so a thumb at either end is drawn
        // whole.
        return getPaddingLeft() + thumbRadius;
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float normalizedToScreen(double normalized) {
        return (float) (lineStart() + normalized * (lineEnd() - lineStart()));
    }

    private double screenToNormalized(float x) {
        float width = lineEnd() - lineStart();
        // Before layout, or when padding and thumbs leave no track, every touch maps to the start.
        if (width <= 0) {
            return 0.0;
        }
        // Example: left padding 0, thumb radius 20 and width 220 give a track from 20 to 200, so x
        // = 110 maps to 0.5.
        return Math.min(1.0, Math.max(0.0, (x - lineStart()) / width));
    }

    private double normalizedToValue(double normalized) {
        return absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue);
    }

    private double valueToNormalized(double value) {
        double range = absoluteMaxValue - absoluteMinValue;
        // An empty range has no position to compute, so every value maps to the start.
        if (range == 0) {
            return 0.0;
        }
        // Values outside the range are clamped: with range 10..20, the value 25 becomes 1.0, which
        // is 20.
        return Math.min(1.0, Math.max(0.0, (value - absoluteMinValue) / range));
    }
}
