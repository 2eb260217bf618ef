/*
 * Data class holding an origin, a destination and an isComplex flag for a title.
 */
package ru.cyvatix.screen.ticketdetails.model

data class TitleModel(
    val origin: String,
    val destination: String,
    val isComplex: Boolean
)
