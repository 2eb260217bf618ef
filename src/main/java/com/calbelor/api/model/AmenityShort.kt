/*
 * Serializable summary of one amenity, compared by all four fields.
 */
package com.calbelor.api.model

import java.io.Serializable

data class AmenityShort(
    val id: Int,
    val name: String,
    val slug: String,
    val category: String
) : Serializable
