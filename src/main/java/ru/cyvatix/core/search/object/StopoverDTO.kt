/*
 * Gson data holder for one stopover: its location, airports, airlines, duration in seconds,
 * country code, whether baggage is rechecked and whether a visa is required. Every field is
 * nullable and defaults to null.
 */
package ru.cyvatix.core.search.`object`

import com.google.gson.annotations.SerializedName

class StopoverDTO(
        val at: String? = null,
        val to: String? = null,
        val airports: List<String>? = null,
        val airlines: List<String>? = null,
        val duration: DurationDTO? = null,
        @SerializedName("country_code")
        val countryCode: String? = null,
        @SerializedName("recheck_baggage")
        val recheckBaggage: Boolean? = null,
        @SerializedName("visa_rules")
        val visaRules: VisaRulesDTO? = null
) {
    class DurationDTO(val seconds: Long)

    class VisaRulesDTO(val required: Boolean)
}
