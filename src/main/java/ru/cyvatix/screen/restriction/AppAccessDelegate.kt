/*
 * Watches whether the app is restricted and, when the APP_RESTRICTION_FLOW feature flag is on,
 * blocks use of it. Bound to a lifecycle, it subscribes to the repository's stream on create, with
 * values delivered on the main thread, and disposes of that subscription on destroy. A true value,
 * or a direct call to restrictAccess, cancels running searches, resets navigation to the root and
 * opens the restriction overlay.
 */
package ru.cyvatix.screen.restriction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cyvatix.common.navigation.AppRouter

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import ru.cyvatix.api.AppAccessRepository
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.search.SearchManager

import timber.log.Timber

class AppAccessDelegate @Inject constructor(
    private val appAccessRepository: AppAccessRepository,
    private val appRouter: AppRouter,
    private val searchManager: SearchManager,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val featureFlagsRepository: FeatureFlagsRepository
) : LifecycleObserver {

    /**
     * Starts empty, so disposing of it does nothing harmful when onCreate skipped subscribing.
     */
    private var appRestrictionDisposable: Disposable = Disposables.empty()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The flag is read once here; if it is off now, no subscription is made for this
        // lifecycle.
        if (!isEnabled()) {
            return
        }
        appRestrictionDisposable = appAccessRepository.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAppRestricted ->
                if (isAppRestricted) {
                    restrictAccess()
                }
            }, { Timber.e(it) })
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        appRestrictionDisposable.dispose()
    }

    fun restrictAccess() {
        if (!isEnabled()) {
            return
        }
        // Ends the subscription first, so a later true value cannot open a second overlay.
        appRestrictionDisposable.dispose()

        hotelsSearchInteractor.cancelSearch()
        searchManager.stopSearch()

        // The back stack is cleared hard before the overlay opens, so the overlay sits directly on
        // the root screen.
        appRouter.backToRoot(hard = true)
        appRouter.openOverlay(fragment = AppRestrictedFragment(), replace = false)
    }

    /**
     * True only when the repository reports a restriction and the flag is also on.
     */
    fun isAppRestricted(): Boolean = appAccessRepository.isAppRestricted() && isEnabled()

    fun isEnabled(): Boolean = featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW)
}
