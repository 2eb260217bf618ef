/*
 * Prepares the JavaScript and data that the purchase browser screen injects into an agency page.
 * Filling and tracking scripts come from GateScriptsRepository by gate key, with the click, search
 * and price placeholders substituted. The filling script is then extended with passenger JSON and
 * a call to CyvatixAutoFiller. A two-second polling observable and the passenger-count script let
 * the caller check repeatedly whether the page reports passengers. getSharingInfo builds share
 * data from either a subscription ticket or the current search.
 */
package ru.cyvatix.screen.purchase_browser

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import io.reactivex.Observable
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.assistedbooking.firststep.ageType
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

class PurchaseBrowserInteractor @Inject constructor(
    private val ticketBuyRepository: BuyRepository,
    private val profileStorage: ProfileStorage,
    private val selectedPassengersRepository: SelectedPassengersRepository,
    private val gateScriptsRepository: GateScriptsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val subscriptionsHandler: SubscriptionsDBHandler
) {

    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    fun isAuthorized(): Boolean = profileStorage.isLoggedIn()

    fun isOldUser(): Boolean = profileStorage.isOldUser()

    /**
     * The work runs on subscription through fromCallable. Each passenger becomes a JSON object and
     * gets an extra "age" property before going into the array.
     */
    fun buildFillPassengersInfoScript(passengers: List<PersonalInfo>, fillingScript: String?): Observable<String> {
        return Observable.fromCallable {
            val array = JsonArray()
            passengers.forEach { personalInfo ->
                val item = gson.toJsonTree(personalInfo)
                val jsonPersonalInfo = item.asJsonObject
                // This changes the same tree that is added to the array, so the age is included in
                // the output.
                jsonPersonalInfo.addProperty("age", personalInfo.ageType)
                array.add(item)
            }

            // Appends the fill call after the agency script so CyvatixAutoFiller is defined
            // before allUsers is set and fill() runs.
            fillingScript + "\n" + FILING_JS_FUNCTION_TEMPLATE.replace(
                "{passengers_info}",
                array.toString()
            )
        }
    }

    fun observeSelectedPassengers(): Observable<List<PersonalInfo>> {
        return selectedPassengersRepository.selectedPassengersObservable()
    }

    fun getFillingScript(
        gateKey: String,
        clickId: String,
        searchId: String,
        proposalPrice: String,
        proposalCurrency: String
    ): String? {
        // Only the first filling script for the gate is used. The result is null when the gate has
        // no filling script.
        return gateScriptsRepository.getFillingScripts(gateKey).firstOrNull()?.replaceScriptPlaceholders(
            clickId, searchId, proposalPrice, proposalCurrency
        )
    }

    fun getTrackingScripts(
        gateKey: String,
        clickId: String,
        searchId: String,
        proposalPrice: String,
        proposalCurrency: String
    ): List<String> {
        // Each tracking script for the gate gets the same placeholder substitution.
        return gateScriptsRepository.getTrackingScripts(gateKey)
            .map { it.replaceScriptPlaceholders(clickId, searchId, proposalPrice, proposalCurrency) }
    }

    // Ticks every 2 seconds, at most 90 times
    fun createPassengerFieldsCheckScheduleObservable() = Observable
        .interval(0, 2000, TimeUnit.MILLISECONDS)
        .takeWhile { it < 90 }

    /**
     * The appended call makes the evaluated script return the passenger count. With no agency
     * script, the result is an empty string.
     */
    fun getPassengerCountScript(agencyScript: String?): String =
        if (agencyScript != null)
            "$agencyScript\n CyvatixAutoFiller.getNumberOfPassengers();"
        else ""

    /**
     * The literal text "null" counts as not loaded. Otherwise the first run of digits must parse
     * to a value above zero: "3" gives true and "0" gives false.
     */
    fun arePassengersLoaded(result: String): Boolean = result != "null" && result.hasPassengers()

    fun getSharingInfo(): TicketSharingInteractor.TicketSharingInfo? {
        // Returns null when no buy info is stored.
        val buyInfo = ticketBuyRepository.getBuyInfo() ?: return null
        return if (buyInfo.subscriptionTicketId != null) {
            // Subscription path: returns null if the ticket is missing, and uses an empty airline
            // map when the handler has none.
            val ticket = subscriptionsHandler.getTicket(buyInfo.subscriptionTicketId) ?: return null
            TicketSharingInteractor.TicketSharingInfo(
                proposal = ticket.proposal,
                searchParams = ticket.searchParams,
                searchTimestamp = ticket.searchTime,
                airlines = subscriptionsHandler.airlines ?: emptyMap(),
                source = "browser"
            )
        } else {
            // Search path: the proposal is looked up by proposalSign. The search params and time
            // come from the last search.
            val proposal = searchDataRepository.getProposalByHash(buyInfo.proposalSign) ?: return null
            val searchParams = searchParamsRepository.searchParams
            val searchTime = searchParamsRepository.searchTimeOfLastSearch
            val searchData = searchDataRepository.searchData
            TicketSharingInteractor.TicketSharingInfo(
                proposal, searchParams, searchTime, searchData?.airlines.orEmpty(),
                "browser"
            )
        }
    }

    /**
     * A digit run too long for Integer, such as "99999999999", throws NumberFormatException and is
     * treated as no passengers.
     */
    private fun String.hasPassengers(): Boolean {
        val matcher = Pattern.compile("\\d+").matcher(this)
        return matcher.find() && (try {
            Integer.valueOf(matcher.group()) > 0
        } catch (e: NumberFormatException) {
            false
        })
    }

    private fun String.replaceScriptPlaceholders(
        clickId: String,
        searchId: String,
        proposalPrice: String,
        proposalCurrency: String
    ): String {
        // Each replace swaps every occurrence of its placeholder. The replacements run in the
        // order written.
        return replace("{click_id}", clickId).replace("{search_id}", searchId)
            .replace("{proposal_price}", proposalPrice).replace("{proposal_currency}", proposalCurrency)
    }

    companion object {
        /**
         * {passengers_info} is replaced with the JSON array, so allUsers is assigned before fill()
         * runs.
         */
        private const val FILING_JS_FUNCTION_TEMPLATE =
            "CyvatixAutoFiller.allUsers = {passengers_info};\nCyvatixAutoFiller.fill();"
    }
}
