/*
 * Bundles the gate rows with the baggage-filter and open-jaw flags and the proposal's segment
 * count.
 */
package ru.cyvatix.screen.agencies.model

data class GroupedByGateTermsViewModel(
    val isOpenJaw: Boolean,
    val showBaggageFilter: Boolean,
    val filterOnlyWithBaggage: Boolean,
    val proposalSegmentsCount: Int,
    val gateViewModels: List<AgencyListItem.GateViewModel>
)
