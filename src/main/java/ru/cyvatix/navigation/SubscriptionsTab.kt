/*
 * Defines the subscriptions tab as a singleton Tab rooted at AllSubscriptionsFragment, given by
 * class name.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsFragment

object SubscriptionsTab : Tab(
    id = R.id.bb_subscriptions_tab,
    tag = "Subscriptions",
    mainRootFragment = AllSubscriptionsFragment::class.java.name
)
