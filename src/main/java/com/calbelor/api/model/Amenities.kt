/*
 * Hotel amenities in three lists; Amenity is Serializable too, so the nested values can be
 * serialized.
 */
package com.calbelor.api.model

import java.io.Serializable

data class Amenities(
    val roomAmenities: List<Amenity>,
    val hotelAmenities: List<Amenity>,
    val languageAmenities: List<Amenity>
) : Serializable {

    data class Amenity(
        val name: String,
        val slug: String
    ) : Serializable
}
