/*
 * Contract through which the offers component receives its external navigator.
 */
package ru.cyvatix.screen.offers.di

import ru.cyvatix.screen.offers.domain.OffersExternalNavigator

interface OffersDependencies {
    fun externalNavigator(): OffersExternalNavigator
}
