/*
 * Builds the screen's list of result items and publishes it through a relay that the UI observes.
 * Items appear only after startObserving is called. It combines the filtered and sorted hotel
 * stream with a recalculation trigger and runs ResultsProcessor on each combination, emitting
 * placeholder items first. The trigger fires on price-display preference changes, favorites size
 * changes and card removals, and all subscriptions are kept until destroy.
 */
package com.calbelor.ui.screen.search.list.interactor

import android.annotation.SuppressLint
import cyvatix.common.di.scope.ScreenScope
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.view.hotel.stub.HotelListPlaceholderItemViewModel
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.keepUntilDestroy
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class ResultsListInteractor @Inject constructor(
    private val deviceInfo: DeviceInfo,
    private val filtersRepository: FiltersRepository,
    private val favoritesRepository: FavoritesRepository,
    private val rxSchedulers: RxSchedulers,
    private val profilePreferences: ProfilePreferences,
    private val processor: ResultsProcessor
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    private val recalculateItemsTrigger = PublishRelay.create<Unit>()
    /**
     * PublishRelay keeps no last value, so observers receive only lists emitted after they
     * subscribe.
     */
    private val itemsRelay = PublishRelay.create<List<Any>>()

    @SuppressLint("RxSubscribeOnError")
    fun startObserving() {
        // skip(1) drops the first emission, so only later changes cause a recalculation.
        keepUntilDestroy(profilePreferences.totalPricePerNight.asObservable()
            .skip(1)
            .subscribeOn(rxSchedulers.computation())
            .map { Unit }
            .subscribeBy(onError = Timber::e, onNext = recalculateItemsTrigger::accept))

        keepUntilDestroy(favoritesRepository.observeSizeChanges()
            .skip(1)
            .map { Unit }
            .subscribeBy(onError = Timber::e, onNext = recalculateItemsTrigger::accept))

        // startWith(Unit) on the trigger lets combineLatest emit as soon as the first hotel list
        // arrives. Without it, nothing would emit until some trigger fired.
        keepUntilDestroy(Observables.combineLatest(
            filtersRepository.filteredAndSortedHotelsStream,
            recalculateItemsTrigger.startWith(Unit)
        ) { list, _ ->
            processor.process(list)
        }.startWith(getWaitingSearchItems())
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = Timber::e, onNext = itemsRelay::accept))
    }

    fun observeItems(): Observable<List<Any>> = itemsRelay

    /**
     * Marks the model disabled in the processor, then reprocesses the latest hotel list.
     */
    fun removeCard(model: ResultsItemModel) {
        processor.disable(model)
        recalculateItemsTrigger.accept(Unit)
    }

    // Placeholder items shown until the first processed results arrive.
    private fun getWaitingSearchItems(): List<Any> {
        val filterStub = if (deviceInfo.isTablet) {
            emptyList()
        } else {
            listOf(ResultsItemModel.PriceFilterPlaceholder)
        }
        // (0..10) is inclusive, giving 11 hotel placeholders, so a phone gets 12 items and a
        // tablet gets 11.
        return filterStub + (0..10).map { HotelListPlaceholderItemViewModel }
    }
}
