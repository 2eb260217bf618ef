package ru.cyvatix.core

import android.app.Application

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams
import ru.cyvatix.core.identification.IdentificationData
import ru.cyvatix.core.search.`object`.BadgeDto
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.searching.SearchEvent

/**
 * The flight search engine client.
 */
interface CyvatixSDKInterface {

    /**
     * Must run before startTicketSearch, which throws IllegalStateException otherwise. In
     * CyvatixSDK it may run again, replacing the stored application, builder, registration params
     * and identification data.
     */
    fun init(
        application: Application,
        clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder,
        identificationData: IdentificationData,
        registrationParams: CyvatixAppRegistationParams,
    )

    /**
     * Starts a search on the given engine host: the events carry the results merged so far, the
     * last one (READY_TO_DISPLAY) the final results.
     */
    fun startTicketSearch(
        params: SearchParams,
        dns: Dns?,
        interceptors: List<Interceptor>?,
        searchHost: String
    ): Flowable<SearchEvent>

    /**
     * The params of the search started last, null before any.
     */
    fun getSearchParamsOfLastSearch(): SearchParams?

    /**
     * The engine's badges of a results chunk, by proposal sign.
     */
    fun getBadges(chunkId: String, httpClient: OkHttpClient, searchHost: String): Single<Map<String, List<BadgeDto>>>
}
