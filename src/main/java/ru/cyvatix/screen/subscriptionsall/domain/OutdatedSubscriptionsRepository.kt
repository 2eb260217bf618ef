/*
 * Asks the server to remove outdated subscriptions for this device's token, then deletes the
 * returned ids from local ticket, direction and flexible subscription storage. A relay broadcasts
 * start, success and error events to anyone observing outdatedRemovingObservable. removeOutdated
 * returns a Completable that runs on the io scheduler, and nothing is sent until it is subscribed.
 */
package ru.cyvatix.screen.subscriptionsall.domain

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.objects.response.SubscriptionsRemovedResponse
import ru.cyvatix.repositories.subscriptions.SubscriptionsOutdatedRemovingEvent
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

@Singleton
class OutdatedSubscriptionsRepository @Inject constructor(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val subscriptionsService: SubscriptionsService,
    private val deviceDataProvider: DeviceDataProvider,
    private val flexibleSubscriptionsDao: FlexibleSubscriptionsDao,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * A PublishRelay keeps no history, so an observer that subscribes after an event misses it.
     */
    private val outdatedRemovingRelay = PublishRelay.create<SubscriptionsOutdatedRemovingEvent>()
    /**
     * hide exposes the relay as a plain Observable, so outside code can listen but not emit
     * events.
     */
    val outdatedRemovingObservable = outdatedRemovingRelay.hide()

    fun removeOutdated(): Completable {
        return subscriptionsService.removeOutdated(deviceDataProvider.token)
            .doOnSubscribe { outdatedRemovingRelay.accept(SubscriptionsOutdatedRemovingEvent.RemovingStart) }
            .doOnEvent { response, error ->
                if (error == null) removeOutdatedSubscriptionsFromDatabase(response)
                // The success event is emitted after the local deletions and carries the ids from
                // the response; a failure during local deletion is caught, so success is still
                // reported.
                outdatedRemovingRelay.accept(
                    if (error == null) SubscriptionsOutdatedRemovingEvent.RemovingSuccess(response.ids)
                    else SubscriptionsOutdatedRemovingEvent.RemovingError
                )
            }
            .subscribeOn(rxSchedulers.io())
            .ignoreElement()
    }

    /**
     * Each id list is turned into a set first, so an id repeated in the response is deleted only
     * once.
     */
    private fun removeOutdatedSubscriptionsFromDatabase(removedInfo: SubscriptionsRemovedResponse) {
        try {
            removedInfo.ids.run {
                subscriptionsDBHandler.run {
                    removeTicketSubscriptionsByIds(ticketSubscriptionIds.toSet())
                    removeDirectionSubscriptionsByIds(directionSubscriptionIds.toSet())
                }
                flexibleSubscriptionsDao.deleteSubscriptions(flexibleSubscriptionIds.toSet())
            }
        } catch (e: Throwable) {
            // Local cleanup failures are ignored
        }
    }

}
