package cyvatix.common.util

import android.util.Patterns

/**
 * Format checks of contact details entered by the user.
 */
object ContactsUtil {

    private const val MIN_PHONE_DIGITS = 7
    private const val MAX_PHONE_DIGITS = 15

    fun isValidEmail(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * An international number: an optional leading "+", then digits that may be grouped with
     * spaces, dashes or brackets; 7 to 15 digits in all (the E.164 maximum).
     */
    fun isValidPhoneNumber(phone: String): Boolean {
        val trimmed = phone.trim()
        // After an optional "+" the number must start with a digit; letters and dots fail. "+7
        // (912) 345-67-89" has 11 digits, so it is valid.
        if (!trimmed.matches(PHONE_CHARS)) return false
        val digits = trimmed.count { it.isDigit() }
        return digits in MIN_PHONE_DIGITS..MAX_PHONE_DIGITS
    }

    private val PHONE_CHARS = Regex("^\\+?[0-9][0-9 ()\\-]*$")
}
