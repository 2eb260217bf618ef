/*
 * Lists the places a search can start from. Each entry carries a params-source tag, a referring
 * screen name and an optional direction referrer, which is empty unless given. Most entries are
 * singletons; the Anywhere variants take their tag at construction.
 */
package ru.cyvatix.constants

abstract class SearchSource(
    val searchParamsSource: String,
    val referringScreen: String,
    val directionReferrer: String = ""
) {

    /**
     * SettingsCurrency reuses this ".search" tag but reports a different referring screen.
     */
    object SearchForm : SearchSource(".search", "search")
    object Voice : SearchSource(".voice", "search") {
        /**
         * Only Voice overrides toString here, returning the shared constant instead of the default
         * object text.
         */
        override fun toString(): String = SEARCH_SOURCE_VOICE_NAME
    }

    object PriceMap : SearchSource(".pricemap", "discover")
    /**
     * The three Anywhere variants share the "discover" screen and differ only in direction
     * referrer, so equal sources compare equal within one variant.
     */
    data class AnywhereAllPrices(val source: String) : SearchSource(source, "discover", "all_prices")
    data class AnywhereBestOffer(val source: String) : SearchSource(source, "discover", "best_offer")
    data class AnywhereDirectionCalendar(val source: String) : SearchSource(source, "discover", "calendar")

    object Vsepoka : SearchSource("vsepoka", "vsepoka")
    object Weekend : SearchSource(".weekend", "weekend")
    object Events : SearchSource(".events", "events")
    object Eurotrip : SearchSource(".eurotrip", "eurotrip")

    object ExploreSubscription : SearchSource(".subscription", "discover")
    object Subscriptions : SearchSource(".favorites", "favourites")
    object History : SearchSource(".history", "history")
    object Widget : SearchSource(".widget", "widget")
    object PriceCalendar : SearchSource(".calendar", "price calendar")
    /**
     * "search" as the screen is shared with SearchForm and Voice.
     */
    object URL : SearchSource(".url", "search")

    object DirectFlightsCard : SearchSource(".direct_flights_card", "results")
    object CheaperRouteCard : SearchSource(".cheaper_route_card", "results")
    object NearestDatesCard : SearchSource(".nearest_dates_card", "results")

    object Shortcut : SearchSource(".shortcut", "shortcut")

    object SettingsCurrency : SearchSource(".search", "settings_currency")

    companion object {
        const val SEARCH_SOURCE_VOICE_NAME = "voice"
    }
}
