/*
 * Decides whether a travel document should trigger a renewal warning by comparing dates as epoch
 * milliseconds against a 90-day window. documentIsExpiring parses the "dd.MM.yyyy" birthday and
 * expiry strings, then checks the stated expiry and, for Russian documents, the 20th and 45th
 * birthdays through russianPassportIsExpiring, which builds those dates with
 * calculateBirthdayForAge and tests them with isExpiring.
 */
package ru.cyvatix.repositories.subscriptions

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.utils.DateUtils

object PassportValidator {

    fun documentIsExpiring(personalInfo: PersonalInfo, currentDate: Date, isRussian: Boolean): Boolean {
        // If the birthday does not parse, the result is false even when a stated expiry date falls
        // within the window.
        val birthdayDate = DateUtils.convertToDate(personalInfo.birthday, "dd.MM.yyyy") ?: return false
        val birthdayMills = birthdayDate.time
        val expirationDate = personalInfo.expirationDate?.let { DateUtils.convertToDate(it, "dd.MM.yyyy") }
        val expirationMills = expirationDate?.time
        val currentMills = currentDate.time
        val diff3Months = TimeUnit.DAYS.toMillis(90)
        // Because && binds tighter than ||, either clause alone gives true, and a missing expiry
        // date only skips the first check.
        return expirationMills != null &&
                isExpiring(expirationMills, currentMills, diff3Months) ||
                isRussian &&
                russianPassportIsExpiring(birthdayMills, currentMills, diff3Months)
    }

    fun russianPassportIsExpiring(birthdayMills: Long, currentMills: Long, warningDiffInMills: Long): Boolean {
        val twentyYearsAfterBirthday = calculateBirthdayForAge(birthdayMills, 20)
        // Only birthdays still ahead count: a 20th birthday 30 days away gives 30 ≤ 90, so true.
        if (twentyYearsAfterBirthday > currentMills) {
            if (isExpiring(twentyYearsAfterBirthday, currentMills, warningDiffInMills)) {
                return true
            }
        }
        val fortyfiveYearsAfterBirthday = calculateBirthdayForAge(birthdayMills, 45)
        if (fortyfiveYearsAfterBirthday > currentMills &&
                isExpiring(fortyfiveYearsAfterBirthday, currentMills, warningDiffInMills)) {
            return true
        }
        return false
    }

    fun calculateBirthdayForAge(birthdayMills: Long, ageInYears: Int): Long {
        val calendar = Calendar.getInstance().also {
            it.time = Date(birthdayMills)
            it.add(Calendar.YEAR, ageInYears)
        }
        return calendar.time.time
    }

    /**
     * The boundary is inclusive, and a past date gives a negative difference, which also counts as
     * expiring.
     */
    fun isExpiring(expMills: Long, currentMils: Long, warningDiffInMills: Long): Boolean {
        return (expMills - currentMils) <= warningDiffInMills
    }
}
