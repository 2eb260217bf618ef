/*
 * Drives a document-details form by validating fields with PersonalInfoValidator, fetching
 * nationality, name-swap and gender hints from the interactor, and opening pickers and dialogs
 * through the router. Each interactor call runs on the io scheduler, delivers on the ui scheduler
 * and is added to disposables from BasePresenter. attachView must run first, because it stores the
 * snapshot that isDataChanged compares against and that isNationalityEmpty reads. The first-name
 * and last-name checks share one flag, so no new swap check starts after the swap dialog has been
 * shown.
 */
package ru.cyvatix.screen.documents.presenter

import android.text.TextUtils
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.db.objects.PersonalInfo.DocumentType
import ru.cyvatix.db.objects.PersonalInfo.DocumentType.BIRTH_CERTIFICATE
import ru.cyvatix.db.objects.PersonalInfo.DocumentType.PASSPORT
import ru.cyvatix.db.objects.PersonalInfo.DocumentType.TRAVEL_DOCUMENT
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.documents.PersonalInfoValidator
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter
import ru.cyvatix.screen.documents.view.DocumentDetailsMvpView
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType
import timber.log.Timber

class DocumentDetailsPresenter @Inject constructor(
        private val interactor: DocumentDetailsInteractor,
        private val router: DocumentDetailsRouter,
        private val rxSchedulers: RxSchedulers
) : BasePresenter<DocumentDetailsMvpView>() {

    /**
     * Snapshot of the form used as the baseline for change detection. It is null until attachView
     * and is retaken after a default nationality is filled in.
     */
    var initialData: DocumentDetailsViewData? = null

    /**
     * Set to true only when the interactor says the last name could be a first name and the swap
     * dialog opens. After that, neither name validator starts another check.
     */
    private var swapDialogShownOnes: Boolean = false

    override fun attachView(view: DocumentDetailsMvpView) {
        super.attachView(view)
        // The snapshot has to exist before isNationalityEmpty runs, since that check reads
        // countryCode from it.
        initialData = view.buildViewDataModel()
        if (isNationalityEmpty()) {
            setDefaultNationality()
        }
    }

    fun setDefaultNationality() {
        // The first entry of the list becomes the default. On an empty list, first() throws inside
        // map, and the error reaches onError, where it is only logged.
        interactor.nationalities()
                .map { nationalities -> nationalities.first() }
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribeBy(
                        onError = { Timber.e(it, "Failed to get default nationality") },
                        onSuccess = { defaultNationality ->
                            if (isNationalityEmpty()) {
                                view.setNationality(defaultNationality)
                                // The snapshot is retaken so the filled-in default becomes part of
                                // the baseline. Without this, isDataChanged would report a change
                                // the user never made.
                                initialData = view.buildViewDataModel()
                            }
                        }
                )
                .addTo(disposables)
    }

    fun isDocumentNumberValid(
            documentNumber: String,
            countryCode: String?,
            documentType: DocumentType
    ): Boolean {
        val isDocumentNumberValid = PersonalInfoValidator.isDocumentNumberValid(documentNumber, documentType)

        // Only a travel document with a valid number asks the interactor whether it is a Russian
        // passport, and the answer sets the no-expiration flag in the view. For other types this
        // method leaves the flag alone.
        if (isDocumentNumberValid && documentType == TRAVEL_DOCUMENT) {
            val isRussiaNationality = interactor.isRussianPassport(countryCode, documentNumber)
            view.setWithoutExpirationDate(isRussiaNationality)
        }

        return isDocumentNumberValid
    }

    fun isFirstNameValid(
            firstName: String,
            lastName: String,
            documentType: DocumentType
    ): Boolean {
        val isFirstNameValid = PersonalInfoValidator.isFirstNameValid(firstName, documentType)
        val isLastNameValid = PersonalInfoValidator.isLastNameValid(lastName, documentType)

        // Both names must pass before the last name is sent for the surname-as-name check.
        if (isFirstNameValid && isLastNameValid && !swapDialogShownOnes) {
            checkLastNameAndFirstName(lastName)
        }

        if (isFirstNameValid) {
            // Gender is guessed only from a valid first name. isLastNameValid never triggers this
            // lookup.
            checkGender(firstName)
        }

        return isFirstNameValid
    }

    fun isLastNameValid(
            lastName: String,
            firstName: String,
            documentType: DocumentType
    ): Boolean {
        val isFirstNameValid = PersonalInfoValidator.isFirstNameValid(firstName, documentType)
        val isLastNameValid = PersonalInfoValidator.isLastNameValid(lastName, documentType)

        if (isFirstNameValid && isLastNameValid && !swapDialogShownOnes) {
            checkLastNameAndFirstName(lastName)
        }

        return isLastNameValid
    }

    fun isSecondNameValid(secondName: String, documentType: DocumentType): Boolean =
            PersonalInfoValidator.isSecondNameValid(secondName, documentType)

    fun isBirthdayValid(date: String, passengerType: PassengerType?): Boolean =
            PersonalInfoValidator.isBirthdayValid(date, passengerType)

    fun isExpirationDateValid(date: String): Boolean =
            PersonalInfoValidator.isExpirationDateValid(date)

    fun fullDataIsValid(
            documentData: DocumentDetailsViewData,
            isSecondNameRequired: Boolean,
            passengerType: PassengerType?
    ): Boolean {
        // Every check runs instead of stopping at the first failure, so all invalid fields show
        // their errors at once.
        var isValid = true

        // NAN and FAKE_DOCUMENT both count as no document chosen.
        if (documentData.documentType == DocumentType.NAN ||
                documentData.documentType == DocumentType.FAKE_DOCUMENT) {
            isValid = false
            view.showDocumentSelectionError()
        }

        if (!PersonalInfoValidator.isDocumentNumberValid(documentData.documentNumber, documentData.documentType)) {
            isValid = false
            view.showDocNumberError()
        }

        if (!PersonalInfoValidator.isFirstNameValid(documentData.firstName, documentData.documentType)) {
            isValid = false
            view.showFirstNameError()
        }

        if (!PersonalInfoValidator.isLastNameValid(documentData.lastName, documentData.documentType)) {
            isValid = false
            view.showLastNameError()
        }

        if (isSecondNameRequired
                && !documentData.noSecondName
                && !PersonalInfoValidator.isSecondNameValid(documentData.secondName, documentData.documentType)) {
            isValid = false
            view.showSecondNameError()
        }

        if (TextUtils.isEmpty(documentData.countryName)) {
            isValid = false
            view.showNationalityError()
        }

        if (!PersonalInfoValidator.isBirthdayValid(documentData.birthday, passengerType)) {
            isValid = false
            view.showBirthdayError()
        }

        if (documentData.gender == PersonalInfo.Sex.UNDEFINED) {
            isValid = false
            view.showGenderNotSelectedError()
        }

        // Returning early skips only the expiration-date check. Errors already shown above stay
        // visible.
        if (documentData.withoutExpirationDate) {
            return isValid
        }

        if (!PersonalInfoValidator.isExpirationDateValid(documentData.expirationDate)) {
            isValid = false
            view.showExpirationDateError()
        }

        return isValid
    }

    fun onNationalityClicked() {
        interactor.nationalities()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribeBy(
                        onError = { Timber.e(it, "Failed to get nationalities") },
                        onSuccess = { nationalities ->
                            router.showNationalityPicker(nationalities) { view.setNationality(it) }
                        }
                )
                .addTo(disposables)
    }

    fun onDocumentTypeClicked() {
        // The picker result goes through setDocumentType so that the expiration flag is updated
        // together with the type.
        router.showDocumentTypePicker(view.availableDocumentTypes) { setDocumentType(it) }
    }

    fun setDocumentType(documentType: DocumentType) {
        view.setDocumentType(documentType)
        // Only PASSPORT and BIRTH_CERTIFICATE turn the flag on. Any other type, such as
        // TRAVEL_DOCUMENT, turns it off, and the travel-document number check may turn it on again
        // later.
        view.setWithoutExpirationDate(documentType == PASSPORT || documentType == BIRTH_CERTIFICATE)
    }

    /**
     * This relies on DocumentDetailsViewData equality. Before attachView the baseline is null, so
     * any non-null data counts as changed.
     */
    fun isDataChanged(newData: DocumentDetailsViewData): Boolean = initialData != newData

    fun checkLastNameAndFirstName(lastName: String) {
        interactor.checkIfSurnameCanBeName(lastName)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(
                        {
                            // The dialog opens only on a true result, and the names are swapped
                            // only from the dialog's callback.
                            if (it) {
                                swapDialogShownOnes = true
                                router.showSwapTextDialog {
                                    view.swapNameWithSurname()
                                }
                            }
                        },
                        {
                            Timber.e(it)
                        }
                )
                .addTo(disposables)
    }

    fun checkGender(firstName: String) {
        interactor.getGender(firstName)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(
                        {
                            // An UNDEFINED guess leaves the gender already selected in the view
                            // unchanged.
                            if (it != PersonalInfo.Sex.UNDEFINED) {
                                view.updateGender(it)
                            }
                        },
                        {
                            Timber.e(it)
                        }
                )
                .addTo(disposables)
    }

    /**
     * This returns true when there is no snapshot yet or when the snapshot has no country code. It
     * never looks at the current field.
     */
    fun isNationalityEmpty(): Boolean = initialData?.countryCode == null
}
