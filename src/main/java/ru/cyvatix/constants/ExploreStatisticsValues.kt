package ru.cyvatix.constants

/** The dates of an explore query, as the statistics name them. */
enum class DatesType(val value: String) {
    /**
     * These strings are what the statistics receive. Renaming a constant changes nothing sent, but
     * changing a string changes the reported data.
     */
    ANYTIME("anytime"),
    DATES("dates"),
    WEEKENDS("weekends")
}

/** One way or there and back, as the statistics name them. */
enum class Direction(val value: String) {
    ONE_WAY("one-way"),
    ROUND_TRIP("round-trip")
}

/** A visa filter of the explore screens. */
enum class VisaSettings(val value: String) {
    WITHOUT_VISA("without-visa"),
    SCHENGEN("schengen")
}

/** Where a direction screen of explore was opened from. */
enum class DirectionSource(val value: String) {
    PRICE_MAP("pricemap"),
    LIST("list"),
    DEEPLINK("deeplink")
}

/** What changed the price map filters. */
enum class PriceMapFiltersReferrer(val value: String) {
    FILTERS("filters"),
    DEPARTURE_CITY("departure-city"),
    DATES("dates")
}
