/*
 * Holds one flight result decoded from JSON by Gson, with each property bound to its snake_case
 * key through @SerializedName and the nested search_info object read into SearchInfoX.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances by reflection rather than through this constructor, so a key absent from
 * the JSON leaves its property null despite the non-null Kotlin type.
 */
data class NextWeekend(
		@SerializedName("cis")
		val cis: Boolean,
		@SerializedName("destination")
		val destination: String,
		@SerializedName("direct")
		val direct: Boolean,
		@SerializedName("direct_arrival")
		val directArrival: String,
		@SerializedName("direct_departure")
		val directDeparture: String,
		@SerializedName("found_at")
		val foundAt: String,
		@SerializedName("origin")
		val origin: String,
		@SerializedName("price")
		val price: Int,
		@SerializedName("return_arrival")
		val returnArrival: String,
		@SerializedName("return_departure")
		val returnDeparture: String,
		@SerializedName("search_info")
		val searchInfo: SearchInfoX,
		@SerializedName("ticket_signature")
		val ticketSignature: String,
		@SerializedName("visa_types")
		val visaTypes: List<String>
)
