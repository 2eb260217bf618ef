/*
 * Dagger component for the profile feature, scoped with FeatureScope and built through its factory
 * from a single ProfileFeatureDependencies instance. It exposes the profile presenter and getters
 * for the about-us, account info and currency components.
 */
package com.calbelor.feature.profile.di

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.feature.profile.aboutus.AboutUsComponent
import com.calbelor.feature.profile.account.AccountInfoComponent
import com.calbelor.feature.profile.currency.CurrencyComponent
import com.calbelor.feature.profile.main.ProfilePresenter
import dagger.Component

@FeatureScope
@Component(
    dependencies = [ProfileFeatureDependencies::class]
)
interface ProfileFeatureComponent {

    @Component.Factory
    interface Factory {
        fun create(dependencies: ProfileFeatureDependencies): ProfileFeatureComponent
    }

    fun profilePresenter(): ProfilePresenter

    fun aboutUsComponent(): AboutUsComponent
    fun accountInfoComponent(): AccountInfoComponent
    fun currencyComponent(): CurrencyComponent
}
