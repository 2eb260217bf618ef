/*
 * Drives the first booking step's screen by handling the list adapter's callbacks, keeping form
 * state and analytics in the interactor and sending navigation to the router. Data takes one main
 * path: loadViewModel runs interactor.loadData on the io scheduler and hands the resulting item
 * list, on the main thread, to handleSuccess or handleError. Selecting a tariff or adding or
 * removing baggage changes interactor state and then calls loadViewModel again to rebuild the
 * whole list. Every Rx subscription is added to the inherited disposables. The interactor's
 * emailSuggestionDialogShown flag, cleared on attach and when the email field gains focus, is what
 * shouldShowEmailSuggestion can consult.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.os.Bundle

import cyvatix.common.di.scope.ScreenScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.assistedbooking.firststep.contacts.AssistedContactsViewModel
import ru.cyvatix.screen.assistedbooking.firststep.help.AssistedBookingHelpViewModel
import ru.cyvatix.screen.assistedbooking.firststep.tariff.NoTariffsError
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffGroupViewModel

import timber.log.Timber
import kotlin.jvm.Throws

@ScreenScope
class AssistedBookingFirstStepPresenter @Inject constructor(
    val interactor: AssistedBookingFirstStepInteractor,
    val router: AssistedBookingFirstStepRouter,
) : BasePresenter<AssistedBookingFirstStepView>(), AssistedBookingFirstStepAdapter.Listener {

    override fun attachView(view: AssistedBookingFirstStepView) {
        super.attachView(view)
        // Clears the flag that specialAbilitiesClicked sets before leaving for the browser, so
        // each attach starts with it false.
        interactor.setSpecialAbilitiesScreenWasOpened(false)
        loadViewModel(view)
        view.setToolbarTitle(interactor.gateName)
        subscribeToDocumentsUpdate()
        // Reset on every attach so the email suggestion dialog can appear again for this view.
        interactor.emailSuggestionDialogShown = false
    }

    /**
     * Gaining focus clears the dialog flag so the next focus loss may suggest again. Losing focus
     * asks the interactor for a suggestion for the typed email, and a null result shows nothing.
     */
    override fun onEmailFieldFocusChanged(email: String, focused: Boolean) {
        if (focused) {
            interactor.emailSuggestionDialogShown = false
        } else {
            openEmailSuggestionDialogIfNeeded(interactor.getEmailSuggestion(email))
        }
    }

    override fun onTransitVisaRequiredClicked() {
        router.openTransitVisaRequired()
    }

    override fun onKiwiGuaranteeClicked() {
        router.openKiwiGuarantee()
    }

    override fun ticketInfoClicked() {
        interactor.logTicketInfoClicked()
        router.openTicketDetailsBottomSheet(
            assistedBookingInitData = interactor.assistedBookingInitData,
            assistedBookingInitParams = interactor.assistedBookingInitParams,
        )
    }

    override fun helpIconClicked() {
        val gateContactInfo = interactor.assistedBookingInitData.gateInfo
        val viewModel = AssistedBookingHelpViewModel(
            appName = interactor.appName,
            airlineName = gateContactInfo.rawLabel,
            phone = gateContactInfo.contactNumber,
        )
        router.openHelpBottomSheet(viewModel)
    }

    override fun onTariffSelected(id: String) {
        interactor.logFareChanged()
        // The new tariff is stored first, so the list reload that follows is built from it.
        interactor.setSelectedTariff(id, scrollToSelectedTariff = true)
        loadViewModel(view)
    }

    override fun onTariffInfoClicked(tariffLink: String) {
        // The tariff rules, terms and privacy handlers share one pattern: when offline, only a
        // message is shown, and neither the analytics event nor the navigation happens.
        if (!interactor.isOnline()) {
            view.showNoInternetMessage()
        } else {
            interactor.logFareRulesChecked()
            router.openTariffInfo(tariffLink)
        }
    }

    override fun onSelectFromDocumentsClicked() {
        interactor.sendAutofillEvent()
        if (interactor.isLoggedIn()) {
            router.openPassengersBottomSheet()
        } else {
            router.openLoginScreen()
        }
    }

    override fun termsOfUseClicked() {
        if (!interactor.isOnline()) {
            view.showNoInternetMessage()
        } else {
            interactor.logEulaChecked()
            router.openTermsOfUse()
        }
    }

    override fun privacyClicked() {
        if (!interactor.isOnline()) {
            view.showNoInternetMessage()
        } else {
            interactor.logEulaChecked()
            router.openPrivacy()
        }
    }

    override fun saveDocumentsStateChanged(saved: Boolean) {
        // Only logged-in users change the save-documents state. Otherwise login opens and the list
        // redraws from the unchanged interactor state, so the toggle the user flipped returns to
        // its stored value.
        if (interactor.isLoggedIn()) {
            interactor.setSaveDocumentsState(saved)
        } else {
            router.openLoginScreen()
            view.notifyDataChange()
        }
    }

    override fun specialAbilitiesClicked() {
        if (!interactor.isOnline()) {
            view.showNoInternetMessage()
        } else {
            // Purchase info is saved and the special-abilities flag is set before the browser
            // opens. attachView clears the flag on the next attach.
            interactor.saveBuyInfo()
            interactor.setSpecialAbilitiesScreenWasOpened(true)
            interactor.sendAssistedLeftEvent("OTA website", "assisted booking learn more")
            router.openPurchaseBrowser(interactor.gateName)
        }
    }

    fun onFareSoldOutDialogBackToSearchClick() {
        router.goBack()
    }

    fun onBackPressed() {
        interactor.sendAssistedLeftEvent("close", "assisted booking data form")
    }

    fun saveStateToPrefs() {
        interactor.saveStateToPrefs()
    }

    fun saveStateToBundle(bundle: Bundle) {
        interactor.saveStateToBundle(bundle)
    }

    @Throws(IOException::class)
    fun restoreStateFromPrefs() {
        interactor.restoreFromPrefs()
    }

    fun clearPrefs() {
        interactor.clearPrefs()
    }

    fun restoreStateFromBundle(bundle: Bundle) {
        interactor.restoreFromBundle(bundle)
    }

    override fun onBuyButtonClicked() {
        // When valid, checkNotNull throws IllegalStateException if assistedBookingParams is still
        // null. When invalid, the list redraws to show errors and scrolls to the first invalid
        // row. If that row is the contacts row, an email suggestion for the filled email may be
        // offered.
        if (interactor.isDataValid()) {
            router.openPaymentDetails(
                assistedBookingParams = checkNotNull(interactor.assistedBookingParams),
                assistedBookingInitData = interactor.assistedBookingInitData,
                assistedBookingInitParams = interactor.assistedBookingInitParams,
            )
        } else {
            view.notifyDataChange()
            val firstInvalidViewPosition = interactor.getFirstInvalidViewPosition()
            view.scrollToItem(firstInvalidViewPosition)
            if (firstInvalidViewPosition == interactor.getContactsIndex()) {
                openEmailSuggestionDialogIfNeeded(interactor.getFilledEmailSuggestion())
            }
        }
    }

    override fun onPassengerChanged() {
        // The button state is read before the asynchronous comparison and again after it. For
        // example, false before and true after means save-documents is reset to false and the
        // passengers footer is redrawn. Equal states change nothing, and errors are only logged.
        val isSavePassengersButtonEnabled = interactor.isSavePassengersButtonEnabled()
        interactor.compareSavedAndFilledPassengers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val oldState = isSavePassengersButtonEnabled
                    val newState = interactor.isSavePassengersButtonEnabled()
                    if (oldState != newState) {
                        interactor.setSaveDocumentsState(false)
                        view.notifyPassengersFooterChanged()
                    }
                },
                Timber::e,
            )
            .addTo(disposables)
    }

    override fun onAddBaggage(weight: String, price: Double) {
        interactor.addBaggage(weight, price)
        loadViewModel(view)
    }

    override fun onRemoveBaggage(weight: String, price: Double) {
        interactor.removeBaggage(weight, price)
        loadViewModel(view)
    }

    /**
     * Each emission from the documents selection stream logs the autofill and redraws the list.
     * Errors are only logged.
     */
    fun subscribeToDocumentsUpdate() {
        interactor.observeDocumentsSelection()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    interactor.logAutofillSelected()
                    view.notifyDataChange()
                },
                { Timber.e(it) },
            )
            .addTo(disposables)
    }

    @Suppress("CheckResult")
    fun loadViewModel(view: AssistedBookingFirstStepView) {
        // Each call adds a new subscription to disposables. A success calls handleSuccess and an
        // error calls handleError, both on the main thread.
        interactor.loadData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleSuccess(it, view)
                },
                {
                    handleError(view, it)
                },
            )
            .addTo(disposables)
    }

    fun handleError(view: AssistedBookingFirstStepView, error: Throwable) {
        // Any load error leaves the screen through goBack and then shows an alert. A
        // NoTariffsError shows the ticket-unavailable alert, and any other error shows the generic
        // error.
        Timber.e(error)
        router.goBack()
        if (error is NoTariffsError) {
            view.showTicketNotAvailableAlert()
        } else {
            view.showError()
        }
    }

    fun handleSuccess(item: List<AssistedBookingFirstStepItem>, view: AssistedBookingFirstStepView) {
        view.setData(item)
        interactor.initializeOpenedTime()
        // The list must contain at least one TariffGroupViewModel, because first() throws
        // NoSuchElementException otherwise.
        val tariffGroupViewModel = item.filterIsInstance<TariffGroupViewModel>().first()
        interactor.setTariffData(tariffGroupViewModel)
        if (tariffGroupViewModel.isSelectedTariffSoldOut) {
            view.showFareIsSoldOutAlert()
        }
        // A value of -1 means no row is waiting to be edited. The index is cleared after scrolling
        // so later reloads do not scroll again. If both this and the baggage flag are set, two
        // scrolls run and the list ends on the baggage row.
        val indexToEdit = interactor.getIndexToEdit()
        if (indexToEdit != -1) {
            view.scrollToItem(indexToEdit)
            interactor.clearIndexToEdit()
        }
        if (interactor.getNeedToEditBaggage()) {
            view.scrollToItem(interactor.getBaggageItemIndex())
            interactor.resetNeedToEditBaggage()
        }
    }

    fun openEmailSuggestionDialogIfNeeded(suggestion: String?) {
        // Nothing happens when there is no suggestion or when the interactor declines to show it.
        if (suggestion == null || !interactor.shouldShowEmailSuggestion(suggestion)) return

        // The flag is set before the dialog opens and stays set until attach or a focus gain
        // clears it. Applying the suggestion replaces only the email in the contacts data through
        // copy and then redraws. Rejecting changes nothing.
        interactor.emailSuggestionDialogShown = true
        router.openEmailSuggestionDialog(
            suggestion = suggestion,
            onApply = {
                val contactsViewModel: AssistedContactsViewModel = interactor.getContactsViewModel()
                contactsViewModel.data = contactsViewModel.data.copy(email = suggestion)
                view.notifyDataChange()
            },
            onReject = {},
        )
    }
}
