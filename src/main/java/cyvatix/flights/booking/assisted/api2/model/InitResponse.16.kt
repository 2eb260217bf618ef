/*
 * Kotlinx-serializable models nested under InitResponse: flight document rules and a nationality's
 * domestic countries.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitResponse {
    /**
     * Snake_case JSON keys map to camelCase properties through SerialName, while "adult" keeps its
     * own name.
     */
    @Serializable
    data class TypeFlightDocument(
        @SerialName("international_flight") val internationalFlight: Boolean,
        val adult: Boolean,
        @SerialName("default_document") val defaultDocument: DocumentType,
        @SerialName("suitable_documents") val suitableDocuments: List<DocumentType>,
        @SerialName("is_middle_name_required") val isMiddleNameRequired: Boolean
    )

    /**
     * Pairs a nationality string with the country strings read from "domestic_countries".
     */
    @Serializable
    data class DomesticCountries(
        val nationality: String,
        @SerialName("domestic_countries") val domesticCountries: List<String>
    )
}
