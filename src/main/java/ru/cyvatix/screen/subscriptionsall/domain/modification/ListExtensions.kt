package ru.cyvatix.screen.subscriptionsall.domain.modification

/**
 * Replaces each item that meets the condition with the action's result; the other items stay as
 * they are, in the same order.
 */
inline fun <T> List<T>.mapIf(condition: (T) -> Boolean, action: (T) -> T): List<T> =
    map { if (condition(it)) action(it) else it }
