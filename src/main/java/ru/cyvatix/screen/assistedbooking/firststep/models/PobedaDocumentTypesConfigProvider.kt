/*
 * Computes the allowed document types for one passenger from the nationality code, the passenger
 * type, and two route flags fixed at construction. getConfig branches first on the nationality,
 * then on the route flags, then on whether the passenger is ADULT. The list order matters because
 * DocumentTypesConfig takes its first element as the default type.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.documents.view.DocumentDetailsView

internal class PobedaDocumentTypesConfigProvider(
    private val passengerType: DocumentDetailsView.PassengerType,
    private val isFlightInsideRussia: Boolean,
    private val isFlightBetweenRussiaAndKazakhstan: Boolean,
) : DocumentTypesConfigProvider {
    override fun getConfig(nationality: String): DocumentTypesConfig {
        // This is true only when nationality equals "RU" exactly; the comparison is
        // case-sensitive, so "ru" falls to the else branch.
        val isRussianFlight = nationality == "RU"
        val availableDocumentTypes = when {
            isRussianFlight -> {
                // Either route flag enables the internal document list. For example, an RU adult
                // with only isFlightBetweenRussiaAndKazakhstan set gets PASSPORT first, so
                // PASSPORT becomes the default.
                if (isFlightInsideRussia || isFlightBetweenRussiaAndKazakhstan) {
                    if (passengerType == DocumentDetailsView.PassengerType.ADULT) {
                        listOf(
                            PersonalInfo.DocumentType.PASSPORT,
                            PersonalInfo.DocumentType.TRAVEL_PASSPORT,
                            PersonalInfo.DocumentType.BIRTH_CERTIFICATE,
                        )
                    } else {
                        // Non-adult RU passengers default to BIRTH_CERTIFICATE, with
                        // TRAVEL_PASSPORT as the alternative.
                        listOf(
                            PersonalInfo.DocumentType.BIRTH_CERTIFICATE,
                            PersonalInfo.DocumentType.TRAVEL_PASSPORT,
                        )
                    }
                } else {
                    // RU passengers with neither route flag set get only TRAVEL_PASSPORT, whatever
                    // their passenger type.
                    listOf(PersonalInfo.DocumentType.TRAVEL_PASSPORT)
                }
            }
            else -> {
                // Non-RU adults may use only TRAVEL_DOCUMENT, while other non-RU passengers
                // default to BIRTH_CERTIFICATE.
                if (passengerType == DocumentDetailsView.PassengerType.ADULT) {
                    listOf(PersonalInfo.DocumentType.TRAVEL_DOCUMENT)
                } else {
                    listOf(
                        PersonalInfo.DocumentType.BIRTH_CERTIFICATE,
                        PersonalInfo.DocumentType.TRAVEL_DOCUMENT,
                    )
                }
            }
        }

        // defaultDocumentType is left to its first-element default. A second name is required only
        // for an RU passenger with isFlightInsideRussia set, so an RU passenger with just the
        // Kazakhstan flag gets false.
        return DocumentTypesConfig(
            availableDocumentTypes = availableDocumentTypes,
            isSecondNameRequired = isRussianFlight && isFlightInsideRussia,
        )
    }
}
