package ru.cyvatix.hotels

import com.calbelor.core.profile.di.CoreProfileComponent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.searching.SearchParamsStorage
import timber.log.Timber

/**
 * Keeps the hotels settings in step with the flights ones: the currency and unit system chosen
 * in the flights app are written to the hotels profile preferences whenever they change.
 * Started once from the application, after both dependency graphs are built.
 */
class HotelsPreferencesObserver(
    private val appPreferences: AppPreferences,
    private val searchParamsStorage: SearchParamsStorage
) {

    private val disposables = CompositeDisposable()

    fun observePreferences() {
        // Cleared first so that a repeated call does not leave two subscriptions writing every
        // change.
        disposables.clear()
        // Requires the hotels profile component to exist already, or this call fails.
        val hotelsPreferences = CoreProfileComponent.get().profilePreferences()
        // asObservable emits the current value first, so the hotels side is aligned at once.
        appPreferences.currency.asObservable()
            .filter { it.isNotEmpty() }
            .subscribeBy(onNext = { hotelsPreferences.currency.set(it) }, onError = Timber::e)
            .addTo(disposables)
        // No empty check here: every unit-system value is copied, unlike the currency.
        appPreferences.unitSystem.asObservable()
            .subscribeBy(onNext = { hotelsPreferences.unitSystem.set(it) }, onError = Timber::e)
            .addTo(disposables)
    }
}
