package ru.cyvatix.statistics.converter

/**
 * The device's connection type ("wifi", "mobile", "none", …) as the events name it.
 */
object NetworkTypeConverter : Converter<String?, String> {
    override fun convert(value: String?): String = when (value) {
        "wifi" -> "WiFi"
        "mobile" -> "Cellular"
        // A missing or empty type counts as no connection. Unknown types pass through unchanged.
        null, "", "none" -> "No connection"
        else -> value
    }
}
