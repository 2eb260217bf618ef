/*
 * Holds one price record decoded from JSON by Gson, where @SerializedName ties each property to
 * its snake_case key, so renaming a Kotlin property keeps the mapping but changing a key string
 * breaks it.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields are plain Ints, so a JSON number with a fraction or beyond the Int range makes
 * Gson fail the parse rather than store it.
 */
data class Price(
		@SerializedName("actual")
		val actual: Boolean,
		@SerializedName("created_at")
		val createdAt: Int,
		@SerializedName("depart_date")
		val departDate: String,
		@SerializedName("destination")
		val destination: String,
		@SerializedName("distance")
		val distance: Int,
		@SerializedName("found_at")
		val foundAt: String,
		@SerializedName("gate")
		val gate: String,
		@SerializedName("number_of_changes")
		val numberOfChanges: Int,
		@SerializedName("origin")
		val origin: String,
		@SerializedName("return_date")
		val returnDate: String,
		@SerializedName("show_to_affiliates")
		val showToAffiliates: Boolean,
		@SerializedName("trip_class")
		val tripClass: Int,
		@SerializedName("ttl")
		val ttl: Int,
		@SerializedName("value")
		val value: Int
)
