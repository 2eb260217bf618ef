/*
 * Decides how document type options are computed for a passenger. Factory.create picks an
 * implementation once from the passenger and route flags. getConfig then maps a nationality code
 * to a DocumentTypesConfig.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.documents.view.DocumentDetailsView

internal interface DocumentTypesConfigProvider {

    fun getConfig(nationality: String): DocumentTypesConfig

    companion object Factory {
        fun create(
            passengerType: DocumentDetailsView.PassengerType,
            isPobedaAssisted: Boolean,
            isFlightInsideRussia: Boolean,
            isFlightBetweenRussiaAndKazakhstan: Boolean,
        ): DocumentTypesConfigProvider {
            // isPobedaAssisted overrides everything else; passengerType and the two route flags
            // only reach the PobedaDocumentTypesConfigProvider branch.
            return when {
                isPobedaAssisted -> PobedaDocumentTypesConfigProvider(
                    passengerType = passengerType,
                    isFlightInsideRussia = isFlightInsideRussia,
                    isFlightBetweenRussiaAndKazakhstan = isFlightBetweenRussiaAndKazakhstan
                )
                else -> {
                    // The fallback ignores both passengerType and nationality. Every call returns
                    // TRAVEL_DOCUMENT as the only type, which also becomes the default, and never
                    // requires a second name.
                    object : DocumentTypesConfigProvider {
                        override fun getConfig(nationality: String) = DocumentTypesConfig(
                            availableDocumentTypes = listOf(PersonalInfo.DocumentType.TRAVEL_DOCUMENT),
                            isSecondNameRequired = false
                        )
                    }
                }
            }
        }
    }
}
