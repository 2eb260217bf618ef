/*
 * Builds the screen-scoped Dagger graph for the browser screen and exposes its help and
 * external-browser child components, router, presenter, sharing delegate and repository. The one
 * BrowserData value the graph injects enters through BrowserDataModule, which the builder must
 * receive.
 */
package com.calbelor.ui.screen.hotel.browser

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpComponent
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserComponent
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [BrowserComponent.BrowserDataModule::class])
@ScreenScope
interface BrowserComponent {

    fun browserHelpComponent(): BrowserHelpComponent

    fun externalBrowserComponent(): ExternalBrowserComponent

    fun router(): BrowserRouter

    fun presenter(): BrowserPresenter

    fun sharingDelegate(): SharingDelegate

    fun repository(): BrowserRepository

    @Subcomponent.Builder
    interface Builder {
        fun browserDataModule(module: BrowserDataModule): Builder
        fun build(): BrowserComponent
    }

    /**
     * Dagger cannot construct this module itself because it takes a constructor argument, so the
     * caller passes an instance to the builder, and build() fails if none was set.
     */
    @Module
    class BrowserDataModule(private val browserData: BrowserData) {
        @Provides
        fun provideBrowserData(): BrowserData {
            return browserData
        }
    }
}
