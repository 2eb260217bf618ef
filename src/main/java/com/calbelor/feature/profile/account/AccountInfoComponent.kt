/*
 * Screen-scoped Dagger subcomponent that provides the account info presenter.
 */
package com.calbelor.feature.profile.account

import cyvatix.common.di.scope.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface AccountInfoComponent {

    fun presenter(): AccountInfoPresenter
}
