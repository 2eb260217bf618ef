package com.calbelor.api.model

/**
 * Areas of interest around a point, drawn on the maps: each level is one depth of the zone (its
 * polygons), from the outermost to the innermost as the server lists them. A zone without levels
 * draws nothing.
 */
data class PoiZone(
    val title: String,
    val levels: List<Level>
) {
    /**
     * depth stays the server's string; nothing here checks or sorts it.
     */
    data class Level(
        val depth: String,
        val polygons: List<List<Coordinates>>
    )
}
