package ru.cyvatix.core.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * HTTP header values of the flights clients.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * The value of the search requests' Accept header: the app's package and version, for
     * example "application/json; app=ru.cyvatix.base; version=1.0".
     */
    public static String getInfoHeaderValue(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // When the package or its versionName is missing, the value ends in "version=" with
            // nothing after it.
            version = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // no version
        }
        return "application/json; app=" + context.getPackageName() + "; version=" + version;
    }
}
