/*
 * Starts the loads that accompany a flight search and logs how long issuing them took. Except in
 * SDK builds, it loads alternative and direct flights, initialises the brand ticket and media
 * banner repositories, and loads price calendar data and smart filters for the given params.
 * Winter equipment loads in every build. The calls run one after another on the calling thread.
 */
package ru.cyvatix.search

import com.ixdelia.utils.BuildInfo

import javax.inject.Inject

import kotlin.system.measureNanoTime

import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository
import ru.cyvatix.api.mobile_intelligence.SmartFiltersRepository
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class SearchStartHandler @Inject constructor(
    private val appBuildInfo: AppBuildInfo,
    private val brandTicketRepository: BrandTicketRepository,
    private val mediaBannerRepository: MediaBannerRepository,
    private val alternativeFlightRepository: AlternativeFlightRepository,
    private val directFlightsRepository: AlternativeDirectFlightsRepository,
    private val mobileIntelligenceRepository: MobileIntelligenceRepository,
    private val priceChartLoader: PriceChartLoader,
    private val smartFiltersRepository: SmartFiltersRepository
) {
    fun onSearchStarted(searchParams: SearchParams) {
        val time = measureNanoTime {
            // For enum constants, identity comparison gives the same result as equality.
            if (appBuildInfo.appType !== BuildInfo.AppType.SDK) {
                alternativeFlightRepository.loadData()
                directFlightsRepository.loadData()
                brandTicketRepository.init(searchParams)
                mediaBannerRepository.init(searchParams)

                priceChartLoader.loadPriceCalendarData(searchParams)
                smartFiltersRepository.loadSmartFiltersSync(searchParams)
            }

            // This call sits outside the build-type check, so SDK builds still make it.
            mobileIntelligenceRepository.loadWinterEquipment(searchParams)
        }
        // The logged nanoseconds cover the whole block, including any work each call does before
        // it returns.
        Timber.d("onSearchStarted ${time}ns")
    }
}
