/*
 * Pairs a sentiment score value with its name text.
 */
package com.calbelor.ui.screen.hotel.main.segment.ratings

data class Score(
    val value: Int,
    val text: String
)
