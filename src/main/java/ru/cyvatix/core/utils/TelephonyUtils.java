package ru.cyvatix.core.utils;

import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

/**
 * Mobile network codes for the client info: the operator code is MCC (3 digits) + MNC.
 */
public final class TelephonyUtils {

    private TelephonyUtils() {
    }

    @Nullable
    public static String getMcc(@Nullable TelephonyManager telephonyManager) {
        String operator = networkOperator(telephonyManager);
        // For operator "12345": MCC "123", MNC "45".
        return operator == null ? null : operator.substring(0, 3);
    }

    @Nullable
    public static String getMnc(@Nullable TelephonyManager telephonyManager) {
        String operator = networkOperator(telephonyManager);
        return operator == null ? null : operator.substring(3);
    }

    @Nullable
    private static String networkOperator(@Nullable TelephonyManager telephonyManager) {
        if (telephonyManager == null) {
            return null;
        }
        String operator = telephonyManager.getNetworkOperator();
        // Only codes longer than 3 characters pass, so substring(0, 3) never throws and the MNC is
        // never empty. No network, or an empty code, gives null for both.
        return operator != null && operator.length() > 3 ? operator : null;
    }
}
