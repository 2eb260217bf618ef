/*
 * Stores one ticket subscription as an ORMLite row, keeping the proposal and search parameters as
 * Gson JSON columns next to parsed copies cached in memory. Each constructor fills the row from
 * the API ticket model and gets search parameters from raw segments, a direction model or an
 * add-subscription model. Each one sets the proposal and search params before computing the two
 * hash columns, because the hash methods read them. Later searches arrive through updateData with
 * SearchData, which moves price and delta forward. copyTicketAndSearchData and updatePriceInfo
 * take state from another row only when the proposal hashes match.
 */
package ru.cyvatix.db.objects.subscriptions

import com.google.gson.Gson
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.concurrent.TimeUnit
import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.model.SearchParamsSubscriptionsModel
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel
import ru.cyvatix.utils.DateUtils

/**
 * One row per subscribed ticket; ticketId is unique, so a second row with the same id cannot be
 * stored.
 */
@DatabaseTable(tableName = "subscriptions_ticket_db_data")
class TicketSubscriptionDBData(

    @DatabaseField(generatedId = true)
    private val id: Long = 0L,

    @DatabaseField(columnName = TICKET_DATA_COLUMN_ID, unique = true)
    var ticketId: String = "",

    @DatabaseField(columnName = "proposal")
    private var proposalDbString: String? = null,

    @DatabaseField(columnName = TICKET_PROPOSAL_HASH)
    var proposalHash: String = "",

    @DatabaseField(columnName = TICKET_SEARCH_PARAMS_HASH)
    var searchParamsHash: String = "",

    @DatabaseField
    var notifiedAt: String? = null,

    @DatabaseField
    var createdAt: String? = null,

    @DatabaseField
    var updatedAt: String? = null,

    @DatabaseField
    var searchTime: Long = 0,

    @DatabaseField
    var price: Long = 0,

    @DatabaseField
    var priceDelta: Long = 0,

    @DatabaseField
    var priceUpdatedAt: String? = null,

    @DatabaseField
    var searchId: String = "",

    @DatabaseField(columnName = "search_params")
    private var searchParamsDbString: String? = null,

    @DatabaseField(columnName = "disappearedFromResults")
    var isDisappearedFromResults: Boolean = false,

    @DatabaseField
    private var lastNotificationId: Int = 0,

    private var parsedProposal: Proposal? = null,
    private var parsedSearchParams: SearchParams? = null
) {

    /**
     * Price is assigned directly rather than through setPriceAndDelta, since a fresh object has
     * price 0 and no delta could be derived anyway; the API delta is kept only when it is nonzero.
     */
    constructor(ticketResponseData: TicketSubscriptionApiModel, currency: String) : this() {
        ticketId = ticketResponseData.id
        createdAt = ticketResponseData.createdAt
        updatedAt = ticketResponseData.updatedAt
        notifiedAt = ticketResponseData.notifiedAt
        if (ticketResponseData.price != null) {
            price = ticketResponseData.price.value
            priceUpdatedAt = ticketResponseData.price.updatedAt
            setPriceDeltaIfNotZero(ticketResponseData.price.delta)
        }
        proposal = ticketResponseData.generatedProposal
        searchParams = SubscriptionApiConverter.getSearchParams(ticketResponseData.directionSegments, ticketResponseData.passengers, ticketResponseData.tripClass, currency)
        generateProposalHash()
        generateSearchParamsHash()
    }

    /**
     * Same filling as the constructor above, except the search parameters come from the direction
     * model and the currency.
     */
    constructor(ticketResponseData: TicketSubscriptionApiModel, directionApiModel: ExtendedDirectionSubscriptionApiModel, currency: String) : this() {
        ticketId = ticketResponseData.id
        createdAt = ticketResponseData.createdAt
        updatedAt = ticketResponseData.updatedAt
        notifiedAt = ticketResponseData.notifiedAt
        if (ticketResponseData.price != null) {
            price = ticketResponseData.price.value
            priceUpdatedAt = ticketResponseData.price.updatedAt
            setPriceDeltaIfNotZero(ticketResponseData.price.delta)
        }
        proposal = ticketResponseData.generatedProposal
        searchParams = SubscriptionApiConverter.getSearchParams(directionApiModel, currency)
        generateProposalHash()
        generateSearchParamsHash()
    }

    constructor(ticketSubscriptionData: TicketSubscriptionApiModel, ticketModel: AddTicketSubscriptionModel) : this() {
        updateData(ticketSubscriptionData, ticketModel)
    }

    /**
     * Price goes through setPriceAndDelta, so on an existing row a changed price yields a computed
     * delta, which a nonzero API delta then replaces; e.g. stored 1000, API 900 with delta 0 gives
     * delta -100, while API delta -50 gives -50.
     */
    fun updateData(ticketSubscriptionData: TicketSubscriptionApiModel, ticketModel: AddTicketSubscriptionModel) {
        ticketId = ticketSubscriptionData.id
        createdAt = ticketSubscriptionData.createdAt
        updatedAt = ticketSubscriptionData.updatedAt
        notifiedAt = ticketSubscriptionData.notifiedAt
        searchParams = ticketModel.searchParams
        if (ticketSubscriptionData.price != null) {
            setPriceAndDelta(ticketSubscriptionData.price.value)
            setPriceDeltaIfNotZero(ticketSubscriptionData.price.delta)
        }
        searchTime = ticketModel.searchTime
        searchId = ticketModel.searchId
        proposal = ticketModel.proposal
        searchParams = ticketModel.searchParams
        generateProposalHash()
        generateSearchParamsHash()
    }

    /**
     * Search params are unchanged here, so only the proposal hash is regenerated; e.g. price 0
     * with bestPrice 1200 sets price 1200 and leaves priceDelta as it was.
     */
    fun updateData(searchData: SearchData, proposal: Proposal) {
        searchTime = searchData.searchCompletionTime
        searchId = searchData.searchId
        this.proposal = proposal
        setPriceAndDelta(proposal.bestPrice)
        generateProposalHash()
    }

    /**
     * On a hash mismatch nothing is copied and this object keeps its own proposal, search data,
     * flags and notification id.
     */
    fun copyTicketAndSearchData(ticketSubscriptionDBData: TicketSubscriptionDBData) {
        if (proposalHash == ticketSubscriptionDBData.proposalHash) {
            proposal = ticketSubscriptionDBData.proposal
            searchParams = ticketSubscriptionDBData.searchParams
            searchTime = ticketSubscriptionDBData.searchTime
            searchId = ticketSubscriptionDBData.searchId
            isDisappearedFromResults = ticketSubscriptionDBData.isDisappearedFromResults
            lastNotificationId = ticketSubscriptionDBData.lastNotificationId
        }
    }

    fun updatePriceInfo(oldTicketSubscriptionDBData: TicketSubscriptionDBData) {
        if (proposalHash == oldTicketSubscriptionDBData.proposalHash) {
            // Takes the old row's price when its search result is still fresh, or when this row
            // has no price at all (price 0 and no priceUpdatedAt).
            if (oldTicketSubscriptionDBData.isActual() || price == 0L && priceUpdatedAt == null) {
                price = oldTicketSubscriptionDBData.price
                priceDelta = oldTicketSubscriptionDBData.priceDelta
                setPriceDeltaIfNotZero(oldTicketSubscriptionDBData.priceDelta)
                priceUpdatedAt = oldTicketSubscriptionDBData.priceUpdatedAt
            }
        }
    }

    /**
     * Zero is read as "no change", so a zero delta leaves the previous delta in place instead of
     * clearing it.
     */
    fun setPriceDeltaIfNotZero(delta: Long) {
        if (delta != 0L) {
            priceDelta = delta
        }
    }

    /**
     * Uses the first segment's date as the trip start; with no segments the date counts as not
     * passed and true is returned.
     */
    fun isOriginDateNotPassed(): Boolean {
        val segments = searchParams.segments
        return if (segments.isNotEmpty()) {
            !DateUtils.isDateBeforeDateShiftLine(segments[0].date)
        } else true
    }

    // Search results are treated as fresh for 15 minutes
    fun isActual(): Boolean {
        // Example: searchTime at 10:00 stays actual up to 10:15 and not after; a ticket flagged as
        // gone from results is never actual.
        return System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15) <= searchTime && !isDisappearedFromResults
    }

    fun generateProposalHash() {
        // The proposal id depends on the passengers in searchParams, so both properties must be
        // set before this is called.
        proposalHash = proposal.generateId(searchParams.passengers)
    }

    fun generateSearchParamsHash() {
        // Stored in its own column so rows can be matched by search parameters without parsing the
        // JSON.
        searchParamsHash = searchParams.hashString
    }

    /**
     * A delta is computed only from a known, different old price: 0 to 500 just sets 500, 500 to
     * 450 sets delta -50, 450 to 450 changes nothing.
     */
    fun setPriceAndDelta(newPrice: Long) {
        if (price != 0L && price != newPrice) {
            setPriceDeltaIfNotZero(newPrice - price)
        }
        price = newPrice
    }

    /**
     * Parses the JSON column on first read and caches the result; the setter writes both cache and
     * column so they stay in step.
     */
    var proposal: Proposal
        get() = parsedProposal ?: gson.fromJson(proposalDbString, Proposal::class.java).also {
            parsedProposal = it
        }
        set(value) {
            parsedProposal = value
            proposalDbString = gson.toJson(value)
        }

    /**
     * The column holds a SearchParamsSubscriptionsModel, which is converted to SearchParams on
     * first read and cached like the proposal.
     */
    var searchParams: SearchParams
        get() = parsedSearchParams ?: gson.fromJson(
            searchParamsDbString, SearchParamsSubscriptionsModel::class.java
        ).toSearchParams().also { parsedSearchParams = it }
        set(value) {
            parsedSearchParams = value
            searchParamsDbString = gson.toJson(SearchParamsSubscriptionsModel(value))
        }

    /**
     * Compares the persisted columns only; the parsed caches and lastNotificationId are not part
     * of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TicketSubscriptionDBData::class.java != other?.javaClass) return false

        other as TicketSubscriptionDBData

        if (id != other.id) return false
        if (ticketId != other.ticketId) return false
        if (proposalDbString != other.proposalDbString) return false
        if (proposalHash != other.proposalHash) return false
        if (searchParamsHash != other.searchParamsHash) return false
        if (notifiedAt != other.notifiedAt) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (searchTime != other.searchTime) return false
        if (price != other.price) return false
        if (priceDelta != other.priceDelta) return false
        if (priceUpdatedAt != other.priceUpdatedAt) return false
        if (searchId != other.searchId) return false
        if (searchParamsDbString != other.searchParamsDbString) return false
        if (isDisappearedFromResults != other.isDisappearedFromResults) return false

        return true
    }

    /**
     * Combines the same fields as equals in the same order, so equal objects give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + (proposalDbString?.hashCode() ?: 0)
        result = 31 * result + proposalHash.hashCode()
        result = 31 * result + searchParamsHash.hashCode()
        result = 31 * result + (notifiedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + searchTime.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceDelta.hashCode()
        result = 31 * result + (priceUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + searchId.hashCode()
        result = 31 * result + (searchParamsDbString?.hashCode() ?: 0)
        result = 31 * result + isDisappearedFromResults.hashCode()
        return result
    }

    companion object {

        const val TICKET_DATA_COLUMN_ID = "ticket_data_id"

        /**
         * Column for proposalHash, the value copyTicketAndSearchData and updatePriceInfo compare
         * before taking data from another row.
         */
        const val TICKET_PROPOSAL_HASH = "ticketHash"

        const val TICKET_SEARCH_PARAMS_HASH = "search_params_hash"

        /**
         * A single Gson instance shared by all rows for both JSON columns.
         */
        private val gson = Gson()
    }
}
