/*
 * Turns a proposal's room options into display models (Positive, Negative or Highlighted) with
 * localized text. toOptionModels builds the ordered list, delegating bed, meal and price entries
 * to the helpers below. labelsSize counts the entries that toOptionModels adds from the same
 * flags. Meal and price helpers come in a StringProvider and a Resources overload with identical
 * mapping.
 */
package com.calbelor.ui.view.option

import android.content.res.Resources

import com.calbelor.api.model.Proposal
import com.calbelor.api.model.Proposal.BedType
import com.calbelor.api.model.Proposal.MealType
import com.calbelor.ui.view.R
import com.ixdelia.utils.resources.StringProvider

/**
 * Returns 0 for a null receiver. The count leaves out the bed-type entry that toOptionModels adds
 * only when forceShowBedTypes is set. For example, privatePool and freeWifi true with available =
 * 3 give 3 + 2 = 5.
 */
fun Proposal.Options?.labelsSize(): Int =
    this?.run {
        // options that always added to list
        val constOptionsCount = 2
        // Each term mirrors one conditional add in toOptionModels, so a condition added or changed
        // there must be matched here.
        val positiveOptionsCount = privatePool.toInt() +
            viewSentence.isNotBlank().toInt() +
            sharedBathroom.toInt() +
            freeWifi.toInt() +
            smoking.toInt() +
            hotelWebsite.toInt() +
            payLater.toInt() +
            payNow.toInt() +
            cardNotRequired.toInt() +
            privatePrice.toInt() +
            (available != 0).toInt()
        positiveOptionsCount + constOptionsCount
    } ?: 0

fun Boolean.toInt() = if (this) 1 else 0

@Suppress("LongParameterList")
fun Proposal.Options?.toOptionModels(
    forceShowBedTypes: Boolean,
    stringProvider: StringProvider,
    offers: List<Proposal>,
): List<OptionModel> {
    // A null receiver yields an empty list rather than null.
    this ?: return emptyList()
    // The order of the adds below is the display order: bed, meal, pool, view, bathroom, wifi,
    // smoking, website, pay later, pay now, price, card, private price, last rooms.
    val options = ArrayList<OptionModel>()
    if (forceShowBedTypes) {
        options.add(bedOptionModel(stringProvider))
    }
    // The meal entry is always present. offers only matters when this proposal's meal type is
    // NONE.
    options.add(mealOptionModel(stringProvider, offers))
    if (privatePool) {
        options.add(
            element = OptionModel.Positive(
                text = stringProvider.getString(R.string.hl_hotel_room_option_private_pool),
            ),
        )
    }
    // The view sentence is shown verbatim, not through a string resource.
    if (viewSentence.isNotBlank()) {
        options.add(
            element = OptionModel.Positive(viewSentence),
        )
    }
    // Shared bathroom is the only flag here that produces a Negative entry.
    if (sharedBathroom) {
        options.add(
            element = OptionModel.Negative(
                text = stringProvider.getString(R.string.hl_hotel_room_option_frame_bathroom),
            ),
        )
    }
    if (freeWifi) {
        options.add(
            element = OptionModel.Positive(
                text = stringProvider.getString(R.string.hl_hotel_room_option_wifi),
            ),
        )
    }
    if (smoking) {
        options.add(
            element = OptionModel.Positive(
                text = stringProvider.getString(R.string.hl_hotel_room_option_smoking),
            ),
        )
    }
    if (hotelWebsite) {
        options.add(
            element = OptionModel.Positive(
                text = stringProvider.getString(R.string.hl_option_hotel_online_payment),
            ),
        )
    }
    if (payLater) {
        options.add(
            element = OptionModel.Positive(
                text = stringProvider.getString(R.string.hl_hotel_room_option_pay_in_hotel),
            ),
        )
    }
    if (payNow) {
        options.add(
            element = OptionModel.Positive(
                text = stringProvider.getString(R.string.hl_hotel_room_option_pay_now),
            ),
        )
    }
    // The refund or non-refundable entry is always added, between the payment options and the card
    // option.
    options.add(priceOptionModel(stringProvider))
    if (cardNotRequired) {
        options.add(
            element = OptionModel.Positive(
                text = stringProvider.getString(R.string.hl_hotel_room_option_card_not_required),
            ),
        )
    }
    if (privatePrice) {
        options.add(
            element = OptionModel.Highlighted(
                text = stringProvider.getString(R.string.hl_hotel_room_option_private_price),
            ),
        )
    }
    // Any non-zero value, negative included, adds this entry. available is passed twice: once as
    // the quantity that picks the plural form, and once as the format argument shown in the text.
    if (available != 0) {
        options.add(
            element = OptionModel.Highlighted(
                text = stringProvider.getQuantityString(
                    R.plurals.hl_hotel_prices_last_rooms,
                    available,
                    available,
                ),
            ),
        )
    }
    return options
}

/**
 * Both branches produce a Positive entry; only the text depends on refundable.
 */
fun Proposal.Options.priceOptionModel(
    stringProvider: StringProvider,
) = if (refundable) {
    OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_refund),
    )
} else {
    OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_non_refundable_low_price),
    )
}

/**
 * Same mapping as the StringProvider overload, reading text from Android Resources directly.
 */
fun Proposal.Options.priceOptionModel(
    resources: Resources,
) = if (refundable) {
    OptionModel.Positive(
        text = resources.getString(R.string.hl_hotel_room_option_refund),
    )
} else {
    OptionModel.Positive(
        text = resources.getString(R.string.hl_hotel_room_option_non_refundable_low_price),
    )
}

/**
 * The when is exhaustive over BedType, so a new enum value will not compile until it is mapped
 * here. UNKNOWN is the only Negative case.
 */
fun Proposal.Options.bedOptionModel(
    stringProvider: StringProvider,
): OptionModel = when (bedType) {
    BedType.DOUBLE_AND_TWIN -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_bed_type_double_and_twin),
    )
    BedType.DOUBLE -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_bed_type_double),
    )
    BedType.TWIN -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_bed_type_twin),
    )
    BedType.UNKNOWN -> OptionModel.Negative(
        text = stringProvider.getString(R.string.hl_hotel_room_option_bed_type_unknown),
    )
}

fun Proposal.Options.mealOptionModel(
    stringProvider: StringProvider,
    offers: List<Proposal>,
): OptionModel = when (mealType) {
    MealType.ULTRA_ALL_INCLUSIVE -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_ultra_all_inclusive),
    )
    MealType.ALL_INCLUSIVE -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_all_inclusive),
    )
    MealType.FULL_BOARD -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_full_board),
    )
    MealType.HALF_BOARD -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_half_board),
    )
    MealType.BREAKFAST -> OptionModel.Positive(
        text = stringProvider.getString(R.string.hl_hotel_room_option_breakfast),
    )

    MealType.NONE -> {
        // Checks all offers, not only this one. For example, offers with NONE and BREAKFAST select
        // the meal-available text, while an empty list selects no-meal. The entry is Negative
        // either way.
        val isMealAvailable = offers.any { it.options.mealType != MealType.NONE }
        val mealString = if (isMealAvailable) {
            R.string.hl_hotel_room_option_meal_available
        } else {
            R.string.hl_hotel_room_option_no_meal
        }
        OptionModel.Negative(
            text = stringProvider.getString(mealString),
        )
    }
}

/**
 * Same mapping as the StringProvider overload, using Resources. Changes to the meal texts or the
 * NONE fallback must be made in both.
 */
fun Proposal.Options.mealOptionModel(
    resources: Resources,
    offers: List<Proposal>,
): OptionModel = when (mealType) {
    MealType.ULTRA_ALL_INCLUSIVE -> OptionModel.Positive(
        text = resources.getString(R.string.hl_hotel_room_option_ultra_all_inclusive),
    )
    MealType.ALL_INCLUSIVE -> OptionModel.Positive(
        text = resources.getString(R.string.hl_hotel_room_option_all_inclusive),
    )
    MealType.FULL_BOARD -> OptionModel.Positive(
        text = resources.getString(R.string.hl_hotel_room_option_full_board),
    )
    MealType.HALF_BOARD -> OptionModel.Positive(
        text = resources.getString(R.string.hl_hotel_room_option_half_board),
    )
    MealType.BREAKFAST -> OptionModel.Positive(
        text = resources.getString(R.string.hl_hotel_room_option_breakfast),
    )

    MealType.NONE -> {
        val isMealAvailable = offers.any { it.options.mealType != MealType.NONE }
        val mealString = if (isMealAvailable) {
            R.string.hl_hotel_room_option_meal_available
        } else {
            R.string.hl_hotel_room_option_no_meal
        }
        OptionModel.Negative(
            text = resources.getString(mealString),
        )
    }
}
