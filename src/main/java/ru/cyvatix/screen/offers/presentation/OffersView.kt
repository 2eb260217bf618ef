/*
 * Declares what the offers view can render (a list, an error, an empty state) and the sealed set
 * of user actions it reports back: offer taps and weekday toggles.
 */
package ru.cyvatix.screen.offers.presentation

import cyvatix.common.mvp.MvpView
import org.threeten.bp.DayOfWeek
import ru.cyvatix.screen.offers.domain.OffersDirection
import ru.cyvatix.screen.offers.presentation.model.OffersListItem

interface OffersView : MvpView {
  fun bind(offers: List<OffersListItem>)
  fun showError()
  fun showNoResults()

  sealed class Action {
    data class OnOfferClick(val direction: OffersDirection) : Action()
    data class OnWeekdaysSelectedChanged(val dayOfWeek: DayOfWeek, val isSelected: Boolean) : Action()
  }
}
