// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.date

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * A date and time stored as its ISO-8601 text (2020-12-31T23:59:59.123). An unset or unreadable
 * value reads as [defaultValue]; without one (null), as the current date and time at the time of
 * reading.
 */
open class LocalDateTimeValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: LocalDateTime? = null
) : TypedValue<LocalDateTime>(delegate, key, defaultValue) {

    private fun fallback(): LocalDateTime = defaultValue ?: LocalDateTime.now()

    override fun get(): LocalDateTime {
        val text = delegate.getString(key, "")
        if (text.isEmpty()) return fallback()
        return try {
            LocalDateTime.parse(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (e: DateTimeParseException) {
            fallback()
        }
    }

    override fun set(value: LocalDateTime) {
        delegate.putString(key, value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
    }
}
