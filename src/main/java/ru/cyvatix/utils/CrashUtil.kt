/*
 * Throws a deliberate RuntimeException when the personal data carries a fixed test name pair, so a
 * crash can be triggered from input.
 */
package ru.cyvatix.utils

import ru.cyvatix.db.objects.PersonalInfo

class CrashUtil {
    companion object {
        fun crashAppIfNeed(documentData: PersonalInfo?) {
            documentData?.let {
                val firstName = it.firstName.toLowerCase()
                val lastName = it.lastName.toLowerCase()
                // Matches the two names in either order after lowercasing; null data does nothing.
                if ((firstName == "crashme" && lastName == "please") || (firstName == "please" && lastName == "crashme")) {
                    throw RuntimeException("TEST CRASH")
                }
            }
        }
    }
}
