package com.calbelor.ui.view.hotel.stub

/**
 * A results card shown while hotels are still loading.
 */
object HotelListPlaceholderItemViewModel
