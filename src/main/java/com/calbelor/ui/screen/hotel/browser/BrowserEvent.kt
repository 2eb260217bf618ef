package com.calbelor.ui.screen.hotel.browser

/** The taps and states of the booking browser screen that the presenter reacts to. */
sealed class BrowserEvent {
    /**
     * These events carry no data, so a single object each is enough.
     */
    object OnShareClicked : BrowserEvent()
    object OnHelpClicked : BrowserEvent()
    object OnBackPressed : BrowserEvent()
    object OnErrorShown : BrowserEvent()
}
