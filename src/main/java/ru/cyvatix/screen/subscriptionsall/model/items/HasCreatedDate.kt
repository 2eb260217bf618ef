/*
 * Exposes an item's creation timestamp as a threetenbp LocalDateTime.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import org.threeten.bp.LocalDateTime

interface HasCreatedDate {
    val createdDate: LocalDateTime
}
