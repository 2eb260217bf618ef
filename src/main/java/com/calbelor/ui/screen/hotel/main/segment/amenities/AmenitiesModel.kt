package com.calbelor.ui.screen.hotel.main.segment.amenities

/**
 * The amenities segments of the hotel screen.
 */
interface AmenitiesModel
