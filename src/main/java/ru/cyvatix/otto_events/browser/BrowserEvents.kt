package ru.cyvatix.otto_events.browser

import ru.cyvatix.core.search.params.SearchParams

/** The assisted-booking (in-app purchase) screens were closed, for the search they were opened from. */
class AssistedScreenClosedEvent(val searchParams: SearchParams?)
