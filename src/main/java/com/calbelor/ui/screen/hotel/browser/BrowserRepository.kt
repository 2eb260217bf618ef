/*
 * Resolves the link the browser screen loads and publishes it through linkRelay. A Review's link
 * is emitted at once. An Offer's deeplink is requested from the API using the current search, the
 * hotel, the room and the gate. The request's subscription is held in disposable, and observeLink
 * exposes the same subject.
 */
package com.calbelor.ui.screen.hotel.browser

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.api.CalbelorApi
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@ScreenScope
class BrowserRepository @Inject constructor(
    initialData: HotelScreenInitialData,
    browserData: BrowserData,
    calbelorApi: CalbelorApi,
    rxSchedulers: RxSchedulers,
    searchRepository: SearchRepository
) {
    companion object {
        /**
         * This count is passed to retry. An Offer therefore gets one request plus up to two
         * retries, three attempts in all, before the error reaches linkRelay.
         */
        const val LINK_RETRY_COUNT = 2L
    }

    val linkRelay = BehaviorSubject.create<String>()

    val disposable = CompositeDisposable()

    class InvalidDeeplinkException : Exception()
    init {
        // The link is resolved once, at construction; observers of linkRelay get the latest value,
        // or the request's error once every retry has failed, whenever they subscribe.
        when (browserData) {
            is BrowserData.Review -> {
                linkRelay.onNext(browserData.link)
            }
            is BrowserData.Offer -> {
                // The deeplink request needs the search id taken from the current search results.
                val searchInfo = (searchRepository.searchStream.value as Search.Results).searchInfo
                calbelorApi.deeplinkInfo(
                    searchId = searchInfo.searchId,
                    hotelId = initialData.hotelId,
                    roomId = browserData.roomId,
                    pricePlanId = browserData.gateId
                )
                    // an unusable deeplink fails the request so that it can be retried
                    .flatMap { deeplinkInfo ->
                        if (deeplinkInfo.deeplink.isNullOrEmpty()) {
                            Single.error(InvalidDeeplinkException())
                        } else {
                            Single.just(deeplinkInfo)
                        }
                    }
                    .retry(LINK_RETRY_COUNT)
                    .map { it.deeplink }
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.io())
                    .subscribeBy(
                        onError = linkRelay::onError,
                        onSuccess = linkRelay::onNext
                    )
                    .addTo(disposable)
            }
        }
    }

    fun observeLink(): Observable<String> {
        return linkRelay
    }
}
