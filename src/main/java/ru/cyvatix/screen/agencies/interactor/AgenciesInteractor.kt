/*
 * Declares what the agencies screen needs: agencies loaded asynchronously either grouped by gate
 * and terms or as a flat list, checks on proposal freshness and search date, BuyInfo built and
 * saved for a gate and terms pair, and search and data-source identifiers.
 */
package ru.cyvatix.screen.agencies.interactor

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.screen.agencies.model.GroupedByGateTermsViewModel
import ru.cyvatix.screen.agencies.view.adapter.simple.AgencyItemViewModel
import ru.cyvatix.screen.purchase_browser.statistics.model.BoughtTicketParams

interface AgenciesInteractor {

    fun loadAgencies(): Single<GroupedByGateTermsViewModel>

    fun loadSimpleGateData(): Single<List<AgencyItemViewModel>>

    fun isProposalActual(): Boolean

    fun isCurrentSearchDatePassed(): Boolean

    fun saveBuyInfo(buyInfo: BuyInfo)

    /**
     * A gateKey and termsKey pair picks one offer; proposalId and generateBoughtTicketStatsParams
     * take the same pair.
     */
    fun createBuyInfo(gateKey: String, termsKey: String): BuyInfo

    fun setFilterOnlyWithBaggage(filterOnlyWithBaggage: Boolean)

    fun generateBoughtTicketStatsParams(gateKey: String, termsKey: String, agencyIndex: Int, offerIndex: Int): BoughtTicketParams

    fun proposalId(gateKey: String, termsKey: String): Long

    fun gate(gateKey: String): GateData

    fun getDataSourceId(): String

    fun getSearchFormPageType(): Int

    fun searchId(): String

    fun setDataSourceId(id: String)

    fun needToUseSimpleAgencies(): Boolean

    fun startSearch()

    companion object {
        // Fifteen minutes converted to milliseconds, which gives 900,000.
        val EXPIRATION_TIME_IN_MILLIS: Long = TimeUnit.MINUTES.toMillis(15)
    }
}
