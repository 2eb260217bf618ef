/*
 * Defines the closed set of row kinds an agencies list can show, so a `when` over them can be
 * exhaustive; a gate row carries its own terms rows, which are list items too.
 */
package ru.cyvatix.screen.agencies.model

import androidx.annotation.StringRes

sealed class AgencyListItem {

	data class BaggageFilterModel(val isChecked: Boolean) : AgencyListItem()

	data class AgencyHeader(@StringRes val headerText: Int) : AgencyListItem()

	data class GateViewModel(
		val gateName: String,
		val listIndex: Int,
		val badges: List<Badge>,
		val showEmptyDimensionsPlaceholders: Boolean,
		val termsViewModels: List<TermsViewModel>
	) : AgencyListItem()

	/**
	 * Each terms row refers back to its gate by gateKey, and availableSeatsCount is the only
	 * nullable count.
	 */
	data class TermsViewModel(
		val gateKey: String,
		val termsKey: String,
		val price: Long,
		val passengersCount: Int,
		val definitelyHasBaggage: Boolean,
		val baggageList: List<BaggageItemViewModel>,
		val availableSeatsCount: Int?
	) : AgencyListItem()
}
