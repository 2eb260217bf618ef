/*
 * Dagger component for the auth feature. Its Factory builds it from an AuthFeatureDependencies
 * instance, and it exposes the login presenter and logout processor. AuthFeatureModule adds the
 * feature-scoped API and social networks.
 */
package com.calbelor.feature.auth.di

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.feature.auth.login.LoginPresenter
import com.calbelor.feature.auth.logout.LogoutProcessor

import dagger.Component

@Component(dependencies = [AuthFeatureDependencies::class], modules = [AuthFeatureModule::class])
@FeatureScope
internal interface AuthFeatureComponent {

    fun presenter(): LoginPresenter
    fun logoutProcessor(): LogoutProcessor

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: AuthFeatureDependencies
        ): AuthFeatureComponent
    }
}
