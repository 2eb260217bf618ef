package ru.cyvatix.launch_features.presetdata;

import androidx.annotation.Nullable;

/**
 * Search form values handed to the app at launch (e.g. by an ad deeplink): the route, the
 * currency and the language the link was made for. Any of them may be missing.
 */
public interface PresetDataInterface {

    /**
     * Each getter returns null for a missing value, and no combination of values is required.
     */
    @Nullable
    String getOrigin();

    @Nullable
    String getDestination();

    @Nullable
    String getCurrency();

    @Nullable
    String getLanguage();
}
