package ru.cyvatix.db.objects

import java.io.Serializable

/**
 * One segment of a past search: codes, their types (as Segment's) and the server date.
 */
data class HistorySegmentDbModel(
    val origin: String,
    val destination: String,
    val date: String,
    val originType: Int = 0,
    val destinationType: Int = 0
) : Serializable
