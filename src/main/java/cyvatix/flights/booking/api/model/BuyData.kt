/*
 * Holds one parsed booking answer and, before handing out its URL, rewrites that URL with the
 * entries of params. generateBuyUrl drives rebuildUrl, which URL-encodes each value through
 * encode.
 */
package cyvatix.flights.booking.api.model

import com.squareup.moshi.Json
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

@Suppress("ConstructorParameterNaming")
data class BuyData(
    @Json(name = "click_id")
    val clickId: Long = 0,
    @Json(name = "gate_id")
    val gateId: String? = null,
    val method: String? = null,
    var url: String? = null,
    val error: String? = null
) {

    @JvmField
    var params: MutableMap<String, String>? = null

    /**
     * Merges into an existing map only; while params is null nothing is stored.
     */
    fun addParams(params: Map<String, String>) {
        if (this.params != null) {
            this.params?.putAll(params)
        }
    }

    /**
     * Always rewrites url first, even when the method is not "get" (any case) and null is
     * returned.
     */
    fun generateBuyUrl(): String? {
        rebuildUrl()

        return if (GET.equals(method, true)) {
            url
        } else {
            null
        }
    }

    private fun rebuildUrl(): String? {
        params?.let { map ->
            map.keys.forEach { key ->
                val value = params?.get(key).orEmpty()
                val safeValue = encode(value)
                val pattern = "$key=[^&]+"

                // Replaces an existing key's value, or appends it; e.g. url "p?a=1" with {a: "x
                // y", b: "2"} becomes "p?a=x+y&b=2".
                if (Pattern.compile(pattern).matcher(url).find()) {
                    url = url?.replace(pattern.toRegex(), "$key=$safeValue")
                } else {
                    val isFirst = !url.orEmpty().contains("?")
                    val sign = if (isFirst) "?" else "&"
                    url = "$url$sign$key=$safeValue"
                }
            }
        }

        return url
    }

    /**
     * Falls back to the raw value if UTF-8 is reported unsupported.
     */
    private fun encode(value: String) = try {
        URLEncoder.encode(value, "UTF-8")
    } catch (exception: UnsupportedEncodingException) {
        value
    }

    private companion object {
        const val GET = "get"
    }
}
