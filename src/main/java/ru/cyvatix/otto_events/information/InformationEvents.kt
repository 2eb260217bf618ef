package ru.cyvatix.otto_events.information

/*
 * Clicks on the airline information screen (and the profile's information entries). The url
 * events carry the link and the airline name for the browser title.
 */

class AnimalsClickedEvent(val url: String?, val name: String?)

/**
 * Same shape as the other link events, and either field may be null.
 */
class BaggageClickedEvent(val url: String?, val name: String?)

class CheckInButtonClickedEvent(val url: String?, val name: String?)

class FeedbackClickedEvent(val url: String?, val name: String?)

class SiteClickedEvent(val url: String?, val name: String?)

class WikiClickedEvent(val url: String?, val name: String?)

/**
 * Carries only the number to call, with no airline name.
 */
class PhoneClickedEvent(val phone: String?)

/** "Report a typo" for an airline's data. */
class TypoClickedEvent(val name: String?)

/** The airlines list search bar text changed. */
class SearchBarTextChangedEvent(val newText: String)

/**
 * Carries no data, so subscribers react to the click alone.
 */
class InformationClickedEvent

/**
 * Carries no data, like InformationClickedEvent.
 */
class SupportClickedEvent
