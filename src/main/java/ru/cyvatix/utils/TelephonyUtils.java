/*
 * Reports the active connection's kind and the mobile network operator's name as plain strings,
 * each read from its system service with a fallback value when the service or an active connection
 * is missing.
 */
package ru.cyvatix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network facts for statistics.
 */
public final class TelephonyUtils {

    private TelephonyUtils() {
    }

    /**
     * "wifi", "mobile", another connection's type name, or "none".
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        // A null service, no active network and a network that exists but isn't connected all end
        // in "none".
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                // Any other transport falls back to the platform's type name, lower-cased with the
                // default locale.
                return info.getTypeName().toLowerCase();
        }
    }

    public static String getNetworkOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string instead of null when getSystemService gives no telephony
        // service.
        return manager == null ? "" : manager.getNetworkOperatorName();
    }
}
