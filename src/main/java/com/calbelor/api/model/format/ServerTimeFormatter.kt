package com.calbelor.api.model.format

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Times of day as the hotels server writes them: HH:mm, or HH:mm:ss.
 */
object ServerTimeFormatter {

    private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME

    fun fromServerFormat(time: String): LocalTime = LocalTime.parse(time, FORMATTER)

    /**
     * Writes HH:mm only, so seconds are dropped: 09:30:15 parses, but it is written back as 09:30.
     */
    fun toServerFormat(time: LocalTime): String = time.format(DateTimeFormatter.ofPattern("HH:mm"))
}
