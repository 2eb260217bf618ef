/*
 * Holds one explore event as Gson parses it from JSON. Each property is bound to a snake_case key
 * through @SerializedName, so a Kotlin property can be renamed freely, but changing an annotation
 * string breaks parsing. The same shape carries music events and sports matches, with location,
 * pricing, images, top-list ranking and featured ordering.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and ignores Kotlin's declared types. A key missing from the JSON
 * leaves a non-null String property null at runtime, and leaves a Boolean or Int property false or
 * 0.
 */
data class ExploreEvent(
    @SerializedName("id")
    val id: String,
    @SerializedName("artist_id")
    val artistId: String?,

    @SerializedName("purchase_url")
    val purchaseUrl: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("location_iata")
    val cityIata: String?,

    @SerializedName("location_name")
    val locationName: String?,

    @SerializedName("location_lat")
    val latitude: Double,

    @SerializedName("location_lon")
    val longitude: Double,

    @SerializedName("location_city")
    val cityName: String,

    @SerializedName("location_country")
    val countryName: String,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("thumb_url")
    val thumbUrl: String?,

    @SerializedName("in_top100")
    val inTopEvents: Boolean,

    @SerializedName("top100_rating")
    val ratingInTop: Int,

    @SerializedName("name")
    val eventName: String?,

    @SerializedName("min_price_rub")
    val minPriceRub: Int?,

    @SerializedName("end_date")
    val endDate: String?,

    @SerializedName("type_string")
    val eventType: String,

    @SerializedName("background_image_url")
    val backgroundImageUrl: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("headliner_ids")
    val headlinerIds: List<String>?,

    @SerializedName("featured")
    val featured: Boolean,

    @SerializedName("featured_order")
    val featuredOrder: Int,

    @SerializedName("first_team")
    val firstTeam: String,

    @SerializedName("second_team")
    val secondTeam: String,

    @SerializedName("sportsu_id")
    val sportSuId: String,
) {
    companion object {
        const val TYPE_FESTIVAL = "music_festival"
        const val TYPE_CONCERT = "music"
    }
}
