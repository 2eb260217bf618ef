package com.calbelor.ui.screen.search.map.rendering.annotation

import com.calbelor.ui.screen.search.map.rendering.annotation.base.CustomizableAnnotation
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.MarkerOptions

/**
 * The map's standard pin, with the title that its info window shows. Pins are not selectable, so
 * they have no overlay view.
 */
data class PinAnnotation(
    val title: String
) : CustomizableAnnotation {

    /**
     * Always the default marker; pins differ only by title.
     */
    override fun icon(): BitmapDescriptor = BitmapDescriptorFactory.defaultMarker()

    override fun attachTo(options: MarkerOptions) {
        options.icon(icon()).title(title)
    }
}
