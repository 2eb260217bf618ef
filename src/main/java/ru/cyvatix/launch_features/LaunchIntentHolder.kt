/*
 * Classifies the Intent that launched the app into one of the launch type constants and exposes
 * read-only views of its action, extras and data. The type is chosen once in init by an ordered
 * chain of predicates, or taken from an explicit extra. These predicates check the intent's
 * action, URI scheme, host, first path segment and query parameters. resetLaunchType later sets
 * the type back to default. The predicate getters read the intent each time they are called and
 * keep no state.
 */
package ru.cyvatix.launch_features

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.utils.AppBuildInfo

class LaunchIntentHolder(
        val intent: Intent,
        private val buildInfo: AppBuildInfo
) {

    companion object {

        const val KEY_LAUNCH_TYPE = "KEY_LAUNCH_TYPE"

        const val LAUNCH_TYPE_DEFAULT = 0
        const val LAUNCH_TYPE_SETTINGS = 1
        const val LAUNCH_TYPE_WIDGET_SEARCHING = 2
        const val LAUNCH_TYPE_SUBSCRIPTIONS = 3
        const val LAUNCH_TYPE_WIDGET_CITY_SETTINGS = 4
        const val LAUNCH_TYPE_URL_SCHEME = 5
        const val LAUNCH_TYPE_SEARCH_FROM_URL_SCHEME = 6
        const val LAUNCH_TYPE_PASSENGERS = 9
        const val LAUNCH_TYPE_SHORTCUT = 11
        const val LAUNCH_TYPE_SEARCH_FROM_SHORT_URL_SCHEME = 13
        const val LAUNCH_TYPE_LOGIN = 14
        const val LAUNCH_TYPE_URL_FROM_PUSH = 16
        const val LAUNCH_TYPE_EXPLORE = 17
        const val LAUNCH_TYPE_HOTELS = 18
        const val LAUNCH_TYPE_FAQ = 19
        const val LAUNCH_TYPE_AS_SEARCH_RESULTS_PUSH = 20
        const val LAUNCH_TYPE_HL_SEARCH_RESULTS_PUSH = 21
        const val LAUNCH_TYPE_VSEPOKA = 22
        const val LAUNCH_TYPE_PROMO = 24

        const val SEARCH_HOST = "search"
        const val SUBSCRIPTIONS_HOST = "subscriptions"
        const val SETTINGS_HOST = "settings"
        const val EXPLORE_HOST = "explore"
        const val HOTELS_HOST = "hotels"
        const val FAQ_HOST = "faq"
        const val VSEPOKA_HOST = "vsepoka"
        const val SHORTCUT_ACTION_LAST_SEARCH = "ru.cyvatix.action.LAST_SEARCH"
        const val SHORTCUT_ACTION_LAUNCH_FAVORITES = "ru.cyvatix.action.LAUNCH_FAVORITES"
        const val SHORTCUT_ACTION_LAUNCH_PRICE_MAP = "ru.cyvatix.action.LAUNCH_PRICE_MAP"

        const val INTENT_SOURCE_KEY = "intent_source"
        const val INTENT_SOURCE_NOTIFICATION = "notification"
    }

    val intentExtras: Bundle? get() = intent.extras
    val action: String? get() = intent.action
    val data: Uri? get() = intent.data

    /**
     * True only when the URI carries intent_source=notification; opaque or missing data gives
     * false.
     */
    val isFromNotification: Boolean get() = getQueryParameter(INTENT_SOURCE_KEY) == INTENT_SOURCE_NOTIFICATION

    /**
     * Declared above init, so it already holds the default when the else branch keeps it.
     */
    var launchType = LAUNCH_TYPE_DEFAULT
        private set

    // launch type is detected once, when the holder is created
    init {
        val extras = intentExtras
        // Order decides ties. A non-blank marketing query parameter wins over everything, then a
        // shortcut action, then an explicit KEY_LAUNCH_TYPE extra, whose int is used as given.
        // Widget city settings must come before plain settings, and the default scheme before the
        // general app scheme, because each is a narrower case of the later one. For the app scheme
        // with host settings and widget_origin=true the result is 4; with widget_origin=false it
        // is 1.
        launchType = when {
            isPromoLaunch -> LAUNCH_TYPE_PROMO
            isShortcutLaunch -> LAUNCH_TYPE_SHORTCUT
            extras?.containsKey(KEY_LAUNCH_TYPE) == true -> extras.getInt(KEY_LAUNCH_TYPE)
            isShortUrl -> LAUNCH_TYPE_SEARCH_FROM_SHORT_URL_SCHEME
            isHotelsLaunch -> LAUNCH_TYPE_HOTELS
            isFlightsLaunch -> LAUNCH_TYPE_SEARCH_FROM_URL_SCHEME
            isSubscriptionsLaunch -> LAUNCH_TYPE_SUBSCRIPTIONS
            isExploreLaunch -> LAUNCH_TYPE_EXPLORE
            isVsePokaLaunch -> LAUNCH_TYPE_VSEPOKA
            isFaqLaunch -> LAUNCH_TYPE_FAQ
            isWidgetCitySettings -> LAUNCH_TYPE_WIDGET_CITY_SETTINGS
            isSettingsLaunch -> LAUNCH_TYPE_SETTINGS
            isDefaultScheme -> LAUNCH_TYPE_DEFAULT
            isAppScheme -> LAUNCH_TYPE_URL_SCHEME
            else -> launchType
        }
    }

    fun resetLaunchType() {
        launchType = LAUNCH_TYPE_DEFAULT
    }

    val isAppScheme: Boolean
        get() = intent.scheme?.equals(buildInfo.launchMainScheme, ignoreCase = true) ?: false

    val isHttpScheme: Boolean
        get() {
            val uri = intent.data
            return uri?.scheme == "http" || uri?.scheme == "https"
        }

    /**
     * An app-scheme URI with an empty host maps to the default type. A null host gives false, so
     * such an intent falls through to the URL scheme type.
     */
    val isDefaultScheme: Boolean get() = isAppScheme && intent.data?.host?.isEmpty() ?: false

    val isWidgetCitySettings: Boolean
        get() {
            // Widget city settings are a sub-case of the settings host, selected only when
            // widget_origin parses as true, and never for the IXDELIA app type.
            if (!isSettingsLaunch) return false
            val widgetOriginFlag = getQueryParameter("widget_origin")
            return buildInfo.appType != BuildInfo.AppType.IXDELIA && widgetOriginFlag?.toBoolean() ?: false
        }

    val isShortUrl: Boolean
        get() = isHttpScheme && intent.data?.host == "avs.io"

    val isFlightsLaunch: Boolean
        get() = isHttpSchemeWithPath(SEARCH_HOST) || isAppSchemeWithHost(SEARCH_HOST) || isLegacySearchUrl

    val isHotelsLaunch: Boolean
        get() = isHttpSchemeWithPath(HOTELS_HOST) || isAppSchemeWithHost(HOTELS_HOST)

    val isSettingsLaunch: Boolean
        get() = isAppSchemeWithHost(SETTINGS_HOST)

    val isSubscriptionsLaunch: Boolean
        get() = isAppSchemeWithHost(SUBSCRIPTIONS_HOST)

    val isExploreLaunch: Boolean
        get() = isAppSchemeWithHost(EXPLORE_HOST)

    val isVsePokaLaunch: Boolean
        get() = isAppSchemeWithHost(VSEPOKA_HOST)

    val isFaqLaunch: Boolean
        get() = isAppSchemeWithHost(FAQ_HOST)

    val isShortcutLaunch: Boolean
        get() {
            val action = intent.action ?: return false
            return action == SHORTCUT_ACTION_LAST_SEARCH ||
                    action == SHORTCUT_ACTION_LAUNCH_FAVORITES ||
                    action == SHORTCUT_ACTION_LAUNCH_PRICE_MAP
        }

    val isPromoLaunch: Boolean
        get() = !getQueryParameter("marketing").isNullOrBlank()

    val isLegacySearchUrl: Boolean
        get() = isHttpScheme && intent.data?.host?.startsWith("search.cyvatix") ?: false

    fun isAppSchemeWithHost(host: String): Boolean {
        // Host comparison ignores case, and a missing data URI or host gives false.
        return isAppScheme && intent.data?.host?.equals(host, ignoreCase = true) ?: false
    }

    /**
     * Only the first path segment is compared, exactly and with case, and the host is not checked:
     * an https URI with path /hotels/x matches hotels on any host.
     */
    fun isHttpSchemeWithPath(path: String): Boolean {
        return isHttpScheme && intent.data?.pathSegments?.firstOrNull() == path
    }

    fun getQueryParameter(key: String): String? {
        // Uri.getQueryParameter throws on opaque URIs, so only hierarchical ones are queried. Any
        // exception raised while reading is also turned into null.
        return if (intent.data != null && intent.data!!.isHierarchical) {
            try {
                intent.data?.getQueryParameter(key)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
}
