/*
 * Handles navigation for the calendar picker screen: going back, opening the price chart as a
 * modal bottom sheet, and showing the alert about a yesterday date through the current activity's
 * dialog delegate. Price chart parameters are not passed in but read from SearchParamsStorage
 * under the price-calendar search source.
 */
package ru.cyvatix.screen.calendar.router

import cyvatix.common.navigation.AppRouter
import org.threeten.bp.LocalDate
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.repositories.searching.SearchParamsStorage
import ru.cyvatix.screen.calendar.view.YesterdayAlertCalendarDialog
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.pricechart.PriceChartFragment
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.PriceChartSource
import javax.inject.Inject

class CalendarPickerRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val searchParamsStorage: SearchParamsStorage
) : BaseActivityRouter(activityProvider) {

    fun closeCalendarPicker() {
        goBack()
    }

    fun openPriceChart(isRoundtrip: Boolean) {
        val searchParams = searchParamsStorage.getSimpleSearchParams(SearchSource.PriceCalendar.searchParamsSource)
        // first() throws if the stored params have no segments; a second segment, when present,
        // supplies the return date, otherwise returnDate is null.
        val segment = searchParams.segments.first()
        val nextSegment = searchParams.segments.getOrNull(1)
        // A missing departure date falls back to today; stored dates are parsed with LocalDate's
        // default ISO format, so any other format throws.
        val priceChartParams = PriceChartParams(
            origin = segment.origin,
            destination = segment.destination,
            departureDate = segment.date?.let { LocalDate.parse(it) } ?: LocalDate.now(),
            returnDate = nextSegment?.date?.let { LocalDate.parse(it) },
            isRoundtrip = isRoundtrip,
            isDirectFilterApplied = false,
            source = PriceChartSource.DATEPICKER
        )
        appRouter.openModalBottomSheet(PriceChartFragment.create(priceChartParams))
    }

    fun showYesterdayAlert(negativeAction: () -> Unit) {
        // activity() may be null, and then no dialog is shown and negativeAction never runs.
        activity()?.dialogDelegate?.createDialog(
            YesterdayAlertCalendarDialog.Factory.create(
                negativeClick = negativeAction
            )
        )
    }
}
