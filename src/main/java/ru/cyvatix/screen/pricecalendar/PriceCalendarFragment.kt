/*
 * Fragment that shows a price calendar with a search button and is driven by a presenter taken
 * from a Dagger component. The component is built in create from the params and the date callback.
 * The fragment therefore has to be made through create before onCreate runs, or reading the
 * lateinit component throws. The presenter sets up and refreshes the calendar and sets the button
 * state through the PriceCalendarView methods. Search clicks go back to it as actions.
 */
package ru.cyvatix.screen.pricecalendar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.ixdelia.ui.calendar.CalendarView
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import kotlinx.android.synthetic.main.fragment_anywhere_direction_calendar.*
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricecalendar.di.DaggerPriceCalendarComponent
import ru.cyvatix.screen.pricecalendar.di.PriceCalendarComponent
import ru.cyvatix.screen.pricecalendar.di.PriceCalendarModule
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams
import ru.cyvatix.ui.fragment.BaseMvpFragment

class PriceCalendarFragment :
    BaseMvpFragment<PriceCalendarView, PriceCalendarPresenter>(),
    PriceCalendarView {

    private lateinit var component: PriceCalendarComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps the component and presenter across configuration changes
        // instead of being rebuilt.
        retainInstance = true
        // The presenter comes from the component, and createPresenter only hands back this field.
        presenter = component.presenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_anywhere_direction_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are not handled here; they are passed to the presenter as an OnSearchClicked
        // action.
        view.findViewById<FrameLayout>(R.id.startSearchButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.viewActions.accept(PriceCalendarView.Action.OnSearchClicked)
            }
        })

        // The app bar loses its shadow while the calendar can still scroll
        view.findViewById<CalendarView>(R.id.calendarView).canCalendarScrollListener = { canScroll ->
            appBar.elevation = if (canScroll) {
                0f
            } else {
                // Once the calendar cannot scroll, the app bar gets the default elevation, read in
                // pixels and turned into a float.
                resources.getDimensionPixelSize(R.dimen.default_appbar_elevation).toFloat()
            }
        }
    }

    override fun createPresenter(): PriceCalendarPresenter {
        return presenter
    }

    override fun initCalendar(
        startDate: LocalDate,
        endDate: LocalDate,
        dateSelector: CalendarDateSelector,
        dayItemFactory: CalendarDayItemFactory<*, *>
    ) {
        // The selector and day item factory come from the presenter, so selection rules and day
        // styling are decided there.
        calendarView.init(
            startDate = startDate,
            endDate = endDate,
            calendarDateSelector = dateSelector,
            dayItemFactory = dayItemFactory
        )
    }

    override fun updateCalendar() {
        // requireView throws if there is no view, that is before onCreateView or after
        // onDestroyView.
        requireView().findViewById<CalendarView>(R.id.calendarView).update()
    }

    override fun setSearchEnabled(enabled: Boolean) {
        // Enabled text is plain white; disabled text uses the dimmed white_pct_40 color.
        if (enabled) {
            buttonTextView.setTextColor(Color.WHITE)
        } else {
            buttonTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_pct_40))
        }

        // The button's own enabled flag is set too, not just its text color.
        startSearchButton.isEnabled = enabled
    }

    override fun setSearchButtonText(text: String) {
        buttonTextView.text = text
    }

    companion object {
        /**
         * onDatesSelected gets a start date and a nullable end date. The params and this callback
         * reach the presenter only through PriceCalendarModule.
         */
        fun create(params: PriceCalendarParams, onDatesSelected: (startDate: LocalDate, endDate: LocalDate?) -> Unit) =
            PriceCalendarFragment().apply {
                component = DaggerPriceCalendarComponent.builder()
                    .appComponent(AppComponent.get())
                    .priceCalendarModule(PriceCalendarModule(params, onDatesSelected))
                    .build()
            }
    }
}
