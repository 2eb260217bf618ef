/*
 * Holds one airline entry as parsed by Gson from the airlines list. Every field is nullable with a
 * null default, so a missing key leaves null, and the snake_case JSON keys map through field-level
 * SerializedName.
 */
package ru.cyvatix.api.mobileinfo.model

import com.google.gson.annotations.SerializedName

data class AirlineApiModel(
	val code: String? = null,
	val name: String? = null,
	val address: String? = null,

	@field:SerializedName("phone_number") val phoneNumber: String? = null,

	val feedback: String? = null,

	@field:SerializedName("website_url") val websiteUrl: String? = null,

	@field:SerializedName("baggage_rules_url") val baggageRulesUrl: String? = null,

	@field:SerializedName("animals_rules_url") val animalRulesUrl: String? = null,

	@field:SerializedName("checkin_url") val checkinUrl: String? = null,

	@field:SerializedName("wiki_url") val wikiUrl: String? = null,

	@field:SerializedName("ui_color") val uiColor: String? = null,
)
