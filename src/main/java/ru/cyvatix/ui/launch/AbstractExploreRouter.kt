/*
 * Declares the explore-side navigation entry points: a deeplink opener that returns a Disposable
 * for its pending work, plus openers for promo, anywhere, events and openVsePoka.
 */
package ru.cyvatix.ui.launch

import android.content.Intent

import io.reactivex.disposables.Disposable

interface AbstractExploreRouter {
    fun openDeeplink(intent: Intent? = null): Disposable
    fun openPromo(promoId: Int, promoTitle: String)
    fun openAnywhere(originCountryCode: String? = null, originCityName: String? = null, originCityCode: String? = null)
    fun openEventsForDirection(directionIata: String)
    fun openEvent(destinationIata: String, artistId: String)
    fun openVsePoka()
}
