/*
 * Singleton entry that matches only itself by identity; its content always counts as equal, and
 * its payload stays null.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

object ShowOutdatedSubscriptionsListItem : AllSubscriptionsListItem {

    override fun isSameItem(item: AllSubscriptionsListItem): Boolean {
        return item is ShowOutdatedSubscriptionsListItem
    }

    override fun isSameContent(item: AllSubscriptionsListItem): Boolean = true
}
