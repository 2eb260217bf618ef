/*
 * Uses one shared ISO formatter both ways; fromServerFormat throws a DateTimeParseException for
 * text that is not an ISO local date.
 */
package com.calbelor.api.model.format

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Dates as the hotels server writes them: yyyy-MM-dd.
 */
object ServerDateFormatter {

    private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    fun fromServerFormat(date: String): LocalDate = LocalDate.parse(date, FORMATTER)

    fun toServerFormat(date: LocalDate): String = date.format(FORMATTER)
}
