/*
 * Screen-scoped Dagger subcomponent whose only job is handing out the presenter.
 */
package com.calbelor.feature.profile.aboutus

import cyvatix.common.di.scope.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface AboutUsComponent {

    fun presenter(): AboutUsPresenter
}
