/*
 * Shows a calendar date picker and forwards date taps, the one-way button and the price chart menu
 * item to CalendarPickerPresenter. Options from newInstance are read in onCreate and pushed into
 * the presenter before any view exists. onViewCreated then wires listeners and calls
 * onViewInitialized, after which the presenter drives the view through loadCalendar, selectDates
 * and the other CalendarPickerMvpView calls. Behaviour hangs on the integer calendarType: 3
 * switches to multiple selection, 1 and 4 show the one-way button, and on phones the legend stays
 * visible only for 0 and 1.
 */
package ru.cyvatix.screen.calendar.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import cyvatix.common.ui.util.MonkeySafeClickListener
import java.util.Date
import kotlinx.android.synthetic.main.calendar_picker_fragment.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.calendar.dependency.CalendarPickerComponent
import ru.cyvatix.screen.calendar.dependency.DaggerCalendarPickerComponent
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter
import ru.cyvatix.ui.fragment.BaseMvpFragment

class CalendarPickerFragment : BaseMvpFragment<CalendarPickerMvpView, CalendarPickerPresenter>(),
    CalendarPickerMvpView {

    private lateinit var component: CalendarPickerComponent
    /**
     * Copied from the arguments for setUpPhoneHeaderView; stays 0 until loadArgs runs or when
     * arguments are missing.
     */
    private var calendarType: Int = 0

    companion object {
        /**
         * Packs every option into the arguments Bundle under fixed keys that loadArgs reads back;
         * selectedDates is copied into an ArrayList because putStringArrayList takes only that
         * type.
         */
        @JvmStatic
        fun newInstance(
            calendarType: Int = 0,
            minAvailableDate: String? = null,
            currentDate: String? = null,
            returnEnabled: Boolean = false,
            withMinPrices: Boolean = false,
            returnDateToShow: String? = null,
            selectedDates: List<String> = emptyList(),
            requestCode: String? = null
        ): CalendarPickerFragment {
            val fragment = CalendarPickerFragment()
            val args = Bundle()
            args.putInt("extra_calendar_type", calendarType)
            args.putString("extra_min_available_date", minAvailableDate)
            args.putString("extra_current_date", currentDate)
            args.putBoolean("extra_return_enabled", returnEnabled)
            args.putBoolean("extra_with_min_prices", withMinPrices)
            args.putString("extra_return_date_to_show", returnDateToShow)
            args.putStringArrayList(
                "extra_selected_dates",
                ArrayList(selectedDates)
            )
            args.putString("extra_request_code", requestCode)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps its component and presenter across configuration changes
        // instead of being recreated.
        retainInstance = true
        // Order matters: the component must exist before the presenter is read from it, and
        // loadArgs calls the presenter, so it has to run last.
        createComponent()
        presenter = component.getCalendarPickerPresenter()
        loadArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): ViewGroup {
        return inflater.inflate(R.layout.calendar_picker_fragment, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so listeners are in place before the presenter starts updating the
        // view.
        presenter.onViewInitialized()
    }

    fun initView() {
        calendarPickerView.setOnDateSelectedListener { date -> presenter.dateSelected(date) }
        btnSelectOneWay.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onOneWayClicked()
            }
        })
        // Returning true marks the price chart item as handled; any other item id returns false.
        fapPriceChart.onItemSelected = {
            when (it.itemId) {
                R.id.action_price_chart -> {
                    presenter.onPriceChartClicked()
                    true
                }
                else -> false
            }

        }
        if (isPhone) {
            setUpPhoneHeaderView()
        }
    }

    override fun loadCalendar(
        calendarType: Int,
        firstCalendarDate: Date,
        lastCalendarDate: Date,
        currentDate: Date?,
        selectedDates: List<Date>,
        showFaq: Boolean,
        showPriceCalView: Boolean,
        calendarPricesModel: CalendarPricesModel,
        showPrices: Boolean,
        passengersCount: Int,
        returnEnabled: Boolean,
        scrollToCurrentMonth: Boolean
    ) {
        // The price chart button appears only when both showPrices and showPriceCalView are true.
        fapPriceChart.visibility = if (showPrices && showPriceCalView) View.VISIBLE else View.GONE

        calendarPickerView.init(
            minDate = firstCalendarDate,
            maxDate = lastCalendarDate,
            displayDatesOutsideMonth = false,
            showMinPrices = showPrices,
            passengersCount = passengersCount
        )

        // Type 3 lets several separate dates be picked; every other type picks a range.
        calendarPickerView.setSelectionMode(
            if (calendarType == 3) CalendarPickerView.SelectionMode.MULTIPLE
            else CalendarPickerView.SelectionMode.RANGE
        )

        selectDates(selectedDates)

        highlightDates(calendarPricesModel)

        // A current date wins when scrolling is requested; without one, the first calendar date is
        // used unless showFaq is set. With scrollToCurrentMonth false neither branch scrolls.
        when {
            (currentDate != null && scrollToCurrentMonth) -> goToSelectedDate(currentDate)
            (!showFaq && scrollToCurrentMonth) -> goToSelectedDate(firstCalendarDate)
        }

        if (calendarType == 1 || calendarType == 4) showOneWayButton()
        else hideOneWayButton()

        // For type 4 this scroll runs after the one above, so the first selected date ends up in
        // view.
        if (calendarType == 4 && selectedDates.isNotEmpty())
            goToSelectedDate(selectedDates[0])
    }

    /**
     * Needs appComponent() to be available; called from onCreate before the presenter is read.
     */
    fun createComponent() {
        component = DaggerCalendarPickerComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this@CalendarPickerFragment))
            .build()
    }

    @SuppressLint("WrongConstant")
    fun loadArgs() {
        // Without arguments the presenter receives none of these values and calendarType stays 0.
        if (arguments != null) {
            calendarType = arguments!!.getInt("extra_calendar_type")
            presenter.setCalendarType(calendarType)
            presenter.setRequestCode(arguments!!.getString("extra_request_code"))
            presenter.setMinDateString(arguments!!.getString("extra_min_available_date"))
            presenter.setSelectedDates(arguments!!
                .getStringArrayList("extra_selected_dates"))
            presenter.setCurrentDate(arguments!!.getString("extra_current_date"))
            presenter.setReturnEnabled(arguments!!.getBoolean("extra_return_enabled"))
            presenter.setWithMinPrices(
                arguments!!.getBoolean("extra_with_min_prices")
            )
            presenter.setReturnDate(arguments!!.getString("extra_return_date_to_show"))
        }
    }

    /**
     * Pushing the button down by the dimension offset gives showOneWayButton a start position to
     * animate back up to 0.
     */
    fun hideOneWayButton() {
        btnSelectOneWay.visibility = View.GONE
        btnSelectOneWay.translationY =
            resources.getDimension(R.dimen.without_return_button_translation)
    }

    /**
     * Animates translationY from its current value to 0; if it is already 0 the button simply
     * appears without visible motion.
     */
    fun showOneWayButton() {
        ObjectAnimator.ofFloat(
            btnSelectOneWay,
            View.TRANSLATION_Y,
            btnSelectOneWay.translationY,
            0f
        ).start()
        btnSelectOneWay.visibility = View.VISIBLE
    }

    /**
     * Returns the presenter already taken from the component in onCreate rather than building a
     * new one.
     */
    override fun createPresenter(): CalendarPickerPresenter {
        return presenter
    }

    /**
     * Clearing first makes the list replace the selection instead of adding to it; an empty list
     * leaves nothing selected.
     */
    override fun selectDates(selectedDates: List<Date>) {
        calendarPickerView.clearOldSelections()
        selectedDates.forEach { calendarPickerView.selectDate(it) }
    }

    override fun highlightDates(pricesModel: CalendarPricesModel) {
        calendarPickerView.setPriceData(pricesModel)
    }

    override fun clearCalendarPrices() {
        calendarPickerView.clearPrices()
    }

    override fun setHeaderTitle(@StringRes headerTitle: Int) {
        setTitle(headerTitle)
    }

    override fun updateCalendar() {
        calendarPickerView.update()
    }

    /**
     * A null date scrolls to today instead.
     */
    fun goToSelectedDate(firstCalendarDate: Date?) {
        if (firstCalendarDate != null) {
            calendarPickerView.scrollToDate(firstCalendarDate)
        } else calendarPickerView.scrollToDate(Date())
    }

    fun setUpPhoneHeaderView() {
        // Hides the legend for every calendarType except 0 and 1.
        if (calendarType != 0 && calendarType != 1) {
            legendView.visibility = View.GONE
        }
    }
}
