/*
 * A sealed set of suggestion payloads, so a `when` over ResultsSuggestion can cover every variant
 * without an else branch. Each variant only carries data, such as price differences, dates,
 * coordinates or schedules.
 */
package ru.cyvatix.screen.results.tips.model

import java.util.Date

import org.threeten.bp.LocalDate

import ru.cyvatix.repositories.alternativeflights.model.AlternativeFlight
import ru.cyvatix.repositories.results.directflights.DirectTicketsSchedule

sealed class ResultsSuggestion {
    /**
     * returnDates is nullable while departDates is not, so readers must handle a missing return
     * list.
     */
    class DirectDatesSuggestion(val departDates: List<Date>, val returnDates: List<Date>?) : ResultsSuggestion()
    class CheaperRouteSuggestion(
        val initialOrigin: String,
        val initialDestination: String,
        val priceDiff: Long,
        val flight: AlternativeFlight,
    ) : ResultsSuggestion()

    class CheaperDatesSuggestion(
        val priceDiff: Long,
        val date: LocalDate,
    ) : ResultsSuggestion()

    class HotelsSeacrhSuggestion(
        val cityName: String,
        val latitude: Double,
        val longitude: Double,
    ) : ResultsSuggestion()

    /**
     * Only this variant is a data class, so it alone gets value equality, hashCode and copy.
     */
    data class DirectFlightsSuggestion(
        val schedules: List<DirectTicketsSchedule>,
    ) : ResultsSuggestion()
}
