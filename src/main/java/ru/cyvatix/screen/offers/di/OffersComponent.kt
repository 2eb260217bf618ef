/*
 * Dagger component for the offers screen. Its Factory takes an OffersDependencies implementation,
 * and getPresenter returns an OffersPresenter built from it.
 */
package ru.cyvatix.screen.offers.di

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.screen.offers.presentation.OffersPresenter

@MvpScope
@Component(dependencies = [OffersDependencies::class])
interface OffersComponent {

    fun getPresenter(): OffersPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: OffersDependencies): OffersComponent
    }
}
