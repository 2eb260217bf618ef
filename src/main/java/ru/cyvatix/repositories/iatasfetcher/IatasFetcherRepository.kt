package ru.cyvatix.repositories.iatasfetcher

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import okhttp3.OkHttpClient
import ru.cyvatix.api.places.PlacesApi
import ru.cyvatix.networkmock.MockHostInterceptor
import timber.log.Timber

/**
 * The IATA codes the search form starts from:
 *  - the nearest city's code, looked up by the caller's address (places whereami.json) once per
 *    app start ([fetchNearestIata]);
 *  - an origin/destination pair handed over from outside, e.g. by a deeplink or the initial
 *    screen ([saveIatas]).
 * Both are kept in the app's shared preferences file [PREFS_NAME].
 */
object IatasFetcherRepository {

    const val PREFS_NAME = "iatas_fetcher"
    private const val KEY_NEAREST_IATA = "nearest_iata"
    private const val KEY_ORIGIN_IATA = "search_form_origin_iata"
    private const val KEY_DESTINATION_IATA = "search_form_destination_iata"

    /**
     * Only the application context is held, so keeping it in this object doesn't hold on to an
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var nearestDisposable: Disposable = Disposables.disposed()

    /**
     * Null until a context is given. Until then every read returns null and every write is
     * dropped.
     */
    private val prefs: SharedPreferences?
        get() = appContext?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Remembers the application context the later calls use. */
    @JvmStatic
    fun fetchIatasForSearchForm(context: Context) {
        // Falls back to the given context when its applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    /**
     * Looks up the nearest city in the background and stores its code. Without a context (given
     * here or to [fetchIatasForSearchForm] before) nothing happens. A lookup already running is
     * not started twice.
     */
    @JvmStatic
    @JvmOverloads
    fun fetchNearestIata(context: Context? = null) {
        context?.let { appContext = it.applicationContext ?: it }
        // A running lookup leaves the disposable undisposed, so a second start is skipped. Once
        // the lookup succeeds or fails, the next call may start again.
        if (appContext == null || !nearestDisposable.isDisposed) return
        // Builds its own client with the mock host interceptor on every lookup.
        nearestDisposable = PlacesApi.getPlacesService(OkHttpClient.Builder().addInterceptor(MockHostInterceptor()))
            .whereAmI(Locale.getDefault().language)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { place -> place.code?.let { prefs?.edit()?.putString(KEY_NEAREST_IATA, it)?.apply() } },
                { Timber.w(it, "nearest IATA lookup failed") }
            )
    }

    /** Stores the origin and destination the search form should open with. */
    @JvmStatic
    fun saveIatas(origin: String, destination: String) {
        // Without a context the pair is not stored and nothing reports it.
        prefs?.edit()
            ?.putString(KEY_ORIGIN_IATA, origin)
            ?.putString(KEY_DESTINATION_IATA, destination)
            ?.apply()
    }

    /**
     * Null until a lookup has succeeded. A place without a code leaves the earlier value.
     */
    @JvmStatic
    fun getNearestIata(): String? = prefs?.getString(KEY_NEAREST_IATA, null)

    @JvmStatic
    fun getSavedOriginIata(): String? = prefs?.getString(KEY_ORIGIN_IATA, null)

    @JvmStatic
    fun getSavedDestinationIata(): String? = prefs?.getString(KEY_DESTINATION_IATA, null)

    /** Forgets the handed-over pair once the search form has used it. */
    @JvmStatic
    fun clearSavedIatas() {
        prefs?.edit()?.remove(KEY_ORIGIN_IATA)?.remove(KEY_DESTINATION_IATA)?.apply()
    }
}
