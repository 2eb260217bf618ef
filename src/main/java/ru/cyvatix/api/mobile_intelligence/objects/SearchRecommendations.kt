package ru.cyvatix.api.mobile_intelligence.objects

import com.google.gson.annotations.SerializedName

/**
 * Destinations the service recommends for a search form (IATA codes with their cheapest price).
 */
data class SearchRecommendations(
    @SerializedName("recommendations") val recommendations: List<Recommendation>?
) {
    /**
     * A destination code. The price may be missing from the answer.
     */
    data class Recommendation(
        @SerializedName("destination") val destination: String,
        @SerializedName("price") val price: Double?
    )
}
