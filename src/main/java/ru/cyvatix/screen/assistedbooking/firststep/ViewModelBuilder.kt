/*
 * Builds the ordered list of items for the first step of an assisted booking screen from the
 * booking's init data. createViewModels is the entry point: it picks the tariff to show, then
 * calls the helpers for the ticket, its segments and stopovers, the transit visa notice, the
 * tariff group, the passengers and the contacts, and assembles their results in display order.
 * Airport lookups all go through the airports map taken from the init params, and contact defaults
 * are read from the settings repository. NoTariffsError is raised when no tariff is valid.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.webkit.URLUtil

import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingType.NativeAssisted
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.PassengersCount
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.Tariff
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.Ticket

import java.util.Locale

import javax.inject.Inject

import ru.cyvatix.core.search.parsing.BaggageParser
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.assistedbooking.firststep.baggage.AssistedBaggageViewModelFactory
import ru.cyvatix.screen.assistedbooking.firststep.contacts.AssistedContactsViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedBookingSpecialAbilitiesViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedBuyButtonViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedHeaderViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedKiwiGuaranteeViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengerViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersFooterViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersHeaderViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedTransitVisaRequiredViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedVisaRequirementsViewModel
import ru.cyvatix.screen.assistedbooking.firststep.tariff.NoTariffsError
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffGroupViewModel
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffViewModel
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.AssistedSegmentViewModel
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.AssistedStopOverViewModel
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.AssistedTicketViewModel
import ru.cyvatix.screen.documents.view.DocumentDetailsView
import ru.cyvatix.utils.PriceUtil
import kotlin.jvm.Throws

@ScreenScope
class ViewModelBuilder @Inject constructor(
    initParams: AssistedBookingInitParams,
    @JvmField val settingsRepository: SettingsRepository,
) {

    /**
     * Airports keyed by code; the segment and stopover builders fall back to the raw code for any
     * field whose airport is missing from this map.
     */
    @JvmField
    val airports = initParams.airports

    /**
     * The order of the returned list is the order of the items on screen; the selected tariff here
     * drives both the ticket price and the baggage entry.
     */
    @Throws(NoTariffsError::class)
    fun createViewModels(
        agencyName: String,
        assisted: NativeAssisted,
        data: AssistedBookingInitData,
    ): List<AssistedBookingFirstStepItem> {
        with(data) {
            // Falls back to the first valid tariff when the preselected one is not found, as the
            // tariff group builder does; the baggage entry uses the same tariff.
            val selectedTariff = tariffs.firstOrNull { it.selected && it.isValid }
                ?: tariffs.firstOrNull { it.isValid }
                ?: throw NoTariffsError()
            // listOfNotNull drops the optional items: the Kiwi guarantee and visa requirement
            // blocks become null for any other assisted type, and the transit visa block is null
            // when no transfer needs a visa. Passengers are spread so each one is its own item
            // between the passengers header and footer.
            return listOfNotNull(
                AssistedHeaderViewModel(agencyName),
                createTicketViewModel(selectedTariff, ticket, passengersCount.total),
                getTransitVisaRequiredViewModel(ticket),
                AssistedBookingSpecialAbilitiesViewModel(agencyName = agencyName),
                createTariffGroupViewModel(agencyName, passengersCount.total, tariffs),
                AssistedBaggageViewModelFactory.createBaggageViewModel(
                    selectedTariff,
                    data.additionalFeatures,
                    data.passengersCount,
                ),
                AssistedKiwiGuaranteeViewModel().takeIf { assisted is NativeAssisted.KiwiAssisted },
                AssistedVisaRequirementsViewModel().takeIf { assisted is NativeAssisted.KiwiAssisted },
                AssistedPassengersHeaderViewModel(isPobedaAssisted = assisted is NativeAssisted.PobedaAssisted),
                *createPassengersViewModels(assisted, airports, passengersCount).toTypedArray(),
                AssistedPassengersFooterViewModel(isEnabled = false),
                createContactsViewModel(),
                AssistedBuyButtonViewModel(),
            )
        }
    }

    /**
     * Flattens the transfers of all segments, treating null transfer lists as empty, and keeps
     * only the first one that requires a visa, so only that one country code is shown even when
     * several transfers need visas.
     */
    fun getTransitVisaRequiredViewModel(ticket: Ticket): AssistedTransitVisaRequiredViewModel? =
        ticket.segments
            .map { it.transfers.orEmpty() }.flatten()
            .find { it.visaRules.required }
            ?.let { transfer ->
                AssistedTransitVisaRequiredViewModel(
                    countryCode = transfer.countryCode,
                )
            }

    /**
     * Prefills email and phone from stored settings, using an empty string when unset; saving is
     * off and no error is shown initially.
     */
    fun createContactsViewModel() =
        AssistedContactsViewModel(
            data = AssistedContactsViewModel.Data(
                email = settingsRepository.getEmail().orEmpty(),
                phone = settingsRepository.getPhoneNumber().orEmpty(),
                isContactSavingEnabled = false,
            ),
            errors = AssistedContactsViewModel.Errors(
                invalidEmail = false,
                invalidPhone = false,
            ),
        )

    /**
     * Creates one passenger item per counted person, ordered adults, then children, then infants,
     * with the position as id. Example: 2 adults, 1 child and 1 infant give ids "0" and "1" for
     * adults, "2" for the child and "3" for the infant.
     */
    fun createPassengersViewModels(
        assistedType: NativeAssisted,
        airportsData: Map<String, AssistedBookingInitData.Airport>,
        passengersCount: PassengersCount,
    ): List<AssistedPassengerViewModel> {
        val isPobedaAssisted = assistedType == NativeAssisted.PobedaAssisted
        // all returns true on an empty map, so with no airport data the flight counts as inside
        // Russia.
        val isCivicConditionsRu = airportsData.values.all { it.countryCode == "RU" }
        // Matches only when the set of countries is exactly RU and KZ; an all-RU route gives the
        // set {RU}, so this flag and the previous one are never both true.
        val isCivicConditionsRuKz = airportsData.values
            .map { it.countryCode }
            .toSet() == setOf("RU", "KZ")

        val adults: List<DocumentDetailsView.PassengerType> =
            List(passengersCount.adults) { DocumentDetailsView.PassengerType.ADULT }
        val childrens: List<DocumentDetailsView.PassengerType> =
            List(passengersCount.children) { DocumentDetailsView.PassengerType.CHILDREN }
        val infants = List(passengersCount.infants) { DocumentDetailsView.PassengerType.INFANT }
        val passengers = adults + childrens + infants

        return passengers.mapIndexed { passengerIndex, passengerType ->
            AssistedPassengerViewModel(
                id = passengerIndex.toString(),
                passengerType = passengerType,
                isPobedaAssisted = isPobedaAssisted,
                isFlightInsideRussia = isCivicConditionsRu,
                isFlightBetweenRussiaAndKazakhstan = isCivicConditionsRuKz,
            )
        }
    }

    /**
     * The price is the selected tariff's total rounded to cents, extra baggage starts at zero, and
     * the currency is uppercased with the default locale, unlike the tariff rows, which pass it
     * unchanged.
     */
    fun createTicketViewModel(
        selectedTariff: Tariff,
        ticket: Ticket,
        passengersCount: Int,
    ) = AssistedTicketViewModel(
        tariffPrice = PriceUtil.roundPriceToCents(selectedTariff.paymentInfo.totalAmount),
        extraBaggagePrice = 0.0,
        currency = selectedTariff.paymentInfo.currency.uppercase(Locale.getDefault()),
        passengersCount = passengersCount,
        airlineCode = ticket.validatingCarrier,
        segmentViewModels = createSegmentViewModels(ticket),
    )

    /**
     * One item per segment: departure data come from its first flight and arrival data from its
     * last, so each segment needs at least one flight or first and last throw
     * NoSuchElementException.
     */
    fun createSegmentViewModels(ticket: Ticket): List<AssistedSegmentViewModel> =
        ticket.segments.map { segment ->
            val firstFlight = segment.flights.first()
            val departure = airports[firstFlight.departure]
            val lastFlight = segment.flights.last()
            val arrival = airports[lastFlight.arrival]

            AssistedSegmentViewModel(
                departureDate = firstFlight.departureDate,
                departureTime = firstFlight.departureTime,
                departureCity = departure?.cityName ?: firstFlight.departure,
                departureAirport = departure?.name ?: firstFlight.departure,
                departureIata = firstFlight.departure,
                arrivalDate = lastFlight.arrivalDate,
                arrivalTime = lastFlight.arrivalTime,
                arrivalCity = arrival?.cityName ?: lastFlight.arrival,
                arrivalAirport = arrival?.name ?: lastFlight.arrival,
                arrivalIata = lastFlight.arrival,
                stopovers = createStopOvers(segment.flights),
            )
        }

    /**
     * One stopover between each pair of consecutive flights, so a segment with a single flight
     * yields none and three flights yield two.
     */
    fun createStopOvers(flights: List<Ticket.Flight>): List<AssistedStopOverViewModel> =
        List(flights.size - 1) { firstFlightIndex ->
            val firstFlight = flights[firstFlightIndex]
            val airportInfo = airports[firstFlight.arrival]
            val lastFlight = flights[firstFlightIndex + 1]

            // The stopover is at the arrival airport of the earlier flight, and its duration is
            // the gap to the next local departure divided by 60 and truncated. Example: arrival
            // 1000 and next departure 4600 give 3600 / 60 = 60.
            AssistedStopOverViewModel(
                cityName = airportInfo?.cityNamePr ?: firstFlight.arrival,
                airportName = airportInfo?.name ?: firstFlight.arrival,
                airportCode = firstFlight.arrival,
                duration = (lastFlight.localDepartureTimestamp - firstFlight.localArrivalTimestamp)
                    .div(60)
                    .toInt(),
            )
        }

    /**
     * Builds the selectable tariff rows and marks the preselected tariff as sold out when it is no
     * longer valid.
     */
    @Throws(NoTariffsError::class)
    fun createTariffGroupViewModel(
        agencyName: String,
        passengersCount: Int,
        tariffs: List<Tariff>,
    ): TariffGroupViewModel {
        // Requires at least one tariff marked selected; otherwise first throws
        // NoSuchElementException before the validity filter runs.
        val isBaseTariffValid = tariffs.first { it.selected }.isValid
        // Only valid tariffs become rows; if none are left NoTariffsError is thrown. Every valid
        // tariff must have features, or checkNotNull throws IllegalStateException. The link is
        // kept only when URLUtil accepts it as a network URL, otherwise null.
        val tariffViewGroups = tariffs
            .filter { it.isValid }
            .ifEmpty { throw NoTariffsError() }
            .mapIndexed { index, tariff ->
                val tariffFeatures = checkNotNull(tariff.features)

                TariffViewModel(
                    id = tariff.id,
                    name = tariff.name,
                    price = PriceUtil.roundPriceToCents(tariff.paymentInfo.totalAmount),
                    passengersCount = passengersCount,
                    currency = tariff.paymentInfo.currency,
                    refund = tariffFeatures.refund,
                    upgrade = tariffFeatures.upgrade,
                    canChooseSeats = tariffFeatures.chooseSeats,
                    baggageInfo = BaggageParser.parseBaggageData(
                        tariffFeatures.handbags,
                        tariffFeatures.baggage,
                        false,
                    ),
                    miles = tariffFeatures.miles,
                    changing = tariffFeatures.changing,
                    // Without a valid preselected tariff the first valid one becomes selected
                    isSelected = if (isBaseTariffValid) tariff.selected else index == 0,
                    tariffCode = tariff.tariffCode,
                    link = tariff.link.takeIf(URLUtil::isNetworkUrl),
                )
            }

        // A row is always found here: either the valid preselected tariff or the first valid one
        // is marked, and with several selected tariffs the first one's baggage wins.
        val baggageInfo = tariffViewGroups.first { it.isSelected }.baggageInfo

        return TariffGroupViewModel(
            agencyName = agencyName,
            tariffList = tariffViewGroups,
            baggageInfo = baggageInfo,
            isSelectedTariffSoldOut = !isBaseTariffValid,
        )
    }

    /**
     * The same validity check is used by the tariff choice in createViewModels and by the row
     * filter above, so both pick the same fallback tariff.
     */
    val Tariff.isValid get() = !notFound
}
