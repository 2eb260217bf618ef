/*
 * Shows a delay as a formatted minutes text, centred in a text view. The stored delay is shown as
 * soon as it is set. An animator from createAppearanceAnimator counts the text from 0 up to that
 * delay and leaves the stored value unchanged.
 */
package ru.cyvatix.ui.views.flight_stats_new;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ru.cyvatix.base.R;

/**
 * The mean delay of a flight in minutes ("12 min"), counting up from zero when it appears.
 */
public class TimeDelayView extends AppCompatTextView {

    private static final long APPEAR_ANIMATION_DURATION = 1000L;

    private int delayInMinutes;

    public TimeDelayView(Context context) {
        this(context, null);
    }

    public TimeDelayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Shows zero until a delay is set.
        showMinutes(0);
    }

    public int getDelayInMinutes() {
        return delayInMinutes;
    }

    public void setDelayInMinutes(int delayInMinutes) {
        this.delayInMinutes = delayInMinutes;
        showMinutes(delayInMinutes);
    }

    public ValueAnimator createAppearanceAnimator() {
        // The target delay is read when the animator is created, so a delay set afterwards does
        // not change an animator that was already built.
        ValueAnimator animator = ValueAnimator.ofInt(0, delayInMinutes);
        animator.addUpdateListener(animation -> showMinutes((int) animation.getAnimatedValue()));
        animator.setDuration(APPEAR_ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    private void showMinutes(int minutes) {
        // The number is passed to the format resource as a string.
        setText(getResources().getString(R.string.format_time_minutes, String.valueOf(minutes)));
    }
}
