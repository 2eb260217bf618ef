/*
 * Holds a last-modified timestamp and a server time as two Long values.
 */
package ru.cyvatix.api.places

data class PlacesInfoHeaderData(
    val lastModifiedTimestamp: Long,
    val serverTime: Long
)
