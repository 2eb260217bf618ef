package ru.cyvatix.otto_events.search

import ru.cyvatix.core.search.params.Passengers

/** The saved search params changed (e.g. dates picked on the price chart); forms reload them. */
class SearchParamsChangedEvent

/** The passengers picker changed the counts. */
class PassengersChangedEvent(val passengers: Passengers)

/** The passengers picker was closed. */
class PassengersClosedEvent

/** A trip class (Y, W, C, F) was picked. */
class TripClassSelectedEvent(val tripClass: String)

/** A search passed validation and was started from a form. */
class SearchStartedSuccessfullyEvent

/** A search was written to the history. */
class HistoryItemAddedEvent

/** The open-jaw (multi-city) form is asked to start its search. */
class StartOpenJawSearchEvent
