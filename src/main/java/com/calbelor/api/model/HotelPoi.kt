/*
 * Serializable point of interest with a title, an integer distance and Coordinates.
 */
package com.calbelor.api.model

import java.io.Serializable

data class HotelPoi(
        val title: String,
        val distance: Int,
        val coordinates: Coordinates
) : Serializable
