/*
 * Converts a city between the API City model and a set of named Room columns, in both directions.
 * create copies a City into the entity, and createCity builds a City back from it. The entity has
 * no column for metaSearchRequired, so whoever reads a city back must pass that flag in again.
 * stateCode is stored but is never passed into City.
 */
package com.calbelor.core.db.entity.embedded

import androidx.room.ColumnInfo
import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Season

/**
 * iatas is the only var field; the other fields are fixed once the entity is built.
 */
data class CityEntity(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "code") val code: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "latin_name") val latinName: String,
    @ColumnInfo(name = "full_name") val fullName: String,
    @ColumnInfo(name = "parent_names") val parentNames: String?,
    @ColumnInfo(name = "latin_full_name") val latinFullName: String,
    @ColumnInfo(name = "country_id") val countryId: Int,
    @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "country_name") val countryName: String,
    @ColumnInfo(name = "latin_country_name") val latinCountryName: String,
    @ColumnInfo(name = "center_coordinates") val centerCoordinates: Coordinates,
    @ColumnInfo(name = "iatas") var iatas: List<String>,
    @ColumnInfo(name = "seasons") val seasons: List<Season>,
    @ColumnInfo(name = "hotels_count") val hotelsCount: Int,
    @Deprecated("obsolete")
    @ColumnInfo(name = "state_code") val stateCode: String
) {

    /**
     * parentNames may be null in storage, and orEmpty turns a null into "" for City. A round trip
     * therefore turns a null into "", and the original null is lost.
     */
    fun createCity(metaSearchRequired: Boolean): City {
        return City(
            id = id,
            code = code,
            name = name,
            latinName = latinName,
            fullName = fullName,
            parentNames = parentNames.orEmpty(),
            latinFullName = latinFullName,
            countryId = countryId,
            countryCode = countryCode,
            countryName = countryName,
            latinCountryName = latinCountryName,
            centerCoordinates = centerCoordinates,
            hotelsCount = hotelsCount,
            iatas = iatas,
            seasons = seasons,
            metaSearchRequired = metaSearchRequired
        )
    }

    companion object {
        /**
         * stateCode is always written as "", whatever the source city holds. Because
         * metaSearchRequired is not kept, a City that goes through create and then createCity gets
         * whatever flag the caller passes at read time.
         */
        fun create(city: City): CityEntity {
            return CityEntity(
                id = city.id,
                code = city.code,
                name = city.name,
                latinName = city.latinName,
                fullName = city.fullName,
                parentNames = city.parentNames,
                latinFullName = city.latinFullName,
                countryId = city.countryId,
                countryCode = city.countryCode,
                countryName = city.countryName,
                latinCountryName = city.latinCountryName,
                centerCoordinates = city.centerCoordinates,
                iatas = city.iatas,
                seasons = city.seasons,
                hotelsCount = city.hotelsCount,
                stateCode = ""
            )
        }
    }
}
