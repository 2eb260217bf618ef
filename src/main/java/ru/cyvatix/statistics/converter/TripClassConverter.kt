package ru.cyvatix.statistics.converter

/**
 * Trip class codes as the events name them: "Y" economy, "C" business; others as they are.
 */
object TripClassConverter : Converter<String?, String> {
    /**
     * Null becomes an empty string here, not "unknown".
     */
    override fun convert(value: String?): String = when (value) {
        "Y" -> "economy"
        "C" -> "business"
        else -> value.orEmpty()
    }
}
