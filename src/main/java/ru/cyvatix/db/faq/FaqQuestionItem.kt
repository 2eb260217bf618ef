package ru.cyvatix.db.faq

/**
 * One FAQ question with its answer, as a category screen lists it.
 */
data class FaqQuestionItem(
    val id: Long,
    val categoryId: Long,
    val question: String,
    val answer: String
)
