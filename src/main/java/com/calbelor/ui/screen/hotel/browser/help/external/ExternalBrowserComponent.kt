package com.calbelor.ui.screen.hotel.browser.help.external

import cyvatix.common.di.scope.ScreenScope
import dagger.Subcomponent

/** The graph of the dialog that offers to open the gate's page in an external browser. */
@ScreenScope
@Subcomponent
interface ExternalBrowserComponent {

    /**
     * One graph per dialog, exposing only the presenter.
     */
    fun presenter(): ExternalBrowserPresenter
}
