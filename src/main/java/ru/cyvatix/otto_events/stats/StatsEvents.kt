package ru.cyvatix.otto_events.stats

/** A general error to count in statistics ("Error type" parameter). */
class StatsGeneralErrorEvent(@JvmField val errorType: String?)

/** A ticket was shared; from which screen. */
class StatsSendTicketViaEvent(@JvmField val referringScreen: String?)
