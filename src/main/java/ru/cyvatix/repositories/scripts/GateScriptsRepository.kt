/*
 * Fetches per-gate script lists from the service and caches them in two SharedPreferences keyed by
 * gate key, one for tracking scripts and one for filling scripts. startUpdateGateScripts runs the
 * request on the io scheduler and delivers the result to handleScriptsResult on the ui scheduler.
 * handleScriptsResult replaces both caches. The getters read the cache synchronously, so they
 * return what the last successful fetch stored, or an empty set before any fetch.
 */
package ru.cyvatix.repositories.scripts

import android.content.SharedPreferences
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.cyvatix.api.scripts.GateScriptsService
import ru.cyvatix.api.scripts.model.GateScripts
import timber.log.Timber

class GateScriptsRepository(
    val gateScriptsService: GateScriptsService,
    val trackingScriptsStorage: SharedPreferences,
    val fillingScriptsStorage: SharedPreferences,
    val schedulers: RxSchedulers
) {
    private var disposable: Disposable = Disposables.empty()

    fun startUpdateGateScripts() {
        // Cancels a request still in flight so only the latest fetch writes to the caches.
        if (!disposable.isDisposed) disposable.dispose()

        // A failed request is only logged, and the cached sets stay as they were.
        disposable = gateScriptsService.getGatesScripts()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(this::handleScriptsResult, Timber::e)
    }

    fun getTrackingScripts(gateKey: String): Set<String> {
        // An unknown gate key yields an empty set rather than null.
        return trackingScriptsStorage.getStringSet(gateKey, null) ?: emptySet()
    }

    fun getFillingScripts(gateKey: String): Set<String> {
        return fillingScriptsStorage.getStringSet(gateKey, null) ?: emptySet()
    }

    fun handleScriptsResult(gatesScripts: List<GateScripts>) {
        with(trackingScriptsStorage.edit()) {
            // Clearing first removes gates that are absent from the new result instead of keeping
            // stale entries.
            clear()
            gatesScripts.forEach {
                putStringSet(it.gateKey, it.trackingScripts.toSet())
            }
            apply()
        }

        with(fillingScriptsStorage.edit()) {
            clear()
            gatesScripts.forEach {
                putStringSet(it.gateKey, it.fillingScripts.toSet())
            }
            apply()
        }
    }
}
