/*
 * Holds stateless singleton converters that turn badges, baggage types, an assisted-booking
 * success flag and sort types into string labels for statistics. Each object does its work in a
 * single when or if inside convert, so callers need no setup and no call order. Missing values are
 * handled differently: BadgeConverter and SortingTypeConverter return null for anything unlisted,
 * ProposalTypesListConverter falls back to "regular", and BaggageTypeConverter and
 * AssistedStatusConverter always return a non-null string.
 */
package ru.cyvatix.statistics

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.sort.SortFactory
import ru.cyvatix.statistics.converter.Converter

object StatsConverters {
    /**
     * Unlisted badges such as Optimal and Kids yield null, so callers must allow for a missing
     * label. Some badges get different labels here than in ProposalTypesListConverter, for example
     * Fastest becomes "faster" here and "fastest" there.
     */
    object BadgeConverter : Converter<Badge, String?> {
        override fun convert(value: Badge): String? {
            return when (value) {
                Badge.Advert -> "promotion"
                Badge.Selected -> "personal_search"
                Badge.Favorite -> "subscription"
                Badge.Cheapest -> "cheapest"
                Badge.CheapestWithBaggage -> "cheapest_with_baggage"
                Badge.ComfortableStop -> "cheapest_transfer"
                Badge.ComfortableStopBags -> "cheapest_transfer_with_baggage"
                Badge.Direct -> "cheapest_direct"
                Badge.DirectWithBags -> "cheapest_direct_with_baggage"
                Badge.Fastest -> "faster"
                Badge.MorningEveningWay -> "full_day"
                Badge.Popular -> "Popular"
                Badge.PopularDirect -> "popular_direct"
                Badge.SightseeingLayover -> "walk"
                Badge.Convenient -> "most_comfortable"
                else -> null
            }
        }
    }

    object BaggageTypeConverter : Converter<BaggageInfo.Type?, String?> {
        /**
         * The return type narrows the interface's String? to a non-null String: a null type or any
         * unlisted type gives "unknown".
         */
        override fun convert(value: BaggageInfo.Type?): String {
            return when (value) {
                BaggageInfo.Type.BAGGAGE_INCLUDED -> "true"
                BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> "false"
                else -> "unknown"
            }
        }
    }

    object AssistedStatusConverter : Converter<Boolean, String?> {
        override fun convert(value: Boolean): String {
            return if (value) "successful" else "failed"
        }
    }

    object SortingTypeConverter : Converter<SortFactory.Type?, String?> {
        /**
         * A null sort type or any type not listed gives null rather than a default label.
         */
        override fun convert(value: SortFactory.Type?): String? {
            return when (value) {
                SortFactory.Type.ByArrival -> "arrival time"
                SortFactory.Type.ByArrivalOnReturn -> "return flight arrival time"
                SortFactory.Type.ByBadge -> "price best first"
                SortFactory.Type.ByDeparture -> "departure time"
                SortFactory.Type.ByDepartureOnReturn -> "return flight departure time"
                SortFactory.Type.ByDuration -> "duration"
                SortFactory.Type.ByPrice -> "price"
                SortFactory.Type.ByRating -> "rating"
                else -> null
            }
        }
    }

    /**
     * Converts the list element by element, keeping its order and size; a null list gives null. An
     * unlisted badge inside the list becomes "regular" rather than being dropped, so [Cheapest,
     * Favorite] gives ["cheapest", "regular"].
     */
    object ProposalTypesListConverter : Converter<List<Badge>?, List<String>?> {
        override fun convert(value: List<Badge>?): List<String>? {
            return value?.map { badge ->
                when (badge) {
                    Badge.Optimal -> "optimal"
                    Badge.Cheapest -> "cheapest"
                    Badge.Fastest -> "fastest"
                    Badge.Kids -> "kids"
                    Badge.Popular -> "popular"
                    Badge.PopularDirect -> "popular_direct"
                    Badge.Direct -> "cheapest_direct"
                    Badge.DirectWithBags -> "cheapest_direct_with_baggage"
                    Badge.ComfortableStop -> "cheapest_comfort_layover"
                    Badge.ComfortableStopBags -> "cheapest_comfort_layover_with_baggage"
                    Badge.Convenient -> "most_convenient"
                    Badge.SightseeingLayover -> "overday"
                    Badge.Selected -> "selected"
                    Badge.Advert -> "advert"
                    else -> "regular"
                }
            }
        }
    }
}
