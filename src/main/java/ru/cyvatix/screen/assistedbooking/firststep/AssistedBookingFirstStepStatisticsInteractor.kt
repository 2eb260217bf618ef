/*
 * Records what the user does on the first assisted-booking step into the statisticsData shared
 * through AssistedStatistics, and sends the proceed-to-payment and left events through that same
 * object. Most setters only ever write true, so a flag stays set until something else resets the
 * data. The selected fare's price is converted to USD and written to buyStatsPersistentData rather
 * than to statisticsData.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import cyvatix.common.di.scope.ScreenScope
import javax.inject.Inject
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengerViewModel
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffGroupViewModel
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.event.AssistedStatisticsEvent
import ru.cyvatix.utils.PriceUtil

@ScreenScope
class AssistedBookingFirstStepStatisticsInteractor @Inject constructor(
    @JvmField val assistedStatistics: AssistedStatistics,
    @JvmField val buyStatsPersistentData: BuyStatisticsPersistentData
) {

    fun sendProceedToPaymentEvent() {
        assistedStatistics.sendEvent(AssistedStatisticsEvent.ProceedToPayment)
    }

    fun sendAssistedLeftEvent(reason: String, refScreen: String) {
        assistedStatistics.sendEvent(AssistedStatisticsEvent.Left(reason, refScreen))
    }

    fun setAutofillSelected() {
        assistedStatistics.statisticsData.autofillSelected = true
    }

    fun setTicketInfoClicked() {
        assistedStatistics.statisticsData.ticketExpanded = true
    }

    fun setEULAChecked() {
        assistedStatistics.statisticsData.EULAChecked = true
    }

    /**
     * Unlike the other flag setters, this one can also set the flag back to false.
     */
    fun setSaveDocumentsSet(saved: Boolean) {
        assistedStatistics.statisticsData.dataSaved = saved
    }

    fun setFareRulesChecked() {
        assistedStatistics.statisticsData.fareRulesChecked = true
    }

    fun setFareChanged() {
        assistedStatistics.statisticsData.fareChanged = true
    }

    fun setTariffData(tariffModel: TariffGroupViewModel) {
        val statisticsData = assistedStatistics.statisticsData
        statisticsData.baggageType = tariffModel.baggageInfo.bagsString
        statisticsData.baggage = tariffModel.baggageInfo.bagsType
        // first throws NoSuchElementException if no tariff in the list is selected; if several are
        // selected, the earliest one wins.
        tariffModel.tariffList.first { it.isSelected }.let {
            statisticsData.fare = it.tariffCode
            buyStatsPersistentData.price = PriceUtil.convertPriceToUsd(it.price, it.currency)
        }
    }

    fun initializeOpenedTime() {
        with(assistedStatistics.statisticsData) {
            // The null check keeps the first opening time, so calling this again when the screen
            // is re-entered does not overwrite it.
            if (screenOpenedTimestamp == null) {
                screenOpenedTimestamp = System.currentTimeMillis()
            }
        }
    }

    fun setDocumentsData(filledPassengers: List<AssistedPassengerViewModel>) {
        with(assistedStatistics.statisticsData) {
            // Both lists follow the order of filledPassengers, so an index in one matches the same
            // passenger in the other.
            documentsNationalities = filledPassengers.map { it.passengerData.countryName }
            // True means the passenger has an expiration date, so the flag is the negation of
            // withoutExpirationDate.
            documentExpirationDatesSelected = filledPassengers.map { !it.passengerData.withoutExpirationDate }
        }
    }
}
