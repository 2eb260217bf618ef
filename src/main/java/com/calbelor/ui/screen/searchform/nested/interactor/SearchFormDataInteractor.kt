/*
 * Holds the search params for a nested search form and pushes each change to subscribers through a
 * relay. The starting value is the injected params or, when none are given, the stored preference
 * value. Destination, calendar and guest edits update the timestamp, persist when the stored value
 * was the source, then emit. observePreferencesIfNeeded feeds stored params and profile currency
 * back in, and reset drops those subscriptions.
 */
package com.calbelor.ui.screen.searchform.nested.interactor

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class SearchFormDataInteractor @Inject constructor(
    initialSearchParams: SearchParams?,
    private val searchPreferences: SearchPreferences,
    private val profilePreferences: ProfilePreferences
) {
    /**
     * PublishRelay replays nothing, so observeData prepends the current value for new subscribers.
     */
    private val dataRelay = PublishRelay.create<SearchParams>()
    // Changes are persisted only when the form started from the stored search params
    private val shouldSaveAllChanges = initialSearchParams == null
    /**
     * The stored value is read once, at construction.
     */
    private var searchParams = initialSearchParams ?: searchPreferences.searchParams.get()
    private val disposables = CompositeDisposable()

    /**
     * startWith takes searchParams when observeData is called, not when the result is subscribed.
     */
    fun observeData(): Observable<SearchParams> = dataRelay.startWith(searchParams)

    fun getLatestData(): SearchParams = searchParams

    /**
     * Each call adds two subscriptions, which stay until reset clears them.
     */
    fun observePreferencesIfNeeded() {
        if (!shouldSaveAllChanges) return
        // An incoming stored value replaces the whole state without writing it back, so it causes
        // no save loop.
        searchPreferences.searchParams.asObservable()
            .subscribeBy(
                onNext = ::updateData,
                onError = Timber::e
            )
            .addTo(disposables)
        // The currency is merged into the additionalData that is current when the value arrives.
        profilePreferences.currency.asObservable()
            .map { searchParams.additionalData.copy(currency = it) }
            .subscribeBy(
                onNext = ::updateData,
                onError = Timber::e
            )
            .addTo(disposables)
    }

    fun reset() {
        // clear rather than dispose keeps the container reusable, so observePreferencesIfNeeded
        // can be called again after reset.
        disposables.clear()
    }

    private fun updateData(data: SearchParams) {
        searchParams = data
        dataRelay.accept(data)
    }

    /**
     * This stamps the time but never persists, because the value comes from profile preferences.
     */
    private fun updateData(data: AdditionalData) {
        searchParams = searchParams.copy(
            lastUpdateTimestamp = System.currentTimeMillis(),
            additionalData = data
        )
        dataRelay.accept(searchParams)
    }

    fun updateData(data: DestinationData) {
        searchParams = searchParams.copy(
            lastUpdateTimestamp = System.currentTimeMillis(),
            destinationData = data
        )
        // For example, if the form opened with injected params, this save is skipped and only the
        // relay emits.
        if (shouldSaveAllChanges) searchPreferences.searchParams.set(searchParams)
        dataRelay.accept(searchParams)
    }

    fun updateData(data: CalendarData) {
        searchParams = searchParams.copy(
            lastUpdateTimestamp = System.currentTimeMillis(),
            calendarData = data
        )
        if (shouldSaveAllChanges) searchPreferences.searchParams.set(searchParams)
        dataRelay.accept(searchParams)
    }

    fun updateData(data: GuestsData) {
        searchParams = searchParams.copy(
            lastUpdateTimestamp = System.currentTimeMillis(),
            guestsData = data
        )
        if (shouldSaveAllChanges) searchPreferences.searchParams.set(searchParams)
        dataRelay.accept(searchParams)
    }
}
