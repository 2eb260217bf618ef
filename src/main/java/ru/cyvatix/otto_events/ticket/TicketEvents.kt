package ru.cyvatix.otto_events.ticket

/**
 * A buy button of an agency's terms was clicked: which gate and terms, the agency's index in the
 * list and the terms' position in the agency row (for statistics).
 */
class AgencyItemClickedEvent(
    val gateKey: String,
    val termsKey: String,
    val indexInAgencies: Int,
    val itemInAgencyRow: Int
)

/** The "only with baggage" switch of the agencies list changed. */
class AgencyOnlyWithBaggageCheckedEvent(val isChecked: Boolean)
