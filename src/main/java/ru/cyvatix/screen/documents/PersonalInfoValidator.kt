/*
 * Holds stateless checks for the personal and document fields of a passenger form. Each check
 * returns false rather than throwing. Dates are parsed as dd.MM.yyyy, and any parse failure,
 * including null, counts as invalid. Name and number rules switch on the document type, and travel
 * passports accept only Latin letters in names.
 */
package ru.cyvatix.screen.documents

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import ru.cyvatix.db.objects.PersonalInfo.DocumentType
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType

object PersonalInfoValidator {

    fun isBirthdayValid(birthday: String?, passengerType: PassengerType?): Boolean {
        return try {
            val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val birthdayDate = LocalDate.parse(birthday, dateFormatter)
            val currentDate = LocalDate.now()

            // Dates before 1900 or later than today are rejected before the age bands are checked.
            if (birthdayDate.year < 1900 || currentDate.compareTo(birthdayDate) < 0) {
                false
            } else when (passengerType) {
                // yearsUntil counts whole years. Someone turning 12 today gets 12 and is an ADULT;
                // one day earlier they get 11 and fall in CHILDREN. A null type accepts any
                // plausible date.
                PassengerType.ADULT -> birthdayDate.yearsUntil(currentDate) >= 12
                PassengerType.CHILDREN -> birthdayDate.yearsUntil(currentDate) in (2 until 12)
                PassengerType.INFANT -> birthdayDate.yearsUntil(currentDate) in (0 until 2)
                else -> true
            }
        } catch (ex: Throwable) {
            // Catching Throwable turns null input, wrong format or impossible dates like 31.02
            // into false.
            false
        }
    }

    fun isExpirationDateValid(expirationDate: String?): Boolean {
        return try {
            val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val expDate = LocalDate.parse(expirationDate, dateFormatter)
            // A document expiring today still passes, since equal dates compare as 0.
            expDate.year >= 1900 && expDate.compareTo(LocalDate.now()) >= 0
        } catch (ex: Throwable) {
            false
        }
    }

    fun isFirstNameValid(firstName: String?, documentType: DocumentType): Boolean {
        // A null name fails. The limits are 1 to 24 characters for first names, 1 to 29 for last
        // names and 2 to 29 for second names, counted in UTF-16 units.
        return firstName?.let { it.length in 1..24 && it.isNameValid(documentType) } ?: false
    }

    fun isLastNameValid(lastName: String?, documentType: DocumentType): Boolean {
        return lastName?.let { it.length in 1..29 && it.isNameValid(documentType) } ?: false
    }

    fun isSecondNameValid(secondName: String?, documentType: DocumentType): Boolean {
        return secondName?.let { it.length in 2..29 && it.isNameValid(documentType) } ?: false
    }

    /**
     * An empty string passes this loop, so the callers' length checks are what reject empty names.
     */
    fun String.isNameValid(documentType: DocumentType): Boolean {
        for (char in this) {
            val valid = if (documentType == DocumentType.TRAVEL_PASSPORT) {
                char.isLatinLetter()
            } else {
                // Allows any Unicode letter, hyphen or en dash, and Unicode space separators such
                // as a non-breaking space; tabs fail.
                char.isLetter() || char.isDash() || Character.isSpaceChar(char)
            }
            if (!valid) return false
        }
        return true
    }

    /**
     * ASCII only, so Cyrillic or accented letters fail.
     */
    fun Char.isLatinLetter() : Boolean = (this in 'A'..'Z') || (this in 'a'..'z')


    fun isDocumentNumberValid(documentNumber: String?, documentType: DocumentType): Boolean {
        return if (documentNumber.isNullOrBlank()) {
            false
        } else when (documentType) {
            // \d matches only ASCII digits by default, so this accepts exactly 9 or 10 of 0 to 9.
            DocumentType.PASSPORT -> Regex("""^\d{9,10}$""").matches(documentNumber)
            DocumentType.TRAVEL_PASSPORT -> Regex("""^[0-9A-Za-z]{6,14}$""").matches(documentNumber)
            DocumentType.BIRTH_CERTIFICATE -> Regex(
                """^[IVX]*[А-Яа-яa-zA-Z]{2,8}\d{6}$"""
            ).matches(documentNumber)
            else -> documentNumber.all {
                // Char.isDigit accepts any Unicode digit here, unlike the ASCII-only regex
                // branches.
                it.isLatinLetter() || it.isDigit() || Character.isSpaceChar(it)
            }
        }
    }

    /**
     * ChronoUnit.YEARS truncates toward zero, so partial years are dropped.
     */
    fun LocalDate.yearsUntil(end: LocalDate): Long = until(end, ChronoUnit.YEARS)

    /**
     * Accepts both the ASCII hyphen and the en dash.
     */
    fun Char.isDash() = this == '-' || this == '–'
}
