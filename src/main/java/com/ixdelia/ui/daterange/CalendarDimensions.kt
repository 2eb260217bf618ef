/*
 * Immutable holder of x and y week start plus x and y step floats.
 */
package com.ixdelia.ui.daterange

data class CalendarDimensions(val xWeekBegin: Float, val yWeekBegin: Float, val xStep: Float, val yStep: Float)
