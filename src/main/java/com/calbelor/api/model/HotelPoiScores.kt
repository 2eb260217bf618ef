/*
 * Serializable list of HotelPoiScore entries together with an integer signals value.
 */
package com.calbelor.api.model

import java.io.Serializable

data class HotelPoiScores(
        val scores: List<HotelPoiScore>,
        val signals: Int
) : Serializable
