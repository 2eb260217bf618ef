/*
 * Groups the string keys that name explore parameters, covering budget, direction, visa and CIS
 * filters, city and country, departure choices, dates, duration, minimal price, error code and
 * several referrers. Values are readable space-separated labels, not identifiers, so each key's
 * spelling must be taken from this object rather than rebuilt from the constant name.
 */
package ru.cyvatix.constants

object ExploreParams {
    const val BUDGET = "Budget"
    const val DIRECTION = "Direction"
    const val SCHENGEN_VISA = "Schengen"
    const val DIRECT_FLIGHTS_ONLY = "Direct Flights Only"
    const val WEEKENDS_BUTTON = "Weekends Button"
    const val WITHOUT_CIS = "Without CIS"
    const val WITHOUT_VISA = "Without Visa"
    const val CITY = "City"
    const val COUNTRY = "Country"
    const val DEPARTURE_CITY = "Departure City"
    const val DEPARTURE_CITY_CHANGE = "Departure City Change"
    const val DEPARTURE_WEEK_DAYS = "Departure Week Days"
    const val PRICE_MAP_FILTERS_REFERRER = "Pricemap Filters Referrer"
    const val EUROTOURS_REFERRER = "Eurotrip Referrer"
    const val DIRECTION_CALENDAR_REFERRER = "Direction Calendar Referrer"
    const val DIRECTION_SOURCE = "Direction Source"
    const val WEEKENDS_REFERRER = "Weekends Referrer"
    const val DATES_VALUE = "Dates Value"
    const val DATES_CHANGE = "Dates Change"
    const val DATES_TYPE = "Dates Type"
    const val ANYWHERE_REFERRER = "Anywhere Referrer"
    /**
     * MIN_PRICE and ERROR_CODE use sentence case ("Minimal price", "Error code") while the keys
     * around them are title-cased, so the value cannot be inferred from the name.
     */
    const val MIN_PRICE = "Minimal price"
    const val ERROR_CODE = "Error code"
    const val DURATION_START_VALUE = "Duration Start Value"
    const val DURATION_END_VALUE = "Duration End Value"
    const val EVENT_DETAILS_REFERRER = "Event Details Referrer"
}
