/*
 * Defines what the presenter drives: render a subscriptions state, or show a generic error or an
 * outdated-subscription message.
 */
package ru.cyvatix.screen.subscriptionsall.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState

interface AllSubscriptionsView : MvpView {
    fun showState(state: AllSubscriptionsState)
    fun showErrorMessage()
    fun showSubscriptionOutdatedMessage()
}
