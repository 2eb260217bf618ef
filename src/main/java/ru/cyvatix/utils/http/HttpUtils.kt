package ru.cyvatix.utils.http

import android.content.Context
import android.util.Base64

import ru.cyvatix.core.identification.UserIdentificationPrefs

/**
 * Request values built from the app's identification.
 */
object HttpUtils {

    @JvmStatic
    fun getInfoHeaderValue(context: Context): String = ru.cyvatix.core.http.HttpUtils.getInfoHeaderValue(context)

    /**
     * The partner marker with the place the purchase started from: "marker.source" (the marker
     * alone without a source).
     */
    @JvmStatic
    fun getMarkerWithSource(context: Context, source: String?): String {
        val marker = UserIdentificationPrefs(context).marker
        // Leading dots of the source are dropped so there is a single separator. For example,
        // marker "abc" with source ".main" gives "abc.main". A null or empty source gives the
        // marker alone.
        return if (source.isNullOrEmpty()) marker else "$marker.${source.trimStart('.')}"
    }

    /**
     * The value as URL-safe Base64 (no padding, no line breaks), to be put in a URL path.
     */
    @JvmStatic
    fun getUrlSafe(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
