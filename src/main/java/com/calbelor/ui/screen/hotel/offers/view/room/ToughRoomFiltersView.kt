/*
 * Shows a list item that fills the parent's visible height and whose reset button sends
 * OffersUiAction.OnResetFiltersClick to a relay it shares with the offers screen. create inflates
 * the layout, sizes it and sets the relay, then bindTo attaches the click listener, so create must
 * run before any click.
 */
package com.calbelor.ui.screen.hotel.offers.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class ToughRoomFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    ItemView<ListItem.ToughFiltersListItem> {

    /**
     * Set only in create, and read when the button is clicked, so a click before create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiActions: PublishRelay<OffersUiAction>

    /**
     * Ignores the model's contents, and each bind replaces the button's previous listener.
     */
    override fun bindTo(model: ListItem.ToughFiltersListItem) {
        findViewById<TextView>(R.id.resetFiltersButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(OffersUiAction.OnResetFiltersClick)
            }
        })
    }

    companion object {
        fun create(
            parent: ViewGroup,
            uiActions: PublishRelay<OffersUiAction>
        ): ToughRoomFiltersView {
            val layoutInflater = parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast needs this class at the layout's root, and passing false leaves attaching
            // the view to the list.
            val view = layoutInflater.inflate(
                R.layout.hl_offers_tough_filters,
                parent,
                false
            ) as ToughRoomFiltersView
            // The view fills the parent's visible height
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parent.height - parent.paddingTop - parent.paddingBottom
            )
            // The height is read from the parent once, here, so a 1000 px parent with 40 px top
            // and bottom padding gives 920 px.
            view.uiActions = uiActions
            return view
        }
    }
}
