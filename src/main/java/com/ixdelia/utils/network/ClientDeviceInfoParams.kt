package com.ixdelia.utils.network

/**
 * The parameters of the `Client-Device-Info` header, by name, in header order. A null or empty
 * value leaves its parameter out. source names the part of the app that makes the request, if any.
 */
interface ClientDeviceInfoParams {
    /**
     * Keys are the header's parameter names. source may be null.
     */
    fun getParams(source: String?): Map<String, String?>
}
