/*
 * Connects the confirmation screen to the search-parameter, places and direction-subscription
 * repositories. All three operations key off the current searchParams. One assembles the view
 * model by zipping both city lookups with the stored subscription. One rewrites the subscription's
 * flexibility in the background. One removes the subscription outright.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import timber.log.Timber

class SubscriptionConfirmationInteractor @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    private val placesRepository: PlacesRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Loads the direction on the io scheduler and then writes the flexibility. With no observeOn,
     * the write runs on whatever thread the load emits. Errors are only logged, and the caller
     * owns the returned Disposable.
     */
    fun changeSubscriptionFlexibility(hasFlexibility: Boolean, source: String, referringScreen: String): Disposable {
        return directionSubscriptionsRepository.loadDirection(searchParamsRepository.searchParams)
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { subscription ->
                    directionSubscriptionsRepository.changeFlexibilty(
                        subscription.directionId,
                        if (hasFlexibility) 3 else 0,
                        source,
                        referringScreen)
                }
            )
    }

    /**
     * Calls the repository synchronously and ignores its result.
     */
    fun unsubscribe(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.removeDirection(searchParamsRepository.searchParams,
            source, referenceScreen)
    }

    fun getSubscriptionConfirmationViewModel(): Single<SubscriptionConfirmationViewModel> {
        val cityFromOb = placesRepository.getCityForIata(searchParamsRepository.originIata)
        val cityToOb = placesRepository.getCityForIata(searchParamsRepository.destinationIata)

        val subscriptionOb = directionSubscriptionsRepository
            .loadDirectionBySearchParams(searchParamsRepository.searchParams)

        // zip emits only after all three sources succeed, and any single failure fails the whole
        // Single.
        return Single.zip<PlaceAutocompleteItem, PlaceAutocompleteItem, DirectionSubscriptionDBModel, Triple<PlaceAutocompleteItem, PlaceAutocompleteItem, DirectionSubscriptionDBModel>>(cityFromOb, cityToOb, subscriptionOb,
            Function3 { originCityPlace, destinationCityPlace, directionSubscription ->
                Triple(originCityPlace, destinationCityPlace, directionSubscription)
            }).map({ triple ->
            val originCityName = triple.first.cityName ?: searchParamsRepository.originIata
            val destinationCityName = triple.second.cityName ?: searchParamsRepository.destinationIata

            SubscriptionConfirmationViewModel(
                originCityName = originCityName,
                destinationCityName = destinationCityName,
                isComplex = searchParamsRepository.isComplexSearch(),
                departDate = searchParamsRepository.departDate,
                returnDate = searchParamsRepository.returnDate,
                isFlexibleSubscription = triple.third.flexibility == DirectionSubscriptionDBModel.FLEXIBILITY_DAYS_COUNT
            )
        })
    }
}
