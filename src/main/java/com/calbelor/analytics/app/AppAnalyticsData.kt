/*
 * Groups one app's analytics fields as lazily built typed wrappers that all share a single private
 * delegate. Each property pairs a value type with a fixed key string. Reading a property the first
 * time builds its wrapper around that delegate, and later reads return the same wrapper. The
 * common bool, int, float and string types sit alongside the custom wrappers from AnalyticsValues
 * and AppTypeValue, and every one is built from the same delegate-and-key pair. Callers go through
 * these properties, since the delegate itself is not exposed.
 */
package com.calbelor.analytics.app

import com.calbelor.analytics.AnalyticsValues
import com.calbelor.analytics.prefererences.values.AppTypeValue
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.FloatValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.MapDelegate

class AppAnalyticsData {
    /**
     * Created once per AppAnalyticsData and passed to every wrapper below. All wrappers of one
     * instance therefore work through this same object, and because it is private, no code outside
     * the class can reach it except through those wrappers.
     */
    private val delegate = MapDelegate()

    /**
     * With Kotlin's default lazy, the first read runs the block under a lock and caches the
     * wrapper, so concurrent first reads still get one instance. A property that is never read
     * never builds its wrapper.
     */
    val appPrefix by lazy {
        AppTypeValue(
            delegate = delegate,
            key = ".KEY_APP_PREFIX"
        )
    }

    val appVersion by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_APP_VERSION"
        )
    }

    val mobileToken by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_MOBILE_TOKEN"
        )
    }

    val deviceType by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEVICE_TYPE"
        )
    }

    val deviceModel by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEVICE_MODEL"
        )
    }

    val deviceScreen by lazy {
        FloatValue(
            delegate = delegate,
            key = ".KEY_DEVICE_SCREEN"
        )
    }

    val deviceResolution by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEVICE_RESOLUTION"
        )
    }

    val deviceDensity by lazy {
        FloatValue(
            delegate = delegate,
            key = ".KEY_DEVICE_DENSITY"
        )
    }

    val deviceAdid by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEVICE_ADID"
        )
    }

    val locationRequested by lazy {
        BoolValue(
            delegate = delegate,
            key = ".KEY_LOCATION_REQUESTED"
        )
    }

    /**
     * The key string, not the property name, is what the wrapper receives, and here the two
     * differ. Renaming the property leaves the addressed entry unchanged, but editing the key
     * points the wrapper at a different entry.
     */
    val locationAllowed by lazy {
        BoolValue(
            delegate = delegate,
            key = ".KEY_LOCATION_SERVICES"
        )
    }

    val notificationsAllowed by lazy {
        BoolValue(
            delegate = delegate,
            key = ".KEY_NOTIFICATIONS_SERVICES"
        )
    }

    val googlePlayServices by lazy {
        BoolValue(
            delegate = delegate,
            key = ".KEY_GOOGLE_PLAY_SERVICES"
        )
    }

    val favorites by lazy {
        IntValue(
            delegate = delegate,
            key = ".KEY_FAVORITES"
        )
    }

    /**
     * From here on, several wrappers come from AnalyticsValues rather than the common types. They
     * take the same delegate and key arguments, so they slot into this class in the same way.
     */
    val currency by lazy {
        AnalyticsValues.UppercaseStringValue(
            delegate = delegate,
            key = ".KEY_CURRENCY"
        )
    }

    val totalPrice by lazy {
        AnalyticsValues.DisplayTotalPriceValue(
            delegate = delegate,
            key = ".KEY_TOTAL_PRICE"
        )
    }

    val unitSystem by lazy {
        AnalyticsValues.UnitSystemAnalyticsValue(
            delegate = delegate,
            key = ".KEY_UNIT_SYSTEM"
        )
    }

    val filterSharedBathroom by lazy {
        BoolValue(
            delegate = delegate,
            key = ".KEY_FILTER_SHARED_BATHROOM"
        )
    }

    val installDate by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_INSTALL_DATE"
        )
    }

    val installType by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_INSTALL_TYPE"
        )
    }

    val installMarker by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_INSTALL_MARKER"
        )
    }

    val installMediaSource by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_INSTALL_MEDIA_SOURCE"
        )
    }

    val installCampaign by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_INSTALL_CAMPAIGN"
        )
    }

    val installDeeplink by lazy {
        BoolValue(
            delegate = delegate,
            key = ".KEY_INSTALL_DEEPLINK"
        )
    }

    /**
     * As with locationAllowed, the key names a deeplink type while the property is called
     * deeplinkTarget. Keep the string as written if existing entries must still be found.
     */
    val deeplinkTarget by lazy {
        AnalyticsValues.DeeplinkTargetValue(
            delegate = delegate,
            key = ".KEY_DEEPLINK_TYPE"
        )
    }

    val deeplinkMarker by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEEPLINK_MARKER"
        )
    }

    val deeplinkUtmSource by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEEPLINK_UTM_SOURCE"
        )
    }

    val deeplinkUtmMedium by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEEPLINK_UTM_MEDIUM"
        )
    }

    val deeplinkUtmCampaign by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEEPLINK_UTM_CAMPAIGN"
        )
    }

    val deeplinkUtmContent by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEEPLINK_UTM_CONTENT"
        )
    }

    val deeplinkUrl by lazy {
        StringValue(
            delegate = delegate,
            key = ".KEY_DEEPLINK_URL"
        )
    }

    /**
     * These search keys omit the KEY_ segment. All key strings in this class are still distinct,
     * so no two wrappers are handed the same key.
     */
    val searchAuto by lazy {
        BoolValue(
            delegate = delegate,
            key = ".SEARCH_AUTO"
        )
    }

    val searchReferrer by lazy {
        StringValue(
            delegate = delegate,
            key = ".SEARCH_REFERRER"
        )
    }

    val searchReferrerButton by lazy {
        AnalyticsValues.SearchReferrerButtonValue(
            delegate = delegate,
            key = ".SEARCH_REFERRER_BUTTON"
        )
    }

    val lastAutoCompleteFailed by lazy {
        BoolValue(
            delegate = delegate,
            key = ".LAST_AUTOCOMPLETE_FAILED"
        )
    }

    val screenOrientation by lazy {
        AnalyticsValues.OrientationValue(
            delegate = delegate,
            key = ".KEY_SCREEN_ORIENTATION"
        )
    }

    val splitView by lazy {
        BoolValue(
            delegate = delegate,
            key = ".KEY_SCREEN_SPLIT_VIEW"
        )
    }

    /**
     * Stored under the generic screen-name key even though the property refers to search state.
     */
    val currentSearchStateScreen by lazy {
        AnalyticsValues.ScreenNameValue(
            delegate = delegate,
            key = ".KEY_SCREEN_NAME"
        )
    }

    /**
     * Unlike every other key here, this one has no leading dot. Keys are passed exactly as
     * written, so adding the dot would hand the wrapper a different key.
     */
    val searchStartSource by lazy {
        AnalyticsValues.SearchStartSourceValue(
            delegate = delegate,
            key = "KEY_HOTELS_SEARCH_SOURCE"
        )
    }
}
