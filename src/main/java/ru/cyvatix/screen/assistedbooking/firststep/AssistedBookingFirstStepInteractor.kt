/*
 * Drives the first step of an assisted flight booking screen. It builds the screen's list of item
 * models once and keeps it in viewModels, then changes those same objects in place as tariffs,
 * baggage counts and selected documents change. loadData or one of the restore methods must run
 * before the other methods, because most lookups use first() and throw on an empty list.
 * isDataValid validates passengers and contacts and may stop to offer an email correction. Once
 * the input passes, saveData stores documents and contacts and fills assistedBookingParams for the
 * next step. Saved documents stream in through observeDocumentsSelection and are written into
 * passenger items by age type.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.annotation.SuppressLint
import android.os.Bundle

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.util.ContactsUtil
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.ContactData
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.Document
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.DocumentType.PASSPORT
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.ExtraBaggage
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.ExtraBaggageData
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.Gender
import cyvatix.flights.booking.assisted.model.AssistedBookingParams.PassengerData
import cyvatix.flights.booking.assisted.model.AssistedBookingType.NativeAssisted
import cyvatix.flights.booking.assisted.model.AssistedBookingType.NativeAssisted.PobedaAssisted
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlin.math.sign

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.parsing.BaggageParser
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore
import ru.cyvatix.screen.assistedbooking.firststep.baggage.AssistedBaggageViewModel
import ru.cyvatix.screen.assistedbooking.firststep.baggage.AssistedBaggageViewModelFactory
import ru.cyvatix.screen.assistedbooking.firststep.contacts.AssistedContactsViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengerViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersFooterViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.DocumentTypesConfigProvider
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffGroupViewModel
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffViewModel
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.AssistedTicketViewModel
import ru.cyvatix.screen.documents.PersonalInfoValidator
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType.ADULT
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType.CHILDREN
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType.INFANT
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.StringUtils

import timber.log.Timber

/**
 * Screen-scoped, so one instance and one viewModels list serve the whole screen until it is torn
 * down.
 */
@ScreenScope
class AssistedBookingFirstStepInteractor @Inject constructor(
    private val selectedPassengersRepository: SelectedPassengersRepository,
    private val documentsRepository: DocumentsRepository,
    private val profileStorage: ProfileStorage,
    private val viewModelBuilder: ViewModelBuilder,
    private val currencyRatesRepository: CurrencyRatesRepository,
    private val documentDetailsInteractor: DocumentDetailsInteractor,
    private val statisticsInteractor: AssistedBookingFirstStepStatisticsInteractor,
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val deviceDataProvider: DeviceDataProvider,
    private val viewModelCacher: AssistedBookingFirstStepViewModelCacher,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: ProfileRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val appBuildInfo: AppBuildInfo,
    private val buyRepository: BuyRepository,
    private val dataStore: AssistedBookingDataStore,
    val assistedBookingInitData: AssistedBookingInitData,
    val assistedBookingInitParams: AssistedBookingInitParams,
) {

    val appName: String get() = appBuildInfo.appName

    val gateName: String get() = assistedBookingInitData.gateInfo.rawLabel
    /**
     * Read by shouldShowEmailSuggestion; once true, isDataValid no longer stops for an email
     * suggestion.
     */
    var emailSuggestionDialogShown: Boolean = false

    /**
     * The single source of the screen's items; lookups below search it by type, and the cachers
     * save and replace it.
     */
    private var viewModels: List<AssistedBookingFirstStepItem> = emptyList()
    /**
     * Null until isDataValid succeeds and saveData runs; the setter is private, so callers only
     * read the result.
     */
    var assistedBookingParams: AssistedBookingParams? = null
        private set

    /**
     * The first call builds the list and caches it; later calls return the cached list without
     * rebuilding. A list restored from prefs or a bundle counts as cached.
     */
    fun loadData() =
        if (viewModels.isNotEmpty()) {
            Single.just(viewModels)
        } else {
            // fromCallable defers the build until subscription, so it runs on whatever scheduler
            // the subscriber picks.
            Single.fromCallable { viewModelBuilder.createViewModels(gateName, assistedBookingInitParams.assisted, assistedBookingInitData) }
                .doOnSuccess { viewModels = it }
        }

    /**
     * Each emission overwrites matching passenger items before it reaches the subscriber, so the
     * UI sees data that is already filled.
     */
    fun observeDocumentsSelection() =
        selectedPassengersRepository.selectedPassengersObservable()
            .doOnNext { fillPassengersData(it) }

    /**
     * Marks one tariff selected and copies its details into the tariff group, ticket and baggage
     * items in place. An unknown id throws NoSuchElementException at first().
     */
    fun setSelectedTariff(id: String, scrollToSelectedTariff: Boolean = false) {
        val tariff = assistedBookingInitData.tariffs.first { it.id == id }

        viewModels.forEach {
            when {
                it is TariffGroupViewModel -> {
                    it.scrollToSelectedTariff = scrollToSelectedTariff

                    it.tariffList.forEach { tariffViewModel ->
                        tariffViewModel.isSelected = tariffViewModel.id == id
                    }

                    // Tariff features must be non-null here, or checkNotNull throws
                    // IllegalStateException.
                    val baggageInfo = checkNotNull(tariff.features).run { BaggageParser.parseBaggageData(handbags, baggage, false) }
                    it.baggageInfo = baggageInfo
                }
                it is AssistedTicketViewModel ->
                    it.tariffPrice = tariff.paymentInfo.totalAmount
                it is AssistedBaggageViewModel -> {
                    // Builds a fresh baggage model for the new tariff and copies over only the
                    // tariff baggage and the per-weight extras, so any extra counts picked earlier
                    // are dropped.
                    val updatedItem = AssistedBaggageViewModelFactory.createBaggageViewModel(tariff, assistedBookingInitData.additionalFeatures, assistedBookingInitData.passengersCount)
                    it.tariffBaggage = updatedItem.tariffBaggage
                    it.extraBaggageByWeight = updatedItem.extraBaggageByWeight
                }
            }
        }
    }

    /**
     * Throws NoSuchElementException if the list has no contacts item, for example before loadData.
     */
    fun getContactsViewModel() = viewModels.filterIsInstance<AssistedContactsViewModel>().first()

    fun setSpecialAbilitiesScreenWasOpened(opened: Boolean) {
        dataStore.specialAbilitiesScreenWasOpened = opened
    }

    /**
     * Records purchase info for the tariff flagged selected in assistedBookingInitData.tariffs.
     * This is not the TariffViewModel selection that setSelectedTariff changes.
     */
    fun saveBuyInfo() {
        val passengersCount = assistedBookingInitData.passengersCount
        assistedBookingInitData.tariffs.first { it.selected }.paymentInfo.run {
            // A missing currency rate gives 0.0, so the converted price becomes 0. toLong then
            // truncates any fraction, so 12.9 becomes 12.
            val price = (currencyRatesRepository.getRateForCurrency(currency) ?: 0.0)
                .times(totalAmount)

            // The passenger count is the sum of adults, children and infants. The subscription
            // ticket id is carried over from any buy info already stored.
            val buyInfo = BuyInfo(
                assistedBookingInitParams.host,
                assistedBookingInitParams.source,
                passengersCount.run { adults + children + infants },
                assistedBookingInitParams.searchId,
                assistedBookingInitParams.proposalSign,
                assistedBookingInitData.gateInfo.id.toString(),
                gateName,
                false,
                false,
                assistedBookingInitParams.assisted.name,
                assistedBookingInitParams.termsKey,
                assistedBookingInitParams.proposalId,
                price.toLong(),
                totalAmount,
                currency,
                true,
                buyRepository.getBuyInfo()?.subscriptionTicketId
            )

            buyRepository.setBuyInfo(buyInfo)
        }
    }

    fun isLoggedIn(): Boolean = profileStorage.isLoggedIn()

    fun setSaveDocumentsState(saved: Boolean) {
        getPassengersFooter().saveDataChecked = saved

        statisticsInteractor.setSaveDocumentsSet(saved)
    }

    fun isSavePassengersButtonEnabled() = getPassengersFooter().savePassengersEnabled

    /**
     * Turns the save-passengers button on only when at least one filled passenger is not yet
     * stored in the documents repository.
     */
    fun compareSavedAndFilledPassengers(): Completable =
        Completable.fromAction {
            getPassengersFooter().savePassengersEnabled = !documentsRepository.isAllPassengersAdded(
                getFilledPassengers().map { passenger ->
                    DocumentsConverter.toPersonalInfo(passenger.passengerData, profileStorage.userId)
                }
            )
        }

    /**
     * Returns the list position of the passenger whose document number matches the one pending
     * edit. It returns -1 when no edit is pending or no passenger matches.
     */
    fun getIndexToEdit(): Int {
        return dataStore.documentNumberToEdit
            ?.let { documentNumberToEdit ->
                viewModels.indexOfFirst { item -> (item as? AssistedPassengerViewModel)?.passengerData?.documentNumber == documentNumberToEdit }
            }
            ?: -1
    }

    fun clearIndexToEdit() {
        dataStore.documentNumberToEdit = null
    }

    fun getNeedToEditBaggage() = dataStore.needToEditBaggage

    /**
     * -1 when the list has no baggage item.
     */
    fun getBaggageItemIndex() = viewModels.indexOfFirst { it is AssistedBaggageViewModel }

    fun resetNeedToEditBaggage() {
        dataStore.needToEditBaggage = false
    }

    fun isOnline() = deviceDataProvider.isInternetAvailable()

    /**
     * The four cache methods below hand the whole item list to the cacher; the restore methods
     * replace viewModels outright.
     */
    fun saveStateToPrefs() {
        viewModelCacher.cacheToPrefs(viewModels)
    }

    fun saveStateToBundle(bundle: Bundle) {
        viewModelCacher.cacheToBundle(viewModels, bundle)
    }

    fun restoreFromPrefs() {
        viewModels = viewModelCacher.restoreFromPrefs()
    }

    fun restoreFromBundle(bundle: Bundle) {
        viewModels = viewModelCacher.restoreFromBundle(bundle)
    }

    fun clearPrefs() {
        viewModelCacher.clearPrefs()
    }

    /**
     * Gathers the items from the list, saves new documents and contacts when the user is logged
     * in, and builds assistedBookingParams. Only the first footer, the first contacts item and the
     * first group's selected tariff are used.
     */
    private fun saveData() {
        val passengers = mutableListOf<AssistedPassengerViewModel>()
        var passengersFooterViewModel: AssistedPassengersFooterViewModel? = null
        var contactsViewModel: AssistedContactsViewModel? = null
        var selectedTariff: TariffViewModel? = null

        // The first match of each kind wins; a tariff group with no selected tariff throws
        // NoSuchElementException.
        viewModels.forEach { item ->
            when (item) {
                is AssistedPassengerViewModel -> passengers.add(item)
                is AssistedPassengersFooterViewModel -> if (passengersFooterViewModel == null) passengersFooterViewModel = item
                is AssistedContactsViewModel -> if (contactsViewModel == null) contactsViewModel = item
                is TariffGroupViewModel ->
                    if (selectedTariff == null) selectedTariff = item.tariffList.first { it.isSelected }
            }
        }

        // The footer item is required here; if it is missing, checkNotNull throws even for a
        // logged-in user.
        if (isLoggedIn() && checkNotNull(passengersFooterViewModel).saveDataChecked) {
            val documents = passengers.map { it.passengerData }
            // subtract is a set difference, so documents loaded unchanged from the profile, and
            // duplicate entries, are saved only once or not at all.
            val documentsToSave = documents.subtract(dataStore.preloadedDocuments)
                .map {
                    DocumentsConverter.toPersonalInfo(it, profileStorage.userId)
                }
            // Each save runs separately on the io scheduler; a failure is logged and does not stop
            // saveData.
            documentsToSave.forEach { personalInfo ->
                documentDetailsInteractor.saveDocument(personalInfo)
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(onError = { Timber.e(it) })
            }
        }

        // Plain let rather than ?.let, so the null check on data happens inside the block together
        // with the login and opt-in checks.
        contactsViewModel
            ?.data
            .let { data ->
                if (data != null && isLoggedIn() && data.isContactSavingEnabled) {
                    saveContacts(data.email, data.phone)
                }
            }

        // Throws if the list has no baggage item, and also if the passenger count check in
        // toExtraBaggageData fails.
        val extraBaggageBuyingData = getBaggageViewModel().toExtraBaggageData(passengers)
        assistedBookingParams = AssistedBookingParams(
            passengers.convertPassengers(assistedBookingInitParams.assisted),
            checkNotNull(contactsViewModel).toContactInfo(),
            checkNotNull(selectedTariff?.id),
            extraBaggageBuyingData
        )
    }

    /**
     * Spreads each weight's extra baggage count across the non-infant passengers. The earliest
     * passengers get one more when the count does not divide evenly.
     */
    private fun AssistedBaggageViewModel.toExtraBaggageData(passengers: List<AssistedPassengerViewModel>): ExtraBaggageData {
        // Used only as the +1 that turns a zero-based index into a divisor below.
        val totalUnitWeight = 1
        var totalWeightCount: Int
        val totalPrice = extraBaggagePrice()
        val extraBaggage = mutableListOf<ExtraBaggage>()

        val passengersWithBaggageNumbers = mutableListOf<Int>()

        // Passenger numbers are one-based positions in the full passenger list, with infants
        // skipped. For adult, infant, child this gives [1, 3].
        passengers.forEachIndexed { passengerIndex, passenger ->
            if (passenger.passengerType != INFANT) {
                passengersWithBaggageNumbers.add(passengerIndex + 1)
            }
        }

        // Needs the baggage model's passenger count to match the non-infant passengers; otherwise
        // it throws IllegalStateException.
        check(passengersWithBaggageNumbers.size == passengersWithBaggageCount) { "Number of passengers with baggage doesn't match" }

        extraBaggageByWeight.forEach { weightToUnits ->
            val weight = weightToUnits.key
            // Adds up the counts of every price tier for this weight, so the split ignores which
            // tier the units came from.
            totalWeightCount = weightToUnits.value.sumBy { it.count }

            // The base share is total / n. Passenger i also gets sign(remainder / (i + 1)), which
            // is 1 exactly when i < remainder. For 5 units and 2 passengers: base 2, remainder 1,
            // so passenger 0 gets 3 and passenger 1 gets 2.
            passengersWithBaggageNumbers.forEachIndexed { passengerWithBaggageNumberIndex, passengerNumber ->
                val totalCountPerPassenger =
                    (totalWeightCount / passengersWithBaggageCount) + (totalWeightCount % passengersWithBaggageCount / (passengerWithBaggageNumberIndex + totalUnitWeight)).sign
                // Passengers with a zero share get no entry, so a weight with no units adds
                // nothing.
                if (totalCountPerPassenger > 0) {
                    extraBaggage.add(
                        ExtraBaggage(
                            passenger = passengerNumber,
                            weight = weight,
                            count = totalCountPerPassenger
                        )
                    )
                }
            }
        }

        return ExtraBaggageData(totalPrice, extraBaggage)
    }

    /**
     * Copies the email and phone as entered; validateContacts has already checked them when
     * saveData calls this.
     */
    fun AssistedContactsViewModel.toContactInfo() = ContactData(data.email, data.phone)

    /**
     * Names are trimmed, and a null name becomes empty. Birthday changes from dd.MM.yyyy to
     * yyyy-MM-dd, and the country code is uppercased with the default locale.
     */
    private fun List<AssistedPassengerViewModel>.convertPassengers(assisted: NativeAssisted?): List<PassengerData> =
        map { passenger ->
            PassengerData(
                passenger.convertPassengerType(),
                passenger.passengerData.gender.convertGender(),
                passenger.passengerData.run { firstName?.trim().orEmpty() },
                passenger.passengerData.run { lastName?.trim().orEmpty() },
                passenger.passengerData.run { secondName?.trim().orEmpty() },
                passenger.passengerData.noSecondName,
                passenger.passengerData.birthday?.formatDate().orEmpty(),
                passenger.passengerData.countryCode?.uppercase(Locale.getDefault()).orEmpty(),
                passenger.passengerData.createDocumentDetails(assisted)
            )
        }

    /**
     * Only PobedaAssisted maps each document type; every other booking type sends PASSPORT
     * whatever was entered.
     */
    private fun DocumentDetailsViewData.createDocumentDetails(assisted: NativeAssisted?) =
        Document(
            type = if (assisted == PobedaAssisted) {
                when (documentType) {
                    PersonalInfo.DocumentType.PASSPORT -> RUSSIAN_INTERNAL_PASSPORT
                    PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> AssistedBookingParams.DocumentType.BIRTH_CERTIFICATE
                    PersonalInfo.DocumentType.TRAVEL_PASSPORT,
                    PersonalInfo.DocumentType.TRAVEL_DOCUMENT,
                    PersonalInfo.DocumentType.FAKE_DOCUMENT -> AssistedBookingParams.DocumentType.PASSPORT
                    // isPassengerValid rejects NAN before saveData is reached, so this branch
                    // throws only if that order is broken.
                    PersonalInfo.DocumentType.NAN -> throw IllegalArgumentException("Unknown document type")
                }
            } else PASSPORT,
            number = documentNumber?.replace(" ", "").orEmpty(),
            expirationDate = if (withoutExpirationDate) {
                // Documents marked as having no expiration get a fixed far-future date. Calendar
                // months start at zero, so month 1 is February and the result is 2100-02-01.
                Calendar.getInstance().apply {
                    set(2100, 1, 1)
                }.let { DateUtils.parseDateToString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), it.time) }
            } else {
                expirationDate?.formatDate().orEmpty()
            },
            countryOfIssue = countryCode?.uppercase(Locale.getDefault()).orEmpty(),
        )

    /**
     * Reformats a dd.MM.yyyy date, for example 05.03.1990, to 1990-03-05.
     */
    private fun String.formatDate() = DateUtils.convertDateFromTo(this, "dd.MM.yyyy", "yyyy-MM-dd")

    /**
     * Any sex other than MALE or FEMALE throws; validation flags UNDEFINED first, so valid input
     * never reaches the throw.
     */
    private fun PersonalInfo.Sex.convertGender() =
        when (this) {
            PersonalInfo.Sex.MALE -> Gender.MALE
            PersonalInfo.Sex.FEMALE -> Gender.FEMALE
            else -> throw IllegalArgumentException("Gender must be one of Sex.MALE, Sex.FEMALE")
        }

    private fun AssistedPassengerViewModel.convertPassengerType() =
        when (passengerType) {
            ADULT -> AssistedBookingParams.PassengerType.ADULT
            CHILDREN -> AssistedBookingParams.PassengerType.CHILDREN
            INFANT -> AssistedBookingParams.PassengerType.INFANT
        }

    /**
     * The settings update runs at once on the caller's thread; the profile update is sent on the
     * io scheduler without waiting, and its errors are only logged.
     */
    @SuppressLint("CheckResult")
    private fun saveContacts(email: String, phoneNumber: String) {
        settingsRepository.updateContacts(email, phoneNumber)
        profileRepository.updateContacts(email, phoneNumber)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Timber.e(it) })
    }

    fun getFilledEmailSuggestion(): String = getEmailSuggestion(getContactsViewModel().data.email)

    /**
     * Suggests a corrected email by swapping the domain for the closest configured domain. It
     * returns "" when no domains are configured, the email has no "@", the domain already matches
     * exactly, or the closest domain is more than 3 edits away.
     */
    fun getEmailSuggestion(email: String): String {
        val domains = remoteConfigRepository.emailDomains()
        if (domains.isEmpty()) return ""

        // Only the first two parts are used, so anything after a second "@" is ignored.
        val emailParts = email.split("@")
        if (emailParts.size < 2) return ""

        val name = emailParts[0]
        val domain = emailParts[1]

        var minLevenshteinDistance = Int.MAX_VALUE
        var bestDomain = ""
        for (goodDomain in domains) {
            val distance = StringUtils.calculateLevenshteinDistance(domain, goodDomain)
            // Using <= means the last domain in the list wins a tie for the smallest distance.
            if (distance <= minLevenshteinDistance) {
                minLevenshteinDistance = distance
                bestDomain = goodDomain
            }
        }

        return if (minLevenshteinDistance == 0 || minLevenshteinDistance > 3 || bestDomain.isEmpty()) {
            ""
        } else {
            "$name@$bestDomain"
        }
    }

    /**
     * Call order matters: validation runs first and sets error flags on every invalid field. Only
     * then can a pending email suggestion block the step. Only on success are data saved and
     * statistics sent.
     */
    fun isDataValid(): Boolean {
        val isPassengersValid = getFilledPassengers()
            .let { isPassengersValid(it) }

        val contactsViewModel = getContactsViewModel()
        // Computed separately from the passenger check, so contact errors get flagged even when a
        // passenger is invalid.
        val isContactInfoValid = contactsViewModel.validateContacts()

        return if (isPassengersValid && isContactInfoValid) {
            getFilledEmailSuggestion().let { emailSuggestion ->
                if (shouldShowEmailSuggestion(emailSuggestion)) {
                    // Returns false without saving while an unseen suggestion exists; the
                    // suggestion check passes once emailSuggestionDialogShown is true.
                    false
                } else {
                    saveData()
                    statisticsInteractor.setDocumentsData(getFilledPassengers())
                    statisticsInteractor.sendProceedToPaymentEvent()
                    true
                }
            }
        } else {
            false
        }
    }

    /**
     * Validating again here also sets the error flags. The contacts position is used when every
     * passenger is valid.
     */
    fun getFirstInvalidViewPosition(): Int {
        // Make sure that we select the first view with invalid data
        val invalidPassengerIndex = getFilledPassengers().indexOfFirst { passenger -> !isPassengerValid(passenger) }.takeIf { it != -1 }
        return invalidPassengerIndex?.let { getItemIndexByPassengerIndex(it) } ?: getContactsIndex()
    }

    fun logTicketInfoClicked() {
        statisticsInteractor.setTicketInfoClicked()
    }

    fun logFareChanged() {
        statisticsInteractor.setFareChanged()
    }

    fun logFareRulesChecked() {
        statisticsInteractor.setFareRulesChecked()
    }

    fun logEulaChecked() {
        statisticsInteractor.setEULAChecked()
    }

    fun logAutofillSelected() {
        browserStatisticsInteractor.trackAutofillSuccess()
        statisticsInteractor.setAutofillSelected()
    }

    fun sendAssistedLeftEvent(reason: String, refScreen: String) {
        statisticsInteractor.sendAssistedLeftEvent(reason, refScreen)
    }

    fun sendAutofillEvent() {
        browserStatisticsInteractor.trackAutofill(
            clickId = assistedBookingInitData.clickId.toString(),
            gateId = assistedBookingInitData.gateInfo.id.toString(),
            isAssisted = true
        )
    }

    /**
     * -1 when the list has no contacts item.
     */
    fun getContactsIndex() = viewModels.indexOfFirst { it is AssistedContactsViewModel }

    /**
     * Replaces the whole errors object on each call, so fields fixed since the last check lose
     * their error flag.
     */
    private fun AssistedContactsViewModel.validateContacts(): Boolean {
        val isEmailValid = ContactsUtil.isValidEmail(data.email)
        val isPhoneNumberValid = ContactsUtil.isValidPhoneNumber(data.phone)
        errors = AssistedContactsViewModel.Errors(invalidEmail = !isEmailValid, invalidPhone = !isPhoneNumberValid)

        return isEmailValid && isPhoneNumberValid
    }

    fun shouldShowEmailSuggestion(suggestion: String): Boolean =
        suggestion.isNotBlank() && !emailSuggestionDialogShown

    private fun getBaggageViewModel() = viewModels.filterIsInstance<AssistedBaggageViewModel>().first()

    /**
     * isPassengerValid is called before the && with the running result, so every passenger is
     * checked and flagged even after one fails. An empty list counts as invalid.
     */
    private fun isPassengersValid(passengersViewModels: List<AssistedPassengerViewModel>): Boolean =
        passengersViewModels.isNotEmpty() && passengersViewModels.fold(true) { isPassengersValid, passengerViewModel ->
            isPassengerValid(passengerViewModel) && isPassengersValid
        }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once. It
     * only sets error flags and never clears them.
     */
    private fun isPassengerValid(passengerViewModel: AssistedPassengerViewModel): Boolean {
        with(
            passengerViewModel.passengerData
        ) {
            var isPassengerValid = true

            // FAKE_DOCUMENT is rejected here, though the Pobeda mapping still handles it.
            if (documentType == PersonalInfo.DocumentType.NAN || documentType == PersonalInfo.DocumentType.FAKE_DOCUMENT) {
                passengerViewModel.errorStates.documentTypeError = true
                isPassengerValid = false
            }
            if (!PersonalInfoValidator.isDocumentNumberValid(documentNumber, documentType)) {
                passengerViewModel.errorStates.documentError = true
                isPassengerValid = false
            }
            if (!PersonalInfoValidator.isFirstNameValid(firstName, documentType)) {
                passengerViewModel.errorStates.firstNameError = true
                isPassengerValid = false
            }
            if (!PersonalInfoValidator.isLastNameValid(lastName, documentType)) {
                passengerViewModel.errorStates.lastNameError = true
                isPassengerValid = false
            }
            // The second name is checked only when the country config needs it and the passenger
            // has not marked "no second name".
            if (passengerViewModel.isSecondNameRequired() && !noSecondName && !PersonalInfoValidator.isSecondNameValid(secondName, documentType)) {
                passengerViewModel.errorStates.secondNameError = true
                isPassengerValid = false
            }
            if (countryName.isNullOrEmpty()) {
                passengerViewModel.errorStates.countryError = true
                isPassengerValid = false
            }
            if (!PersonalInfoValidator.isBirthdayValid(birthday, passengerViewModel.passengerType)) {
                passengerViewModel.errorStates.birthdayError = true
                isPassengerValid = false
            }
            if (gender == PersonalInfo.Sex.UNDEFINED) {
                passengerViewModel.errorStates.genderError = true
                isPassengerValid = false
            }
            // Without an expiration date, the expiration check is skipped and the result so far is
            // returned.
            if (withoutExpirationDate) {
                return isPassengerValid
            }
            if (!PersonalInfoValidator.isExpirationDateValid(expirationDate)) {
                passengerViewModel.errorStates.expirationDateError = true
                isPassengerValid = false
            }

            return isPassengerValid
        }
    }

    /**
     * A passenger with no country code never needs a second name; otherwise the answer comes from
     * the config built for this passenger's type and route flags.
     */
    private fun AssistedPassengerViewModel.isSecondNameRequired() = this
        .passengerData
        .countryCode?.let { countryCode ->
            DocumentTypesConfigProvider.Factory.create(passengerType, isPobedaAssisted, isFlightInsideRussia, isFlightBetweenRussiaAndKazakhstan)
                .getConfig(countryCode)
                .isSecondNameRequired
        } ?: false

    private fun getPassengersFooter() = viewModels.filterIsInstance<AssistedPassengersFooterViewModel>().first()

    private fun getFilledPassengers() = viewModels.filterIsInstance<AssistedPassengerViewModel>()

    /**
     * Turns a position among passenger items into a position in the full list. For [ticket,
     * tariff, passenger, passenger, footer], passenger index 1 gives 3. It returns 0 when not
     * found.
     */
    private fun getItemIndexByPassengerIndex(passengerIndex: Int): Int {
        var currentIndex = 0

        viewModels.forEachIndexed { itemIndex, viewModel ->
            if (viewModel is AssistedPassengerViewModel) {
                if (passengerIndex == currentIndex) {
                    return itemIndex
                }

                currentIndex++
            }
        }

        return 0
    }

    /**
     * Fills passenger slots with saved documents in the order they arrive. Each document goes to
     * the next free slot of its age type. Documents beyond the free slots of their type are
     * dropped.
     */
    private fun fillPassengersData(documents: List<PersonalInfo>) {
        val passengers = getFilledPassengers()

        // Separate iterators per type keep matching in order: the first adult document goes to the
        // first adult slot, and so on.
        val adults = passengers.filter { it.passengerType == ADULT }.toMutableList().iterator()
        val children = passengers.filter { it.passengerType == CHILDREN }.toMutableList().iterator()
        val infants = passengers.filter { it.passengerType == INFANT }.toMutableList().iterator()

        val preloadedDocuments = mutableListOf<DocumentDetailsViewData>()
        documents.forEach {
            when (DocumentsConverter.convertPassengerType(it.ageType)) {
                ADULT -> {
                    if (adults.hasNext()) {
                        adults.next()
                            .apply { passengerData = DocumentsConverter.toDocumentDetailViewData(it) }
                            .let { adultPassenger -> preloadedDocuments.add(adultPassenger.passengerData) }
                    }
                }
                CHILDREN -> {
                    if (children.hasNext()) {
                        children.next()
                            .apply { passengerData = DocumentsConverter.toDocumentDetailViewData(it) }
                            .let { childPassenger -> preloadedDocuments.add(childPassenger.passengerData) }
                    }
                }
                INFANT -> {
                    if (infants.hasNext()) {
                        infants.next()
                            .apply { passengerData = DocumentsConverter.toDocumentDetailViewData(it) }
                            .let { infantPassenger -> preloadedDocuments.add(infantPassenger.passengerData) }
                    }
                }
            }
        }
        // Replaces the whole preloaded set on each emission; saveData skips these documents when
        // saving.
        dataStore.preloadedDocuments = preloadedDocuments
    }

    fun initializeOpenedTime() {
        statisticsInteractor.initializeOpenedTime()
    }

    fun setTariffData(tariffGroupViewModel: TariffGroupViewModel) {
        statisticsInteractor.setTariffData(tariffGroupViewModel)
    }

    /**
     * Adding and removing both go through changeExtraBaggageCount, which keeps the count between 0
     * and the item's maxCount.
     */
    fun addBaggage(weight: String, price: Double) {
        changeExtraBaggageCount(weight, price) { it + 1 }
    }

    fun removeBaggage(weight: String, price: Double) {
        changeExtraBaggageCount(weight, price) { it - 1 }
    }

    // Applies the change to the item with the given price; items after it are reset to zero
    private fun changeExtraBaggageCount(weight: String, price: Double, change: (Int) -> Int) {
        val baggageViewModel = getBaggageViewModel()
        baggageViewModel.extraBaggageByWeight = baggageViewModel.extraBaggageByWeight.mapValues { (key, items) ->
            if (key != weight) {
                items
            } else {
                // The price must match an item under this weight; otherwise index is -1 and
                // items[index] throws.
                val index = items.indexOfFirst { it.price == price }
                val item = items[index]
                // A change that would leave 0..maxCount keeps the old count: removing at 0 or
                // adding at maxCount changes nothing.
                val newCount = change(item.count).takeIf { it in 0..item.maxCount } ?: item.count
                items.subList(0, index) +
                    item.copy(count = newCount) +
                    items.subList(index + 1, items.size).map { it.copy(count = 0) }
            }
        }
        // Updates the ticket item's extra baggage price after every change, so the total shown
        // follows the counts.
        viewModels.filterIsInstance<AssistedTicketViewModel>().first().extraBaggagePrice = baggageViewModel.extraBaggagePrice()
    }
}
