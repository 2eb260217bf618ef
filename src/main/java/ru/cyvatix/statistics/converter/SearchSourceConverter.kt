/*
 * Maps a search source tag to the label reported for that source. Both ".subscription" and
 * ".favorites" give "favourites", and "vsepoka" is the only tag matched without a leading dot.
 * Null or any unknown tag falls back to "search", so the result is never null.
 */
package ru.cyvatix.statistics.converter

object SearchSourceConverter : Converter<String?, String> {
    override fun convert(value: String?): String {
        return when (value) {
            ".shortcut" -> "shortcut"
            ".promo" -> "collections"
            ".widget" -> "widget"
            ".voice" -> "voice"
            ".bookings" -> "bookings"
            ".subscription", ".favorites" -> "favourites"
            ".url" -> "url"
            ".discover" -> "discovery"
            ".calendar" -> "calendar"
            ".weekend" -> "weekend"
            ".anywhere" -> "anywhere"
            ".pricemap" -> "pricemap"
            ".direct_flights_card" -> "direct-dates"
            ".nearest_dates_card" -> "alternative-dates"
            ".cheaper_route_card" -> "alternative-route"
            "vsepoka" -> "vsepoka"
            ".events" -> "events"
            ".history" -> "history"
            else -> "search"
        }
    }
}
