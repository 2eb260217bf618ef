/*
 * Describes a search destination through one sealed base with four subclasses, each mapping a
 * different source (an API hotel, an API city, an API point of interest, or a caller-given type
 * plus coordinates) onto the same name, id and count properties. Values a source lacks are null or
 * NOT_DEFINED. Equality and hashing are defined once in the base over type, location, every name,
 * both ids and hotelsCount, so instances of different subclasses compare equal when those values
 * match.
 */
package com.calbelor.sdk.model.params

import com.calbelor.api.model.Coordinates
import com.calbelor.sdk.kotlin.isAirport

sealed class DestinationData {

    abstract val location: Coordinates

    abstract val type: DestinationType

    abstract val country: String?

    abstract val latinCityName: String?

    abstract val latinCountry: String?

    abstract val latinFullName: String?

    abstract val locationLatinName: String?

    abstract val destinationName: String?

    abstract val locationName: String?

    abstract val cityId: Int

    abstract val hotelId: Int

    abstract val hotelsCount: Int

    /**
     * Left out of equals and hashCode, so two destinations that differ only here are equal.
     */
    abstract val metaSearchRequired: Boolean

    /**
     * Tries the identity check first, then compares each property in turn and returns false at the
     * first mismatch; a null name equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationData) return false

        if (type != other.type) return false
        if (location != other.location) return false
        if (country != other.country) return false
        if (latinCityName != other.latinCityName) return false
        if (latinCountry != other.latinCountry) return false
        if (latinFullName != other.latinFullName) return false
        if (locationLatinName != other.locationLatinName) return false
        if (destinationName != other.destinationName) return false
        if (locationName != other.locationName) return false
        if (cityId != other.cityId) return false
        if (hotelId != other.hotelId) return false
        return hotelsCount == other.hotelsCount
    }

    /**
     * Folds the same properties as equals with the 31-multiplier scheme, with nulls adding 0, so
     * equal objects always hash alike; metaSearchRequired stays out to keep that true.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (latinCityName?.hashCode() ?: 0)
        result = 31 * result + (latinCountry?.hashCode() ?: 0)
        result = 31 * result + (latinFullName?.hashCode() ?: 0)
        result = 31 * result + (locationLatinName?.hashCode() ?: 0)
        result = 31 * result + (destinationName?.hashCode() ?: 0)
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + cityId
        result = 31 * result + hotelId
        result = 31 * result + hotelsCount
        return result
    }


    /**
     * City-level fields come from the hotel's city: latinCityName and locationLatinName are both
     * its latin name, and locationName is the city name while destinationName is the hotel name.
     */
    internal class Hotel(
        val hotel: com.calbelor.api.model.Hotel
    ) : DestinationData() {
        override val type = DestinationType.HOTEL
        override val location = hotel.coordinates
        override val country = hotel.city.countryName
        override val latinCityName = hotel.city.latinName
        override val latinCountry = hotel.city.latinCountryName
        override val latinFullName = hotel.city.latinFullName
        override val locationLatinName = hotel.city.latinName
        override val destinationName = hotel.name
        override val locationName = hotel.city.name
        override val cityId = hotel.city.id
        override val hotelId = hotel.id
        override val hotelsCount = hotel.city.hotelsCount
        override val metaSearchRequired: Boolean = hotel.metaSearchRequired
    }


    /**
     * Both destinationName and locationName are the city name, and hotelId is NOT_DEFINED.
     */
    internal class City(
        val city: com.calbelor.api.model.City
    ) : DestinationData() {
        override val type = DestinationType.CITY
        override val location = city.centerCoordinates
        override val country = city.countryName
        override val latinCityName: String? = city.latinName
        override val latinCountry = city.latinCountryName
        override val latinFullName = city.latinFullName
        override val locationLatinName = city.latinName
        override val destinationName = city.name
        override val locationName: String? = city.name
        override val cityId: Int = city.id
        override val hotelId = NOT_DEFINED
        override val hotelsCount = city.hotelsCount
        override val metaSearchRequired: Boolean = city.metaSearchRequired
    }


    internal class Poi(
        val poiData: com.calbelor.api.model.Poi
    ) : DestinationData() {
        /**
         * An airport POI gets LOCATION_AIRPORT, and any other POI gets LOCATION_POI.
         */
        override val type =
            if (poiData.isAirport) DestinationType.LOCATION_AIRPORT else DestinationType.LOCATION_POI
        /**
         * Typed Nothing?, these vars can only ever hold null; locationLatinName below is String?
         * and so may be assigned a name later.
         */
        override var country: Nothing? = null
        override var destinationName: Nothing? = null
        override var latinCityName: Nothing? = null
        override var latinCountry: Nothing? = null
        override var latinFullName: Nothing? = null
        override var locationLatinName: String? = null
        override val locationName: String? = poiData.name
        override val location = poiData.coordinates
        override val cityId = NOT_DEFINED
        override val hotelId = NOT_DEFINED
        override val hotelsCount = NOT_DEFINED
        override val metaSearchRequired: Boolean = poiData.metaSearchRequired
    }


    /**
     * The caller supplies any type along with the coordinates; all names start null, ids and count
     * are NOT_DEFINED, and metaSearchRequired starts false but is a var.
     */
    internal class MapPoint(
        override val type: DestinationType,
        override val location: Coordinates
    ) : DestinationData() {
        override var country: Nothing? = null
        override var latinCityName: Nothing? = null
        override var latinCountry: Nothing? = null
        override var latinFullName: Nothing? = null
        override var locationLatinName: String? = null
        override var destinationName: Nothing? = null
        override var locationName: String? = null
        override val cityId = NOT_DEFINED
        override val hotelId = NOT_DEFINED
        override val hotelsCount = NOT_DEFINED
        override var metaSearchRequired = false
    }


    companion object {
        /**
         * Marks an absent id or count; equals treats it as an ordinary value, so two -1 ids match.
         */
        const val NOT_DEFINED = -1
    }
}
