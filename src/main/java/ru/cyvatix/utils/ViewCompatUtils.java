/*
 * Small view helpers: builds a solid rounded-rectangle background and detaches a global layout
 * listener from the view's current tree observer.
 */
package ru.cyvatix.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;

public final class ViewCompatUtils {

    private ViewCompatUtils() {
    }

    /**
     * The same radius, in pixels, applies to all four corners; each call returns a new drawable.
     */
    public static Drawable createRoundedCornersDrawable(@ColorInt int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
