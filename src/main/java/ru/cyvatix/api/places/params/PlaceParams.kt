package ru.cyvatix.api.places.params

/**
 * A lookup of a place by code among the given types (in the searchable places only, when set).
 * Equal params are the same lookup (used as a cache key).
 */
class PlaceParams(
    val code: String?,
    val inSearchableOnly: Boolean,
    val types: Array<String>
) {

    /**
     * Looks among all places, not only the searchable ones.
     */
    constructor(code: String?, types: Array<String>) : this(code, false, types)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceParams) return false
        // Arrays compare by content here, so equal lookups match as cache keys. Order counts:
        // ["city","airport"] differs from ["airport","city"].
        return code == other.code && inSearchableOnly == other.inSearchableOnly && types.contentEquals(other.types)
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + inSearchableOnly.hashCode()
        // Content hash, to match equals. Changing the array after use as a key breaks lookups.
        result = 31 * result + types.contentHashCode()
        return result
    }

    override fun toString(): String = "PlaceParams($code, ${types.joinToString()}, searchable=$inSearchableOnly)"
}

/**
 * A lookup of a place by code among the listed types.
 */
fun PlaceParams(code: String?, vararg types: String): PlaceParams = PlaceParams(code, false, arrayOf(*types))
