/*
 * Models the offers filter screen as one of three closed states: the full filter setup, offer
 * counts, or whether global filters may be disabled.
 */
package com.calbelor.ui.screen.hotel.offers.filters

sealed class OffersFilterViewModel {
    data class OffersFilterData(
        val disableGlobalFiltersEnabled: Boolean,
        val groupSortViewModel: OffersGroupFilterViewModel,
        val filtersViewModel: OffersMealsPaymentFilterViewModel,
        val bedTypeFilterViewModel: BedTypeFilterViewModel
    ) : OffersFilterViewModel()

    /**
     * Carries two independent counts; nothing here ties numFilteredOffers to numOffers.
     */
    data class OffersFilterResult(
        val numOffers: Int,
        val numFilteredOffers: Int
    ) : OffersFilterViewModel()

    data class OffersFiltersAvailability(val isDisableGlobalFiltersAvailable: Boolean) : OffersFilterViewModel()
}
