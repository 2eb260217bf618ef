/*
 * Static helpers that answer device questions for views and screens: screen class and orientation,
 * dp and bar sizes, window fullscreen flags, the network, Play services, location and installed
 * packages. Each method reads the current state from the given context or package manager on every
 * call, and nothing is cached. Several methods accept a null context or activity and give a fixed
 * answer for it.
 */
package ru.cyvatix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import ru.cyvatix.core.clientinfo.Coordinates;

/**
 * Device and screen helpers of the flights part.
 */
public final class AndroidUtils {

    /** Smallest screen width, in dp, from which the device counts as a tablet. */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    /**
     * Not instantiable; the class only has static members.
     */
    private AndroidUtils() {
    }

    public static boolean isTablet(@Nullable Context context) {
        // Uses the smallest width, so the answer does not change when the device rotates: a
        // 600x960 dp screen counts as a tablet in both orientations. A null context gives false.
        return context != null
                && context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isPhone(@Nullable Context context) {
        // A null context counts as a phone, because isTablet returns false for it.
        return !isTablet(context);
    }

    public static boolean isPortrait(Context context) {
        // A configuration with undefined orientation is neither portrait nor landscape here.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscapeTablet(@NonNull Context context) {
        return isTablet(context) && isLandscape(context);
    }

    public static int convertDPtoPixels(@NonNull Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25, which rounds to 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        // Looks up the platform's own dimension by name and returns 0 when that resource is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getToolbarHeight(@NonNull Context context) {
        TypedValue value = new TypedValue();
        // Resolves the theme's action bar size; a theme without that attribute gives 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Adds the status bar's height to the view's top padding (for layouts drawn under it).
     */
    public static void addStatusBarPaddingToView(@NonNull View view) {
        // Adds to the existing padding, so calling it twice adds the status bar height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * True when the activity's window is laid out under the status bar.
     */
    public static boolean isFullScreen(@Nullable Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        int flags = activity.getWindow().getAttributes().flags;
        int uiFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Any one of the three flags is enough.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                || (uiFlags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    @Nullable
    public static Activity activityFrom(@Nullable Context context) {
        // Unwraps wrapper contexts until it reaches an activity. A null context, or a chain that
        // ends in a context that is not a wrapper, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    public static boolean isOnline(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        // Also false when the service is unavailable or there is no active network; otherwise the
        // result is whether the active network reports that it is connected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean checkPlayServices(@NonNull Context context) {
        // Any result other than success, including a required update, counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Maps need Google Play services.
     */
    public static boolean canShowMap(@NonNull Context context) {
        return checkPlayServices(context);
    }

    public static boolean isLocationPermissionGranted(@NonNull Context context) {
        // Either the fine or the coarse permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The freshest last known location of any provider, without waiting for a fix; null without
     * the permission or any known location.
     */
    @Nullable
    @SuppressWarnings("MissingPermission")
    public static Coordinates getFastLocation(@NonNull Context context) {
        if (!isLocationPermissionGranted(context)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked, and the newest fix by time wins whatever its accuracy:
        // a network fix from a minute ago beats a GPS fix from an hour ago.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // Only latitude and longitude are kept.
        return best == null ? null : new Coordinates(best.getLatitude(), best.getLongitude());
    }

    public static boolean isApplicationInstalled(@NonNull PackageManager packageManager, @NonNull String packageName) {
        try {
            // A missing package throws, and that is turned into false.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static long getAppVersionCode(@NonNull Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is used; older versions fall back to the int
            // field.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 if looking up the app's own package fails.
            return 0L;
        }
    }
}
