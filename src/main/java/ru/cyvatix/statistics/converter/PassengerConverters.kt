/*
 * Converters that turn a passenger's birth date, document type and gender into the fixed strings
 * of the passengers statistics event. Each returns "unknown" for null, unparsable or unmapped
 * input.
 */
package ru.cyvatix.statistics.converter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.cyvatix.db.objects.PersonalInfo

/**
 * A passenger's birth date ("dd.MM.yyyy") as the age group of the passengers event: "adult"
 * (12 and older), "child" (2 to 11), "infant", or "unknown".
 */
object PassengerBirthdateConverter : Converter<String?, String> {
    override fun convert(value: String?): String {
        val birthday = value?.let {
            try {
                // Non-lenient parsing rejects dates such as 31.02.2000 instead of rolling them
                // over into March; any parse failure yields null and so "unknown".
                SimpleDateFormat("dd.MM.yyyy", Locale.US).apply { isLenient = false }.parse(it)
            } catch (e: Exception) {
                null
            }
        } ?: return "unknown"
        val birth = Calendar.getInstance().apply { time = birthday }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // Age is the difference in years, less one when this year's birthday, compared by day of
        // year, has not come yet. Example: born 15.06.2010 and checked on 01.03.2024 gives 14 - 1
        // = 13, so "adult".
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--
        return when {
            age >= 12 -> "adult"
            age >= 2 -> "child"
            else -> "infant"
        }
    }
}

object PassengerDocumentTypeConverter : Converter<PersonalInfo.DocumentType?, String> {
    override fun convert(value: PersonalInfo.DocumentType?): String = when (value) {
        PersonalInfo.DocumentType.PASSPORT -> "passport"
        PersonalInfo.DocumentType.TRAVEL_PASSPORT -> "travel passport"
        PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> "birth certificate"
        PersonalInfo.DocumentType.TRAVEL_DOCUMENT -> "travel document"
        else -> "unknown"
    }
}

object PassengerGenderConverter : Converter<PersonalInfo.Sex?, String> {
    override fun convert(value: PersonalInfo.Sex?): String = when (value) {
        PersonalInfo.Sex.MALE -> "male"
        PersonalInfo.Sex.FEMALE -> "female"
        else -> "unknown"
    }
}
