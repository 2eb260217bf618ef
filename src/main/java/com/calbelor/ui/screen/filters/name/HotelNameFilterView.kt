/*
 * Renders the hotel-name filter row in one of two states and exposes its clicks to the presenter.
 * The presenter's view model drives bindTo: NotInitialized dims the text and icon and disables the
 * row, while Initialized shows the chosen name, the clear button and a tinted search icon. The
 * companion create inflates the layout and attaches a Dagger component, which createPresenter
 * later reads, so a view inflated any other way has no component when its presenter is created.
 */
package com.calbelor.ui.screen.filters.name

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import cyvatix.common.mvp.view.layout.MvpLinearLayout
import cyvatix.common.ui.util.getColor
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_hotel_name.view.*

class HotelNameFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpLinearLayout<HotelNameFilterContract.View, HotelNameFilterPresenter>(context, attrs),
    HotelNameFilterContract.View {

    // Lateinit: reading it in createPresenter before create assigns it throws
    // UninitializedPropertyAccessException.
    lateinit var component: HotelNameFilterComponent

    private val notInitializedAlpha =
        context.getFloatDimension(R.dimen.hl_disabled_alpha)
    private val initializedAlpha =
        context.getFloatDimension(R.dimen.hl_enabled_alpha)

    override fun clearClicks(): Observable<Unit> = clearButton.singleClicks()

    override fun viewClicks(): Observable<Unit> = singleClicks()

    override fun bindTo(viewModel: HotelNameFilterViewModel) = when (viewModel) {
        is HotelNameFilterViewModel.NotInitialized -> bindToNotInitialized()
        is HotelNameFilterViewModel.Initialized -> bindToInitialized(viewModel)
    }

    private fun bindToNotInitialized() {
        hotelNameView.alpha = notInitializedAlpha
        searchIconView.alpha = notInitializedAlpha
        isEnabled = false
    }

    private fun bindToInitialized(viewModel: HotelNameFilterViewModel.Initialized) {
        hotelNameView.text = viewModel.hotelName
        hotelNameView.alpha = initializedAlpha
        // An empty name counts as no selection, so the clear button hides and the icon takes the
        // secondary text colour instead of the accent.
        val hasName = viewModel.hotelName.isNotEmpty()
        clearButton.isVisible = hasName
        searchIconView.setColorFilter(getColor(if (hasName) R.color.hl_accent else R.color.hl_text_secondary))
        searchIconView.alpha = initializedAlpha
        isEnabled = true
    }

    override fun createPresenter(): HotelNameFilterPresenter = component.presenter()

    // While the row is disabled, every intercepted touch shows the error toast. The result still
    // comes from the default handling, so this check never consumes the event itself.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): HotelNameFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.hl_item_filter_hotel_name, parent, false) as HotelNameFilterView
            view.component = DaggerHotelNameFilterComponent.factory().create(filtersComponent)
            return view
        }
    }
}
