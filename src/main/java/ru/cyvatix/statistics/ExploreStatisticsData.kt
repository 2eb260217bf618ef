/*
 * A plain mutable holder of search parameters such as dates, places, trip length, budget,
 * direction and visa options. Every field has a default, so a new instance can be filled one field
 * at a time. The only logic is the budget setter.
 */
package ru.cyvatix.statistics

import ru.cyvatix.constants.DatesType
import ru.cyvatix.constants.Direction
import ru.cyvatix.constants.VisaSettings

class ExploreStatisticsData {

    var datesType = DatesType.ANYTIME
    var country: String = ""
    var city: String = ""
    var numDaysMin = 1
    var numDaysMax = 10
    var budget: String? = "any"
        set(value) {
            // A null assignment is stored as "any", so budget never reads as null even though its
            // type is nullable.
            field = value ?: "any"
        }
    var direction = Direction.ONE_WAY
    var visaSettings: List<VisaSettings> = listOf()
    var departureWeekDays: List<String> = listOf()
    var cities: List<String> = listOf()
    var countries: List<String> = listOf()
    var errorCode = 200

    var startDate: String? = null
    var endDate: String? = null
    var departureCityChange = false
    var datesChange = false
    var datesValue: String? = null
    var withoutVisa = false
    var minPrice = 0
    var durationStart: Int? = null
    var durationEnd: Int? = null
    var withoutCIS = false
    var departureCity: String? = null
    var schengenVisa = false
    var directFlightsOnly = false
}
