package ru.cyvatix.api.places

import retrofit2.Response

/**
 * Reads the places list's headers: when the list was last modified and the server's time
 * (both in ms; 0 when absent).
 */
fun PlacesInfoHeaderData(response: Response<*>): PlacesInfoHeaderData {
    val headers = response.headers()
    // An absent or unparsable header becomes 0, so callers must treat 0 as unknown.
    return PlacesInfoHeaderData(
        lastModifiedTimestamp = headers.getDate("Last-Modified")?.time ?: 0L,
        serverTime = headers.getDate("Date")?.time ?: 0L
    )
}
