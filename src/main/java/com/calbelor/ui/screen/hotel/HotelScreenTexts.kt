package com.calbelor.ui.screen.hotel

import android.content.res.Resources
import androidx.annotation.StringRes
import com.calbelor.api.model.City
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.Season
import com.calbelor.core.R
import com.ixdelia.utils.resources.StringProvider

/** "Hotel amenities", "Hostel amenities", ... by the kind of property. */
fun PropertyType.Simple.toAmenitiesTitle(resources: Resources): String = resources.getString(
    when (this) {
        // The when has no else branch, so a new PropertyType.Simple value fails to compile until
        // it has a title here and in the two mappings below.
        PropertyType.Simple.HOTEL -> R.string.hl_amenities_hotel
        PropertyType.Simple.MOTEL -> R.string.hl_amenities_motel
        PropertyType.Simple.HOSTEL -> R.string.hl_amenities_hostel
        PropertyType.Simple.PROPERTY -> R.string.hl_amenities_property
    }
)

/** The title of the photo gallery by the kind of property. */
fun PropertyType.Simple.toGalleryTitle(strings: StringProvider): String = strings.getString(
    when (this) {
        PropertyType.Simple.HOTEL -> R.string.hl_photos_hotel
        PropertyType.Simple.MOTEL -> R.string.hl_photos_motel
        PropertyType.Simple.HOSTEL -> R.string.hl_photos_hostel
        PropertyType.Simple.PROPERTY -> R.string.hl_photos_property
    }
)

/** The text on a room without photos, by the kind of property. */
fun PropertyType.Simple.toPreviewPhotoPlaceholderTitle(resources: Resources): String = resources.getString(
    when (this) {
        PropertyType.Simple.HOTEL -> R.string.hl_preview_photos_placeholder_hotel
        PropertyType.Simple.MOTEL -> R.string.hl_preview_photos_placeholder_motel
        PropertyType.Simple.HOSTEL -> R.string.hl_preview_photos_placeholder_hostel
        PropertyType.Simple.PROPERTY -> R.string.hl_preview_photos_placeholder_property
    }
)

/** The title of an upsale to a room with another bed. */
@StringRes
fun upsaleTitle(bedType: Proposal.BedType): Int = when (bedType) {
    // Returns a resource id, not text, and covers every bed type, so a new one must be given a
    // title before this compiles.
    Proposal.BedType.DOUBLE -> R.string.hl_upsale_bed_type_double
    Proposal.BedType.TWIN -> R.string.hl_upsale_bed_type_twin
    Proposal.BedType.DOUBLE_AND_TWIN -> R.string.hl_upsale_bed_type_double_and_twin
    Proposal.BedType.UNKNOWN -> R.string.hl_upsale_bed_type_double
}

/**
 * The title of an upsale to a better meal and/or a refundable offer; it takes the description
 * (guests and nights) as its argument.
 */
@StringRes
fun upsaleTitle(mealType: Proposal.MealType, refundable: Boolean): Int = when (mealType) {
    // With no meal, the upsale can only be about refundability, so refundable is not consulted
    // here.
    Proposal.MealType.NONE -> R.string.hl_upsale_refundable
    Proposal.MealType.BREAKFAST ->
        if (refundable) R.string.hl_upsale_breakfast_and_refundable else R.string.hl_upsale_breakfast
    Proposal.MealType.HALF_BOARD ->
        if (refundable) R.string.hl_upsale_half_board_and_refundable else R.string.hl_upsale_half_board
    Proposal.MealType.FULL_BOARD ->
        if (refundable) R.string.hl_upsale_full_board_and_refundable else R.string.hl_upsale_full_board
    Proposal.MealType.ALL_INCLUSIVE ->
        if (refundable) R.string.hl_upsale_all_inclusive_and_refundable else R.string.hl_upsale_all_inclusive
    Proposal.MealType.ULTRA_ALL_INCLUSIVE ->
        if (refundable) R.string.hl_upsale_ultra_all_inclusive_and_refundable else R.string.hl_upsale_ultra_all_inclusive
}

/**
 * The poi categories of the city's seasons (beaches in the beach season, ski lifts in the ski
 * season); seasons without such a category are left out.
 */
fun City.collectSeasonPoiCategories(): Set<String> =
    seasons.mapNotNull { Season.Category.SEASON_TO_POIS[it.category] }.toSet()
