/*
 * Form-encodes a string with URLEncoder, UTF-8 by default, so spaces become "+".
 */
@file:JvmName("StringUtilKt")

package cyvatix.common.util

import java.net.URLEncoder

fun String.urlEncode(encoding: String = "UTF-8"): String {
    return URLEncoder.encode(this, encoding)
}
