package com.ixdelia.utils.network

import cyvatix.common.util.urlEncode

/**
 * Builds `Client-Device-Info` string that is placed in header.
 *
 * Contains url encoded parameters that are divided by ';'.
 */
class ClientDeviceInfoHeaderBuilder(private val clientDeviceInfoParams: ClientDeviceInfoParams) {

    fun build(source: String? = null) = StringBuilder().apply {
        clientDeviceInfoParams.getParams(source).forEach { (key, value) ->
            if (value.isNullOrEmpty()) return@forEach
            // The separator goes only before the second and later entries, so skipped values leave
            // no stray "; ". Example: a=1, b=null, c=x gives "a=1; c=x".
            if (isNotEmpty()) append("; ")
            append("$key=${value.urlEncode()}")
        }
    }.toString()

    companion object {
        const val HEADER_CLIENT_DEVICE_INFO = "Client-Device-Info"
    }
}
