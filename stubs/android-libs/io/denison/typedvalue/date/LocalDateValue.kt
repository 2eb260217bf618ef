// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.date

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * A date stored as its ISO-8601 text (2020-12-31). An unset or unreadable value reads as
 * [defaultValue]; without one (null), as the current date at the time of reading.
 */
open class LocalDateValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: LocalDate? = null
) : TypedValue<LocalDate>(delegate, key, defaultValue) {

    private fun fallback(): LocalDate = defaultValue ?: LocalDate.now()

    override fun get(): LocalDate {
        val text = delegate.getString(key, "")
        if (text.isEmpty()) return fallback()
        return try {
            LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (e: DateTimeParseException) {
            fallback()
        }
    }

    override fun set(value: LocalDate) {
        delegate.putString(key, value.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }
}
