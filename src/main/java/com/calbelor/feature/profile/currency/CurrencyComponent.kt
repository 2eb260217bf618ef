/*
 * Dagger subcomponent that hands out the currency screen's presenter, shared within this screen
 * scope.
 */
package com.calbelor.feature.profile.currency

import cyvatix.common.di.scope.ScreenScope
import dagger.Subcomponent

@Subcomponent
@ScreenScope
interface CurrencyComponent {

    fun presenter(): CurrencyPresenter
}
