package ru.cyvatix.core

import android.app.Application

import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams
import ru.cyvatix.core.identification.IdentificationData
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.search.Search
import ru.cyvatix.core.search.SearchApi
import ru.cyvatix.core.search.`object`.BadgeDto
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.searching.SearchEvent
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.job.DocumentValidatingJob

/**
 * The flight search engine client of the app (one per process). init stores the host app's
 * identification and schedules the daily check of the saved passengers' documents
 * ([DocumentValidatingJob]); each search posts its params, polls the results and merges them
 * through [Search].
 */
class CyvatixSDK private constructor() : CyvatixSDKInterface {

    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set

    private lateinit var clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder

    var registrationParams: CyvatixAppRegistationParams? = null
        private set

    /**
     * It can be written by one thread and read by another, so volatile makes readers see the
     * latest params without a lock.
     */
    @Volatile
    private var lastSearchParams: SearchParams? = null

    override fun init(
        application: Application,
        clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder,
        identificationData: IdentificationData,
        registrationParams: CyvatixAppRegistationParams,
    ) {
        this.application = application
        this.clientDeviceInfoHeaderBuilder = clientDeviceInfoHeaderBuilder
        this.registrationParams = registrationParams
        UserIdentificationPrefs(application).saveIdentificationData(identificationData)
        // On a device work-runtime's initializer (a content provider) has set WorkManager up before
        // the app starts; where providers are made only when first asked for (Robolectric), it is
        // set up here as that provider does.
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(application, Configuration.Builder().build())
        }
        // KEEP under a fixed unique name means that calling init again, as each process start
        // does, leaves the already scheduled daily job and its timing untouched.
        WorkManager.getInstance(application).enqueueUniquePeriodicWork(
            DocumentValidatingJob::class.java.name,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(DocumentValidatingJob::class.java, 1, TimeUnit.DAYS).build()
        )
    }

    override fun startTicketSearch(
        params: SearchParams,
        dns: Dns?,
        interceptors: List<Interceptor>?,
        searchHost: String
    ): Flowable<SearchEvent> {
        // clientDeviceInfoHeaderBuilder is set together with application in init, so this check
        // covers it as well.
        check(::application.isInitialized) { "CyvatixSDK.init must run before a search" }
        // This is stored before the search is built, so it is recorded even if Search.from throws.
        lastSearchParams = params
        // Only a non-null dns is passed on; otherwise the overload without one is used.
        val search = if (dns != null) {
            Search.from(application, clientDeviceInfoHeaderBuilder, params, dns, interceptors, searchHost)
        } else {
            Search.from(application, clientDeviceInfoHeaderBuilder, params, interceptors, searchHost)
        }
        return search.observe()
    }

    override fun getSearchParamsOfLastSearch(): SearchParams? = lastSearchParams

    /**
     * The host name of this app for the servers ("" before init).
     */
    fun getHost(): String = if (::application.isInitialized) CoreDefined.getHost(application) else ""

    /**
     * This needs no init, because it uses only the given client and host. It fails with a
     * TimeoutException after BADGE_REQUEST_TIMEOUT_SEC seconds.
     */
    override fun getBadges(
        chunkId: String,
        httpClient: OkHttpClient,
        searchHost: String
    ): Single<Map<String, List<BadgeDto>>> =
        SearchApi.getBadgesService(httpClient, SearchApi.getSearchBaseUrl(searchHost))
            .getBadges(chunkId)
            .timeout(SearchApi.BADGE_REQUEST_TIMEOUT_SEC, TimeUnit.SECONDS)

    companion object {
        // Created when the class loads; init must still run before a search.
        private val INSTANCE = CyvatixSDK()

        @JvmStatic
        fun getInstance(): CyvatixSDK = INSTANCE
    }
}
