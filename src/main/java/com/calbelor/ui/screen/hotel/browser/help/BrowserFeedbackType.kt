package com.calbelor.ui.screen.hotel.browser.help

/** The items of the help sheet of the gate's page. */
sealed class BrowserFeedbackType {
    /**
     * Each item is tied to a view id in BrowserHelpFragment, so a new item needs a matching view
     * there.
     */
    object WrongPriceClicked : BrowserFeedbackType()
    object OfferOutdatedClicked : BrowserFeedbackType()
    object GateComplicatedClicked : BrowserFeedbackType()
    object BookingErrorClicked : BrowserFeedbackType()
    object LoadingErrorClicked : BrowserFeedbackType()
    object SupportClicked : BrowserFeedbackType()
}
