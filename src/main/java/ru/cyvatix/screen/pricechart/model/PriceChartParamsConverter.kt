/*
 * Maps price chart parameters to the calendar request, screen header and initial selection, turns
 * that selection into its view model once a price is known, and rebuilds search parameters for
 * newly picked dates.
 */
package ru.cyvatix.screen.pricechart.model

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.api.min_prices.`object`.PriceCalendarRequestParams
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionState
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel

/**
 * The direct flag comes from the caller, not from isDirectFilterApplied, and the last argument is
 * true only for one-way trips.
 */
fun PriceChartParams.toRequestParams(isDirect: Boolean): PriceCalendarRequestParams =
    PriceCalendarRequestParams(
        origin,
        destination,
        isDirect,
        0,
        31,
        1,
        !isRoundtrip
    )

fun SearchParams.withNewDates(
    departureDate: LocalDate,
    returnDate: LocalDate?
): SearchParams {
    // first() throws NoSuchElementException when there are no segments, and only the first
    // segment's endpoints are kept.
    val firstOrigin = segments.first().origin
    val firstDestination = segments.first().destination

    val segments = mutableListOf<Segment>()
    segments += Segment().apply {
        origin = firstOrigin
        destination = firstDestination
        date = departureDate.format(DateTimeFormatter.ISO_DATE)
    }
    // A return date adds a second leg with origin and destination swapped, so any further segments
    // of the original search are dropped.
    if (returnDate != null) {
        segments += Segment().apply {
            origin = firstDestination
            destination = firstOrigin
            date = returnDate.format(DateTimeFormatter.ISO_DATE)
        }
    }

    // Every other field is copied from this search, and only the segments are replaced.
    return SearchParams.Builder()
        .copyFromExistedSearchParams(this)
        .segments(segments)
        .build()
}

fun PriceChartParams.toScreenViewModel(
    placeNameProvider: (iataCode: String) -> String,
    passengersCountHint: String?
): ScreenViewModel =
    ScreenViewModel(
        placeNameProvider(origin),
        placeNameProvider(destination),
        isRoundtrip,
        passengersCountHint
    )

fun PriceChartParams.toSelectionState(): SelectionState {
    val departure = departureDate
    // Round trips without a return date default to three days after departure
    val `return` =
        if (isRoundtrip) (returnDate ?: departureDate.plusDays(3L))
        else null

    // One-way trips always get a null return date even when returnDate is set; a round trip
    // departing on the 10th with no return date gets the 13th.
    return SelectionState(
        departureDate = departure,
        returnDate = `return`,
        isDirect = isDirectFilterApplied
    )
}

fun SelectionState.toSelectionViewModel(formattedPrice: String?): SelectionViewModel =
    SelectionViewModel(
        departureDate,
        returnDate,
        isDirect,
        formattedPrice
    )
