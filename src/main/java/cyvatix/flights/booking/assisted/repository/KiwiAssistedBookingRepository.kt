/*
 * Runs an assisted flight booking against a booking API and a card tokenization API, and returns
 * each step as an RxJava Single. bookingInfo loads the init data. bookTicket creates a booking and
 * caches its ids, then tokenizes the card, confirms payment and turns the response into a
 * BookingResult. The two cached fields are shared mutable state. Both confirmBooking and a
 * bookTicket call with agreedPrice rely on an earlier bookTicket having filled them, and fail with
 * IllegalStateException if it has not. Price changes and server-side errors reach subscribers as
 * BookingError exceptions.
 */
package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.api.PaymentsOsApi
import cyvatix.flights.booking.assisted.api.model.KiwiBookingRequest
import cyvatix.flights.booking.assisted.api.model.KiwiConfirmBookingRequest
import cyvatix.flights.booking.assisted.api.model.KiwiConfirmBookingResponse
import cyvatix.flights.booking.assisted.api.model.PosCreateTokenError
import cyvatix.flights.booking.assisted.api.model.PosCreateTokenRequest
import cyvatix.flights.booking.assisted.api.model.PosCreateTokenResponse
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.model.AssistedBookingPaymentParams
import cyvatix.flights.booking.assisted.repository.mapper.AssistedBookingInitDataMapper.asInitData
import cyvatix.flights.booking.assisted.repository.mapper.AssistedBookingTariffMapper.asAssistedBookingTariff
import cyvatix.flights.booking.assisted.repository.mapper.ContactInfoMapper.asContactInfo
import cyvatix.flights.booking.assisted.repository.mapper.PassengersDetailsMapper.asPassengersDetails
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.BookingResult
import com.forter.mobile.fortersdk.interfaces.IForterSDK
import com.forter.mobile.fortersdk.models.TrackType
import io.reactivex.Single
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import retrofit2.HttpException

/**
 * The sandbox flag is sent with the booking request and also chooses the "test" or "live"
 * tokenization environment. priceChangeDebug is only passed through in the request.
 */
internal class KiwiAssistedBookingRepository(
  private val assistedBookingApi: AssistedBookingApi,
  private val paymentsOsApi: PaymentsOsApi,
  private val forter: IForterSDK,
  private val forterToken: String,
  private val priceChangeDebug: Boolean,
  private val sandbox: Boolean
) : AssistedBookingRepository() {

  /**
   * This is stored inside the booking response mapping before the price-change check. It therefore
   * survives a PriceChangedError, which is what lets the agreedPrice branch reuse it. Nothing here
   * clears it.
   */
  private var cachedBookingParams: BookingParams? = null
  /**
   * This is stored as soon as tokenization succeeds, even if the confirm call that follows fails,
   * so confirmBooking can still use it.
   */
  private var cachedCreateTokenResponse: PosCreateTokenResponse? = null

  /**
   * searchId is sent both as searchId and as uuid. The currency is uppercased with Locale.ENGLISH
   * so the result does not depend on the device's default locale.
   */
  override fun bookingInfo(initParams: AssistedBookingInitParams): Single<AssistedBookingInitData> =
    assistedBookingApi.kiwiAssistedBookingInfo(
      searchId = initParams.searchId,
      uuid = initParams.searchId,
      proposalId = initParams.proposalId,
      currency = initParams.currency.toUpperCase(Locale.ENGLISH),
      marker = initParams.marker,
      host = initParams.host
    ).map { initDataResponse ->
      initDataResponse.asInitData()
    }

  /**
   * Both branches yield a BookingParams, which is destructured for payTicket. Final server errors
   * go through mapServerErrors and bookingResult. Everything in the else branch runs eagerly when
   * bookTicket is called, not on subscription. Its first and checkNotNull failures are therefore
   * thrown to the caller directly, whereas the fromCallable branch reports a missing cache as a
   * Single error.
   */
  override fun bookTicket(
    initParams: AssistedBookingInitParams,
    initData: AssistedBookingInitData,
    bookingParams: AssistedBookingParams,
    paymentParams: AssistedBookingPaymentParams
  ): Single<BookingResult> =
    (if (paymentParams.agreedPrice != null) {
      // The new price was accepted, so the booking made on the previous attempt is reused
      Single.fromCallable { checkNotNull(cachedBookingParams) }
    } else {
      // This throws NoSuchElementException if no tariff matches selectedTariffId.
      val initBooking = initData.tariffs.first { it.id == bookingParams.selectedTariffId }
      val bookingToken = checkNotNull(initBooking.paymentInfo.kiwiPaymentInfo?.bookingToken)
      val clickId = initData.clickId.toString()
      // Only the tariff whose id matches selectedTariffId is sent with selected = true. All others
      // are sent as false.
      val tariffs = initData.tariffs
        .map { it.copy(selected = it.id == bookingParams.selectedTariffId) }
        .map { it.asAssistedBookingTariff() }
      val passengers = bookingParams.passengers
        .map { it.asPassengersDetails() }
      val contacts = bookingParams.contacts.asContactInfo()
      // Each extra-baggage entry is copied field by field, with count renamed to bagsCount.
      val baggage = bookingParams.extraBaggage.baggage
        .map { baggage ->
          KiwiBookingRequest.ExtraFeatures.Baggage(
            passenger = baggage.passenger,
            weight = baggage.weight,
            bagsCount = baggage.count
          )
        }
      val extraFeatures = KiwiBookingRequest.ExtraFeatures(baggage)
      val bookRequest = KiwiBookingRequest(
        uuid = initParams.searchId,
        searchId = initParams.searchId,
        proposalId = initParams.proposalId,
        bookingToken = bookingToken,
        clickFuzzyId = clickId,
        forterToken = forterToken,
        marker = initParams.marker,
        tariffs = tariffs,
        passengersDetails = passengers,
        contacts = contacts,
        sandbox = sandbox,
        priceChangeDebug = priceChangeDebug,
        extraFeatures = extraFeatures
      )
      // Only the first entry of errors is turned into a ServerError, and any further entries are
      // ignored.
      assistedBookingApi.bookKiwiTicket(
        body = bookRequest,
        searchId = initParams.searchId,
        uuid = initParams.searchId,
        clickFuzzyId = initData.clickId.toString()
      ).map { bookingResponse ->
        bookingResponse.errors?.firstOrNull()?.let { error ->
          throw BookingError.ServerError(error.code, error.text)
        }
        // The bookingId, paymentToken and publicKey fields are all required. A missing one fails
        // the Single with IllegalStateException before anything is cached.
        val bookingId = checkNotNull(bookingResponse.paymentInfo?.kiwiPaymentInfo?.bookingId).toInt()
        val paymentToken = checkNotNull(bookingResponse.paymentInfo?.kiwiPaymentInfo?.paymentToken)
        val publicKey = checkNotNull(bookingResponse.paymentInfo?.kiwiPaymentInfo?.publicKey)
        val params = BookingParams(
          bookingId = bookingId,
          paymentToken = paymentToken,
          publicKey = publicKey
        ).also { cachedBookingParams = it }
        // Only the first returned tariff is checked for a price change. A non-null priceChanged
        // becomes a PriceChangedError holding the amount as a Double and the uppercased currency.
        // The booking ids are already cached at that point, so the retry can reuse them.
        val tariff = checkNotNull(bookingResponse.tariffs?.firstOrNull())
        val priceChange = tariff.priceChanged
        if (priceChange != null) {
          val currency = tariff.paymentInfo.currency.toUpperCase(Locale.ENGLISH)
          val delta = BookingError.PriceChangedError.PriceChange.Delta(priceChange.toDouble(), currency)
          throw BookingError.PriceChangedError(delta)
        }
        params
      }
    }).flatMap { (bookingId, paymentToken, publicKey) ->
      payTicket(
        bookingId = bookingId,
        clickFuzzyId = initData.clickId.toString(),
        creditCard = paymentParams.paymentCard,
        environment = if (sandbox) "test" else "live",
        paymentToken = paymentToken,
        publicKey = publicKey,
        searchId = initParams.searchId,
        proposalId = initParams.proposalId
      )
    }.compose(mapServerErrors())
      .map { bookingResponse -> bookingResult(bookingResponse, initParams, initData) }

  /**
   * The request arguments are evaluated when this method is called. If bookTicket has not yet
   * cached both the booking params and the token response, checkNotNull throws synchronously
   * instead of emitting an error.
   */
  override fun confirmBooking(
    initParams: AssistedBookingInitParams,
    initData: AssistedBookingInitData
  ): Single<BookingResult> =
    assistedBookingApi.confirmKiwiBooking(
      KiwiConfirmBookingRequest(
        bookingId = checkNotNull(cachedBookingParams).bookingId,
        paymentToken = checkNotNull(cachedBookingParams).paymentToken,
        paymentMethodToken = checkNotNull(cachedCreateTokenResponse).token,
        paymentCvv = checkNotNull(cachedCreateTokenResponse).encryptedCvv,
        addPaymentMethodResponse = checkNotNull(cachedCreateTokenResponse),
        searchId = initParams.searchId,
        proposalId = initParams.proposalId,
        clickFuzzyId = initData.clickId.toString()
      )
    ).compose(mapServerErrors())
      .map { bookingResponse -> bookingResult(bookingResponse, initParams, initData) }

  /**
   * Steps run strictly in order: tokenize, cache the token, confirm, then report to Forter. The
   * doOnError also sees tokenization failures. Those already arrive as ServerError rather than
   * HttpException, so sendPaymentErrorInfoToForter forwards nothing for them.
   */
  private fun payTicket(
    bookingId: Int,
    clickFuzzyId: String,
    creditCard: AssistedBookingPaymentParams.PaymentCard,
    environment: String,
    paymentToken: String,
    publicKey: String,
    searchId: String,
    proposalId: Long
  ): Single<KiwiConfirmBookingResponse> =
    createToken(creditCard, environment, publicKey)
      .doOnSuccess { createTokenResponse ->
        cachedCreateTokenResponse = createTokenResponse
      }
      .flatMap { createTokenResponse ->
        confirmPayment(
          bookingId = bookingId,
          clickFuzzyId = clickFuzzyId,
          paymentToken = paymentToken,
          searchId = searchId,
          proposalId = proposalId,
          createTokenResponse = createTokenResponse
        )
      }
      .doOnSuccess { confirmBookingResponse ->
        sendPaymentInfoToForter(confirmBookingResponse)
      }
      .doOnError { error ->
        sendPaymentErrorInfoToForter(error)
      }

  private fun createToken(
    creditCard: AssistedBookingPaymentParams.PaymentCard,
    environment: String,
    publicKey: String
  ): Single<PosCreateTokenResponse> {
    val ccHolderName = creditCard.cardholderName
    // expirationDate is read as four year characters followed by the month. YYYYMM becomes "MM
    // YYYY". A value shorter than four characters throws StringIndexOutOfBoundsException.
    val expYear = creditCard.expirationDate.substring(0, 4)
    val expMonth = creditCard.expirationDate.substring(4)
    val expDate = "$expMonth $expYear"
    val creditCardNumber = creditCard.number
    val securityNumber = creditCard.securityCode
    val installments = 1
    val tokenizeRequest = PosCreateTokenRequest(
      holderName = ccHolderName,
      expirationDate = expDate,
      cardNumber = creditCardNumber,
      cvv = securityNumber,
    )
    return paymentsOsApi.createToken(
      publicKey = publicKey,
      environment = environment,
      body = tokenizeRequest
    ).compose(mapKiwiTokenizePaymentErrors<PosCreateTokenResponse>())
  }

  private fun confirmPayment(
    bookingId: Int,
    clickFuzzyId: String,
    paymentToken: String,
    searchId: String,
    proposalId: Long,
    createTokenResponse: PosCreateTokenResponse
  ): Single<KiwiConfirmBookingResponse> {
    val confirmBookingRequest = KiwiConfirmBookingRequest(
      bookingId = bookingId,
      paymentToken = paymentToken,
      paymentMethodToken = createTokenResponse.token,
      paymentCvv = createTokenResponse.encryptedCvv,
      addPaymentMethodResponse = createTokenResponse,
      searchId = searchId,
      proposalId = proposalId,
      clickFuzzyId = clickFuzzyId
    )
    return assistedBookingApi.confirmKiwiBooking(confirmBookingRequest)
  }

  /**
   * An HttpException becomes a ServerError whose code is the HTTP status as text. Its message is
   * the parsed description, or the HTTP status message when the body cannot be parsed or has no
   * description. Any other error passes through unchanged.
   */
  private fun <R : Any> mapKiwiTokenizePaymentErrors(): (Single<R>) -> Single<R> = { single ->
    single.onErrorResumeNext { error ->
      when (error) {
        is HttpException -> {
          val serverError = error
            .asKiwiTokenizePaymentError()
            ?.description
            ?: error.message()
          Single.error(BookingError.ServerError(error.code().toString(), serverError))
        }
        else -> Single.error(error)
      }
    }
  }

  /**
   * A missing body, unreadable text or JSON that does not match PosCreateTokenError all yield null
   * through runCatching. Reading string() consumes the OkHttp response body, so it can only be
   * read once.
   */
  private fun HttpException.asKiwiTokenizePaymentError(): PosCreateTokenError? =
    response()
      ?.errorBody()
      ?.let { errorBody ->
        runCatching {
          val json = Json(JsonConfiguration.Stable)
          json.parse(PosCreateTokenError.serializer(), errorBody.string())
        }.getOrNull()
      }

  /**
   * An error thrown here happens inside map, so it reaches subscribers as a Single error.
   */
  private fun bookingResult(
    bookingResponse: KiwiConfirmBookingResponse,
    initParams: AssistedBookingInitParams,
    initData: AssistedBookingInitData
  ): BookingResult {
    bookingResponse.errors?.firstOrNull()?.let { error ->
      throw BookingError.ServerError(error.code, error.text)
    }
    val paymentStatus = bookingResponse.paymentInfo?.kiwiPaymentInfo?.paymentStatus
    val ticketId = bookingResponse.paymentInfo?.kiwiPaymentInfo?.bookingId
    // Success requires both paymentStatus 0 and a booking id. Any other combination, such as
    // status 0 with no id, is reported as GenericError.
    return if (paymentStatus == 0 && ticketId != null) {
      val ticket = buildPaymentSuccessTicketModel(
        orderId = ticketId.toInt().toString(),
        proposalSign = initParams.proposalSign,
        ticket = initData.ticket
      )
      BookingResult.Success(ticket)
    } else {
      throw BookingError.GenericError("Booking failed")
    }
  }

  /**
   * The whole confirm response is serialized to JSON and tracked as PAYMENT_INFO. This is a side
   * effect only and does not change the Single's value.
   */
  private fun sendPaymentInfoToForter(paymentInfo: KiwiConfirmBookingResponse) {
    val paymentInfoJson = Json(JsonConfiguration.Stable).stringify(
      KiwiConfirmBookingResponse.serializer(),
      paymentInfo
    )
    forter.trackAction(TrackType.PAYMENT_INFO, paymentInfoJson)
  }

  /**
   * Only an HttpException with a readable error body is forwarded to Forter. Other throwables are
   * silently skipped.
   */
  private fun sendPaymentErrorInfoToForter(throwable: Throwable) {
    when (throwable) {
      is HttpException -> throwable.response()?.errorBody()?.string()?.let { errorBody ->
        forter.trackAction(TrackType.PAYMENT_INFO, errorBody)
      }
    }
  }

  /**
   * The flatMap in bookTicket destructures this by position. Reordering the two String properties
   * would silently swap paymentToken and publicKey.
   */
  private data class BookingParams(
    val bookingId: Int,
    val paymentToken: String,
    val publicKey: String
  )
}
