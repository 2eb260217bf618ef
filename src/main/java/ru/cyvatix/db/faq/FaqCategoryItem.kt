package ru.cyvatix.db.faq

/**
 * A FAQ category as the support screen lists it.
 */
data class FaqCategoryItem(
    val id: Long,
    val name: String
)
