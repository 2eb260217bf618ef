/*
 * Opens the search form's follow-up screens through AppRouter: the searching screen on the Search
 * tab, a bottom sheet for passengers and trip class, calendar overlays for departure, return and
 * open-jaw dates, and airport pickers for origin and destination. Each calendar and picker screen
 * receives the caller's requestCode unchanged. showSearchingScreen and
 * showPassengersAndTripClassView first check activity() from BaseActivityRouter and do nothing
 * when it is null. The calendar and picker methods open their overlays without that check.
 */
package ru.cyvatix.screen.searchform.rootsearchform.router

import androidx.annotation.UiThread
import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.AirportPickerType
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.SelectAirportFragment
import ru.cyvatix.screen.calendar.view.CalendarPickerFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searchform.passtripclass.view.PassengersAndTripClassFragment
import ru.cyvatix.screen.searchform.rootsearchform.model.PassengersAndTripClassModel
import ru.cyvatix.screen.searching.OnNewSearchHandler
import ru.cyvatix.screen.searching.SearchingFragmentFactory

class SearchFormRouter @Inject constructor(
        activityProvider: BaseActivityProvider,
        private val appRouter: AppRouter
) : BaseActivityRouter(activityProvider) {

    /**
     * If the current screen implements OnNewSearchHandler, it is told to run a new search in
     * place. Otherwise the Search tab's back stack is cleared first and a fresh searching fragment
     * is opened on it, so the new searching screen does not sit above older Search tab screens.
     */
    fun showSearchingScreen() {
        activity() ?: return
        val currentScreen = appRouter.currentScreen()

        if (currentScreen is OnNewSearchHandler) {
            currentScreen.onNewSearch()
        } else {
            appRouter.clearTabBackStack(SearchTab)
            appRouter.openScreen(SearchingFragmentFactory.createFragment(), SearchTab, false)
        }
    }

    /**
     * Evaluates to null without opening anything when there is no activity, because the sheet
     * title is read through the activity's string resources.
     */
    fun showPassengersAndTripClassView(passengersAndTripClassModel: PassengersAndTripClassModel) =
            activity()?.let { activity ->
                appRouter.openModalBottomSheet(
                        PassengersAndTripClassFragment.create(passengersAndTripClassModel),
                        activity.getString(R.string.pass_and_class)
                )
            }

    @UiThread
    fun showSimpleSearchDepartureCalendarScreen(
            returnDateString: String?,
            departDate: String?,
            selectedDates: List<String>,
            returnEnabled: Boolean,
            withMinPrices: Boolean,
            requestCode: String
    ) {
        // The departure date is passed as currentDate, and no minimum available date is given.
        val fragment = CalendarPickerFragment.newInstance(
                0,
                currentDate = departDate,
                returnEnabled = returnEnabled,
                withMinPrices = withMinPrices,
                returnDateToShow = returnDateString,
                selectedDates = selectedDates,
                requestCode = requestCode
        )
        appRouter.openOverlay(fragment)
    }

    @UiThread
    fun showSimpleSearchReturnCalendarScreen(
            minAvailableDate: String?,
            returnDateString: String?,
            currentDate: String?,
            selectedDates: List<String>,
            returnEnabled: Boolean,
            withMinPrices: Boolean,
            requestCode: String
    ) {
        // These arguments are positional, so their order has to keep matching the parameter order
        // of CalendarPickerFragment.newInstance.
        val fragment = CalendarPickerFragment.newInstance(
                1,
                minAvailableDate,
                currentDate,
                returnEnabled,
                withMinPrices,
                returnDateString,
                selectedDates,
                requestCode
        )
        appRouter.openOverlay(fragment)
    }

    @UiThread
    fun showOpenJawSearchCalendarScreen(
            minAvailableDate: String?,
            selectedDates: List<String>,
            currentDate: String?,
            requestCode: String
    ) {
        // Return selection and minimum prices are switched off here whatever the caller wants, and
        // no return date to show is passed.
        val fragment = CalendarPickerFragment.newInstance(
                3,
                minAvailableDate,
                currentDate,
                returnEnabled = false,
                withMinPrices = false,
                selectedDates = selectedDates,
                requestCode = requestCode
        )
        appRouter.openOverlay(fragment)
    }

    // Picker type 302 is the origin picker, 301 the destination picker
    fun openOriginAirportPickerScreen(requestCode: String?) = showAirportPicker(
            AirportPickerType.TYPE_ORIGIN, requestCode)


    fun openDestinationAirportPickerScreen(requestCode: String?) = showAirportPicker(
            AirportPickerType.TYPE_DESTINATION, requestCode)

    /**
     * Closes the bottom sheet that showPassengersAndTripClassView opened.
     */
    fun closePassengersAndTripClassView() = appRouter.closeModalBottomSheet()

    /**
     * Derives the allowed place types from the picker type, then opens SelectAirportFragment as an
     * overlay with the type, those place types and the request code.
     */
    fun showAirportPicker(pickerType: Int, requestCode: String?) {
        val placesTypes = createPlacesTypes(pickerType)
        val fragment = SelectAirportFragment.newInstance(pickerType, placesTypes, requestCode)
        appRouter.openOverlay(fragment)
    }

    /**
     * Origin pickers offer airports and cities only. Destination pickers and any other picker type
     * also offer countries.
     */
    fun createPlacesTypes(pickerType: Int): Array<String> {
        return when (pickerType) {
            AirportPickerType.TYPE_DESTINATION -> {
                arrayOf("airport", "city", "country")
            }
            AirportPickerType.TYPE_ORIGIN -> {
                arrayOf("airport", "city")
            }
            else -> {
                arrayOf("airport", "city", "country")
            }
        }
    }
}
