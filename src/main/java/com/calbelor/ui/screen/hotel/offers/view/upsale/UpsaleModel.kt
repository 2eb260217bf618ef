package com.calbelor.ui.screen.hotel.offers.view.upsale

import com.calbelor.api.model.Proposal

/**
 * Holds all necessary data to display upsale item and to propagate value changes.
 * Should express enabling/disabling and checking/unchecking actions immutably.
 */
sealed class UpsaleModel {

    /**
     * Already formatted for display; the view prefixes it with "+".
     */
    abstract val price: String
    abstract val isChecked: Boolean
    abstract val isEnabled: Boolean

    data class MealTypeUpsaleModel(
        override val price: String,
        override val isChecked: Boolean,
        override val isEnabled: Boolean,
        /** percents */
        val extraPricePercent: Double,
        val adults: Int,
        val kids: Int,
        val nights: Int,
        val mealType: Proposal.MealType,
        val refundable: Boolean,
    ) : UpsaleModel()

    data class BedTypeUpsaleModel(
        override val isChecked: Boolean,
        override val isEnabled: Boolean,
        override val price: String,
        val bedType: Proposal.BedType
    ) : UpsaleModel()
}
