/*
 * Tells whether a point of interest is an airport by its category.
 */
package com.calbelor.sdk.kotlin

import com.calbelor.api.model.Poi

val Poi.isAirport: Boolean
    get() = category == Poi.CATEGORY_AIRPORT
