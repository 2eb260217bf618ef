/*
 * Wraps a Google Maps style, built either from a JSON string or from a raw resource that the
 * Google loader reads through the given context.
 */
package com.ixdelia.maps.model

import android.content.Context

class MapStyleOptions internal constructor(internal val original: com.google.android.gms.maps.model.MapStyleOptions) {

    constructor(json: String) : this(com.google.android.gms.maps.model.MapStyleOptions(json))

    companion object {
        fun loadRawResourceStyle(clientContext: Context, resourceId: Int): MapStyleOptions =
            MapStyleOptions(com.google.android.gms.maps.model.MapStyleOptions.loadRawResourceStyle(
                    clientContext,
                    resourceId
            ))
    }
}
