package com.calbelor.api.model

import org.threeten.bp.LocalDateTime

/**
 * State of the account's personal data report: none requested, being prepared since date, or
 * ready as the file fileId.
 */
sealed class GdprState {

    object Initial : GdprState()

    /**
     * The date is a LocalDateTime, so it carries no time zone.
     */
    data class Progress(val date: LocalDateTime) : GdprState()

    data class Result(val fileId: String) : GdprState()
}
