/*
 * Turns model types that have no column type into column values and back. Each from/to pair is one
 * round trip: the JSON pairs go through a single Gson instance and a reified helper, and the enum
 * pairs go through ordinals. Room picks a converter by matching its parameter and return types.
 * The same class serves both binding a row and reading it back, so whatever a fromX method writes,
 * the matching toX method must be able to read.
 */
package com.calbelor.core.db

import androidx.room.TypeConverter
import com.calbelor.api.model.Amenities
import com.calbelor.api.model.AmenityShort
import com.calbelor.api.model.Badge
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.District
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.HotelPoiScores
import com.calbelor.api.model.KnownGuests
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Season
import com.calbelor.api.model.TrustYou
import com.calbelor.core.db.entity.embedded.PoiEntity
import com.calbelor.sdk.model.params.DestinationType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * How Room keeps the values that have no column type of their own: enums as their ordinal, the
 * rest as JSON.
 */
internal class Converters {

    /**
     * One Gson with default settings serves every JSON pair of this Converters object, so null
     * fields inside a value are left out of the written JSON.
     */
    private val gson = Gson()

    /**
     * The reified T and the anonymous TypeToken subclass capture the full generic type at each
     * call site, such as List<Long>, so Gson builds Longs rather than its default Doubles for
     * untyped numbers. A null column returns null without reaching Gson.
     */
    private inline fun <reified T> fromJson(json: String?): T? =
        json?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    /**
     * The null check keeps a null value as a NULL column, because gson.toJson(null) on its own
     * would give the text null.
     */
    private fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    @TypeConverter fun fromCoordinates(value: Coordinates?): String? = toJson(value)
    @TypeConverter fun toCoordinates(json: String?): Coordinates? = fromJson(json)

    @TypeConverter fun fromIntList(value: List<Int>?): String? = toJson(value)
    @TypeConverter fun toIntList(json: String?): List<Int>? = fromJson(json)

    @TypeConverter fun fromLongList(value: List<Long>?): String? = toJson(value)
    @TypeConverter fun toLongList(json: String?): List<Long>? = fromJson(json)

    @TypeConverter fun fromStringList(value: List<String>?): String? = toJson(value)
    @TypeConverter fun toStringList(json: String?): List<String>? = fromJson(json)

    @TypeConverter fun fromSeasons(value: List<Season>?): String? = toJson(value)
    @TypeConverter fun toSeasons(json: String?): List<Season>? = fromJson(json)

    @TypeConverter fun fromBadges(value: List<Badge>?): String? = toJson(value)
    @TypeConverter fun toBadges(json: String?): List<Badge>? = fromJson(json)

    @TypeConverter fun fromTrustYou(value: TrustYou?): String? = toJson(value)
    @TypeConverter fun toTrustYou(json: String?): TrustYou? = fromJson(json)

    @TypeConverter fun fromDistricts(value: List<District>?): String? = toJson(value)
    @TypeConverter fun toDistricts(json: String?): List<District>? = fromJson(json)

    @TypeConverter fun fromKnownGuests(value: List<KnownGuests>?): String? = toJson(value)
    @TypeConverter fun toKnownGuests(json: String?): List<KnownGuests>? = fromJson(json)

    @TypeConverter fun fromAmenitiesShort(value: List<AmenityShort>?): String? = toJson(value)
    @TypeConverter fun toAmenitiesShort(json: String?): List<AmenityShort>? = fromJson(json)

    @TypeConverter fun fromAmenities(value: Amenities?): String? = toJson(value)
    @TypeConverter fun toAmenities(json: String?): Amenities? = fromJson(json)

    /**
     * Gson writes map keys as JSON strings and the type token parses them back to Int. For
     * example, key 3 with photo ids 10 and 11 becomes {"3":[10,11]} and reads back as 3 to [10,
     * 11].
     */
    @TypeConverter fun fromPhotoIdsByRoomType(value: HashMap<Int, List<Long>>?): String? = toJson(value)
    @TypeConverter fun toPhotoIdsByRoomType(json: String?): HashMap<Int, List<Long>>? = fromJson(json)

    @TypeConverter fun fromScoring(value: Map<String, Int>?): String? = toJson(value)
    @TypeConverter fun toScoring(json: String?): Map<String, Int>? = fromJson(json)

    @TypeConverter fun fromPois(value: List<PoiEntity>?): String? = toJson(value)
    @TypeConverter fun toPois(json: String?): List<PoiEntity>? = fromJson(json)

    @TypeConverter fun fromPoisByCategory(value: Map<String, PoiEntity>?): String? = toJson(value)
    @TypeConverter fun toPoisByCategory(json: String?): Map<String, PoiEntity>? = fromJson(json)

    @TypeConverter fun fromPoiScores(value: HotelPoiScores?): String? = toJson(value)
    @TypeConverter fun toPoiScores(json: String?): HotelPoiScores? = fromJson(json)

    /**
     * Enums are stored by position, so the constant at position 2 is stored as 2, and reordering
     * or inserting constants changes what existing rows decode to.
     */
    @TypeConverter fun fromRentalsType(value: Hotel.RentalsType?): Int? = value?.ordinal
    /**
     * A stored number outside 0 until values().size makes values()[it] throw
     * ArrayIndexOutOfBoundsException. The same holds for the three enum pairs below.
     */
    @TypeConverter fun toRentalsType(value: Int?): Hotel.RentalsType? = value?.let { Hotel.RentalsType.values()[it] }

    @TypeConverter fun fromSimplePropertyType(value: PropertyType.Simple?): Int? = value?.ordinal
    @TypeConverter fun toSimplePropertyType(value: Int?): PropertyType.Simple? = value?.let { PropertyType.Simple.values()[it] }

    @TypeConverter fun fromExtendedPropertyType(value: PropertyType.Extended?): Int? = value?.ordinal
    @TypeConverter fun toExtendedPropertyType(value: Int?): PropertyType.Extended? = value?.let { PropertyType.Extended.values()[it] }

    @TypeConverter fun fromDestinationType(value: DestinationType?): Int? = value?.ordinal
    @TypeConverter fun toDestinationType(value: Int?): DestinationType? = value?.let { DestinationType.values()[it] }
}
