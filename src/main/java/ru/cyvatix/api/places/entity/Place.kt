/*
 * Gson model of a place from the places service, converted to a database row and from there to a
 * picker item.
 */
package ru.cyvatix.api.places.entity

import com.google.gson.annotations.SerializedName

import ru.cyvatix.db.objects.DatabasePlaceData

/**
 * A place of the places service's list (and of its autocomplete and nearest answers).
 */
data class Place(
    @SerializedName("code") val code: String,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String?,
    @SerializedName("city_code") val cityCode: String?,
    @SerializedName("city_name") val cityName: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("country_name") val countryName: String?,
    @SerializedName("state_code") val stateCode: String?,
    @SerializedName("main_airport_name") val mainAirportName: String?,
    @SerializedName("coordinates") val coordinates: Coordinates?,
    @SerializedName("time_zone") val timeZone: String?,
    @SerializedName("weight") val weight: Int,
    @SerializedName("index_strings") val indexStrings: List<String>?,
    @SerializedName("searchable") val searchable: Boolean? = null
) {

    /**
     * A city with no city code or city name of its own falls back to its own code and name, while
     * other types keep null there. A missing searchable flag becomes true. The index starts with
     * name, code and the raw cityName, with nulls dropped, then the server's index strings. For
     * example, city MOW named Moscow with no city_name gives Moscow, MOW, then the server's
     * strings.
     */
    fun toDatabasePlaceData(): DatabasePlaceData = DatabasePlaceData(
        code = code,
        type = type,
        name = name,
        cityCode = cityCode ?: if (type == PlaceType.CITY) code else null,
        cityName = cityName ?: if (type == PlaceType.CITY) name else null,
        countryCode = countryCode,
        countryName = countryName,
        stateCode = stateCode,
        mainAirportName = mainAirportName,
        latitude = coordinates?.lat,
        longitude = coordinates?.lon,
        timeZone = timeZone,
        weight = weight,
        searchable = searchable ?: true,
        indexStrings = DatabasePlaceData.indexOf(listOfNotNull(name, code, cityName) + indexStrings.orEmpty())
    )

    /**
     * Always goes through the database shape, so the same fallbacks apply to picker items.
     */
    fun toAutocompleteItem(): PlaceAutocompleteItem = toDatabasePlaceData().toAutocompletePlacesData()
}
