/*
 * Reads search presets from a deeplink's query string. Each getter looks up one parameter through
 * param, which treats a null or opaque link and an empty value as absent. Origin and destination
 * are upper-cased, while currency and language are returned as given.
 */
package ru.cyvatix.launch_features.presetdata;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Preset values from a Facebook ad deeplink (ixdelia://facebook?origin=..&destination=..
 * &currency=..&language=..). A null link gives no values.
 */
public class FacebookPresetData implements PresetDataInterface {

    public static final String PARAM_ORIGIN = "origin";
    public static final String PARAM_DESTINATION = "destination";
    public static final String PARAM_CURRENCY = "currency";
    public static final String PARAM_LANGUAGE = "language";

    @Nullable
    private final Uri deeplink;

    public FacebookPresetData(@Nullable Uri deeplink) {
        this.deeplink = deeplink;
    }

    @Nullable
    private String param(String name) {
        // Uri.getQueryParameter throws UnsupportedOperationException on an opaque URI such as
        // mailto:x, so such links are treated as having no values.
        if (deeplink == null || deeplink.isOpaque()) {
            return null;
        }
        String value = deeplink.getQueryParameter(name);
        // An empty value counts as missing: for ?currency= getCurrency returns null, not an empty
        // string.
        return value == null || value.isEmpty() ? null : value;
    }

    @Nullable
    @Override
    public String getOrigin() {
        String value = param(PARAM_ORIGIN);
        // Locale.US keeps the casing independent of the device locale. For ?origin=abc this
        // returns ABC.
        return value != null ? value.toUpperCase(java.util.Locale.US) : null;
    }

    @Nullable
    @Override
    public String getDestination() {
        String value = param(PARAM_DESTINATION);
        return value != null ? value.toUpperCase(java.util.Locale.US) : null;
    }

    @Nullable
    @Override
    public String getCurrency() {
        return param(PARAM_CURRENCY);
    }

    @Nullable
    @Override
    public String getLanguage() {
        return param(PARAM_LANGUAGE);
    }
}
