/*
 * Declares the persisted date of the last flexible update request.
 */
package cyvatix.flights.inappupdates.preferences

import io.denison.typedvalue.TypedValue
import org.threeten.bp.LocalDate

interface InAppUpdatesPreferences {
    val lastFlexibleUpdateRequestDate: TypedValue<LocalDate>
}
