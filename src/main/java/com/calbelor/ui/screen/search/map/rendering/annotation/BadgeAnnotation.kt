package com.calbelor.ui.screen.search.map.rendering.annotation

import android.view.View
import androidx.annotation.ColorRes
import com.calbelor.core.R
import com.calbelor.ui.screen.search.map.rendering.annotation.base.CustomizableAnnotation
import com.calbelor.ui.screen.search.map.rendering.annotation.base.ViewBasedAnnotation
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.MarkerOptions

/**
 * A rounded badge with a text (a price, a count, a name) centred on the item's position; an empty
 * text with a dot size gives a plain dot. Equal badges draw equal icons, so icons can be cached
 * by the annotation.
 */
data class BadgeAnnotation(
    private val viewPool: ViewPool,
    val text: String,
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int,
    val dotSize: Int = 0
) : CustomizableAnnotation, ViewBasedAnnotation {

    /**
     * Draws a new bitmap on every call. Caching works only because equal badges, including the
     * same viewPool, which takes part in equality, draw equal icons.
     */
    override fun icon(): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(viewPool.drawBadge(text, backgroundColor, textColor, dotSize))

    override fun attachTo(options: MarkerOptions) {
        // The anchor is the centre, so the badge sits centred on the position.
        options.icon(icon()).anchor(0.5f, 0.5f)
    }

    /**
     * The selected look: the same badge in the selection colours.
     */
    override fun createView(): View = viewPool.createBadge().also { badge ->
        viewPool.bindBadge(
            badge,
            text,
            R.color.hl_map_marker_selected_background,
            R.color.hl_map_marker_selected_text,
            dotSize
        )
    }
}
