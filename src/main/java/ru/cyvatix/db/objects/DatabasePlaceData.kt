/*
 * Maps one row of the places table to an object whose fields ORMLite fills by column name, and
 * turns it into a PlaceAutocompleteItem for autocomplete. The companion object holds the table and
 * column names, which the annotations reuse. Its indexOf builds the indexStrings value from a list
 * of names.
 */
package ru.cyvatix.db.objects

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.util.Locale

import ru.cyvatix.api.places.entity.Coordinates
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem

/**
 * A place of the places database (table "places"): cities, airports, stations and countries.
 * indexStrings holds the lower-case names it is found by, each framed by '|'.
 */
@DatabaseTable(tableName = DatabasePlaceData.TABLE)
class DatabasePlaceData(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    var id: Long = 0,
    @DatabaseField(columnName = COLUMN_CODE, index = true)
    var code: String? = null,
    @DatabaseField(columnName = COLUMN_TYPE)
    var type: String? = null,
    @DatabaseField(columnName = COLUMN_NAME)
    var name: String? = null,
    @DatabaseField(columnName = COLUMN_CITY_CODE)
    var cityCode: String? = null,
    @DatabaseField(columnName = COLUMN_CITY_NAME)
    var cityName: String? = null,
    @DatabaseField(columnName = COLUMN_COUNTRY_CODE)
    var countryCode: String? = null,
    @DatabaseField(columnName = COLUMN_COUNTRY_NAME)
    var countryName: String? = null,
    @DatabaseField(columnName = "state_code")
    var stateCode: String? = null,
    @DatabaseField(columnName = "main_airport_name")
    var mainAirportName: String? = null,
    @DatabaseField(columnName = "latitude")
    var latitude: Double? = null,
    @DatabaseField(columnName = "longitude")
    var longitude: Double? = null,
    @DatabaseField(columnName = "time_zone")
    var timeZone: String? = null,
    @DatabaseField(columnName = COLUMN_WEIGHT)
    var weight: Int = 0,
    @DatabaseField(columnName = COLUMN_SEARCHABLE)
    var searchable: Boolean = true,
    @DatabaseField(columnName = COLUMN_INDEX_STRINGS)
    var indexStrings: String = ""
) {

    /**
     * Fields are passed in constructor order. Coordinates are built only when latitude and
     * longitude are both set, so a row with just one of them yields null coordinates. weight and
     * searchable are copied unchanged.
     */
    fun toAutocompletePlacesData(): PlaceAutocompleteItem = PlaceAutocompleteItem(
        code,
        type,
        name,
        cityCode,
        cityName,
        countryCode,
        countryName,
        stateCode,
        mainAirportName,
        if (latitude != null && longitude != null) Coordinates(latitude!!, longitude!!) else null,
        weight,
        searchable
    )

    companion object {
        // Referenced from @DatabaseTable and @DatabaseField, so this and the COLUMN_ values must
        // stay compile-time constants.
        const val TABLE = "places"
        const val COLUMN_ID = "id"
        const val COLUMN_CODE = "code"
        const val COLUMN_TYPE = "type"
        const val COLUMN_NAME = "name"
        const val COLUMN_CITY_CODE = "city_code"
        const val COLUMN_CITY_NAME = "city_name"
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_COUNTRY_NAME = "country_name"
        const val COLUMN_WEIGHT = "weight"
        const val COLUMN_SEARCHABLE = "searchable"
        // indexOf lower-cases with Locale.ROOT, so the result does not depend on the device
        // locale. It then trims, drops blanks and drops repeats: ["Paris", " PAR ", "paris"] gives
        // "|paris|par|". With each name between two '|', a search for "|par|" can only hit a whole
        // name, not part of a longer one. An empty or all-blank list yields "||".
        const val COLUMN_INDEX_STRINGS = "index_strings"

        /**
         * The index column's value for the given names: "|moscow|mow|".
         */
        @JvmStatic
        fun indexOf(names: List<String>): String =
            names.map { it.toLowerCase(Locale.ROOT).trim() }.filter { it.isNotEmpty() }.distinct()
                .joinToString(separator = "|", prefix = "|", postfix = "|")
    }
}
