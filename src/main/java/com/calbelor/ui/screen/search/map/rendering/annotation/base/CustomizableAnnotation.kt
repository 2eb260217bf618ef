package com.calbelor.ui.screen.search.map.rendering.annotation.base

import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.MarkerOptions

/**
 * An annotation that draws the item's marker: its icon, and where the icon is anchored.
 */
interface CustomizableAnnotation : Annotation {

    fun icon(): BitmapDescriptor

    /**
     * Sets the icon and anchor. The position is set by the caller unless the annotation carries
     * its own.
     */
    fun attachTo(options: MarkerOptions)
}
