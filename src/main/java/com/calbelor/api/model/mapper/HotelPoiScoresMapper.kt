/*
 * Converts a hotel's proto POI scores into the model: one HotelPoiScore for each entry of
 * scoresMap, keyed by its map id, each with its nearest POIs.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.HotelPoi
import com.calbelor.api.model.HotelPoiScore
import com.calbelor.api.model.HotelPoiScores

object HotelPoiScoresMapper {
    /**
     * Each nearest POI builds its Coordinates from its own lat and lon fields, widened to Double;
     * signals pass through unchanged.
     */
    fun map(scores: com.calbelor.api.proto.HotelPoiScores): HotelPoiScores = HotelPoiScores(
        scores = scores.scoresMap.map { (id, data) ->
            HotelPoiScore(
                id = id,
                title = data.title,
                score = data.score,
                nearestPois = data.nearestPoisList.map { poi ->
                    HotelPoi(
                        title = poi.localizedTitle,
                        distance = poi.distance,
                        coordinates = com.calbelor.api.model.Coordinates(poi.lat.toDouble(), poi.lon.toDouble())
                    )
                }
            )
        },
        signals = scores.signals
    )
}
