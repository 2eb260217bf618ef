package ru.cyvatix.repositories.autofill

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import timber.log.Timber

/**
 * The gates whose purchase forms the app fills in with the user's documents (autofill_gates.json).
 * The list is kept in shared preferences and downloaded again only when the server's
 * Last-Modified (asked with HEAD) differs from the stored one.
 */
class AutofillRepository(
    private val sharedPreferences: SharedPreferences,
    private val mobileInfoService: MobileInfoApi.Service
) {

    /**
     * Volatile because save replaces the set on an io thread while hasGate reads it from any
     * thread. The set is swapped whole, never changed in place.
     */
    @Volatile
    private var gates: Set<String> = sharedPreferences.getStringSet(KEY_GATES, null)?.toSet().orEmpty()

    private var disposable = Disposables.disposed()

    fun hasGate(gateId: String?): Boolean = gateId != null && gateId in gates

    fun getGates(): Set<String> = gates

    /** Refreshes the list in the background (a running refresh is replaced). */
    fun updateAutofillGates() {
        // Disposing the earlier refresh first means two refreshes never write at the same time.
        disposable.dispose()
        disposable = update()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.w(it, "autofill gates update failed") })
    }

    /**
     * A failed HEAD becomes an empty Last-Modified, which forces a full download.
     */
    fun update(): Completable =
        mobileInfoService.getAutofillGateasHead()
            .map { it.headers()[LAST_MODIFIED].orEmpty() }
            .onErrorReturnItem("")
            .flatMapCompletable { lastModified ->
                val stored = sharedPreferences.getString(KEY_LAST_MODIFIED, null)
                // Skips the download only when the header is present, equals the stored one, and
                // gates are loaded. An empty list is always fetched again.
                if (lastModified.isNotEmpty() && lastModified == stored && gates.isNotEmpty()) {
                    Completable.complete()
                } else {
                    mobileInfoService.getAutofillGates()
                        .flatMapCompletable { list -> save(list.toSet(), lastModified) }
                }
            }

    /**
     * Memory is updated first, so hasGate sees the new list before the asynchronous apply()
     * reaches disk.
     */
    private fun save(newGates: Set<String>, lastModified: String): Completable = Single.fromCallable {
        gates = newGates
        sharedPreferences.edit()
            .putStringSet(KEY_GATES, newGates)
            .putString(KEY_LAST_MODIFIED, lastModified)
            .apply()
    }.ignoreElement()

    private companion object {
        const val KEY_GATES = "autofill_gates"
        const val KEY_LAST_MODIFIED = "autofill_gates_last_modified"
        const val LAST_MODIFIED = "Last-Modified"
    }
}
