/*
 * Renders the weekday filter row of the offers list and turns picker toggles into view actions.
 * The delegate claims only OffersFiltersListItem, inflates view_all_offers_filters and gives each
 * holder the shared relay. The holder wires the picker callback once when it is created. bind only
 * pushes the item's disabled and selected days into the picker, so a toggle reaches the relay as
 * OnWeekdaysSelectedChanged with the day and its new state.
 */
package ru.cyvatix.screen.offers.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_all_offers_filters.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.offers.presentation.OffersView
import ru.cyvatix.screen.offers.presentation.model.OffersListItem
import ru.cyvatix.ui.views.weekdays.AllOffersWeekDaysPickerView

internal class OffersFiltersAdapterDelegate(
  private val viewActions: PublishRelay<OffersView.Action>
) : AbsListItemAdapterDelegate<OffersListItem.OffersFiltersListItem, OffersListItem, OffersFiltersAdapterDelegate.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
    // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
    val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    return ViewHolder(inflater.inflate(R.layout.view_all_offers_filters, parent, false), viewActions)
  }

  override fun isForViewType(item: OffersListItem, items: MutableList<OffersListItem>, position: Int): Boolean {
    return item is OffersListItem.OffersFiltersListItem
  }

  override fun onBindViewHolder(item: OffersListItem.OffersFiltersListItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
    viewHolder.bind(item)
  }

  internal class ViewHolder(
    override val containerView: View,
    private val viewActions: PublishRelay<OffersView.Action>
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The listener is set once per holder rather than in bind, so rebinding a recycled holder
     * keeps the same listener instead of reassigning it.
     */
    init {
      (weekDaysPickerView as AllOffersWeekDaysPickerView).onDaySelected = { dayOfWeek, isSelected ->
        viewActions.accept(OffersView.Action.OnWeekdaysSelectedChanged(dayOfWeek, isSelected))
      }
    }

    fun bind(model: OffersListItem.OffersFiltersListItem) {
      weekDaysPickerView.disabledDays = model.disabledWeekDays
      // toList copies the selected days into a new list before they are handed to the picker.
      weekDaysPickerView.selectedDays = model.selectedWeekDays.toList()
    }
  }
}
