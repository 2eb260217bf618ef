/*
 * Marks a list item that reports whether it is still actual.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

interface HasActualityListItem : AllSubscriptionsListItem {
    val isActual: Boolean
}
