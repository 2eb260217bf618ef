/*
 * Holds one badge entry as returned in the badges endpoint's lists.
 */
package ru.cyvatix.core.search.`object`

class BadgeDto(
    val type: String,
    val title: String,
    val description: String,
    val color: String,
    val position: Int,
)
