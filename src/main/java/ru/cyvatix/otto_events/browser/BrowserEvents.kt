package ru.cyvatix.otto_events.browser

import com.calbelor.sdk.model.SearchParams

/** The assisted-booking (in-app purchase) screens were closed; carries the hotels search to start for the booked trip. */
class AssistedScreenClosedEvent(val hlSearchParams: SearchParams)
