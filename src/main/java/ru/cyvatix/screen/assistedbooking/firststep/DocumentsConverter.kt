/*
 * Converts between a stored PersonalInfo and the document screen's DocumentDetailsViewData, and
 * maps passenger type strings to the screen's enum. The two conversions are not exact inverses,
 * because only toPersonalInfo copies the document type.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.documents.view.DocumentDetailsView

object DocumentsConverter {
  fun toDocumentDetailViewData(personalInfo: PersonalInfo): DocumentDetailsViewData {
    return personalInfo.run {
      // The document type is always TRAVEL_DOCUMENT, whatever the record holds, and the flag after
      // expirationDate is true only when there is no expiration date.
      DocumentDetailsViewData(
        documentNumber,
        PersonalInfo.DocumentType.TRAVEL_DOCUMENT,
        firstName,
        lastName,
        secondName,
        // A stored document keeps no second name only when "no second name" was checked.
        secondName == null,
        birthday,
        expirationDate,
        expirationDate == null,
        sex,
        nationality,
        countryCode
      )
    }
  }

  /**
   * The view data's country name fills nationality, and the caller supplies userId.
   */
  fun toPersonalInfo(documentViewData: DocumentDetailsViewData, userId: String) = PersonalInfo.Builder()
    .userId(userId)
    .birthday(documentViewData.birthday)
    .nationality(documentViewData.countryName)
    .countryCode(documentViewData.countryCode)
    .documentNumber(documentViewData.documentNumber)
    .documentType(documentViewData.documentType)
    .expirationDate(documentViewData.expirationDate)
    .sex(documentViewData.gender)
    .firstName(documentViewData.firstName)
    .lastName(documentViewData.lastName)
    .secondName(documentViewData.secondName)
    .build()

  /**
   * Only the exact strings "child" and "infant" are matched; anything else, including "CHILDREN",
   * becomes ADULT.
   */
  fun convertPassengerType(passengerType: String): DocumentDetailsView.PassengerType {
    return when (passengerType) {
      "child" -> DocumentDetailsView.PassengerType.CHILDREN
      "infant" -> DocumentDetailsView.PassengerType.INFANT
      else -> DocumentDetailsView.PassengerType.ADULT
    }
  }
}
