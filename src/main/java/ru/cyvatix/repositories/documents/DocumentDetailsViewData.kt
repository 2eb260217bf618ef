package ru.cyvatix.repositories.documents

import ru.cyvatix.db.objects.PersonalInfo

data class DocumentDetailsViewData(
    var documentNumber: String? = null,
    var documentType: PersonalInfo.DocumentType = PersonalInfo.DocumentType.NAN,
    var firstName: String? = null,
    var lastName: String? = null,
    var secondName: String? = null,
    var noSecondName: Boolean = false,
    var birthday: String? = null,
    var expirationDate: String? = null,
    var withoutExpirationDate: Boolean = false,
    var gender: PersonalInfo.Sex = PersonalInfo.Sex.UNDEFINED,
    var countryName: String? = null,
    var countryCode: String? = null
) {
    /**
     * String?.equals with ignoreCase treats two nulls as equal, but null and "" as different. Only
     * secondName goes through equalsNullable, so only there do null and "" match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DocumentDetailsViewData) {
            return (this.documentNumber.equals(other.documentNumber, true)
                && this.documentType == other.documentType
                && this.firstName.equals(other.firstName, true)
                && this.lastName.equals(other.lastName, true)
                && this.secondName.equalsNullable(other.secondName)
                && this.birthday == other.birthday
                && this.expirationDate == other.expirationDate
                && this.withoutExpirationDate == other.withoutExpirationDate
                && this.gender == other.gender
                && this.countryName.equals(other.countryName, true)
                && this.countryCode.equals(other.countryCode, true))
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Lowercasing here matches the case-insensitive comparisons in equals.
        var result = documentNumber?.toLowerCase()?.hashCode() ?: 0
        result = 31 * result + documentType.hashCode()
        result = 31 * result + (firstName?.toLowerCase()?.hashCode() ?: 0)
        result = 31 * result + (lastName?.toLowerCase()?.hashCode() ?: 0)
        // Null hashes to 0 and "" also hashes to 0, which matches equalsNullable treating the two
        // as the same.
        result = 31 * result + (secondName?.toLowerCase()?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + withoutExpirationDate.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + (countryName?.toLowerCase()?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.toLowerCase()?.hashCode() ?: 0)
        return result
    }

    // Null and empty count as the same value; otherwise compares ignoring case
    fun String?.equalsNullable(other: String?) =
        if (isNullOrEmpty() && other.isNullOrEmpty()) true
        else this.equals(other, true)
}
