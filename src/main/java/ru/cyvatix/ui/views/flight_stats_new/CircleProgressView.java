/*
 * Draws a ring progress indicator: a faint full track, a rounded arc that starts at the top, and
 * the percentage in the middle. progress holds a percentage, and fraction holds how far the
 * appearance animation has run. Both the arc and the text show progress times fraction. fraction
 * stays 1 until an animator from createAppearanceAnimator is started, which then replays the fill
 * from zero.
 */
package ru.cyvatix.ui.views.flight_stats_new;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * Ring that fills clockwise from the top with the share of on-time flights, with the percentage
 * in the middle. Progress is a percentage (0-100); values up to 1 are read as a fraction.
 */
public class CircleProgressView extends View {

    private static final long APPEAR_ANIMATION_DURATION = 1000L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private float progress;
    private float fraction = 1f;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = dp(4f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.argb(0x33, 0x80, 0x80, 0x80));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF2BD083);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(14f));
        textPaint.setColor(Color.DKGRAY);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Values up to 1 are treated as fractions: 0.8 becomes 80 and 1 becomes 100, while 80
        // stays 80.
        this.progress = progress <= 1f ? progress * 100f : progress;
        invalidate();
    }

    /**
     * Animates the ring filling from empty up to the current progress.
     */
    public ValueAnimator createAppearanceAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            // Each frame stores the share to draw and redraws; the animator runs from 0 to 1 over
            // one second, easing in and out.
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(APPEAR_ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke from being clipped at the view's edges.
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // The ring uses the shorter side and is centred along the longer one: in a 200x100 view it
        // spans x 50..150 before the inset.
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcRect, 0f, 360f, false, trackPaint);
        // The value is clamped to 0..100 only for drawing; getProgress still returns what was set.
        float clamped = Math.max(0f, Math.min(progress, 100f));
        // The sweep starts at -90 degrees, the top, and runs clockwise: 75 percent at fraction 1
        // sweeps 270 degrees.
        canvas.drawArc(arcRect, -90f, 360f * clamped / 100f * fraction, false, progressPaint);
        // Shifting the baseline by half the sum of ascent and descent centres the text vertically
        // in the ring.
        float textY = arcRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The label counts up with the arc and is rounded to a whole percent.
        canvas.drawText(Math.round(clamped * fraction) + "%", arcRect.centerX(), textY, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
