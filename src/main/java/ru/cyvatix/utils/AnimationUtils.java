package ru.cyvatix.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * View animations.
 */
public final class AnimationUtils {

    private static final long CROSSFADE_DURATION_MS = 200;

    private AnimationUtils() {
    }

    /**
     * Fades the first view in and the second one out (then hides it).
     */
    public static void crossfadeViews(final View viewToShow, final View viewToHide) {
        if (viewToShow.getVisibility() != View.VISIBLE) {
            viewToShow.setAlpha(0f);
            viewToShow.setVisibility(View.VISIBLE);
        }
        viewToShow.animate().alpha(1f).setDuration(CROSSFADE_DURATION_MS).setListener(null);
        viewToHide.animate().alpha(0f).setDuration(CROSSFADE_DURATION_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewToHide.setVisibility(View.GONE);
                viewToHide.setAlpha(1f);
            }
        });
    }
}
