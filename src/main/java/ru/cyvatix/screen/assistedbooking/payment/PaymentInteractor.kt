/*
 * Holds the business logic of the assisted-booking payment screen over the parameters and init
 * data of the current booking. loadPaymentModel turns the selected tariff, ticket segments,
 * passengers and baggage into the view model the screen shows. startPaymentProcess sends the card
 * data, and an optional agreed price change, to the repository's bookTicket. scheduleBookingEnsure
 * and ensureBooking then confirm the booking through confirmBooking. The last three methods write
 * flags to the shared AssistedBookingDataStore, which other steps of the assisted-booking flow can
 * read.
 */
package ru.cyvatix.screen.assistedbooking.payment

import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.model.AssistedBookingPaymentParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.BookingResult
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore
import ru.cyvatix.screen.assistedbooking.firststep.baggage.AssistedBaggageUtil
import ru.cyvatix.screen.assistedbooking.firststep.baggage.BaggageType
import ru.cyvatix.screen.assistedbooking.payment.view.CreditCardView
import ru.cyvatix.screen.assistedbooking.payment.view.PaymentBaggageInfoView
import ru.cyvatix.screen.documents.util.transliterate
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.PriceUtil

@ScreenScope
class PaymentInteractor @Inject constructor(
    val assistedBookingInitParams: AssistedBookingInitParams,
    private val assistedBookingParams: AssistedBookingParams,
    private val assistedBookingInitData: AssistedBookingInitData,
    private val assistedBookingRepository: AssistedBookingRepository,
    private val assistedBookingDataStore: AssistedBookingDataStore,
    private val devSettings: DevSettings,
    private val strings: StringProvider
) {
    fun getLegalUrl(): String = assistedBookingInitData.gateInfo.legalUrl

    fun getContacts(): AssistedBookingParams.ContactData = assistedBookingParams.contacts

    /**
     * Work is deferred to subscription, so any exception below, such as no tariff matching
     * selectedTariffId or an empty passenger list, reaches the subscriber as a Single error.
     */
    fun loadPaymentModel(): Single<PaymentFragment.PaymentViewModel> {
        return Single.fromCallable {

            val paymentInfo = assistedBookingInitData.tariffs
                .first { assistedBookingParams.selectedTariffId == it.id }
                .paymentInfo
            // Each segment becomes one row: departure data comes from its first flight and arrival
            // data from its last, so connections within a segment are collapsed.
            val flightsModel =
                assistedBookingInitData.ticket.segments
                    .map {
                        val departureDetails = it.flights.first()
                        val arrivalDetails = it.flights.last()

                        PaymentFragment.PaymentViewModel.PaymentFlightModel(
                            date = departureDetails.departureDate,
                            origin = departureDetails.departure,
                            destination = arrivalDetails.arrival,
                            departureTime = departureDetails.departureTime,
                            arrivalTime = arrivalDetails.arrivalTime
                        )
                    }
            // Rows follow the order of assistedBookingParams.passengers.
            val documentsModel =
                assistedBookingParams.passengers.map {
                    val fullName = buildString {
                        append("${it.firstName} ${it.lastName}")
                        if (it.secondName != null && it.noSecondName == false) {
                            append(" ${it.secondName}")
                        }
                    }
                    // Converts the server-format birth date into a dd.MM.yyyy display string.
                    val birthDate = DateUtils.convertDateFromServerFormatTo(it.birthDate, "dd.MM.yyyy")
                    val documentNumber = it.document.number
                    val sex = when (it.gender) {
                        AssistedBookingParams.Gender.MALE -> PersonalInfo.Sex.MALE
                        AssistedBookingParams.Gender.FEMALE -> PersonalInfo.Sex.FEMALE
                    }

                    PaymentFragment.PaymentViewModel.PaymentDocumentModel(
                        fullName = fullName,
                        birthday = birthDate,
                        number = documentNumber,
                        gender = sex
                    )
                }

            val baggageModel = mutableListOf<PaymentBaggageInfoView.PaymentBaggageInfoModel.Baggage>()
            // Only adults and children are counted, so per-passenger default baggage is not
            // multiplied for any other passenger category in passengersCount.
            val passengersCount = assistedBookingInitData.passengersCount.run { adults + children }
            assistedBookingInitData.tariffs
                .first { assistedBookingParams.selectedTariffId == it.id }
                .run {
                    val extraBaggage = assistedBookingParams.extraBaggage.baggage
                    // Default baggage comes from the selected tariff and is multiplied by
                    // passengersCount below, while extra baggage counts are taken as they are;
                    // with 1 adult and 1 child, one default bag per passenger gives count 2.
                    val defaultBaggage = with(AssistedBaggageUtil) { this@run.baggage() }

                    defaultBaggage.forEach { baggage ->
                        baggageModel += PaymentBaggageInfoView.PaymentBaggageInfoModel.Baggage(
                            title = AssistedBaggageUtil.buildTitle(
                                weight = baggage.weight,
                                type = baggage.type,
                                strings = strings
                            ),
                            count = baggage.count * passengersCount
                        )
                    }

                    // Extra baggage is always titled as BaggageType.BAGGAGE, whatever the type of
                    // the default item it sits next to.
                    baggageModel += extraBaggage.map { baggage ->
                        PaymentBaggageInfoView.PaymentBaggageInfoModel.Baggage(
                            title = AssistedBaggageUtil.buildTitle(
                                weight = baggage.weight,
                                type = BaggageType.BAGGAGE,
                                strings = strings
                            ),
                            count = baggage.count
                        )
                    }
                }

            // Sum counts of baggage items that share the same title
            val baggageAggregatedModel = baggageModel
                .groupingBy { it.title }
                .aggregate { _, accumulator: Int?, element, _ -> (accumulator ?: 0) + element.count }
                .map { (title, count) -> PaymentBaggageInfoView.PaymentBaggageInfoModel.Baggage(title, count) }

            // With the example above, a default item of count 2 and an extra item with the same
            // title and count 1 merge into one row of count 3.
            PaymentFragment.PaymentViewModel(
                flights = flightsModel,
                documents = documentsModel,
                baggageInfo = PaymentBaggageInfoView.PaymentBaggageInfoModel(baggageAggregatedModel),
                totalPrice = PriceUtil.roundPriceToCents(paymentInfo.totalAmount + assistedBookingParams.extraBaggage.totalPrice),
                currency = paymentInfo.currency,
                passengersCount = assistedBookingParams.passengers.size,
                agencyName = assistedBookingInitParams.agencyName,
                cardholder = assistedBookingParams.passengers.first().run { "$firstName $lastName" }.transliterate(),
                isCardNumberValidationDisabled = devSettings.assistedBookingDisableCardNumberValidation.get()
            )
        }
    }

    /**
     * The card fields are passed as entered. agreedPriceChange is null on the first attempt; when
     * set, it carries the price change the user accepted after a PriceChangedError.
     */
    fun startPaymentProcess(
        creditCardData: CreditCardView.CreditCardModel,
        agreedPriceChange: BookingError.PriceChangedError.PriceChange?
    ): Single<BookingResult> =
        assistedBookingRepository.bookTicket(
            initParams = assistedBookingInitParams,
            initData = assistedBookingInitData,
            bookingParams = assistedBookingParams,
            paymentParams = AssistedBookingPaymentParams(
                paymentCard = AssistedBookingPaymentParams.PaymentCard(
                    number = creditCardData.number,
                    expirationDate = creditCardData.expDate,
                    cardholderName = creditCardData.cardholderName,
                    securityCode = creditCardData.cvv
                ),
                agreedPrice = agreedPriceChange?.let {
                    // Sends either the full new price or only the delta, depending on which
                    // PriceChange variant was agreed, together with its currency.
                    AssistedBookingPaymentParams.Price(
                        value = when (it) {
                            is BookingError.PriceChangedError.PriceChange.NewPrice -> it.newPrice
                            is BookingError.PriceChangedError.PriceChange.Delta -> it.delta
                        },
                        currency = it.currency
                    )
                }
            )
        )

    /**
     * Waits three seconds on RxJava's default timer scheduler before calling ensureBooking, so the
     * result arrives off the calling thread.
     */
    fun scheduleBookingEnsure(): Single<BookingResult> =
        Single.timer(3, TimeUnit.SECONDS).flatMap { ensureBooking() }

    fun ensureBooking(): Single<BookingResult> =
        assistedBookingRepository.confirmBooking(assistedBookingInitParams, assistedBookingInitData)

    /**
     * Stored in the shared data store so another step of the flow can open this document for
     * editing.
     */
    fun setDocumentNumberToEdit(documentNumber: String) { assistedBookingDataStore.documentNumberToEdit = documentNumber }

    /**
     * Records the outcome in the shared data store; false is written as well as true, so a later
     * call overwrites an earlier result.
     */
    fun markBookingAsFinished(success: Boolean) { assistedBookingDataStore.ticketWasBought = success }

    fun setNeedToEditBaggage(needToEditBaggage: Boolean) { assistedBookingDataStore.needToEditBaggage = needToEditBaggage }
}
