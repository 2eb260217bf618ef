package com.calbelor.ui.screen.map.poizone

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.calbelor.api.model.PoiZone
import com.calbelor.core.R
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.Polygon
import com.ixdelia.maps.model.PolygonOptions

/**
 * Draws a POI zone as polygons under the markers. Each render replaces the polygons drawn before,
 * so a zone without levels clears the map. Levels are filled one over another, so the inner
 * ones (listed later) look denser.
 */
class PoiZoneRenderer(
    context: Context,
    private val map: JetMap
) {

    private val fillColor = ContextCompat.getColor(context, R.color.hl_poi_zone_fill)
    private val strokeColor = ContextCompat.getColor(context, R.color.hl_poi_zone_stroke)
    private val strokeWidth = AndroidUtils.dpToPx(context, STROKE_WIDTH_DP).toFloat()

    private val rendered = mutableListOf<Polygon>()

    fun render(poiZone: PoiZone) {
        // Removes the polygons of the last render first; otherwise they would pile up.
        rendered.forEach(Polygon::remove)
        rendered.clear()
        // Rings without coordinates are skipped.
        poiZone.levels.forEach { level ->
            level.polygons
                .filter { it.isNotEmpty() }
                .forEach { coordinates ->
                    val options = PolygonOptions()
                        .addAll(coordinates.map { it.toLatLng() })
                        .fillColor(ColorUtils.setAlphaComponent(fillColor, FILL_ALPHA_PER_LEVEL))
                        .strokeColor(strokeColor)
                        .strokeWidth(strokeWidth)
                        .zIndex(POLYGON_Z_INDEX)
                    rendered.add(map.addPolygon(options))
                }
        }
    }

    private companion object {
        const val STROKE_WIDTH_DP = 1
        /**
         * 0x26 is 38 of 255, about 15% opacity; two overlapping levels give about 28%.
         */
        const val FILL_ALPHA_PER_LEVEL = 0x26
        /**
         * Negative so the zones lie under the markers.
         */
        const val POLYGON_Z_INDEX = -1f
    }
}
