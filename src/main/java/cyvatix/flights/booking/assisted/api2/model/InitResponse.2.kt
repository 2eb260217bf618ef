/*
 * Models the init payload that kotlinx.serialization decodes from JSON, pairing assistant policies
 * with nested agent details.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when "policies" or "agent_info" is missing.
 */
@Serializable
data class InitResponse(
    @SerialName("policies")
    val policies: AssistantPolicies,
    @SerialName("agent_info")
    val agentInfo: AgentInfo,
) {

    /**
     * id, label and features use their property names as JSON keys; colors, links and numbers stay
     * unparsed strings.
     */
    @Serializable
    data class AgentInfo(
        val id: Int,
        val label: String,
        @SerialName("primary_color")
        val primaryColor: String,
        @SerialName("secondary_color")
        val secondaryColor: String,
        @SerialName("legal_url")
        val legalUrl: String,
        @SerialName("international_number")
        val internationalNumber: String,
        @SerialName("contact_number")
        val contactNumber: String,
        @SerialName("tariff_link")
        val tariffLink: String,
        val features: AgentInfoFeatures,
    )
}
