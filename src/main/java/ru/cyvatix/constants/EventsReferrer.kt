/*
 * Three events referrers, each carrying its string form in value.
 */
package ru.cyvatix.constants

enum class EventsReferrer(val value: String) {
    EXPLORE("explore"),
    MAP("events-map"),
    LIST("events-list"),
}
