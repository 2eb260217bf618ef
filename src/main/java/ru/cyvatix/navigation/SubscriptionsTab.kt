package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsFragment

/**
 * Tab rooted at AllSubscriptionsFragment, tagged "Subscriptions".
 */
object SubscriptionsTab : Tab(
    bbTabResId = R.id.bb_subscriptions_tab,
    tag = "Subscriptions",
    rootFragmentName = AllSubscriptionsFragment::class.java.name
)
