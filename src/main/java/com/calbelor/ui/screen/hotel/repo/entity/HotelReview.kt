/*
 * Immutable hotel review: author, date, integer rating, optional link, an API gate with its logo
 * URL, and comments tagged positive, negative or neutral.
 */
package com.calbelor.ui.screen.hotel.repo.entity

import org.threeten.bp.LocalDate

data class HotelReview(
    val author: String,
    val review: List<Comment>,
    val date: LocalDate,
    val rating: Int,
    val url: String?,
    val gate: com.calbelor.api.model.HotelReview.Gate,
    val gateLogoUrl: String,
) {

    data class Comment(
        val commentType: CommentType,
        val text: String,
    )

    enum class CommentType {
        POSITIVE, NEGATIVE, NEUTRAL
    }
}
