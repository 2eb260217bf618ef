package ru.cyvatix.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Screen density helpers.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * True for ldpi and mdpi screens (and without a context).
     */
    public static boolean isLowDensity(@Nullable Context context) {
        return context == null || context.getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_MEDIUM;
    }

    /**
     * The density bucket's name, as image servers name their folders: "mdpi" … "xxxhdpi".
     */
    @NonNull
    public static String getDensityName(@NonNull Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }
}
