package ru.cyvatix.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * View animations.
 */
public final class AnimationUtils {

    private static final long CROSSFADE_DURATION_MS = 200;

    private AnimationUtils() {
    }

    /**
     * Crossfades from the first view to the second: the first fades out (then is hidden), the
     * second fades in. Returns the started animation so that callers can cancel it.
     */
    public static Animator crossfadeViews(final View viewToHide, final View viewToShow) {
        return crossfadeViews(viewToHide, viewToShow, CROSSFADE_DURATION_MS);
    }

    public static Animator crossfadeViews(final View viewToHide, final View viewToShow, long duration) {
        if (viewToShow.getVisibility() != View.VISIBLE) {
            viewToShow.setAlpha(0f);
            viewToShow.setVisibility(View.VISIBLE);
        }
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(viewToHide, View.ALPHA, 0f);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    viewToHide.setVisibility(View.GONE);
                    viewToHide.setAlpha(1f);
                }
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(viewToShow, View.ALPHA, 1f), fadeOut);
        set.setDuration(duration);
        set.start();
        return set;
    }
}
