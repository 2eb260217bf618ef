/*
 * Loads media-banner advertisements for the results and ticket-details placements, caches them per
 * placement, and reports clicks, impressions and a one-off pixel hit. init must run first for each
 * search, because it resets all state and starts both loads. Each loaded ad is stored on the UI
 * scheduler and its web view is prepared, and getAdvertisement hides the ad until that web view is
 * ready. All subscriptions share one CompositeDisposable, so a later init cancels loads and pixel
 * requests still in flight.
 */
package ru.cyvatix.ads.mediabanner

import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement.ResultsPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement.TicketDetailsPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.core.TypedAdvertisement
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.dependencies.qualifier.DefaultOkHttpClient
import timber.log.Timber
import io.reactivex.Completable

@Singleton
class MediaBannerRepository @Inject constructor(
    private val flightsAdvertisementProvider: FlightsAdvertisementProvider,
    private val mediaBannerTargetingParamsFactory: MediaBannerTargetingParamsFactory,
    private val mediaBannerWebPageLoader: MediaBannerWebPageLoader,
    @DefaultOkHttpClient private val okHttpClient: OkHttpClient,
    private val rxSchedulers: RxSchedulers
) {

    private val disposable = CompositeDisposable()
    /**
     * Params whose pixel has already been sent without a transport error; set equality decides
     * duplicates, so equal params are pinged once per init.
     */
    private val pixelTrackedParams = CopyOnWriteArraySet<MediaBannerParams>()

    private val advertisementCache: MutableMap<
        FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
        TypedAdvertisement<MediaBannerParams>
        > = ConcurrentHashMap()

    fun init(searchParams: SearchParams) {
        // Clearing before loading keeps results of a previous search out of the fresh cache.
        disposable.clear()
        advertisementCache.clear()
        mediaBannerWebPageLoader.clear()
        pixelTrackedParams.clear()

        val targetingParams = mediaBannerTargetingParamsFactory.create(searchParams)
        preparePlacement(ResultsPlacement, targetingParams)
        preparePlacement(TicketDetailsPlacement, targetingParams)
    }

    fun getAdvertisement(
        placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>
    ): TypedAdvertisement<MediaBannerParams>? {
        // Returns null when nothing is cached or when the web view for the ad's params is not yet
        // ready to display.
        return advertisementCache[placement]
            ?.takeIf { mediaBannerWebPageLoader.hasReadyToDisplayWebView(it.params) }
    }

    fun trackClick(placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>) {
        // Clicks are forwarded even while the ad is not yet displayable; uncached placements are
        // ignored.
        advertisementCache[placement]?.trackClick()
    }

    fun trackImpression(placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>) {
        advertisementCache[placement]?.let { ad ->
            ad.trackImpression()
            trackPixelImpression(ad)
        }
    }

    fun preparePlacement(
        placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
        targetingParams: MediaBannerTargetingParams
    ) {
        // Errors are only logged, leaving the placement uncached so getAdvertisement keeps
        // returning null.
        flightsAdvertisementProvider.getAdvertisement(placement, targetingParams)
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = Timber::w,
                onSuccess = { ad ->
                    processLoadedAdvertisement(placement, ad)
                }
            )
            .addTo(disposable)
    }

    fun processLoadedAdvertisement(
        placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
        ad: TypedAdvertisement<MediaBannerParams>
    ) {
        // The cache entry is set before web view preparation starts, but readiness of the web view
        // still gates display.
        advertisementCache[placement] = ad
        mediaBannerWebPageLoader.prepareWebView(ad.params)
    }

    fun trackPixelImpression(ad: TypedAdvertisement<MediaBannerParams>) {
        // Returns early when these params were already pinged or carry no pixel URL.
        val pixelUrl = ad.params
            .takeIf { it !in pixelTrackedParams }
            ?.pixelUrl ?: return

        val pixelRequest = Request.Builder()
            .url(pixelUrl)
            .build()

        // Sent on the io scheduler; params are marked only on completion, so a transport failure
        // leaves them unmarked and the next impression tries again.
        Completable
            .fromCallable {
                // The response is closed without being read, and any HTTP status counts as
                // success; only transport errors reach onError.
                okHttpClient.newCall(pixelRequest).execute().close()
            }
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = { throwable ->
                    Timber.w(throwable, "Failed to track impression for params: ${ad.params}")
                },
                onComplete = {
                    pixelTrackedParams.add(ad.params)
                }
            )
            .addTo(disposable)
    }
}
