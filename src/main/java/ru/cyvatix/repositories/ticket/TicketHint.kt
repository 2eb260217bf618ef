package ru.cyvatix.repositories.ticket

/**
 * A note for a ticket or one of its flights ("layover", "equipment", …): the text to show and the
 * server's extra values.
 */
data class TicketHint(
    val type: String,
    val message: String,
    val extras: Map<String, String> = emptyMap()
)
