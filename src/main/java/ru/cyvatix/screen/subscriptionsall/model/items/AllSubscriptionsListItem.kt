/*
 * Contract for list entries: an identity check, a content check, and an optional payload that
 * defaults to null.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

interface AllSubscriptionsListItem {
    fun isSameItem(item: AllSubscriptionsListItem): Boolean
    fun isSameContent(item: AllSubscriptionsListItem): Boolean
    fun getPayload(item: AllSubscriptionsListItem): Any? = null
}
