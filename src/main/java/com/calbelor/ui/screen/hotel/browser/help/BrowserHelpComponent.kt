package com.calbelor.ui.screen.hotel.browser.help

import cyvatix.common.di.scope.ScreenScope
import dagger.Subcomponent

/** The graph of the help sheet of the booking browser. */
@ScreenScope
@Subcomponent
interface BrowserHelpComponent {

    /**
     * The fragment keeps this graph in its Snapshot, so the same graph survives the fragment being
     * recreated.
     */
    fun presenter(): BrowserHelpPresenter
}
