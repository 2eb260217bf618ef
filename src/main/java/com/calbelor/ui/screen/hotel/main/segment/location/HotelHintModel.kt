package com.calbelor.ui.screen.hotel.main.segment.location

/** A line about what is good in the hotel's location. */
data class HotelHintModel(val text: String)
