/*
 * Wraps the direction subscriptions repository for the options screen: it reads a direction's
 * flexibility, changes it, and removes the direction.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository

class SubscriptionOptionsInteractor @Inject constructor(
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository
) {

    fun changeSubscriptionFlexibility(directionId: String, hasFlexibility: Boolean, referringScreen: String, source: String) {
        directionSubscriptionsRepository.changeFlexibilty(
            directionId,
            // flexibility value stored for the direction: 3 when flexible, 0 otherwise
            if (hasFlexibility) 3 else 0,
            source,
            referringScreen
        )
    }

    /**
     * Loads the direction and removes it in doOnSuccess. ignoreElement turns this into a
     * Completable, and nothing happens until it is subscribed. If the loaded model is null, !!
     * throws, which fails the Completable.
     */
    fun unsubscribe(directionId: String, source: String, referenceScreen: String): Completable {
        return directionSubscriptionsRepository.loadDirection(directionId)
            .doOnSuccess { subscriptionDBModel ->
                directionSubscriptionsRepository.removeDirection(
                    subscriptionDBModel!!,
                    source,
                    referenceScreen
                )
            }
            .ignoreElement()
    }

    /**
     * Reduces the loaded direction to a view model that holds only its flexibility flag.
     */
    fun getSubscriptionInfo(directionId: String): Single<SubscriptionOptionsViewModel> {
        return directionSubscriptionsRepository.loadDirection(directionId)
            .map { SubscriptionOptionsViewModel(it.hasFlexibility()) }
    }
}
