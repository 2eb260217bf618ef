package ru.cyvatix.screen.history.factory

import ru.cyvatix.db.objects.HistoryDbModel
import ru.cyvatix.db.objects.HistorySegmentDbModel
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.model.HistoryViewModelItem
import ru.cyvatix.utils.DateUtils
import javax.inject.Inject

/**
 * Turns the stored search history into the rows of the history list: city names instead of
 * codes, the flight dates, and whether the search is a complex route or already in the past.
 */
class HistoryViewModelFactory @Inject constructor(
    private val placesRepository: PlacesRepository
) {

    /**
     * Entries without segments are dropped, because toItem reads the first and last segment. The
     * order of the entries is kept.
     */
    fun toViewModel(items: List<HistoryDbModel>): HistoryViewModel =
        HistoryViewModel(items.filter { it.segments.isNotEmpty() }.map(::toItem))

    private fun toItem(item: HistoryDbModel): HistoryViewModelItem {
        val segments = item.segments
        val isComplex = isComplex(segments)
        // A one-way or return trip is shown as origin - destination; a complex route lists the
        // cities in flight order.
        val iatas = if (isComplex) {
            // Every origin plus the last destination. For example, A→B, B→C, C→D gives A, B, C, D.
            segments.map { it.origin } + segments.last().destination
        } else {
            // For a return trip only the first leg's cities are listed, because the second leg is
            // the same route reversed.
            listOf(segments.first().origin, segments.first().destination)
        }
        // isOutdated depends only on the first segment's date, whatever the later legs are.
        return HistoryViewModelItem(
            databaseItemId = item.id,
            serverItemId = item.serverId,
            places = iatas.map(::cityName),
            dates = segments.map { it.date },
            price = item.price,
            tripClass = item.tripClass,
            isOutdated = DateUtils.isDateBeforeDateShiftLine(segments.first().date),
            isComplex = isComplex,
            passengers = item.passengers
        )
    }

    /**
     * Anything but a one-way trip or a return on the same route.
     */
    private fun isComplex(segments: List<HistorySegmentDbModel>): Boolean = when (segments.size) {
        1 -> false
        // Two segments count as a return only when the second exactly reverses the first. A→B, B→A
        // is simple; A→B, B→C is complex.
        2 -> segments[1].origin != segments[0].destination || segments[1].destination != segments[0].origin
        else -> true
    }

    /**
     * The city's name, or the code itself when the places database doesn't know it.
     */
    private fun cityName(iata: String): String =
        try {
            placesRepository.getCityNameForIataSync(iata)
        } catch (e: Exception) {
            // Any exception from the lookup falls back to the code, so one unknown place never
            // drops the whole row.
            iata
        }
}
